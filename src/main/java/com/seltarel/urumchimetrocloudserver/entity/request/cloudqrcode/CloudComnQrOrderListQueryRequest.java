/*
 * Request that lists QR ticket orders filtered by order type and ticket status, with page, count
 * and pageNum for paging. All five fields are plain strings that the class neither checks nor
 * defaults, and the constructor fixes the API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Lists QR ticket orders by order type and ticket status, page by page; unset paging
 * fields are not sent.
 */
public class CloudComnQrOrderListQueryRequest extends CloudBaseRequest implements Serializable {

    /**
     * Version id pinning the serialized form of this request.
     */
    private static final long serialVersionUID = -3324183330097400690L;

    /**
     * 订单类型
     */
    public String orderType;

    /**
     * 出票状态
     */
    public String ticketStatus;

    /**
     * 页码
     */
    public String page;

    /**
     * 每页条数
     */
    public String count;

    /**
     * 页数
     */
    public String pageNum;

    public CloudComnQrOrderListQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_QR_ORDER_LIST_QUERY);
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    /**
     * The status code is stored as given, with no check against known values.
     */
    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPageNum() {
        return pageNum;
    }

    /**
     * pageNum is independent of page and count; nothing here derives one from the others.
     */
    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public String toString() {
        // Prints every field unmasked, user id first.
        return "CloudComnQrOrderListQueryRequest{" +
                "userId='" + userId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", ticketStatus='" + ticketStatus + '\'' +
                ", page='" + page + '\'' +
                ", count='" + count + '\'' +
                ", pageNum='" + pageNum + '\'' +
                '}';
    }
}
