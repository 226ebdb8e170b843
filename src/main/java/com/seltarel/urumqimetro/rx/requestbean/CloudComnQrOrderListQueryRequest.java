/*
 * Describes one page of QR ticket orders, filtered by orderType and ticketStatus and sized by
 * count, page and pageNum. The constructor sets the API name from ApiNameConstant. The remaining
 * fields are filled by setters and read back by getters with no processing in between.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * QR ticket orders, one page.
 */
public class CloudComnQrOrderListQueryRequest implements Serializable {

    /**
     * 调用的API名称
     */
    public String apiName = "";

    /**
     * 用户标识
     */
    public String userId;

    /**
     * 用户令牌
     */
    public String userToken;

    /**
     * Filters and paging values all start as null, and an unset filter stays null rather than
     * becoming an empty string, so a reader can tell unset from empty. As in the other list beans,
     * paging is three loose Strings with no cross-check between them.
     */
    private String count;
    private String orderType;
    private String page;
    private String pageNum;
    private String ticketStatus;

    public CloudComnQrOrderListQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_QR_ORDER_LIST_QUERY);
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }
}
