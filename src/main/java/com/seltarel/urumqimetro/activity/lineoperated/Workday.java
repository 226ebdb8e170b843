package com.seltarel.urumqimetro.activity.lineoperated;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 工作日时刻表记录
 *
 */

@Entity
public class Workday extends BaseDay {
    /**
     * While this is 0 before insertion, SQLite assigns the next id. A non-zero id that already
     * exists makes the REPLACE inserts overwrite that row.
     */
    @PrimaryKey(autoGenerate = true)
    public int workDayId;

    public int getWorkDayId() {
        return workDayId;
    }

    public void setWorkDayId(int workDayId) {
        this.workDayId = workDayId;
    }

    @Override
    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }
    @Override
    public String getArriveTime() {
        return arriveTime;
    }
    @Override
    public void setRemoveTime(String removeTime) {
        this.removeTime = removeTime;
    }
    @Override
    public String getRemoveTime() {
        return removeTime;
    }
    @Override
    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
    @Override
    public String getStopTime() {
        return stopTime;
    }
    @Override
    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }
    @Override
    public String getEndStationName() {
        return endStationName;
    }
    @Override
    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }
    @Override
    public String getStartStationName() {
        return startStationName;
    }
    @Override
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
    @Override
    public String getStationName() {
        return stationName;
    }
    @Override
    public void setVersion(String version) {
        this.version = version;
    }
    @Override
    public String getVersion() {
        return version;
    }

}
