/*
 * Sends a paged transaction-record query to TransRecordsQueryModel and passes the model's listener
 * callbacks on to TransRecordsQueryView. The presenter hands itself to the model as the listener,
 * so results come back through onSuccess or onFailed.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransRecordQueryDetail;
import com.seltarel.urumqimetro.mvp.listener.CloudCardTransRecordsQueryListener;
import com.seltarel.urumqimetro.mvp.modle.TransRecordsQueryModel;
import com.seltarel.urumqimetro.mvp.view.TransRecordsQueryView;

import java.util.List;

public class TransRecordsQueryPresenter implements CloudCardTransRecordsQueryListener {

    private TransRecordsQueryView mView;
    private TransRecordsQueryModel mModel;


    public TransRecordsQueryPresenter(TransRecordsQueryView view) {
        mView = view;
        mModel = new TransRecordsQueryModel();
    }

    /**
     * The page number, page size and type are all strings and reach the model unchanged; this
     * method does not check them.
     */
    public void query(Context context, String PageNum, String PageSize, String Type) {
        mModel.query(context, PageNum, PageSize, Type, this);
    }

    @Override
    public void onSuccess(String msgId, ResultList<TransRecordQueryDetail> message) {
        // Unwraps the ResultList so the view gets only the record list, tagged with the string
        // msgId.
        List<TransRecordQueryDetail> resultList = message.getResultList();
        mView.transRecordQuerySuccess(msgId, resultList);
    }

    @Override
    public void onFailed(int msgId, Object message) {
        mView.transRecordQueryFailed(msgId, message);
    }
}
