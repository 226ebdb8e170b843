/*
 * Shows a date wheel limited to the range from month 1 of 2017 to the current month. On confirm it
 * reports the pick twice through FinishDateSelectInterface: once as year, month and day strings,
 * and once as the first and last day of that month. The pick lives in mYear, mMonth and mDay.
 * initView fills these with the current month, the wheel listener updates them, and onResume
 * overwrites year and month with the last confirmed value from shared preferences, so reopening
 * starts at the previous choice. Callbacks left unset are skipped.
 */
package com.seltarel.urumqimetro.widget.datepick;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.utils.update.utils.SharePreUtil;

import java.text.ParseException;
import java.util.Calendar;

public class MonthPickerFragment extends Fragment {

    /**
     * Static, so after the first getInstance call the same fragment and its fields are reused
     * between shows.
     */
    private static MonthPickerFragment monthPickerFragment;
    private Button confirmButton;
    private DateWheelLayout dateWheelLayout;
    private DismissDialogInterface dismissDialogInterface;
    private FinishDateSelectInterface finishDateSelectInterface;
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    /**
     * Key for the last confirmed date, stored as unpadded year-month-day text and read back in
     * onResume.
     */
    private final String MONTH_PICK_KEY="MONTH_PICK_KEY";
    public MonthPickerFragment() {
    }

    public static MonthPickerFragment getInstance() {
        if (monthPickerFragment == null) {
            monthPickerFragment = new MonthPickerFragment();
        }
        return monthPickerFragment;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_month_picker_layout, container, false);
        initView(view);
        return view;
    }


    private void initView(View view) {

        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH) + 1;
        mYear = year;
        mMonth = month;
        // Confirming without touching the wheel reports day 1 of the current month.
        mDay = 1;
        confirmButton = view.findViewById(R.id.confirm_button);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissDialogInterface != null) {
                    dismissDialogInterface.dismissFragment();
                }
                if (mYear==0){
                    mYear=year;
                    mMonth=month;
                }
                if (finishDateSelectInterface != null) {
                    finishDateSelectInterface.finishDateSelect("normal", "" + mYear, "" + mMonth, "" + mDay);
                    // Built without zero padding, e.g. "2023-7-15". The same string is stored
                    // and later split in onResume.
                    String dateStr = mYear + "-" + mMonth + "-" + mDay;
                    // Saved before the range is computed, so the choice persists even if parsing
                    // fails.
                    SharePreUtil.putString(requireContext(),MONTH_PICK_KEY ,dateStr);
                    try {
                        // Month 2 of a leap year gives the 1st and the 29th, both padded as
                        // "yyyy-MM-dd".
                        String[] timeArray = DateUtils.getFirstAndLastDayOfMonth(dateStr);
                        finishDateSelectInterface.finishRangeDateSelect("normal", timeArray[0], timeArray[1]);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        dateWheelLayout = view.findViewById(R.id.date_wheel);
        DateEntity startValue = new DateEntity();  //2017年1月 - 当前月
        startValue.setYear(2017);
        startValue.setMonth(1);

        DateEntity endValue = new DateEntity();
        endValue.setYear(year);
        endValue.setMonth(month);

        // The current month is both the upper bound and the default; onResume runs after this and
        // may replace the default.
        dateWheelLayout.setRange(startValue, endValue);
        dateWheelLayout.setDefaultValue(endValue);
        dateWheelLayout.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Keeps the three fields in step with the wheel, so the confirm handler reports
                // the latest choice.
                mYear = year;
                mMonth = month;
                mDay = day;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores only year and month; mDay keeps its value.
        String selectDate = SharePreUtil.getString(requireContext(), MONTH_PICK_KEY, null);
        if (!TextUtils.isEmpty(selectDate)){
            String[] split = selectDate.split("-");
            DateEntity endValue = new DateEntity();
            endValue.setYear(Integer.parseInt(split[0]));
            endValue.setMonth(Integer.parseInt(split[1]));
            dateWheelLayout.setDefaultValue(endValue);
            mYear = Integer.parseInt(split[0]);
            mMonth = Integer.parseInt(split[1]);
        }
    }

    public void setDismissDialogInterface(DismissDialogInterface dismissDialogInterface) {
        this.dismissDialogInterface = dismissDialogInterface;
    }

    /**
     * Replaces any earlier callback; null clears it, and confirm then skips both range and date
     * reports.
     */
    public void setFinishDateSelectInterface(FinishDateSelectInterface finishDateSelectInterface) {
        this.finishDateSelectInterface = finishDateSelectInterface;
    }
}
