/*
 * Request for a volunteer application's status with no payload of its own; its constructor only
 * sets the API name to CLOUD_COMN_VOLUNTEER_APPLY_STATUS_QUERY, and it does not override toString.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.volunteer;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudComnVolunteerApplyStatusQueryRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = 5970370522401357469L;

    public CloudComnVolunteerApplyStatusQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_VOLUNTEER_APPLY_STATUS_QUERY);
    }
}
