/*
 * Request with no fields beyond the inherited ones. The constructor tags it with the
 * password-check API name, and toString prints only userId.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.clouduser;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Password check of the user; no fields of its own.
 */
public class CloudUserPasswordCheckRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed stream version: changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 2688524688295720141L;

    public CloudUserPasswordCheckRequest() {
        setApiName(ApiNameConstant.CLOUD_USER_PASSWORD_CHECK);
    }

    @Override
    public String toString() {
        return "CloudUserPasswordCheckRequest{" +
                "userId='" + userId + '\'' +
                '}';
    }
}
