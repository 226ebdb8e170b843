/*
 * Fetches day card data from CloudDayCardGetCardInfoModel, writes it onto the card through GsCard
 * and reports the outcome to CloudDayCardGetCardInfoView. The hex string from the server becomes
 * bytes, which are used either to create the card data or to update it and then run work. Only a
 * final result of 0 counts as success. onSuccess uses the context saved by getDayCloudCardInfo, so
 * that method must run first.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import cn.seltarel.gscard.GsCard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardGetCardInfoDetail;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardGetCardInfoListener;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.mvp.modle.CloudDayCardGetCardInfoModel;
import com.seltarel.urumqimetro.mvp.view.CloudDayCardGetCardInfoView;
import com.seltarel.urumqimetro.utils.Util;

/**
 * @desc : 发卡成功后，获取卡信息并写入卡当中
 */
public class CloudDayCardGetCardInfoPresenter implements CloudDayCardGetCardInfoListener {

    private Context mContext;

    private CloudDayCardGetCardInfoView mView;

    private CloudDayCardGetCardInfoModel mModel;

    /**
     * Card info type that selects the create path; any other value, null included, takes the
     * update path.
     */
    private final String CREATE = "0";

    public CloudDayCardGetCardInfoPresenter(CloudDayCardGetCardInfoView view) {

        mView = view;

        mModel = new CloudDayCardGetCardInfoModel();

    }

    public void getDayCloudCardInfo(Context context, String authToken, String cardCode, String cardNo, String cardVersion, String cityCode) {

        mContext = context;

        mModel.getCloudDayCardGetCardInfo(context, authToken, cardCode, cardNo, cardVersion, cityCode, this);

    }

    @Override
    public void onSuccess(CloudDayCardGetCardInfoDetail detail, String cardNo) {
        String opUser = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        //写入卡当中
        byte[] cardInfo = Util.hexStringToBytes(detail.getCardInfo());
        int result;
        // For example, type "0" runs create only, while type "1" runs update and, if update
        // returns 0, also work.
        if (CREATE.equals(detail.getCardInfoType())) {
            AppUtil.print("======创建卡数据create====");
            result = GsCard.getInstance().create(mContext, opUser, cardInfo);
        } else {
            AppUtil.print("======更新卡数据update====");
            result = GsCard.getInstance().update(mContext, opUser, cardInfo);
            if (result==0){
                AppUtil.print("======更新卡数据work====");
                // work replaces the update result, so a nonzero return from work makes the whole
                // operation fail.
                result = GsCard.getInstance().work(mContext,opUser);
            }
        }
        if (result == 0) {//成功
            mView.getCloudDayCardInfoSuccess(cardNo, detail);
        } else {//失败
            // Any nonzero card result is reported with code 0 and a fixed message, so the GsCard
            // code is not passed on.
            mView.getCloudDayCardInfoFailed(0, "获取卡信息失败");
        }

    }

    @Override
    public void onError(int state, String message) {
        mView.getCloudDayCardInfoFailed(state, message);
    }
}
