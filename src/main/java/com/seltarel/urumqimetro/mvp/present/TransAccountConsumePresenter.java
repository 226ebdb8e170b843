/*
 * Sends a cloud card consume request and applies the returned card data to the local card library.
 * consume guards with the application-wide hasBeenRequested flag so that only one request is in
 * flight at a time. The flag is cleared after the card library call, on failure, and when the card
 * step throws. On success the view is told first; then the card data is turned into bytes and
 * given to create or update. After an update that returns 0, either work runs directly or, when
 * there is no view, the update service is started with the card detail. The Context stored by
 * consume is the one used in the callback.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;
import android.content.Intent;

import cn.seltarel.gscard.GsCard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.mvp.listener.CloudCardConsumeListener;
import com.seltarel.urumqimetro.mvp.modle.TransAccountConsumeModel;
import com.seltarel.urumqimetro.mvp.view.TransAccountConsumeView;
import com.seltarel.urumqimetro.service.UpdateMetroCardInfoService;
import com.seltarel.urumqimetro.utils.Util;

public class TransAccountConsumePresenter implements CloudCardConsumeListener {

    private TransAccountConsumeView mView;
    private TransAccountConsumeModel mModel;
    private Context mContext;
    private String CREATE = "0"; //完全下载为0 ,其他为更新

    public TransAccountConsumePresenter(TransAccountConsumeView mView) {
        this.mView = mView;
        mModel = new TransAccountConsumeModel();
    }

    public void consume(Context context, String ykData, String authToken, String cityCode, String cardCode, String cardNo) {

        this.mContext = context;
        // A consume call made while the flag is set is dropped: no request is sent and no callback
        // follows, so the caller gets no reply.
        if (!MetroApplication.hasBeenRequested){
            MetroApplication.hasBeenRequested = true;
            mModel.consume(context, ykData, authToken, cityCode, cardCode, cardNo, this);
        }
    }

    @Override
    public void onSuccess(String tag, CloudCardDetail successMessage) {

        // The view is told of success before the card library runs, so a later create or update
        // failure is not reported to it.
        mView.transAccountConsumeSuccess(tag, successMessage);
        String deviceCode = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        String cardVersionInfo = successMessage.getCardInfo();
        byte[] cardVersionInfoBytes = Util.hexStringToBytes(cardVersionInfo);
        int result;
        try {
            if (CREATE.equals(successMessage.getCardInfoType())) {
                //创建
                GsCard.getInstance().create( mContext, deviceCode, cardVersionInfoBytes);
                // The return value of create is not checked; the flag is cleared either way.
                MetroApplication.hasBeenRequested = false;
            } else {
                //增量更新
                result = GsCard.getInstance().update( mContext, deviceCode, cardVersionInfoBytes);
                MetroApplication.hasBeenRequested = false;
                if (result == 0) {
                    // With no view attached, UpdateMetroCardInfoService is started with the extras
                    // below instead of calling work here.
                    if (mView != null) {
                        //成功后启动work
                        GsCard.getInstance().work( mContext, deviceCode);
                    } else {
                        //service
                        Intent intent = new Intent(mContext, UpdateMetroCardInfoService.class);
                        // The extras carry a work flag, the card detail and a channel string
                        // naming this path.
                        intent.putExtra("workThread", true);
                        intent.putExtra("cloudCardInfo", successMessage);
                        intent.putExtra("channel","CloudTransAccountConsumePresenterImpl_update");
                        mContext.startService(intent);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the card library or the service start is swallowed, and the flag
            // is cleared so a later consume can run.
            MetroApplication.hasBeenRequested = false;
        }
    }

    @Override
    public void onFailed(int tag, Object errorMessage) {
        mView.transAccountConsumeFailed(tag, errorMessage);
        // Clearing the flag lets the next consume send a request.
        MetroApplication.hasBeenRequested = false;
    }
}
