/*
 * Request for volunteer info with no data fields of its own; its constructor sets the API name to
 * CLOUD_COMN_VOLUNTEER_INFO_QUERY.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.volunteer;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudComnVolunteerInfoQueryRequet extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = -3915151317681982590L;

    public CloudComnVolunteerInfoQueryRequet() {
        setApiName(ApiNameConstant.CLOUD_COMN_VOLUNTEER_INFO_QUERY);
    }

    /**
     * Shows just the inherited userId, since the class declares no data fields.
     */
    @Override
    public String toString() {
        return "CloudComnVolunteerInfoQueryRequet{" +
                "userId='" + userId + '\'' +
                '}';
    }
}
