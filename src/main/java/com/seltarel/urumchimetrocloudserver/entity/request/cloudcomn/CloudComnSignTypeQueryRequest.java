/*
 * Queries sign-in types. With no fields of its own, it carries only the API name set in the
 * constructor and whatever CloudBaseRequest holds.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * 签到类型查询
 */
public class CloudComnSignTypeQueryRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = -7418292076855076665L;

    public CloudComnSignTypeQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_SIGN_TYPE_QUERY);
    }

    @Override
    public String toString() {
        // Shows only the inherited userId.
        return "CloudComnSignTypeQueryRequest{" +
                "userId='" + userId + '\'' +
                '}';
    }
}
