/*
 * Wraps CloudDayCardOrderListQueryModel with two overloads of queryCloudDayCardOrderList that pass
 * their arguments and the caller's listener straight through. One overload adds a begin time, an
 * end time and a remark to the paging values; the other sends only page, count and pageNum. No
 * view or result handling lives here.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardOrderListQueryListener;
import com.seltarel.urumqimetro.mvp.modle.CloudDayCardOrderListQueryModel;

public class CloudDayCardOrderListQueryPresenter {

    private CloudDayCardOrderListQueryModel model;

    public CloudDayCardOrderListQueryPresenter() {

        model = new CloudDayCardOrderListQueryModel();

    }

    /**
     * 按时间段查询订单列表
     */
    public void queryCloudDayCardOrderList(Context context,
                                           String beginTime,
                                           String endTime,
                                           String page,
                                           String count,
                                           String pageNum,
                                           String remark,
                                           CloudDayCardOrderListQueryListener listener
    ) {


        // Arguments are passed on in the same order. Because all of them are strings, the compiler
        // will not catch swapped values such as beginTime and endTime or page and count.
        model.queryCloudDayCardOrderList(context,
                beginTime,
                endTime,
                page,
                count,
                pageNum,
                remark,
                listener);
    }


    /**
     * 查询订单列表
     */
    public void queryCloudDayCardOrderList(Context context,
                                           String page,
                                           String count,
                                           String pageNum,
                                           CloudDayCardOrderListQueryListener listener) {


        // Sends the same paging arguments, without the time range or remark, to the model's
        // matching overload.
        model.queryCloudDayCardOrderList(context,
                page,
                count,
                pageNum,
                listener);


    }


}
