/*
 * Lets the user choose a date range and reports it through FinishDateSelectInterface together with
 * a DateType tag. Three preset buttons in one radio group report the last seven days, last month
 * or last three months at once. A second group holds start and end buttons that open a date wheel,
 * whose picks are written into the checked button's text. The confirm button validates that custom
 * range and reports it. Each choice also stores in SharePreUtil which preset or range end was
 * chosen last, and after reporting the fragment asks DismissDialogInterface to close its host.
 * getInstance hands back one shared fragment.
 */
package com.seltarel.urumqimetro.widget.datepick;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.utils.update.utils.SharePreUtil;

import java.util.Calendar;
import java.util.Locale;

public class CustomPickerFragment extends Fragment {

    /**
     * The single instance from getInstance. Because it is reused, its fields, including both
     * callbacks, keep their values between showings.
     */
    private static CustomPickerFragment customPickerFragment;

    private RadioButton startDateButton;
    private RadioButton endDateButton;

    private RadioButton lastSevenDayButton;

    private RadioButton lastMonthButton;

    private RadioButton lastThreeMothButton;


    private RadioGroup groupOne;

    private RadioGroup groupTwo;

    private DateWheelLayout dateWheelLayout;

    /**
     * Text parts of today's date, filled in init. currentDay is first "01" for the start button,
     * then today's day for the end button.
     */
    private String currentYear = "";
    private String currentMonth = "";
    private String currentDay = "";

    private Button confirm;

    private int startClickTimes = 0;
    private int endClickTimes = 0;
    /**
     * Receives each reported range as a DateType tag plus start and end strings.
     */
    private FinishDateSelectInterface finishDateSelectInterface;
    private DismissDialogInterface dismissDialogInterface;

