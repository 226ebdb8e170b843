/*
 * Builds and checks date strings for the date pickers. It produces today and fixed offsets from
 * today in set patterns, and gives the first and last day of a month. It turns Chinese year, month
 * and day text into dash or dot form, and checks or corrects a start/end range against a 90-day
 * cap. Every method is static. The parsing methods expect "yyyy-MM-dd", except
 * isDateLastThreeDays, which expects "yyyyMMddHHmmss".
 */
package com.seltarel.urumqimetro.widget.datepick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    //字符串日期格式
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static String getSevenDaysAgo() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting days rolls back across months, e.g. the 3rd of March gives the 24th of
        // February, or the 25th in a leap year.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String result = simpleDateFormat.format(calendar.getTime());
        return result;
    }

    /**
     * 计算上月第一天和最后一天
     */
    public static String[] getLastMonthStartAndEnd() {
        String[] timeDate = new String[2];
        Calendar calendar = Calendar.getInstance();
        //获取前个月的第一天和最后一天
        calendar.add(Calendar.MONTH, -1);
        // Day 1 is set after going back a month; e.g. from 31 March, going back one month pins to
        // 28 or 29 February, and day 1 then gives 1 February.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        timeDate[0] = simpleDateFormat.format(calendar.getTime());
        calendar.add(Calendar.MONTH, 1);// 加一个月，变为下月的1号
        calendar.add(Calendar.DAY_OF_MONTH, -1);// 减去一天，变为当月最后一天
        timeDate[1] = simpleDateFormat.format(calendar.getTime());

        return timeDate;
    }

    public static String getThreeMonthsAgo() {
        Calendar calendar = Calendar.getInstance();
        // Month subtraction pins the day to the shorter target month, so 31 May gives 28 or 29
        // February.
        calendar.add(Calendar.MONTH, -3);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String result = simpleDateFormat.format(calendar.getTime());
        return result;
    }

    /**
     * Pads with leading zeros to two characters, e.g. 7 gives "07" and 12 gives "12".
     */
    public static String format(int i) {
        return String.format("%02d", i);
    }

    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    public static String getCurrentDate2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(new Date());
    }

    public static String getCurrentDateWithoutDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
        return sdf.format(new Date());
    }

    /**
     * 根据指定日期获取所在月份的第一天和最后一天
     *
     * @param date 日期字符串，格式为 "yyyy-MM-dd"
     * @return 包含第一天和最后一天日期的字符串数组，格式为 "yyyy-MM-dd"
     */
    public static String[] getFirstAndLastDayOfMonth(String date) throws ParseException {
        // 将日期字符串转换为Date对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The default lenient parse accepts unpadded parts such as a single-digit month. Text that
        // cannot be parsed throws ParseException to the caller.
        Date dateTime = sdf.parse(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
// 设置为当月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDay = calendar.getTime();

        // 设置为当月的最后一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // getActualMaximum gives this month's real length in this year, e.g. 29 for February in a
        // leap year or 30 for April.
        Date lastDay = calendar.getTime();
        return new String[]{sdf.format(firstDay), sdf.format(lastDay)};
    }

    public static String formatDate(String datetime) {
        // Dash form without padding, e.g. "12月5日" becomes "12-5".
        return datetime.replace("年", "-").replace("月", "-").replace("日", "");
    }

    //转为带点的格式
    public static String formatDateDote(String datetime) {
        // Same mapping as formatDate with dots, so "12月5日" becomes "12.5".
        return datetime.replace("年", ".").replace("月", ".").replace("日", "");
    }


    /*
     * 判断时间是否90天，以及前时间在后时间之后
     *
     * @param dateStart 开始时间
     * @param dateEnd   结束时间
     * @return 0：正常 1：开始时间在结束时间之后 2：超出90天
     */
    public static int isDateValidate(String dateStart, String dateEnd) {
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date d1 = formater.parse(dateStart);
            Date d2 = formater.parse(dateEnd);

            if (d1 != null && d2 != null) {
                // 如果 d1 在 d2 之后，返回1
                if (d1.after(d2)) {
                    return 1;
                } else {
                    // 计算两个日期之间的天数差
                    Calendar c1 = Calendar.getInstance();
                    c1.setTime(d1);
                    long l1 = c1.getTimeInMillis();

                    Calendar c2 = Calendar.getInstance();
                    c2.setTime(d2);
                    long l2 = c2.getTimeInMillis();

                    // Whole days by truncating integer division. A gap of exactly 90 days, such as
                    // 1 January to 1 April in a non-leap year, still returns 0, and 91 days
                    // returns 2.
                    long dayDifference = Math.abs((l2 - l1) / (1000 * 60 * 60 * 24));
                    if (dayDifference > 90) {
                        return 2;
                    }
                    return 0;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when parsing throws, so unparseable input reports 0, the same as a valid
        // range.
        return 0;
    }


    public static boolean isDateLastThreeDays(String dateStart, String dateEnd) {
        SimpleDateFormat formater = new SimpleDateFormat("yyyyMMddHHmmss");

        try {
            Date d1 = formater.parse(dateStart);
            Date d2 = formater.parse(dateEnd);

            if (d1 != null && d2 != null) {
                // Exact instants to the second: a start after the end gives false, and the window
                // excludes exactly three days, so 71 hours 59 minutes is true and 72 hours is
                // false.
                long timeDiff = d2.getTime() - d1.getTime();

                // 计算时间差
                if (timeDiff < 0) {
                    return false;
                } else {
                    return timeDiff < 3 * 24 * 60 * 60 * 1000;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * 调整日期
     *
     * @param dateStart 开始时间
     * @param dateEnd   结束时间
     * @param randomSet 当前选中，0：开始，1：结束
     * @return 同时小于90天
     */
    public static String[] adjustDate(String dateStart, String dateEnd, int randomSet) {
        // Reads the whole-day gap first. When the start is after the end, or the gap exceeds 90
        // days, the date not being edited moves to 90 days from the edited one: randomSet 0 keeps
        // the start and 1 keeps the end. An in-range gap returns both dates unchanged.
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = formater.parse(dateStart);
            d2 = formater.parse(dateEnd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(d1);
        long l1 = c1.getTimeInMillis();

        Calendar c2 = Calendar.getInstance();
        c2.setTime(d2);
        long l2 = c2.getTimeInMillis();

        long daysToAdjust = (l2 - l1) / (1000 * 60 * 60 * 24);  // 时间间隔(天)
        if (daysToAdjust < 0) { //开始时间晚于结束时间
            if (randomSet == 0) {  // 当前选中开始时间
                // The end becomes 90 days after the chosen start, but no later than now; e.g. with
                // a start 10 days ago, start plus 90 is still ahead of now, so the end becomes
                // today.
                c2.setTime(d1);
                c2.add(Calendar.DAY_OF_MONTH, 90);
                d2 = c2.getTime();
                Date now = new Date();
                if (d2.after(now)) {
                    d2 = new Date();
                }
            }
            if (randomSet == 1) { // 当前选中结束时间
                c1.setTime(d2);
                c1.add(Calendar.DAY_OF_MONTH, -90);
                d1 = c1.getTime();
            }
        }

        if (daysToAdjust > 90) {   // 开始时间相隔结束时间大于90天
            if (randomSet == 0) { // 当前选中开始时间
                c2.setTime(d1);
                c2.add(Calendar.DAY_OF_MONTH, 90);
                d2 = c2.getTime();
                if (d1.after(d2)) {
                    d2 = d1;
                }
            }
            if (randomSet == 1) { // 当前选中结束时间
                c1.setTime(d2);
                c1.add(Calendar.DAY_OF_MONTH, -90);
                d1 = c1.getTime();
                if (d1.after(d2)) {
                    d1 = d2;
                }
            }
        }
        // Output is always "yyyy-MM-dd", so unpadded input comes back zero-padded.
        return new String[]{formater.format(d1), formater.format(d2)};
    }

}
