/*
 * Runs a margin refund check for a card number through CloudMarginRefundCheckModel and forwards
 * the result to CloudMarginRefundCheckView. Each call builds a DefaultListener that passes the
 * page or code and the untyped payload to the view without change.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.mvp.listener.DefaultListener;
import com.seltarel.urumqimetro.mvp.modle.CloudMarginRefundCheckModel;
import com.seltarel.urumqimetro.mvp.view.CloudMarginRefundCheckView;

/**
 * @desc : 保证金退款检查
 */
public class CloudMarginRefundCheckPresenter {

    private CloudMarginRefundCheckView checkView;

    private CloudMarginRefundCheckModel checkModel;

    public CloudMarginRefundCheckPresenter(CloudMarginRefundCheckView view){

        checkView = view;

        checkModel = new CloudMarginRefundCheckModel();

    }


    public void marginRefundCheck(Context context, String cardNo){


        // The payload stays an Object in both callbacks, so the view must know what type the model
        // returns.
        checkModel.refundMarginCheck(context, cardNo, new DefaultListener() {
            @Override
            public void onSuccess(String page, Object t) {


                checkView.marginRefundCheckSuccess(page,t);


            }

            @Override
            public void onFailed(int page, Object t) {

                checkView.marginRefundCheckFailed(page,t);

            }
        });

    }



}
