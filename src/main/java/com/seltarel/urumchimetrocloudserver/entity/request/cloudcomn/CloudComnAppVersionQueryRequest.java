/*
 * Request for the newest version of an app type, where "00" stands for Android; the caller sets
 * appType and the constructor fixes the API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Asks for the newest app version of an app type ("00" Android).
 */
public class CloudComnAppVersionQueryRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = -885946318291543740L;

    /**
     * 应用类型
     */
    public String appType;

    public CloudComnAppVersionQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_APP_VERSION_QUERY);
    }

    public String getAppType() {
        return appType;
    }

    /**
     * Stores the type code unchecked; no list of allowed codes is enforced here.
     */
    public void setAppType(String appType) {
        this.appType = appType;
    }

    @Override
    public String toString() {
        return "CloudComnAppVersionQueryRequest{" +
                "userId='" + userId + '\'' +
                ", appType='" + appType + '\'' +
                '}';
    }
}
