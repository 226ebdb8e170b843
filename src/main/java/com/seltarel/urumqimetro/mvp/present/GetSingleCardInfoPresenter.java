/*
 * Fetches the cloud card's details for a card version, applies them to the local card library,
 * then reports the outcome to the view. getCloudCardInfo reads the application's stored open-card
 * details and asks the model, and the model answers through this object's onSuccess or onFailed.
 * On success the details are cached in the application and converted to bytes, then handed to the
 * library's create or update step. The view hears success only when that library call returns 0.
 * The Context saved by getCloudCardInfo is used later in the callback, so that call must come
 * first.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import cn.seltarel.gscard.GsCard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.mvp.listener.CloudSingleCardGetCardInfoListener;
import com.seltarel.urumqimetro.mvp.modle.GetSingleCardInfoModel;
import com.seltarel.urumqimetro.mvp.view.CloudSingleCardGetCardInfoView;
import com.seltarel.urumqimetro.utils.Util;

public class GetSingleCardInfoPresenter implements CloudSingleCardGetCardInfoListener {

    private CloudSingleCardGetCardInfoView mView;
    private GetSingleCardInfoModel mModel;
    private Context mContext;
    /**
     * Card info type value that selects the create path.
     */
    private final String CREATE = "0";

    public GetSingleCardInfoPresenter(CloudSingleCardGetCardInfoView loginGetSingleCardInfoView){
        mView = loginGetSingleCardInfoView;
        mModel = new GetSingleCardInfoModel();
    }

    public void getCloudCardInfo(Context context,String cardVesion){
        this.mContext = context ;
        // The auth token and card number come from the application's stored open-card details, not
        // from the caller.
        CloudCardOpenDetail cloudCardOpenDetail = MetroApplication.getMetroApplication().getCloudCardOpenInfo(context);
        mModel.getCloudCardInfo(context,cloudCardOpenDetail.getAuthToken(),cloudCardOpenDetail.getCardNo(),cardVesion,this);

    }
    @Override
    public void onSuccess(String tag, CloudCardDetail successMessage) {
        // The details are cached before the card library runs, so they stay stored even if create
        // or update then fails.
        MetroApplication.getMetroApplication().setCloudDetailInfo(mContext,successMessage);
        String deviceCode =  MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        String cardVersionInfo = successMessage.getCardInfo();
        byte[] cardVersionInfoBytes = Util.hexStringToBytes(cardVersionInfo);

        int result;
        // 类型 0—全量下载；其他—增量更新
        if(CREATE.equals(successMessage.getCardInfoType())){
            //创建
            result = GsCard.getInstance().create(mContext,deviceCode,cardVersionInfoBytes);
        }else{
            //增量更新
            result = GsCard.getInstance().update(mContext,deviceCode,cardVersionInfoBytes);
            // work runs only after update returns 0, and its own return value then decides the
            // outcome. An update of 0 followed by a failing work still reports failure.
            if(result==0){
                //成功后启动work
                result = GsCard.getInstance().work(mContext,deviceCode);
            }
        }

        if(result==0){
            mView.getCloudSingleCardInfoSuccess(tag,successMessage);
        }
        else{
            // Library failures are reported with tag 0 and a fixed message rather than the
            // library's result code.
            mView.getCloudSingleCardInfoFailed(0,"获取卡信息失败");
        }

    }

    @Override
    public void onFailed(int tag, Object failedMessage) {
        // Model failures pass their tag and object through unchanged.
        mView.getCloudSingleCardInfoFailed(tag,failedMessage);
    }
}
