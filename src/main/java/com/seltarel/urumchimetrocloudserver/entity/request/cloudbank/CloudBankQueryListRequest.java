/*
 * Builds a bank-card list query that declares no fields of its own. The constructor sets the
 * query-list API name, and toString reports only the userId inherited from CloudBaseRequest,
 * printing null as the text null.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudbank;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudBankQueryListRequest extends CloudBaseRequest implements Serializable{


    private static final long serialVersionUID = -3464567897029262486L;

    public CloudBankQueryListRequest(){
        setApiName(ApiNameConstant.CLOUD_BANK_QUERY_LIST);
    }

    @Override
    public String toString() {
        return "CloudBankQueryListRequest{" +
                "userId='" + userId + '\'' +
                '}';
    }
}
