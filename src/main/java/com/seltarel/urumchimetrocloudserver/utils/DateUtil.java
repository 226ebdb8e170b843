package com.seltarel.urumchimetrocloudserver.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and text conversion with a given pattern, e.g. "yyyyMMddHHmmss".
 */
public class DateUtil {

    /**
     * Returns null when the text is empty or does not match the pattern.
     */
    public static Date stringtoDate(String dateText, String format) {
        if (dateText == null || dateText.length() == 0 || format == null) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            sdf.setLenient(false);
            return sdf.parse(dateText);
        } catch (ParseException e) {
            AppUtil.printException(e);
        }
        return null;
    }

    /**
     * Returns "" for a null date.
     */
    public static String dateToString(Date date, String format) {
        if (date == null || format == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
