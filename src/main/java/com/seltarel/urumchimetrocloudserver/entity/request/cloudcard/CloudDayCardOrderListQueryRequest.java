/*
 * Request that lists the user's day-card purchases between a begin time and an end time, one page
 * at a time, with an optional remark. Paging uses three strings: page as the page index, count as
 * rows per page and pageNum as the page count. None of them is checked or converted here, and the
 * constructor fixes the API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcard;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Lists the day-card purchases in a time range, page by page.
 */
public class CloudDayCardOrderListQueryRequest extends CloudBaseRequest implements Serializable {

    /**
     * Serialization version of this request; keep it stable for stored or transferred instances.
     */
    private static final long serialVersionUID = 3268540908312084073L;

    /**
     * 开始时间
     */
    public String beginTime;

    /**
     * 结束时间
     */
    public String endTime;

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

    /**
     * 备注
     */
    public String remark;

    public CloudDayCardOrderListQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_DAY_CARD_ORDER_LIST_QUERY);
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPage() {
        return page;
    }

    /**
     * No relation among page, count and pageNum is enforced here; callers set each one, and the
     * values are stored exactly as given.
     */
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

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Lists all seven fields unmasked, user id first.
        return "CloudDayCardOrderListQueryRequest{" +
                "userId='" + userId + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", page='" + page + '\'' +
                ", count='" + count + '\'' +
                ", pageNum='" + pageNum + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
