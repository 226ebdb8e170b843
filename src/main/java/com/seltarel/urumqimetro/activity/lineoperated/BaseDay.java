/*
 * Plain record of one timetable row: arrival, departure and dwell times as text, the train's start
 * and end stations, the station the row belongs to, the timetable version and the train number.
 * Seven of the eight public fields also have a getter and setter that read or write the field
 * directly.
 */
package com.seltarel.urumqimetro.activity.lineoperated;

/**
 * 时刻表记录公共字段
 *
 * The fields are the columns of the Workday and NotWorkday tables and the keys of station.json,
 * so their names must not change. Times are "HH:mm:ss" strings.
 */
public class BaseDay {

    /**
     * 到站时间
     */
    public String arriveTime;

    /**
     * 离站时间
     */
    public String removeTime;

    /**
     * 停站时长
     */
    public String stopTime;

    /**
     * 终点站
     */
    public String endStationName;

    /**
     * 始发站
     */
    public String startStationName;

    /**
     * 车站名称
     */
    public String stationName;

    /**
     * 时刻表版本
     */
    public String version;

    /**
     * 车次号，第一位为方向
     */
    public String trainNumber;

    /**
     * Returns the stored text as is; nothing here parses or checks the HH:mm:ss form, so callers
     * compare or parse it themselves.
     */
    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getRemoveTime() {
        return removeTime;
    }

    public void setRemoveTime(String removeTime) {
        this.removeTime = removeTime;
    }

    /**
     * Dwell time is stored text of its own; this class never derives it from arriveTime and
     * removeTime.
     */
    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
