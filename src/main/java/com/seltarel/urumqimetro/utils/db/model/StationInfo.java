/*
 * Holds one station as five text fields with getters and setters. greenDAO maps it to a table
 * through @Entity, and Serializable lets a StationInfo be written out and read back in whole. None
 * of the values are checked, so each field may be null.
 */
package com.seltarel.urumqimetro.utils.db.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Unique;

import java.io.Serializable;

/**
 * One station of one line, stored in table STATION_INFO (see StationInfoDao). Also read from
 * assets/stationInfo.json and passed between screens as an intent extra.
 */
@Entity
public class StationInfo implements Serializable {

    /**
     * Keep this value fixed, because a different value makes Java refuse to read back objects that
     * were serialized under the old one.
     */
    private static final long serialVersionUID = 1L;

    private String lineCode;            //线路编码
    private String lineName;            //线路名称
    @Unique
    private String stationCode;         //站点编码
    private String stationName;         //站点名称
    /**
     * The flag is text ("0" or "1"), so compare it with equals, not as a number or boolean.
     */
    private String transferStationFlag; //是否换乘站 0-无换乘 1-换乘

    public StationInfo(String lineCode, String lineName, String stationCode, String stationName,
                       String transferStationFlag) {
        this.lineCode = lineCode;
        this.lineName = lineName;
        this.stationCode = stationCode;
        this.stationName = stationName;
        this.transferStationFlag = transferStationFlag;
    }

    /**
     * Leaves every field null until the setters fill it in.
     */
    public StationInfo() {
    }

    public String getLineCode() {
        return lineCode;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getTransferStationFlag() {
        return transferStationFlag;
    }

    public void setTransferStationFlag(String transferStationFlag) {
        this.transferStationFlag = transferStationFlag;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes, e.g. lineName='null'.
        return "StationInfo{" +
                "lineCode='" + lineCode + '\'' +
                ", lineName='" + lineName + '\'' +
                ", stationCode='" + stationCode + '\'' +
                ", stationName='" + stationName + '\'' +
                ", transferStationFlag='" + transferStationFlag + '\'' +
                '}';
    }
}
