/*
 * Reacts to connectivity broadcasts. Once a connected network is found, it reads pending
 * consumption data for the logged-in user from the card library. That data is Base64-encoded and
 * submitted through a presenter with the stored cloud-card credentials, this receiver acting as
 * the presenter's view. A failure with status 4000 wipes all user data and exits the app. Success
 * is ignored.
 */
package com.seltarel.urumqimetro.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;

import cn.seltarel.gscard.GsCard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.mvp.present.TransAccountConsumePresenter;
import com.seltarel.urumqimetro.mvp.view.TransAccountConsumeView;
import com.seltarel.urumqimetro.utils.AppManager;

/**
 * 监听网络变化的类
 */
public class MetroNetWorkReceiver extends BroadcastReceiver implements TransAccountConsumeView {
    /**
     * Saved so the failure callback, which receives no context, can clean data and exit. It holds
     * the context from the most recent broadcast.
     */
    private Context mContext;
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        // On API 21 and later every network is scanned, and the loop breaks at the first connected
        // one so the upload runs at most once per broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            NetworkInfo networkInfo;
            for (Network mNetwork : networks) {
                networkInfo = connectivityManager.getNetworkInfo(mNetwork);
                if (networkInfo != null && networkInfo.isConnected()) {
                    updateCardInformationWithNetwork(context);
                    break;
                }
            }
        }else{
            // Below API 21 only the Wi-Fi and mobile networks are checked.
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean wifiConnected = wifiInfo != null && wifiInfo.isConnected();
            boolean mobileConnected = mobileInfo != null && mobileInfo.isConnected();
            // All three branches make the same call, so the upload runs whenever at least one
            // network is connected. For example, Wi-Fi off and mobile on takes the third branch,
            // while both off does nothing.
            if (wifiConnected && mobileConnected) {
                updateCardInformationWithNetwork(context);
            }else if (wifiConnected && !mobileConnected) {
                updateCardInformationWithNetwork(context);
            }else if (!wifiConnected && mobileConnected) {
                updateCardInformationWithNetwork(context);
            }
        }

    }

    public void updateCardInformationWithNetwork(Context context){
        String currId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        byte[] bytes = GsCard.getInstance().consumeInfo(context, currId);
        // With no data from the library, no request is sent.
        if (bytes != null){
            // DEFAULT flags wrap the output at 76 characters and end it with a newline, so the
            // string sent carries line breaks.
            String str = android.util.Base64.encodeToString(bytes,Base64.DEFAULT);
            CloudCardOpenDetail cloudCardOpenInfo = MetroApplication.getMetroApplication().getCloudCardOpenInfo(context);
            TransAccountConsumePresenter consumePresenter = new TransAccountConsumePresenter(this);
            consumePresenter.consume(context,str,cloudCardOpenInfo.getAuthToken(),cloudCardOpenInfo.getCityCode(),cloudCardOpenInfo.getCardCode(),cloudCardOpenInfo.getCardNo());
        }
    }

    @Override
    public void transAccountConsumeSuccess(String msg, CloudCardDetail cloudCardDetail) {

    }

    @Override
    public void transAccountConsumeFailed(int status, Object info) {
        // Only status 4000 clears user data and exits; every other failure status is ignored.
        if (status == 4000){
            MetroApplication.getMetroApplication().cleanAllUserData(mContext);
            AppManager.getAppManager().AppExit(mContext);
        }
    }
}
