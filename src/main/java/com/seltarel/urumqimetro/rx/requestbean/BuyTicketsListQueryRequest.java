/*
 * Asks for one page of purchase records. count, page and pageNum describe the page, alongside the
 * user id and token. The constructor sets the API name; all other values arrive through setters
 * unchanged.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;

/**
 * Purchase records, one page.
 * apiName "BuyTicketsListQuery" (no constant names it).
 */
public class BuyTicketsListQueryRequest implements Serializable {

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
     * count, page and pageNum are three separate Strings, and nothing here keeps them consistent.
     * Setting page to "2" leaves pageNum and count as whatever was set before, or null.
     */
    private String count;
    private String page;
    private String pageNum;

    public BuyTicketsListQueryRequest() {
        setApiName("BuyTicketsListQuery");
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
}
