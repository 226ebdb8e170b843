/*
 * Submits an opinion-feedback entry made of a description and a picture field. The constructor
 * fixes the API name through the inherited setApiName.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * 意见反馈提交请求
 */
public class CloudComnOpinionSubmitRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = -3673055359965770439L;

    public String opinionDescribe;  //意见描述
    /**
     * A single String, not a collection. How several pictures are packed into it is decided by the
     * caller, since nothing here splits or checks it.
     */
    public String pictureList;  //图片列表

    public CloudComnOpinionSubmitRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_OPINION_FEEDBACK_SUBMIT);
    }

    public String getOpinionDescribe() {
        return opinionDescribe;
    }

    public void setOpinionDescribe(String opinionDescribe) {
        this.opinionDescribe = opinionDescribe;
    }

    public String getPictureList() {
        return pictureList;
    }

    public void setPictureList(String pictureList) {
        this.pictureList = pictureList;
    }

    @Override
    public String toString() {
        // Includes the inherited userId and both own fields in full, so a long description makes a
        // long log line.
        return "CloudComnOpinionSubmitRequest{" +
                "userId='" + userId + '\'' +
                ", opinionDescribe='" + opinionDescribe + '\'' +
                ", pictureList='" + pictureList + '\'' +
                '}';
    }
}
