/*
 * Declares the Room queries against the Workday table, mirroring NotWorkDayDao query for query:
 * REPLACE inserts, lookups by time, station, version and train number, an earliest-at-or-after
 * search, and a bulk delete. Single-row lookups return null when no row matches and the first
 * result row when several do.
 */
package com.seltarel.urumqimetro.activity.lineoperated;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WorkDayDao {

    /**
     * A row whose workDayId already exists replaces that row, and an id of 0 lets the key
     * autogenerate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWorkday(Workday workday);

    /**
     * The returned ids line up with the input list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertWorkdayList(List<Workday> workdays);

    @Query("select * from Workday where arriveTime=:arriveTime and stationName=:stationName and version=:version")
    Workday queryCurrentStationTime(String arriveTime, String stationName, String version );

    /**
     * Adding trainNumber separates trains that reach the same station at the same arriveTime.
     */
    @Query("select * from Workday where arriveTime=:arriveTime and stationName=:stationName and version=:version and trainNumber=:trainNumber")
    Workday queryCurrentStationTime(String arriveTime, String stationName, String version, String trainNumber);

    /**
     * Times compare as text, so order holds only with a fixed-width format: "07:05" sorts before
     * "07:30", but "7:05" sorts after it. Null and '-' times are excluded. The ascending order
     * with limit 0,1 yields the earliest time at or after the input, across every stored version.
     */
    @Query("select * from Workday where arriveTime IS NOT NULL and arriveTime!='-' and arriveTime>=:arriveTime and stationName=:stationName and startStationName=:startStationName order by arriveTime ASC limit 0,1")
    Workday queryTheFirstOne(String arriveTime, String stationName, String startStationName);


    /**
     * Matches on removeTime instead of arriveTime.
     */
    @Query("select * from Workday where removeTime=:removeTime and stationName=:stationName and version=:version")
    Workday queryCurrentStationStopTime(String removeTime, String stationName, String version);

    @Query("select * from Workday where stationName=:stationName and startStationName=:startStationName and version =:version and trainNumber =:trainNumber")
    Workday queryStartTime(String stationName, String startStationName, String version, String trainNumber);

    @Query("select * from Workday where arriveTime=:stationName and endStationName=:endStationName and version =:version and trainNumber =:trainNumber")
    Workday queryEndTime(String stationName, String endStationName, String version, String trainNumber);

    @Query("select * from Workday where arriveTime=:stationName and endStationName=:endStationName and version =:version and trainNumber =:trainNumber order by arriveTime desc limit 1 offset 0")
    Workday queryEndTimeIfNull(String stationName, String endStationName, String version, String trainNumber);

    /**
     * There is no version or train filter, so the first matching row of any stored version is
     * returned.
     */
    @Query("select * from Workday where startStationName=:startStationName and stationName=:stationName")
    Workday queryStartTime(String startStationName, String stationName);

    @Query("select * from Workday where arriveTime=:arriveTime and endStationName=:endStationName")
    Workday queryEndTime(String arriveTime, String endStationName);

    /**
     * Rows whose arriveTime is '-' survive, and so do null ones, because != against NULL is never
     * true in SQL.
     */
    @Query("DELETE FROM Workday WHERE arriveTime!='-'")
    void clearWORKDAY();

}
