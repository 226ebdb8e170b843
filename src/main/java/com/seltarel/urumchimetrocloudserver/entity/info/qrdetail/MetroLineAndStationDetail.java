/*
 * Describes one station on one metro line as five String fields with plain accessors. It is
 * serializable and prints through toString. No field is checked or derived from another.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.qrdetail;

import java.io.Serializable;

public class MetroLineAndStationDetail implements Serializable{
    private static final long serialVersionUID = 225928902064491562L;

    private String lineCode;     // char(2), --线路代码
    private String lineCh;    //	char(60), --线路名称
    /**
     * Per the notes, lineCode's two characters match this code's last two. The class does not
     * enforce that, so callers must set both consistently.
     */
    private String lineStationCode;    //char(6), --车站代码, 末两位为线路号
    private String stationCh;    //	char(60), -- 车站名称
    /**
     * Stored as the text "0" or "1"; test it with "1".equals(getTransferStationFlag()) rather than
     * parsing it.
     */
    private String transferStationFlag;  //	char(1), --是否换乘站 0-无换乘 1-换乘

    @Override
    public String toString() {
        // Prints every field in declaration order, with null values shown as null.
        return "MetroLineAndStationDetail{" +
                "lineCode='" + lineCode + '\'' +
                ", lineCh='" + lineCh + '\'' +
                ", lineStationCode='" + lineStationCode + '\'' +
                ", stationCh='" + stationCh + '\'' +
                ", transferStationFlag='" + transferStationFlag + '\'' +
                '}';
    }

    public String getLineStationCode() {
        return lineStationCode;
    }

    public void setLineStationCode(String lineStationCode) {
        this.lineStationCode = lineStationCode;
    }

    public String getLineCode() {
        return lineCode;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public String getLineCh() {
        return lineCh;
    }

    public void setLineCh(String lineCh) {
        this.lineCh = lineCh;
    }

    public String getStationCh() {
        return stationCh;
    }

    public void setStationCh(String stationCh) {
        this.stationCh = stationCh;
    }

    public String getTransferStationFlag() {
        return transferStationFlag;
    }

    public void setTransferStationFlag(String transferStationFlag) {
        this.transferStationFlag = transferStationFlag;
    }
}
