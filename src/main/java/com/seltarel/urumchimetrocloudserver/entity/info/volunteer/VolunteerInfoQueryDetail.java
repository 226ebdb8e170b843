/*
 * Carries one volunteer's profile: name, picture, points account balance, job, gender, the line,
 * station and combined line-station codes, service area name, level and status. Every value,
 * including the balance, is a String with no parsing or validation, so numbers and codes pass
 * through exactly as set. The class is Serializable and overrides toString to give a text summary.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.volunteer;

import java.io.Serializable;

public class VolunteerInfoQueryDetail implements Serializable {
    private static final long serialVersionUID = -862422155632680919L;
    //姓名
    private String volunteerName;
    //头像
    private String volunteerPicture;
    //志愿者积分账户余额
    private String volunteerIntegralAccountBalance;
    //职业
    private String volunteerJob;
    //性别
    private String volunteerGender;
    //线路编码
    private String lineCode;
    //车站编码
    private String stationCode;
    //线路车站编码
    private String lineStationCode;
    //服务岗区名称
    private String stationAreaName;
    //等级
    private String volunteerLevel;
    //状态
    private String volunteerStatus;

    public String getVolunteerName() {
        return volunteerName;
    }

    public void setVolunteerName(String volunteerName) {
        this.volunteerName = volunteerName;
    }

    /**
     * The picture field is a plain String; this class does not load, check or decode it.
     */
    public String getVolunteerPicture() {
        return volunteerPicture;
    }

    public void setVolunteerPicture(String volunteerPicture) {
        this.volunteerPicture = volunteerPicture;
    }

    /**
     * The balance is kept as text; nothing here converts it to a number, so a caller doing
     * arithmetic must parse it and deal with empty or null values.
     */
    public String getVolunteerIntegralAccountBalance() {
        return volunteerIntegralAccountBalance;
    }

    public void setVolunteerIntegralAccountBalance(String volunteerIntegralAccountBalance) {
        this.volunteerIntegralAccountBalance = volunteerIntegralAccountBalance;
    }

    public String getVolunteerJob() {
        return volunteerJob;
    }

    public void setVolunteerJob(String volunteerJob) {
        this.volunteerJob = volunteerJob;
    }

    public String getVolunteerGender() {
        return volunteerGender;
    }

    public void setVolunteerGender(String volunteerGender) {
        this.volunteerGender = volunteerGender;
    }

    public String getLineCode() {
        return lineCode;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    /**
     * lineStationCode is stored separately from lineCode and stationCode; the class does not
     * derive it from them or keep the three in step.
     */
    public String getLineStationCode() {
        return lineStationCode;
    }

    public void setLineStationCode(String lineStationCode) {
        this.lineStationCode = lineStationCode;
    }

    public String getStationAreaName() {
        return stationAreaName;
    }

    public void setStationAreaName(String stationAreaName) {
        this.stationAreaName = stationAreaName;
    }

    public String getVolunteerLevel() {
        return volunteerLevel;
    }

    public void setVolunteerLevel(String volunteerLevel) {
        this.volunteerLevel = volunteerLevel;
    }

    /**
     * This volunteerStatus belongs to the volunteer record itself and is a separate field from
     * volunteerStatus in the user detail classes; nothing here links the two.
     */
    public String getVolunteerStatus() {
        return volunteerStatus;
    }

    public void setVolunteerStatus(String volunteerStatus) {
        this.volunteerStatus = volunteerStatus;
    }

    /**
     * The summary starts at volunteerJob; volunteerName, volunteerPicture and the points balance
     * are not printed.
     */
    @Override
    public String toString() {
        return "VolunteerInfoQueryDetail{" +
                "volunteerJob='" + volunteerJob + '\'' +
                ", volunteerGender='" + volunteerGender + '\'' +
                ", lineCode='" + lineCode + '\'' +
                ", stationCode='" + stationCode + '\'' +
                ", lineStationCode='" + lineStationCode + '\'' +
                ", stationAreaName='" + stationAreaName + '\'' +
                ", volunteerLevel='" + volunteerLevel + '\'' +
                ", volunteerStatus='" + volunteerStatus + '\'' +
                '}';
    }
}
