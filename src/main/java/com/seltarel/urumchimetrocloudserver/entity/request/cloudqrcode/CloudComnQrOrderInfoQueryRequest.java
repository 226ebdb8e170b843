/*
 * Queries the details of one QR order, identified by qrOrderNo, with accNotifyFlag as a query
 * flag. The constructor fixes the API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * 交易详情请求
 */
public class CloudComnQrOrderInfoQueryRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = -533646348969112724L;

    public String qrOrderNo;    //二维码订单号
    /**
     * Has its own accessors but does not appear in toString output.
     */
    public String accNotifyFlag;     //查询标志
    public String getAccNotifyFlag() {
        return accNotifyFlag;
    }

    public void setAccNotifyFlag(String accNotifyFlag) {
        this.accNotifyFlag = accNotifyFlag;
    }
    public CloudComnQrOrderInfoQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_QR_ORDER_INFO_QUERY);
    }

    public String getQrOrderNo() {
        return qrOrderNo;
    }

    public void setQrOrderNo(String qrOrderNo) {
        this.qrOrderNo = qrOrderNo;
    }

    @Override
    public String toString() {
        // Prints only the inherited userId and qrOrderNo.
        return "CloudComnQrOrderInfoQueryRequest{" +
                "userId='" + userId + '\'' +
                ", qrOrderNo='" + qrOrderNo + '\'' +
                '}';
    }
}
