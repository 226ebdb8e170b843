/*
 * Asks for the details of one opinion-feedback entry, identified by opinionNo. The constructor
 * fixes the API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * 意见反馈查询详情请求
 */
public class CloudComnOpinionQueryDetailRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = -7930295999393021497L;

    /**
     * Stays null unless set; nothing here checks its format.
     */
    public String opinionNo;    //意见编号

    public CloudComnOpinionQueryDetailRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_OPINION_QUERY_DETAIL);
    }

    public String getOpinionNo() {
        return opinionNo;
    }

    public void setOpinionNo(String opinionNo) {
        this.opinionNo = opinionNo;
    }

    @Override
    public String toString() {
        // Prints the inherited userId together with opinionNo.
        return "CloudComnOpinionQueryDetailRequest{" +
                "userId='" + userId + '\'' +
                ", opinionNo='" + opinionNo + '\'' +
                '}';
    }
}