    public static CustomPickerFragment getInstance() {
        if (customPickerFragment == null) {
            customPickerFragment = new CustomPickerFragment();
        }
        return customPickerFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_custom_layout, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        currentYear = String.valueOf(year);
        // Calendar.MONTH counts from 0, hence the +1. The two-digit format turns month 3 into
        // "03", matching the text that DateUtils.formatDate later splits into parts.
        int month = calendar.get(Calendar.MONTH) + 1;
        currentMonth = String.format(Locale.CHINA, "%02d", month);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        startDateButton = view.findViewById(R.id.startDate);
        // The start button shows the first day of the current month and the end button shows
        // today, so the default range is the month so far.
        currentDay = "01";
        startDateButton.setText(currentYear + "年" + currentMonth + "月" + currentDay + "日");
        currentDay = String.format(Locale.CHINA, "%02d", day);
        endDateButton = view.findViewById(R.id.endDate);
        endDateButton.setText(currentYear + "年" + currentMonth + "月" + currentDay + "日");

        lastSevenDayButton = view.findViewById(R.id.lastSevenDay);
        lastMonthButton = view.findViewById(R.id.lastMonth);
        lastThreeMothButton = view.findViewById(R.id.lastThreeMoth);

        groupOne = view.findViewById(R.id.radio_group_one);
        groupOne.setOnCheckedChangeListener(groupOneListener);
        groupTwo = view.findViewById(R.id.radio_group_two);
        groupTwo.setOnCheckedChangeListener(groupTwoListener);

        dateWheelLayout = view.findViewById(R.id.date_wheel);

        confirm = view.findViewById(R.id.confirm_button);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range is read from the two buttons' text, not from the wheel, so a picked
                // day counts only after onDateSelected has written it there.
                String startDataStr = startDateButton.getText().toString();
                String endDataStr = endDateButton.getText().toString();
                String startDate = DateUtils.formatDate(startDataStr);
                String endDate = DateUtils.formatDate(endDataStr);
                // A result of 1 means the start is after the end, and 2 means a span over three
                // months. Each shows a toast and reports nothing, while any other value accepts
                // the range.
                int dateValidate = DateUtils.isDateValidate(startDate, endDate);
                if (dateValidate == 1) {
                    Toast.makeText(requireContext(),"起始日期不能超过截止日期",Toast.LENGTH_SHORT).show();
                    return;
                } else if (dateValidate == 2) {
                    Toast.makeText(requireContext(),"时间跨度不能超过3个月",Toast.LENGTH_SHORT).show();
                    return;
                }
                // A custom range is reported as LAST_RANGE, with the formatted start and end.
                finishDateSelectInterface.finishRangeDateSelect(DateType.LAST_RANGE,startDate,endDate);
                if(dismissDialogInterface!=null){
                    dismissDialogInterface.dismissFragment();
                }

            }
        });

        // The wheel allows days from this fixed earliest day up to today, so no future day can be
        // picked.
        DateEntity startDate = new DateEntity();
        startDate.setYear(2016);
        startDate.setMonth(1);
        startDate.setDay(1);

        DateEntity endDate = new DateEntity();
        endDate.setYear(year);
        endDate.setMonth(month);
        endDate.setDay(day);

        dateWheelLayout.setRange(startDate,endDate);
        dateWheelLayout.setOnDateSelectedListener(onDateSelectedListener);

    }

    RadioGroup.OnCheckedChangeListener groupOneListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // -1 comes from clearCheck. Only a real selection clears the three preset flags before
            // the chosen one is set true, so at most one of them stays true.
            if (checkedId!=-1){
                SharePreUtil.putBoolean(requireContext(),"lastSevenDayKey",false);
                SharePreUtil.putBoolean(requireContext(),"lastMonthKey",false);
                SharePreUtil.putBoolean(requireContext(),"lastThreeMothKey",false);

            }
            // Each preset turns its text white, then reports its range and stores its flag only
            // when a result callback is set. It then dismisses and clears the group only when a
            // dismiss callback is set.
            switch (checkedId) {
                case R.id.lastSevenDay:
                    lastSevenDayButton.setTextColor(Color.parseColor("#FFFFFF"));
                    if (finishDateSelectInterface != null) {
                        String sevenDaysAgo = DateUtils.getSevenDaysAgo();
                        finishDateSelectInterface.finishRangeDateSelect(DateType.LAST_SEVEN_DAY, sevenDaysAgo, DateUtils.getCurrentDate());
                        SharePreUtil.putBoolean(requireContext(),"lastSevenDayKey",true);

                    }
                    if(dismissDialogInterface!=null){
                        dismissDialogInterface.dismissFragment();
                        // A RadioGroup reports only changes, so clearCheck lets the same preset
                        // fire again next time. It re-enters this listener with -1, which skips
                        // the reset and falls to default.
                        groupOne.clearCheck();
                    }
                    break;
                case R.id.lastMonth:
                    lastMonthButton.setTextColor(Color.parseColor("#FFFFFF"));
                    if (finishDateSelectInterface != null) {
                        // Element 0 is the start of last month's range and element 1 its end.
                        String[] lastMonthStartAndEnd = DateUtils.getLastMonthStartAndEnd();
                        finishDateSelectInterface.finishRangeDateSelect(DateType.LAST_MONTH, lastMonthStartAndEnd[0], lastMonthStartAndEnd[1]);
                        SharePreUtil.putBoolean(requireContext(),"lastMonthKey",true);

                    }
                    if(dismissDialogInterface!=null){
                        dismissDialogInterface.dismissFragment();
                        groupOne.clearCheck();
                    }
                    break;
                case R.id.lastThreeMoth:
                    lastThreeMothButton.setTextColor(Color.parseColor("#FFFFFF"));
                    if (finishDateSelectInterface != null) {
                        String threeMonthsAgo = DateUtils.getThreeMonthsAgo();
                        String[] split = threeMonthsAgo.split("-");
                        // The reported range runs from getThreeMonthsAgo up to today's date.
                        finishDateSelectInterface.finishRangeDateSelect(DateType.LAST_THREE_MOTH, threeMonthsAgo, DateUtils.getCurrentDate());
                        SharePreUtil.putBoolean(requireContext(),"lastThreeMothKey",true);

                    }
                    if(dismissDialogInterface!=null){
                        dismissDialogInterface.dismissFragment();
                        groupOne.clearCheck();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    RadioGroup.OnCheckedChangeListener groupTwoListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // As in group one, -1 skips the reset. A real selection clears both range flags before
            // the chosen end is marked true.
            if (checkedId!=-1){
                SharePreUtil.putBoolean(requireContext(),"rangeStartKey",false);
                SharePreUtil.putBoolean(requireContext(),"rangeEndKey",false);

            }
            switch (checkedId) {
                case R.id.startDate:
                    // The button text is turned by formatDate into hyphen-separated year, month
                    // and day, then parsed into a DateEntity. The wheel therefore opens on the
                    // date already shown.
                    String startDate = startDateButton.getText().toString();
                    String formatStartDate = DateUtils.formatDate(startDate);
                    String[] datas = formatStartDate.split("-");
                    DateEntity defaultValue = new DateEntity();
                    defaultValue.setYear(Integer.parseInt(datas[0]));
                    defaultValue.setMonth(Integer.parseInt(datas[1]));
                    defaultValue.setDay(Integer.parseInt(datas[2]));
                    dateWheelLayout.setDefaultValue(defaultValue);
                    // The wheel becomes visible only from these two cases, and its picks go to
                    // whichever button is checked.
                    dateWheelLayout.setVisibility(View.VISIBLE);
                    SharePreUtil.putBoolean(requireContext(),"rangeStartKey",true);

                    break;
                // Same steps as the start case, applied to the end button and its own flag.
                case R.id.endDate:
                    String endDate = endDateButton.getText().toString();
                    String formatEndDate = DateUtils.formatDate(endDate);
                    String[] data = formatEndDate.split("-");
                    DateEntity defaultValue1 = new DateEntity();
                    defaultValue1.setYear(Integer.parseInt(data[0]));
                    defaultValue1.setMonth(Integer.parseInt(data[1]));
                    defaultValue1.setDay(Integer.parseInt(data[2]));
                    dateWheelLayout.setDefaultValue(defaultValue1);
                    dateWheelLayout.setVisibility(View.VISIBLE);
                    SharePreUtil.putBoolean(requireContext(),"rangeEndKey",true);

                    break;
                default:
                    break;
            }
        }
    };

    OnDateSelectedListener onDateSelectedListener = new OnDateSelectedListener() {
        @Override
        public void onDateSelected(int year, int month, int day) {
            // Both buttons sit in groupTwo, so at most one is checked and only its text changes.
            // With neither checked, the pick is dropped.
            if (startDateButton.isChecked()) {
                startDateButton.setText(DateUtils.format(year) + "年" + DateUtils.format(month) + "月" + DateUtils.format(day) + "日");

            }
            if (endDateButton.isChecked()) {
                endDateButton.setText(DateUtils.format(year) + "年" + DateUtils.format(month) + "月" + DateUtils.format(day) + "日");

            }

        }
    };


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Without this callback, presets report their range but leave their button checked.
     */
    public void setDismissDialogInterface(DismissDialogInterface dismissDialogInterface){
        this.dismissDialogInterface = dismissDialogInterface;
    }

    public void setFinishDateSelectInterface(FinishDateSelectInterface finishDateSelectInterface) {
        this.finishDateSelectInterface = finishDateSelectInterface;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        startClickTimes = 0;
        endClickTimes = 0;
    }
}
