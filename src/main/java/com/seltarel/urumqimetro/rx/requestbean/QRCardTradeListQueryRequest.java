/*
 * Request body for one page of QR card trades. The constructor sets apiName from
 * ApiNameConstant.QRCARD_TRADELIST_QUERY. The caller adds the user identity, the three paging
 * values and tradeType.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;

import java.io.Serializable;

/**
 * QR ride card trades, one page.
 */
public class QRCardTradeListQueryRequest implements Serializable {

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
     * count, page and pageNum are three separate strings. This class neither relates nor checks
     * them, so a page number goes out as text such as "1", not as a number.
     */
    private String count;
    private String page;
    private String pageNum;
    /**
     * Filter on trade kind. A null value is sent as null, and the server decides what that means.
     */
    private String tradeType;

    public QRCardTradeListQueryRequest() {
        // Names the endpoint before the caller sets the paging fields.
        setApiName(ApiNameConstant.QRCARD_TRADELIST_QUERY);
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

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
