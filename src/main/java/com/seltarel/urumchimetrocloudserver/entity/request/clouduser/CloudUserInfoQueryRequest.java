/*
 * Represents a cloud user info query with no parameters beyond the inherited userId; constructing
 * it sets the API name through the inherited setApiName, and toString shows only that userId, for
 * example userId='null' when it is unset.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.clouduser;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudUserInfoQueryRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = 2332161328311943181L;

    public CloudUserInfoQueryRequest(){
        setApiName(ApiNameConstant.CLOUD_USER_INFO_QUERY);
    }

    @Override
    public String toString() {
        return "CloudUserInfoQueryRequest{" +
                "userId='" + userId + '\'' +
                '}';
    }
}
