package com.seltarel.urumqimetro.widget.datepick;

/**
 * MonthPickerFragment always passes "normal" as type, and its month and day are not zero-padded.
 */
public interface FinishDateSelectInterface {

    /**
     * 选中时间
     * @param type      按键类型标记
     * @param dateYear  年
     * @param dateMonth 月
     * @param dateDay   日
     */
    void finishDateSelect(String type, String dateYear, String dateMonth, String dateDay);


    /**
     * 选中时间段
     *
     * @param type      按键类型标记
     * @param startDate 开始日期
     * @param endDate   结束时间
     */
    void finishRangeDateSelect(String type, String startDate, String endDate);
}
