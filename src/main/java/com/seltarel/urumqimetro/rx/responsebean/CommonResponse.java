/*
 * Base envelope for the response beans in this package: apiName, respMsg and respCode describe a
 * call's outcome, and responseDetail holds a payload of type T. The subclasses here extend it raw,
 * so for them T erases to Object. The fields are public as well as having accessors, and both
 * routes read and write the same field.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

public class CommonResponse<T> implements Serializable {


    private static final long serialVersionUID = -3993529666545564998L;

    public String apiName;
    /**
     * 信息描述
      */
    public String respMsg;
    /**
     * 响应码
     */
    public String respCode;

    public T responseDetail;


    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    //输参 信息描述
    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    //输参 响应状态
    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    //输参 数据信息
    public T getResponseDetail() {
        return responseDetail;
    }

    public void setResponseDetail(T responseDetail) {
        this.responseDetail = responseDetail;
    }


    /**
     * Lists the four base fields in declaration order, using responseDetail's own toString or
     * "null" when it is unset; subclass fields never appear here.
     */
    @Override
    public String toString() {
        return "CommonResponse{" +
                "apiName='" + apiName + '\'' +
                ", respMsg='" + respMsg + '\'' +
                ", respCode='" + respCode + '\'' +
                ", responseDetail=" + responseDetail +
                '}';
    }
}
