/*
 * Queries the card margin with a CardMarginQueryInfo and forwards the typed CardMarginQueryDetail,
 * or the raw error object, to the view.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.CardMarginQueryDetail;
import com.seltarel.urumqimetro.constant.CardMarginQueryInfo;
import com.seltarel.urumqimetro.mvp.listener.TransMarginQueryListener;
import com.seltarel.urumqimetro.mvp.modle.TransMarginQueryModel;
import com.seltarel.urumqimetro.mvp.view.TransMarginQueryView;

public class TransMarginQueryPresenter {
    private TransMarginQueryView mView;
    private TransMarginQueryModel mModel;

    public TransMarginQueryPresenter(TransMarginQueryView mView){
        this.mView = mView;
        mModel = new TransMarginQueryModel();
    }
    public void query(Context context, CardMarginQueryInfo queryInfo){
        // Each call creates a fresh anonymous listener; the presenter keeps only the view and the
        // model.
        mModel.query(context, queryInfo, new TransMarginQueryListener() {
            @Override
            public void onSuccess(String tag, CardMarginQueryDetail successMessage) {
                mView.cardMarginQuerySuccess(tag,successMessage);
            }

            @Override
            public void onFailed(int tag, Object errorMessage) {
                // The error object passes through as it is, not converted to text.
                mView.cardMarginQueryFail(tag,errorMessage);
            }
        });
    }
}
