/*
 * Queries the transaction account info list through the model, passing nothing beyond the Context,
 * and relays the typed ResultList or the raw error to the view. The presenter is its own listener.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransAccountInfoQueryDetail;
import com.seltarel.urumqimetro.mvp.listener.TransAccountInfoListener;
import com.seltarel.urumqimetro.mvp.modle.TransAccountInfoQueryModel;
import com.seltarel.urumqimetro.mvp.view.TransAccountInfoQueryView;

public class TransAccountInfoQueryPresenter implements TransAccountInfoListener {

    private TransAccountInfoQueryView mView;
    private TransAccountInfoQueryModel mModel;

    public TransAccountInfoQueryPresenter(TransAccountInfoQueryView mView){
        this.mView = mView;
        mModel = new TransAccountInfoQueryModel();
    }
    public void query(Context context){
        // No filter or paging argument is passed, so the scope of the query is left to the model.
        mModel.query(context,this);

    }
    @Override
    public void onSuccess(String tag, ResultList<TransAccountInfoQueryDetail> successMessage) {
        // The list arrives typed as a ResultList of TransAccountInfoQueryDetail, so no cast is
        // needed here, unlike in the news presenter.
        mView.transAccountInfoQuerySuccess(tag,successMessage);
    }

    @Override
    public void onFailed(int tag, Object errorMessage) {
        // The error object is forwarded unchanged.
        mView.transAccountInfoQueryFailed(tag,errorMessage);
    }
}
