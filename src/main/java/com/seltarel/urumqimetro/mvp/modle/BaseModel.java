/*
 * Common base for the models: holds one lazily built CloudService per model instance and exposes
 * user and card state from the application object. getCloudService creates device info from the
 * context and fills a fixed fallback IMEI when none is available. On its first call it also
 * configures the service with the environment's host URL and a login activity, plus a hash code
 * and version whose source depends on whether the environment model is "PRO".
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.cloudservice.CloudService;
import com.seltarel.urumchimetrocloudserver.entity.info.MobileInfo;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;

public class BaseModel {

    /**
     * Created on the first getCloudService call and reused after that, so context arguments passed
     * later do not rebuild it.
     */
    private CloudService cloudService;
    private MobileInfo mobileInfo;

    public CloudService getCloudService(Context context) {

        if (mobileInfo == null) {
            mobileInfo = new MobileInfo(context);
        }

        // Checked on every call, so an empty IMEI is replaced even when mobileInfo already exists.
        if (TextUtils.isEmpty(mobileInfo.getImeiNo())) {
            mobileInfo.setImeiNo("000000000000000");
        }

        if (cloudService == null) {
            cloudService = new CloudService(context, CommonUtils.getEnvironment(context).gethostUrl());
            cloudService.setMobileInfo(mobileInfo);
            cloudService.setLoginActivity(new LoginActivity());
            // Only "PRO" computes the hash and version from the installed app; any other model
            // uses the fixed literals below.
            if (CommonUtils.getEnvironmentModel(context).equals("PRO")) {
                cloudService.setHashCode(CommonUtils.apkShaCheck(context));
                cloudService.setVersionNo(CommonUtils.getCurrentAppVersionName(context));
            } else {
                cloudService.setHashCode("7f75c23f5bbafbc81f01d7a5dfac87b6687827a9");
                cloudService.setVersionNo("1.0.0");
            }
        }
        return cloudService;
    }

    public UserLoginInfoDetail getLoginUserInfo() {
        return MetroApplication.getMetroApplication().getLoginUserInfo();
    }

    public UserInfoQueryDetail getQueryUserInfo(Context context) {
        return MetroApplication.getMetroApplication().getQueryUserInfo();
    }

    public CloudCardOpenDetail getCloudCardOPenDetail(Context context) {
        return MetroApplication.getMetroApplication().getCloudCardOpenInfo(context);
    }
}
