/*
 * Creates a QR-code ticket order from a prepared CloudComnCreateQrOrderRequest through
 * CreateQrOrderModel and hands the result to CreateQrOrderView. Each create call builds its own
 * listener. That listener forwards the CreateQRCodeOrderDetail on success, or the code and payload
 * on failure.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.CreateQRCodeOrderDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnCreateQrOrderRequest;
import com.seltarel.urumqimetro.mvp.listener.CreateQrOrderListener;
import com.seltarel.urumqimetro.mvp.modle.CreateQrOrderModel;
import com.seltarel.urumqimetro.mvp.view.CreateQrOrderView;

/**
 * @desc : 创建普通票云二维码订单P
 */
public class CreateQrOrderPresenter {



    /**
     * Public, so other code can read or replace the view after construction, and later callbacks
     * would report to the replacement.
     */
    public CreateQrOrderView mView;

    /**
     * Also public; replacing it changes which model the next create call uses.
     */
    public CreateQrOrderModel model;

    public CreateQrOrderPresenter(CreateQrOrderView view){

        mView = view;

        model = new CreateQrOrderModel();

    }

    public void create(Context context, CloudComnCreateQrOrderRequest request){

        model.createOrder(context, request, new CreateQrOrderListener() {
            @Override
            public void onSuccess(String page, CreateQRCodeOrderDetail t) {

                mView.createQrOrderSuccess(page,t);

            }

            @Override
            public void onFailed(int page, Object t) {

                mView.createQrOrderFailed(page,t);

            }
        });

    }

}
