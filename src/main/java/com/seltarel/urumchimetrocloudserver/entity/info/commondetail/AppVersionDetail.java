/*
 * Carries one app-version reply as six strings, set and read only through accessors that store and
 * return values. The fixed serialVersionUID keeps earlier serialized copies readable as long as it
 * stays unchanged.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.commondetail;

import java.io.Serializable;

/**
 * 功能：电子地图消息主体--软件升级信息查询
 */
public class AppVersionDetail implements Serializable {


    /**
     * appVersionQuery 序列化标识
     */
    private static final long serialVersionUID = -1481215255765319386L;
    /**
     * app版本号
     */
    private String appVersionNo;
    /**
     * App下载路径
     */
    private String downLoadUrl;


    /**
     * 升级强制性 (1 需强制升级 0 非强制升级)
     */
    private String isUpdateForce;

    /**
     * 升级内容
     */
    private String updateContext;

    private String stationVersion;
    private String jsonFilePath;

    public String getStationVersion() {
        return stationVersion;
    }

    public void setStationVersion(String stationVersion) {
        this.stationVersion = stationVersion;
    }

    public String getJsonFilePath() {
        return jsonFilePath;
    }

    public void setJsonFilePath(String jsonFilePath) {
        this.jsonFilePath = jsonFilePath;
    }

    public String getAppVersionNo() {
        return appVersionNo;
    }

    public void setAppVersionNo(String appVersionNo) {
        this.appVersionNo = appVersionNo;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    /**
     * The flag comes back as text, so a caller tests it with a string comparison such as
     * "1".equals(getIsUpdateForce()). A null or any other value then takes the non-forced branch
     * of that test.
     */
    public String getIsUpdateForce() {
        return isUpdateForce;
    }

    public void setIsUpdateForce(String isUpdateForce) {
        this.isUpdateForce = isUpdateForce;
    }

    /**
     * The update text is returned exactly as stored, with no trimming or length limit.
     */
    public String getUpdateContext() {
        return updateContext;
    }

    public void setUpdateContext(String updateContext) {
        this.updateContext = updateContext;
    }

    /**
     * Prints all six fields, with stationVersion and jsonFilePath last.
     */
    @Override
    public String toString() {
        return "AppVersionDetail{" +
                "appVersionNo='" + appVersionNo + '\'' +
                ", downLoadUrl='" + downLoadUrl + '\'' +
                ", isUpdateForce='" + isUpdateForce + '\'' +
                ", updateContext='" + updateContext + '\'' +
                ", stationVersion='" + stationVersion + '\'' +
                ", jsonFilePath='" + jsonFilePath + '\'' +
                '}';
    }
}
