/*
 * Request object that carries an account type on top of the base request's fields. Its constructor
 * stamps the account-info query API name, so a caller fills only accountType and the inherited
 * userId before sending.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Asks for the user's accounts of a type.
 */
public class CloudTransAccountInfoQueryRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed stream version: if it changes, instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -3420291454363050407L;

    /**
     * 账户类型
     */
    public String accountType;

    public CloudTransAccountInfoQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_TRANS_ACCOUNT_INFO_QUERY);
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    @Override
    public String toString() {
        return "CloudTransAccountInfoQueryRequest{" +
                "userId='" + userId + '\'' +
                ", accountType='" + accountType + '\'' +
                '}';
    }
}
