/*
 * Request that lists news of one type a page at a time, using page, count and pageNum strings
 * beside the news type. The constructor fixes the API name; none of the four fields is checked or
 * defaulted, so any left unset stays null.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Lists news of a type, page by page.
 */
public class CloudComnNewsQueryListRequest extends CloudBaseRequest implements Serializable {

    /**
     * Serialization version; changing it breaks reading instances written under the old value.
     */
    private static final long serialVersionUID = 2102316914989311829L;

    /**
     * 新闻类型
     */
    public String newsType;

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

    public CloudComnNewsQueryListRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_NEWS_QUERY_LIST);
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getPage() {
        return page;
    }

    /**
     * Pages are chosen through these strings only, and no numeric range is enforced, so "0" or
     * "-1" would be stored as is.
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
        return "CloudComnNewsQueryListRequest{" +
                "userId='" + userId + '\'' +
                ", newsType='" + newsType + '\'' +
                ", page='" + page + '\'' +
                ", count='" + count + '\'' +
                ", pageNum='" + pageNum + '\'' +
                '}';
    }
}
