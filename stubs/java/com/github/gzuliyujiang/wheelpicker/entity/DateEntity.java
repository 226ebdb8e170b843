// Stand-in for AndroidPicker WheelPicker (not served): only the members this project calls.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

/**
 * A calendar date; month is 1-12, and a day of 0 means "no day" (year and month only).
 */
public class DateEntity implements Serializable {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
