/*
 * Describes one entry in a volunteer list: id, name, gender, picture, line code, line-station
 * code, service area number and name, level and contact mobile. Unlike VolunteerInfoQueryDetail,
 * it carries an id, an area number and a mobile, but no job, station code, balance or status. All
 * fields are Strings with plain accessors, and toString is declared before the accessors.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.volunteer;

import java.io.Serializable;

public class VolunteerListQueryDetail implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances loadable across compatible changes;
     * altering it breaks reading previously serialized data.
     */
    private static final long serialVersionUID = -4477344496794237121L;
    //志愿者ID
    private String volunteerId;
    //姓名
    private String volunteerName;
    //性别
    private String volunteerGender;
    //头像
    private String volunteerPicture;
    //线路编码
    private String lineCode;
    //线路车站编码
    private String lineStationCode;
    //服务岗区号
    private String stationAreaNo;
    //服务岗区名称
    private String stationAreaName;
    //志愿者等级
    private String volunteerLevel;
    //志愿者联系方式
    private String volunteerMobile;

    /**
     * Prints all ten fields in declaration order, including the mobile number, so any field added
     * later must also be added here to appear in the output.
     */
    @Override
    public String toString() {
        return "VolunteerListQueryDetail{" +
                "volunteerId='" + volunteerId + '\'' +
                ", volunteerName='" + volunteerName + '\'' +
                ", volunteerGender='" + volunteerGender + '\'' +
                ", volunteerPicture='" + volunteerPicture + '\'' +
                ", lineCode='" + lineCode + '\'' +
                ", lineStationCode='" + lineStationCode + '\'' +
                ", stationAreaNo='" + stationAreaNo + '\'' +
                ", stationAreaName='" + stationAreaName + '\'' +
                ", volunteerLevel='" + volunteerLevel + '\'' +
                ", volunteerMobile='" + volunteerMobile + '\'' +
                '}';
    }

    /**
     * volunteerId is the only identifier in the entry; nothing here checks it for null, empty or
     * duplicate values across a list.
     */
    public String getVolunteerId() {
        return volunteerId;
    }

    public void setVolunteerId(String volunteerId) {
        this.volunteerId = volunteerId;
    }

    public String getVolunteerName() {
        return volunteerName;
    }

    public void setVolunteerName(String volunteerName) {
        this.volunteerName = volunteerName;
    }

    public String getVolunteerGender() {
        return volunteerGender;
    }

    public void setVolunteerGender(String volunteerGender) {
        this.volunteerGender = volunteerGender;
    }

    public String getVolunteerPicture() {
        return volunteerPicture;
    }

    public void setVolunteerPicture(String volunteerPicture) {
        this.volunteerPicture = volunteerPicture;
    }

    public String getLineCode() {
        return lineCode;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public String getLineStationCode() {
        return lineStationCode;
    }

    public void setLineStationCode(String lineStationCode) {
        this.lineStationCode = lineStationCode;
    }

    /**
     * stationAreaNo and stationAreaName are independent strings; setting one does not update the
     * other.
     */
    public String getStationAreaNo() {
        return stationAreaNo;
    }

    public void setStationAreaNo(String stationAreaNo) {
        this.stationAreaNo = stationAreaNo;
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
     * The mobile number is returned exactly as set, with no format check.
     */
    public String getVolunteerMobile() {
        return volunteerMobile;
    }

    public void setVolunteerMobile(String volunteerMobile) {
        this.volunteerMobile = volunteerMobile;
    }
}
