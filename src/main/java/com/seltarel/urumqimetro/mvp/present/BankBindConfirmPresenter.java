/*
 * Submits a bank-binding confirmation through BankBindConfirmModel and passes the model's success
 * or failure straight to BankBindConfirmView. Nothing is stored between calls. Each confirm builds
 * its own listener that only forwards the page or code together with the untyped payload.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.constant.BankBindConfirmInfo;
import com.seltarel.urumqimetro.mvp.listener.BankBindConfirmListener;
import com.seltarel.urumqimetro.mvp.modle.BankBindConfirmModel;
import com.seltarel.urumqimetro.mvp.view.BankBindConfirmView;

public class BankBindConfirmPresenter {

    private BankBindConfirmView mView;

    private BankBindConfirmModel mModel;

    public BankBindConfirmPresenter(BankBindConfirmView view){

        mView = view;

        mModel = new BankBindConfirmModel();


    }

    public void confirm(Context context, BankBindConfirmInfo info){

        // Both callbacks keep the payload as Object, so the view decides how to read it.
        mModel.confirm(context,info, new BankBindConfirmListener() {
            @Override
            public void onSuccess(String page, Object t) {

                mView.bankBindConfirmViewSuccess(page,t);

            }

            @Override
            public void onFailed(int page, Object t) {

                mView.bankBindConfirmViewFailed(page,t);

            }
        });

    }


}
