/*
 * Carries the qrWelfareTicketApplyStatusQuery result on top of the CommonResponse status fields:
 * apply status, audit description, ID type and number, and three picture addresses, all strings
 * with plain accessors. With no toString of its own, the inherited one prints only the base
 * fields, so none of these values appear in it.
 */
package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：乘车码申请状态查询接口
 * 业务状态码：qrWelfareTicketApplyStatusQuery
 * </p>
 *
 */
public class QrWelfareTicketApplyStatusQueryResponse extends CommonResponse {
    private String applyStatus;
    private String auditDescribe;
    private String idType;
    private String idNo;
    /**
     * Three numbered picture fields are independent slots rather than a list; setting one never
     * affects the others, and this class does not fix which image goes in which slot.
     */
    private String idPictureAddr1;
    private String idPictureAddr2;
    private String idPictureAddr3;

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getAuditDescribe() {
        return auditDescribe;
    }

    public void setAuditDescribe(String auditDescribe) {
        this.auditDescribe = auditDescribe;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdPictureAddr1() {
        return idPictureAddr1;
    }

    public void setIdPictureAddr1(String idPictureAddr1) {
        this.idPictureAddr1 = idPictureAddr1;
    }

    public String getIdPictureAddr2() {
        return idPictureAddr2;
    }

    public void setIdPictureAddr2(String idPictureAddr2) {
        this.idPictureAddr2 = idPictureAddr2;
    }

    public String getIdPictureAddr3() {
        return idPictureAddr3;
    }

    public void setIdPictureAddr3(String idPictureAddr3) {
        this.idPictureAddr3 = idPictureAddr3;
    }
}
