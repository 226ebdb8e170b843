/*
 * Holds the signAgreementWx result, adding pre_entrustweb_id beside the status fields inherited
 * from CommonResponse.
 */
package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：微信签约网页地址获取
 * 业务状态码：signAgreementWx
 * </p>
 *
 */
public class CloudSignAgreementWxResponse extends CommonResponse {
    private String pre_entrustweb_id;

    public String getPre_entrustweb_id() {
        return pre_entrustweb_id;
    }

    public void setPre_entrustweb_id(String pre_entrustweb_id) {
        this.pre_entrustweb_id = pre_entrustweb_id;
    }

    /**
     * Prints only pre_entrustweb_id, leaving out apiName, respMsg and respCode.
     */
    @Override
    public String toString() {
        return "CloudSignAgreementWxResponse{" +
                "pre_entrustweb_id='" + pre_entrustweb_id + '\'' +
                '}';
    }
}
