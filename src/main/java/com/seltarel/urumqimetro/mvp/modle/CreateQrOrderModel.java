/*
 * Creates a QR-code order from a request the caller has already filled in. The created order
 * detail is relayed to the app listener.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.CreateQRCodeOrderDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnCreateQrOrderRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnCreateQrOrderListener;
import com.seltarel.urumqimetro.mvp.listener.CreateQrOrderListener;

public class CreateQrOrderModel extends BaseModel {

    /**
     * Unlike the other models, this method sets no user id or token, so the request carries only
     * what the caller put into it.
     */
    public void createOrder(Context context, CloudComnCreateQrOrderRequest request, CreateQrOrderListener listener){
        ComnCreateQrOrderListener createListener = new ComnCreateQrOrderListener() {
            @Override
            public void onSuccess(CreateQRCodeOrderDetail createQRCodeOrderDetail, String s) {
                // Swaps the library's (detail, message) into the app's (message, detail); errors
                // go to onFailed.
                listener.onSuccess(s,createQRCodeOrderDetail);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i,s);
            }
        };
        getCloudService(context).createQROrder(request,createListener);
    }
}
