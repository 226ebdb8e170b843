/*
 * Passes a transaction record query for one card, identified by card code and card number, to
 * CloudDayCardTransRecordsQueryModel. The request also carries a time range, paging values, a
 * remark and the caller's listener. The presenter holds only the model, so results go directly to
 * that listener.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardTransRecordsQueryListener;
import com.seltarel.urumqimetro.mvp.modle.CloudDayCardTransRecordsQueryModel;

public class CloudDayCardTransRecordsQueryPresenter {

    private CloudDayCardTransRecordsQueryModel model;

    public CloudDayCardTransRecordsQueryPresenter(){
        model = new CloudDayCardTransRecordsQueryModel();
    }

    /**
     * 查询交易记录
     */
    public void queryCloudDayCardTransRecords(Context context,
                                              String cardCode,
                                              String cardNo,
                                              String beginTime,
                                              String endTime,
                                              String page,
                                              String count,
                                              String pageNum,
                                              String remark,
                                              CloudDayCardTransRecordsQueryListener listener) {

        // All eight string values are forwarded in the same order. The compiler would not catch
        // two of them swapped, such as beginTime and endTime.
        model.queryCloudDayCardTransRecords(context,
                cardCode,
                cardNo,
                beginTime,
                endTime,
                page,
                count,
                pageNum,
                remark,
                listener);


    }
}
