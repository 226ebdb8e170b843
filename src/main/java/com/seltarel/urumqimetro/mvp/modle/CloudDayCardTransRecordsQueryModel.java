/*
 * Queries the transaction records of one day card, identified by card code and card number, for
 * the logged-in user. A time window, paging values and a remark are copied into the request, and
 * the caller's listener goes to the cloud service as is.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardTransRecordsQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardTransRecordsQueryListener;

public class CloudDayCardTransRecordsQueryModel extends BaseModel {

    public void queryCloudDayCardTransRecords(Context context,String cardCode,String cardNo,String begin_time,String end_time,String page,String count,String pageNum,String remark,
                                              CloudDayCardTransRecordsQueryListener listener){

        CloudDayCardTransRecordsQueryRequest request=new CloudDayCardTransRecordsQueryRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        request.setCardCode(cardCode);
        request.setCardNo(cardNo);
        request.setBeginTime(begin_time);
        request.setEndTime(end_time);
        // Page, count and pageNum are three separate String parameters. Swapping two of them at a
        // call site still compiles, so their order in the signature matters.
        request.setPage(page);
        request.setCount(count);
        request.setPageNum(pageNum);
        request.setRemark(remark);

        getCloudService(context).cloudDayCardTransRecordsQuery(request,listener);
    }
}
