/*
 * Holds the fields of an update-check reply: the latest app version with its download address,
 * force flag and change notes, the station-data version with the addresses used to fetch station
 * content and its update time, and the phone-to-server clock offset data. Every value, including
 * the two-digit codes and the millisecond offset, is kept as a String, so callers must parse and
 * compare them themselves. A field absent from the reply stays null.
 */
package com.seltarel.urumqimetro.rx.responsebean;

/**
 *  检查更新接口;
 */
public class AppVersionDetail {
    private String appVersionNo; //版本号
    private String downLoadUrl; //下载地址
    private String isUpdateForce;//强制更新
    private String updateContext;//更新内容
    private String stationVersion;//站点信息版本
    private String jsonFilePath;//站点文件内容下载地址
    private String stationTimePath; 	//站点信息文件最新更新时间Time
    private String datesType;//时间类型	00 手机时间 01 服务器时间
    private String offsetStatus;//时间偏差状态 00 正常 01 异常
    /**
     * Being a String, the offset must be parsed before any arithmetic, and Long.parseLong throws
     * on a null or non-numeric value.
     */
    private String offsetValue;//时间服务器与手机的时间偏差值	单位：毫秒
    public String getDatesType() {
        return datesType;
    }

    public void setDatesType(String datesType) {
        this.datesType = datesType;
    }

    public String getOffsetStatus() {
        return offsetStatus;
    }

    public void setOffsetStatus(String offsetStatus) {
        this.offsetStatus = offsetStatus;
    }

    public String getOffsetValue() {
        return offsetValue;
    }

    public void setOffsetValue(String offsetValue) {
        this.offsetValue = offsetValue;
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

    public String getIsUpdateForce() {
        return isUpdateForce;
    }

    public void setIsUpdateForce(String isUpdateForce) {
        this.isUpdateForce = isUpdateForce;
    }

    public String getUpdateContext() {
        return updateContext;
    }

    public void setUpdateContext(String updateContext) {
        this.updateContext = updateContext;
    }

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

    public String getStationTimePath() {
        return stationTimePath;
    }

    public void setStationTimePath(String stationTimePath) {
        this.stationTimePath = stationTimePath;
    }

    /**
     * Lists only the seven fields from appVersionNo to stationTimePath. The time type, offset
     * status and offset value do not appear, so read them through their getters when logging.
     */
    @Override
    public String toString() {
        return "AppVersionDetail{"
                + "appVersionNo='" + appVersionNo + '\''
                + ", downLoadUrl='" + downLoadUrl + '\''
                + ", isUpdateForce='" + isUpdateForce + '\''
                + ", updateContext='" + updateContext + '\''
                + ", stationVersion='" + stationVersion + '\''
                + ", jsonFilePath='" + jsonFilePath + '\''
                + ", stationTimePath='" + stationTimePath + '\'' + '}';
    }
}
