/*
 * Request that lists the user's opinions. It adds no fields, so the user id and the inherited
 * parameters say whose list is wanted, and the constructor fixes the API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Lists the user's opinions; no fields of its own.
 */
public class CloudComnOpinionQueryListRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = -603148293962760923L;

    public CloudComnOpinionQueryListRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_OPINION_QUERY_LIST);
    }

    @Override
    public String toString() {
        // Prints only the user id.
        return "CloudComnOpinionQueryListRequest{" +
                "userId='" + userId + '\'' +
                '}';
    }
}
