/*
 * Request for the user's bank-card details. Beyond the inherited parameters it needs only the user
 * id, and the constructor fixes the API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudbank;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Bank-card detail query of the user; no fields of its own.
 */
public class CloudBankQueryDetailRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = 2332535748672074103L;

    public CloudBankQueryDetailRequest() {
        setApiName(ApiNameConstant.CLOUD_BANK_QUERY_DETAIL);
    }

    @Override
    public String toString() {
        // Prints only the user id, because the class has no other fields of its own.
        return "CloudBankQueryDetailRequest{" +
                "userId='" + userId + '\'' +
                '}';
    }
}
