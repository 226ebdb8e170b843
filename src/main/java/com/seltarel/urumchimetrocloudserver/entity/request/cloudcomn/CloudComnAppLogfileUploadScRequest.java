/*
 * Carries one entry of an app log upload, tagged with device details taken from a MobileInfo. The
 * constructor sets the API name and copies the IMEI, manufacturer and model, so a null MobileInfo
 * throws NullPointerException at the first getter call. The remaining fields are filled through
 * setters. All of them are Strings, including the count fields totalNums and nowNum, so any
 * numeric check is left to the caller or the receiver.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn;

import com.seltarel.urumchimetrocloudserver.entity.info.MobileInfo;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * 日志上传
 */
public class CloudComnAppLogfileUploadScRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = -815629807085752222L;

    /**
     * Every field is public as well as exposed through accessors, so code can bypass the setters.
     */
    public String appVersion;   //APP版本
    public String totalNums;    //总条数
    public String nowNum;   //当前条数
    public String imeiNo;    //终端设备IMEI号
    public String manufacturer; //手机品牌
    public String mobileModel;  //手机型号
    public String excptionDt;   //异常日期
    public String fileName; //文件名称
    public String logInfo;   //错误消息

    /**
     * The API name is a literal here, not an ApiNameConstant entry. The device fields keep the
     * String values read at construction, so later changes to mobileInfo do not reach this
     * request. The matching setters can still overwrite them.
     */
    public CloudComnAppLogfileUploadScRequest(MobileInfo mobileInfo) {
        setApiName("CloudComnAppLogfileUploadSC");
        this.imeiNo = mobileInfo.getImeiNo();
        this.manufacturer = mobileInfo.getManufacturer();
        this.mobileModel = mobileInfo.getMobileModel();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getTotalNums() {
        return totalNums;
    }

    public void setTotalNums(String totalNums) {
        this.totalNums = totalNums;
    }

    public String getNowNum() {
        return nowNum;
    }

    public void setNowNum(String nowNum) {
        this.nowNum = nowNum;
    }

    public String getImeiNo() {
        return imeiNo;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getExcptionDt() {
        return excptionDt;
    }

    public void setExcptionDt(String excptionDt) {
        this.excptionDt = excptionDt;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }

    /**
     * Prints all nine own fields in declaration order and leaves out userId. logInfo is printed in
     * full, so a long log message makes this string just as long.
     */
    @Override
    public String toString() {
        return "CloudComnAppLogfileUploadScRequest{" +
                "appVersion='" + appVersion + '\'' +
                ", totalNums='" + totalNums + '\'' +
                ", nowNum='" + nowNum + '\'' +
                ", imeiNo='" + imeiNo + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", excptionDt='" + excptionDt + '\'' +
                ", fileName='" + fileName + '\'' +
                ", logInfo='" + logInfo + '\'' +
                '}';
    }
}
