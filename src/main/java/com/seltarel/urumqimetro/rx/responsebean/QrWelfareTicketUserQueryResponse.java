/*
 * Carries the qrWelfareTicketUserQuery result: a user status string and a validity date string on
 * top of the CommonResponse status fields, with plain accessors and no parsing.
 */
package com.seltarel.urumqimetro.rx.responsebean;

/**
 * <p>
 * 接口名称：福利票可购买性查询接口
 * 业务状态码：qrWelfareTicketUserQuery
 * </p>
 *
 */

public class QrWelfareTicketUserQueryResponse extends CommonResponse {
    private String welfareTicketUserStatus;
    private String validityDate;

    public String getWelfareTicketUserStatus() {
        return welfareTicketUserStatus;
    }

    public void setWelfareTicketUserStatus(String welfareTicketUserStatus) {
        this.welfareTicketUserStatus = welfareTicketUserStatus;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }
}
