package com.seltarel.urumqimetro.activity.lineoperated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Line-code and station-name rules for timetable lookups. */
final class StationTimeRules {
    static final String LINE_1 = "61";
    static final String LINE_2 = "62";
    static final String STATION_LINE_1 = "01";
    static final String STATION_LINE_2 = "02";

    static final String LINE_MATCH =
            "((line_code = :lineCode"
                    + " OR (:stationLineCode != '' AND line_code = :stationLineCode))"
                    + " OR (:lineCode = '" + LINE_1 + "' AND (line_code IS NULL OR line_code = '')))";

    private StationTimeRules() {
    }

    static String storedLineCode(String lineCode) {
        String value = lineCode == null ? "" : lineCode.trim();
        return value.length() == 0 ? LINE_1 : value;
    }

    /**
     * For example, "2" and "02" both give "62", and "62" stays "62". Codes without a positive line
     * number, such as "0", "60" or letters, come back trimmed.
     */
    static String canonicalLineCode(String lineCodeValue) {
        if (lineCodeValue == null) {
            return LINE_1;
        }
        String value = lineCodeValue.trim();
        if (value.length() == 0) {
            return LINE_1;
        }
        Integer lineNumber = lineNumberOf(value);
        if (lineNumber != null && lineNumber.intValue() > 0) {
            return String.valueOf(60 + lineNumber.intValue());
        }
        return value;
    }

    /**
     * Goes through the stored form, so "61" and "1" both give "01", and "12" becomes "72" and then
     * "12". Codes without a line number come back in canonical form.
     */
    static String stationLineCode(String timeLineCode) {
        Integer lineNumber = lineNumberOf(canonicalLineCode(timeLineCode));
        if (lineNumber == null || lineNumber.intValue() <= 0) {
            return canonicalLineCode(timeLineCode);
        }
        return lineNumber.intValue() < 10 ? "0" + lineNumber : String.valueOf(lineNumber);
    }

    static boolean matchesQueryLine(String stored, String queryCode) {
        if (stored == null || stored.trim().length() == 0) {
            return LINE_1.equals(canonicalLineCode(queryCode));
        }
        return canonicalLineCode(queryCode).equals(canonicalLineCode(stored));
    }

    /**
     * Keeps the first of each canonical code, then orders by line number, with unnumbered codes
     * last and alphabetical among themselves; null gives an empty list.
     */
    static List<String> distinctLines(List<String> storedCodes) {
        List<String> lines = new ArrayList<String>();
        if (storedCodes == null) {
            return lines;
        }
        for (int i = 0; i < storedCodes.size(); i++) {
            String code = canonicalLineCode(storedCodes.get(i));
            if (!lines.contains(code)) {
                lines.add(code);
            }
        }
        Collections.sort(lines, new Comparator<String>() {
            @Override
            public int compare(String left, String right) {
                int order = lineOrder(left) - lineOrder(right);
                return order != 0 ? order : left.compareTo(right);
            }
        });
        return lines;
    }

    /**
     * Without a station line name, "61" gives "1号线"; unnumbered codes fall back to the canonical
     * code.
     */
    static String lineTitle(String timeLineCode, String stationLineName) {
        if (stationLineName != null && stationLineName.trim().length() > 0) {
            return stationLineName.trim();
        }
        Integer lineNumber = lineNumberOf(canonicalLineCode(timeLineCode));
        if (lineNumber != null && lineNumber.intValue() > 0) {
            return lineNumber + "号线";
        }
        return canonicalLineCode(timeLineCode);
    }

    /** Normalize menu/station names to timetable WORKDAY format (奎屯广场地铁站 -> 奎屯广场站). */
    static String timetableStationName(String stationName) {
        // A bare "地铁站" is too short to shorten and stays as it is; a trailing "站站" collapses to
        // one "站", and other non-empty names gain the suffix.
        if (stationName == null) {
            return "";
        }
        String name = stationName.trim();
        if (name.endsWith("地铁站") && name.length() > 3) {
            name = name.substring(0, name.length() - 3) + "站";
        }
        while (name.endsWith("站站") && name.length() > 1) {
            name = name.substring(0, name.length() - 1);
        }
        if (name.length() > 0 && !name.endsWith("站")) {
            name = name + "站";
        }
        return name;
    }

    static boolean sameStationName(String left, String right) {
        return timetableStationName(left).equals(timetableStationName(right));
    }

    /**
     * Only an exact "2%" gives "1%"; any other input, null included, gives "2%".
     */
    static String flipDirection(String stationDirCode) {
        String up = "2%";
        String down = "1%";
        return up.equals(stationDirCode) ? down : up;
    }

    private static int lineOrder(String canonical) {
        Integer lineNumber = lineNumberOf(canonical);
        return lineNumber != null && lineNumber.intValue() > 0 ? lineNumber.intValue() : 1000;
    }

    /**
     * Takes ASCII digits only, and overflow gives null. Values of 61 and above lose 60 ("72" gives
     * 12), while single digits, zero-led pairs and 1-59 stay as they are, which leaves "60" and
     * "000" as null.
     */
    private static Integer lineNumberOf(String value) {
        if (value == null || value.length() == 0 || !isDigits(value)) {
            return null;
        }
        int number;
        try {
            number = Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
            return null;
        }
        if (number >= 61) {
            return Integer.valueOf(number - 60);
        }
        if (value.length() == 1 || (value.length() == 2 && value.charAt(0) == '0')
                || (number > 0 && number < 60)) {
            return Integer.valueOf(number);
        }
        return null;
    }

    private static boolean isDigits(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) < '0' || value.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }
}
