/*
 * Builds the request for a cloud transit type query, which carries no fields of its own: the
 * constructor fixes its API name through the inherited setApiName, and toString prints only the
 * inherited userId.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudTransTypeQueryRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = 4016553319389715728L;

    public CloudTransTypeQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_TRANS_TYPE_QUERY);
    }

    @Override
    public String toString() {
        return "CloudTransTypeQueryRequest{" +
                "userId='" + userId + '\'' +
                '}';
    }
}
