// Stand-in for AndroidPicker WheelPicker (not served): only the members this project calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels limited to a range. When neither end of the range has a day the
 * day wheel is hidden (year-month picking) and the first of the month is reported.
 */
public class DateWheelLayout extends LinearLayout implements WheelView.OnWheelChangedListener {

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();
    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setOnWheelChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        // This stub hides the day wheel whenever neither end of the range has a day, while the
        // library picks its wheels through setDateMode and does not infer them from the range.
        boolean withDay = startValue.getDay() > 0 || endValue.getDay() > 0;
        dayWheel.setVisibility(withDay ? VISIBLE : GONE);
        if (selectedYear == 0) {
            select(startValue.getYear(), startValue.getMonth(), startValue.getDay());
        } else {
            select(selectedYear, selectedMonth, selectedDay);
        }
    }

    /** Moves the wheels to the value (kept inside the range) without telling the listener. */
    public void setDefaultValue(DateEntity value) {
        select(value.getYear(), value.getMonth(), value.getDay());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    private int reportedDay() {
        return dayWheel.getVisibility() == VISIBLE ? selectedDay : 1;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (view == yearWheel) {
            select(years.get(position), selectedMonth, selectedDay);
        } else if (view == monthWheel) {
            select(selectedYear, months.get(position), selectedDay);
        } else {
            select(selectedYear, selectedMonth, days.get(position));
        }
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(selectedYear, selectedMonth, reportedDay());
        }
    }

    private void select(int year, int month, int day) {
        DateEntity start = startValue != null ? startValue : date(1900, 1, 1);
        DateEntity end = endValue != null ? endValue : date(2100, 12, 31);
        selectedYear = fill(years, yearWheel, start.getYear(), end.getYear(), year, "%d年");
        boolean firstYear = selectedYear == start.getYear();
        boolean lastYear = selectedYear == end.getYear();
        selectedMonth = fill(months, monthWheel, firstYear ? Math.max(1, start.getMonth()) : 1,
                lastYear && end.getMonth() > 0 ? end.getMonth() : 12, month, "%02d月");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int lo = firstYear && selectedMonth == start.getMonth() ? Math.max(1, start.getDay()) : 1;
        int hi = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (lastYear && selectedMonth == end.getMonth() && end.getDay() > 0) {
            hi = Math.min(hi, end.getDay());
        }
        selectedDay = fill(days, dayWheel, lo, hi, day, "%02d日");
    }

    /** Puts lo..hi on the wheel, selects the value (clamped) and returns it. */
    private static int fill(List<Integer> values, WheelView wheel, int lo, int hi, int value,
            String format) {
        hi = Math.max(lo, hi);
        values.clear();
        List<String> labels = new ArrayList<>();
        for (int i = lo; i <= hi; i++) {
            values.add(i);
            labels.add(String.format(format, i));
        }
        int chosen = Math.max(lo, Math.min(hi, value));
        wheel.setData(labels);
        wheel.setDefaultPosition(chosen - lo);
        return chosen;
    }

    private static DateEntity date(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDay(day);
        return entity;
    }
}
