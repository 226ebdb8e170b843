/*
 * Request that lists the rides of one day card, named by card kind code and card number, between a
 * begin time and an end time, a page at a time, with an optional remark. The paging strings page,
 * count and pageNum are stored unchecked. The constructor fixes the API name, so a caller only
 * fills in the fields, and any field left unset remains null.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcard;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Lists the rides of one day card in a time range, page by page.
 */
public class CloudDayCardTransRecordsQueryRequest extends CloudBaseRequest implements Serializable {

    /**
     * Keep this version id fixed so serialized instances stay compatible.
     */
    private static final long serialVersionUID = -3957832340910279847L;

    /**
     * 卡种代码
     */
    public String cardCode;

    /**
     * 卡号
     */
    public String cardNo;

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

    /**
     * Ties the instance to the day-card ride record API at creation.
     */
    public CloudDayCardTransRecordsQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_DAY_CARD_TRANSRECORDS_QUERY);
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBeginTime() {
        return beginTime;
    }

    /**
     * Begin and end are stored as given; nothing here checks that begin precedes end or that both
     * use the same format.
     */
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
        // Prints all nine fields unmasked, starting with the inherited user id.
        return "CloudDayCardTransRecordsQueryRequest{" +
                "userId='" + userId + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", page='" + page + '\'' +
                ", count='" + count + '\'' +
                ", pageNum='" + pageNum + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
