/*
 * Carries the workday and non-workday timetable lists together. It has no logic, and each list
 * stays null until its setter runs.
 */
package com.seltarel.urumqimetro.activity.lineoperated;

import java.util.List;

/**
 *  首末班车返回数据
 *
 */
public class StationTimeBean {

    private List<Workday> workday;
    private List<NotWorkday> notworkday;

    public void setWorkday(List<Workday> workday) {
        this.workday = workday;
    }

    public List<Workday> getWorkday() {
        return workday;
    }

    public void setNotworkday(List<NotWorkday> notworkday) {
        this.notworkday = notworkday;
    }

    public List<NotWorkday> getNotworkday() {
        return notworkday;
    }
}
