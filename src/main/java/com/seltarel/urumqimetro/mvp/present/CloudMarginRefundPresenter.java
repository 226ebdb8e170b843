/*
 * Requests a margin refund for a card number through CloudMarginRefundModel and reports the
 * outcome to CloudMarginRefundView. A DefaultListener built on each call hands success and failure
 * to the view unchanged. Nothing is kept between calls.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.mvp.listener.DefaultListener;
import com.seltarel.urumqimetro.mvp.modle.CloudMarginRefundModel;
import com.seltarel.urumqimetro.mvp.view.CloudMarginRefundView;

/**
 * @desc : 保证金退款
 */
public class CloudMarginRefundPresenter{


    private CloudMarginRefundView refundView;

    private CloudMarginRefundModel marginRefundModel;


    public CloudMarginRefundPresenter(CloudMarginRefundView view){

        refundView = view;

        marginRefundModel = new CloudMarginRefundModel();

    }


    public void refund(Context context, String cardNo){

        // Each call registers its own listener, so results of separate refund calls arrive
        // independently at the same view.
        marginRefundModel.refundMargin(context, cardNo, new DefaultListener() {
            @Override
            public void onSuccess(String page, Object t) {

                refundView.cloudMarginRefundSuccess(page,t);

            }

            @Override
            public void onFailed(int page, Object t) {

                refundView.cloudMarginRefundFailed(page,t);


            }
        });



    }




}
