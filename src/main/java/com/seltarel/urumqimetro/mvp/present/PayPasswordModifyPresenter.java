/*
 * Submits a payment password change, bundled in a PasswordInfo, through the model and maps the
 * result to the view's modifySuccess or modifyFailed.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.constant.PasswordInfo;
import com.seltarel.urumqimetro.mvp.listener.PayPasswordModifListener;
import com.seltarel.urumqimetro.mvp.modle.PayPasswordModifyModel;
import com.seltarel.urumqimetro.mvp.view.PayPasswordModifyView;

public class PayPasswordModifyPresenter {

    private PayPasswordModifyView modifyView;
    private PayPasswordModifyModel modifyModel;

    public PayPasswordModifyPresenter(PayPasswordModifyView modifyView){
        this.modifyView = modifyView;
        modifyModel = new PayPasswordModifyModel();
    }

    public void modify(Context context, PasswordInfo passwordInfo){
        // Each call creates a new anonymous listener, so overlapping calls each report back
        // separately to the same view.
        modifyModel.modify(context,passwordInfo, new PayPasswordModifListener() {
            @Override
            public void onSuccess(String tag, Object successMessage) {
                modifyView.modifySuccess();
            }

            @Override
            public void onFailed(int tag, Object errorMessage) {
                // Only the error's text is forwarded, produced by toString on the model's error
                // object.
                modifyView.modifyFailed(tag,errorMessage.toString());
            }
        });

    }
}
