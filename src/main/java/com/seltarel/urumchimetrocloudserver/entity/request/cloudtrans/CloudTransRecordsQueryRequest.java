/*
 * Paging request for trade records. page, count and pageNum are kept as text and sent as given,
 * with no parsing or range check in this class. The constructor tags the request with the
 * records-query API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Lists the trades of the cloud card account, page by page.
 */
public class CloudTransRecordsQueryRequest extends CloudBaseRequest implements Serializable {

    /**
     * Fixed stream version: changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -3769206726071068487L;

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

    public CloudTransRecordsQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_TRANS_RECORDS_QUERY);
    }

    public String getPage() {
        return page;
    }

    /**
     * Any text is accepted, including null or a non-number such as "abc". Nothing here checks that
     * it is a valid page index or that it fits with count and pageNum.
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

    @Override
    public String toString() {
        return "CloudTransRecordsQueryRequest{" +
                "userId='" + userId + '\'' +
                ", page='" + page + '\'' +
                ", count='" + count + '\'' +
                ", pageNum='" + pageNum + '\'' +
                '}';
    }
}
