/*
 * Declares the Room queries against the NotWorkday table: lookups of one timetable row by time,
 * station, version and train number, an earliest-at-or-after search, REPLACE inserts for one row
 * or a list, and a bulk delete. Each single-row query returns one NotWorkday. Room gives null when
 * no row matches, and when several rows match only the first row of the result is mapped.
 * WorkDayDao carries the same query set for the Workday table, so a change here usually belongs
 * there too.
 */
package com.seltarel.urumqimetro.activity.lineoperated;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * 非工作日车站时刻表的数据访问接口
 */

@Dao
public interface NotWorkDayDao {

    // 使用原生sql查询
    @Query("select * from NotWorkday where arriveTime=:arriveTime and stationName=:stationName and version=:version")
    NotWorkday queryCurrentStationTime(String arriveTime, String stationName, String version );

    /**
     * Adding trainNumber narrows the three-argument overload, picking one train's row when several
     * trains reach the station at the same arriveTime.
     */
    @Query("select * from NotWorkday where arriveTime=:arriveTime and stationName=:stationName and version=:version and trainNumber=:trainNumber")
    NotWorkday queryCurrentStationTime(String arriveTime, String stationName, String version, String trainNumber);

    /**
     * Times are compared as text, so >= and ORDER BY follow time order only when every time has
     * one fixed-width format. Rows with a null or '-' arriveTime are skipped. The ascending order
     * with limit 0,1 returns the earliest time at or after the input: with rows 07:10 and 07:25
     * and input 07:12, it returns the 07:25 row. There is no version condition, so rows of every
     * stored version are candidates.
     */
    @Query("select * from NotWorkday where arriveTime IS NOT NULL and arriveTime!='-' and arriveTime>=:arriveTime and stationName=:stationName and startStationName=:startStationName order by arriveTime ASC limit 0,1")
    NotWorkday queryTheFirstOne(String arriveTime, String stationName, String startStationName);


    /**
     * Matches on removeTime instead of arriveTime, with the same station and version filters.
     */
    @Query("select * from NotWorkday where removeTime=:removeTime and stationName=:stationName and version=:version")
    NotWorkday queryCurrentStationStopTime(String removeTime, String stationName, String version);

    @Query("select * from NotWorkday where stationName=:stationName and startStationName=:startStationName and version =:version and trainNumber =:trainNumber")
    NotWorkday queryStartTime(String stationName, String startStationName, String version, String trainNumber);

    @Query("select * from NotWorkday where arriveTime=:stationName and endStationName=:endStationName and version =:version and trainNumber =:trainNumber")
    NotWorkday queryEndTime(String stationName, String endStationName, String version, String trainNumber);

    @Query("select * from NotWorkday where arriveTime=:stationName and endStationName=:endStationName and version =:version and trainNumber =:trainNumber order by arriveTime desc limit 1 offset 0")
    NotWorkday queryEndTimeIfNull(String stationName, String endStationName, String version, String trainNumber);

    /**
     * There is no version or train filter, so when several rows share the two station names, only
     * the first result row comes back.
     */
    @Query("select * from NotWorkday where startStationName=:startStationName and stationName=:stationName")
    NotWorkday queryStartTime(String startStationName, String stationName);

    @Query("select * from NotWorkday where arriveTime=:arriveTime and endStationName=:endStationName")
    NotWorkday queryEndTime(String arriveTime, String endStationName);

    /**
     * A row whose notWorkDayId already exists overwrites that row; an id of 0 lets the key
     * autogenerate, so a new row is added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotWorkday(NotWorkday notWorkday);

    /**
     * A NULL arriveTime makes != unknown in SQL, so rows whose arriveTime is '-' or null survive
     * this delete.
     */
    @Query("DELETE FROM NotWorkday WHERE arriveTime!='-'")
    void clearNOTWORKDAY();

    /**
     * Returns the row ids that were assigned, one for each list element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertNotWorkdayList(List<NotWorkday> notWorkdayList);

}
