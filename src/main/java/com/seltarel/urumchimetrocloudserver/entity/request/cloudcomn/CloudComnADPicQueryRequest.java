/*
 * Carries an advertising-info query. The constructor fixes the API name from ApiNameConstant
 * through the inherited setApiName, so every instance targets that one API. Callers only need to
 * set advertisingType.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * 广告信息获取
 */
public class CloudComnADPicQueryRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = -4415200806129356407L;

    /**
     * Free-form String; nothing here checks its value, and it may stay null if the caller never
     * sets it.
     */
    public String advertisingType;//广告位类型

    public CloudComnADPicQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_ADPIC_QUERY);
    }

    public String getAdvertisingType() {
        return advertisingType;
    }

    public void setAdvertisingType(String advertisingType) {
        this.advertisingType = advertisingType;
    }

    @Override
    public String toString() {
        // Prints only advertisingType. Inherited fields such as userId are left out, unlike the
        // opinion and QR requests.
        return "CloudComnADPicQueryRequest{" +
                "advertisingType='" + advertisingType + '\'' +
                '}';
    }
}
