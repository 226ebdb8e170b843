/*
 * Queries day-card orders for the logged-in user through two overloads. Both build the same
 * request type and use the same service call, passing the caller's listener unwrapped. The longer
 * form adds a begin and end time and a remark; the shorter sends only paging.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardOrderListQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardOrderListQueryListener;

public class CloudDayCardOrderListQueryModel extends BaseModel {


    /**
     * Every argument is copied into the request as a string without parsing. Time and paging
     * values therefore reach the request in exactly the format the caller supplies.
     */
    public void queryCloudDayCardOrderList(Context context,String begin_time,String end_time,String page,String count,String pageNum,String remark,
                                           CloudDayCardOrderListQueryListener listener){

        CloudDayCardOrderListQueryRequest request=new CloudDayCardOrderListQueryRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        request.setBeginTime(begin_time);
        request.setEndTime(end_time);
        request.setPage(page);
        request.setCount(count);
        request.setPageNum(pageNum);
        request.setRemark(remark);

        getCloudService(context).cloudDayCardOrderListQuery(request,listener);

    }

    /**
     * Paging-only overload. Begin time, end time and remark are never set on this request.
     */
    public void queryCloudDayCardOrderList(Context context,String page,String count,String pageNum,
                                           CloudDayCardOrderListQueryListener listener){
        CloudDayCardOrderListQueryRequest request=new CloudDayCardOrderListQueryRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        request.setPage(page);
        request.setCount(count);
        request.setPageNum(pageNum);

        getCloudService(context).cloudDayCardOrderListQuery(request,listener);
    }
}
