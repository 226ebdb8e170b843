package com.seltarel.urumqimetro.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import cn.com.brivotia.mobile.android.cert.InfosecCert;
import cn.com.brivotia.mobile.android.sign.InfosecSign;

import com.seltarel.urumqimetro.activity.lineoperated.FileSaveListener;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.rx.responsebean.AppVersionDetail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 工具类: clicks, bytes, dates, the timetable file and the certificate public key.
 */
public class Utils {

    /**
     * 两次点击间隔不能少于1000ms
     */
    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime = -MIN_DELAY_TIME;

    private static final String FILE_VERSION_SP = "station_time_file";
    private static final String FILE_VERSION_KEY = "fileVersion";

    /**
     * True when at least 1000 ms passed since the last accepted click, so a click may be handled.
     */
    public static synchronized boolean isFastClick() {
        long currentClickTime = SystemClock.elapsedRealtime();
        if (currentClickTime - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = currentClickTime;
            return true;
        }
        return false;
    }

    /**
     * Hex string to bytes, two characters per byte; spaces are ignored. Null or empty gives null.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.isEmpty()) {
            return null;
        }
        return Util.hexStringToBytes(hexString);
    }

    /**
     * 拼接两个字节数组; a null part counts as empty.
     */
    public static byte[] concatArray(byte[] first, byte[] second) {
        if (first == null) {
            first = new byte[0];
        }
        if (second == null) {
            second = new byte[0];
        }
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * int转4字节数组, high byte first.
     */
    public static byte[] intToBytesBig(int value) {
        return new byte[]{
                (byte) ((value >> 24) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) (value & 0xFF)
        };
    }

    /**
     * Formats a date as "yyyy-MM-dd HH:mm:ss"; null gives "".
     */
    public static String dateToString(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * Parses the server's "yyyyMMddHHmmss" form; "yyyy-MM-dd HH:mm:ss" and "yyyyMMdd" are also
     * accepted. Anything else gives null.
     */
    public static Date strToDateLong(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        String value = strDate.trim();
        String[] patterns = {"yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", "yyyyMMdd"};
        for (String pattern : patterns) {
            if (value.length() != pattern.length()) {
                continue;
            }
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * True when date2 is later than date1; both in "yyyyMMddHHmmss". Unparseable input gives
     * false.
     */
    public static boolean isDate2Bigger(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        try {
            Date d1 = format.parse(date1);
            Date d2 = format.parse(date2);
            return d2.getTime() > d1.getTime();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Escapes text the way JavaScript escape() does: ASCII letters, digits and @*_+-./ stay,
     * other characters below 256 become %XX and the rest %uXXXX.
     */
    public static String escape(String src) {
        if (src == null) {
            return "";
        }
        StringBuilder tmp = new StringBuilder(src.length() * 6);
        for (int i = 0; i < src.length(); i++) {
            char j = src.charAt(i);
            if (Character.isDigit(j) && j < 128 || Character.isLetter(j) && j < 128
                    || "@*_+-./".indexOf(j) >= 0) {
                tmp.append(j);
            } else if (j < 256) {
                tmp.append('%');
                if (j < 16) {
                    tmp.append('0');
                }
                tmp.append(Integer.toString(j, 16).toUpperCase(Locale.ROOT));
            } else {
                tmp.append("%u");
                String hex = Integer.toString(j, 16).toUpperCase(Locale.ROOT);
                for (int k = hex.length(); k < 4; k++) {
                    tmp.append('0');
                }
                tmp.append(hex);
            }
        }
        return tmp.toString();
    }

    /**
     * The login certificate's SM2 public key for dn, compressed and Base64 encoded (with the
     * default line breaks). "" when the certificate or key is missing.
     */
    public static String getPublicKey(String dn) {
        if (TextUtils.isEmpty(dn)) {
            return "";
        }
        String pubKey = new InfosecCert().getPublicKey(dn);
        byte[] pubKeyBytes = hexStringToBytes(pubKey);
        if (pubKeyBytes == null) {
            return "";
        }
        byte[] compressed = new InfosecSign().compressSMPubKey(pubKeyBytes);
        if (compressed == null) {
            return "";
        }
        return Base64.encodeToString(compressed, Base64.DEFAULT);
    }

    /**
     * True while this app's process is in the foreground, so dialogs may be shown.
     */
    public static boolean isRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.processName != null && info.processName.equals(context.getPackageName())) {
                        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                    }
                }
            }
        }
        // No process report: fall back on an open, unfinished screen.
        android.app.Activity current = AppManager.getAppManager().currentActivity();
        return current != null && !current.isFinishing();
    }

    /**
     * 已保存的站点时刻表版本, 0 before the first successful download.
     */
    public static int getFileVersion(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_VERSION_SP, Context.MODE_PRIVATE);
        return sp.getInt(FILE_VERSION_KEY, 0);
    }

    public static void saveFileVersion(Context context, int version) {
        SharedPreferences sp = context.getSharedPreferences(FILE_VERSION_SP, Context.MODE_PRIVATE);
        sp.edit().putInt(FILE_VERSION_KEY, version).apply();
    }

    /**
     * Writes the body to dir/name, replacing an older file, then calls saveSuccess. The body is
     * closed in every case.
     */
    public static void saveFile(okhttp3.ResponseBody body, String dir, String name, FileSaveListener listener)
            throws IOException {
        File directory = new File(dir);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(directory, name);
        File temp = new File(directory, name + ".tmp");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = body.byteStream();
            out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            if (out != null) {
                out.close();
            }
            if (in != null) {
                in.close();
            }
            body.close();
        }
        if (target.exists() && !target.delete()) {
            throw new IOException("cannot replace " + target);
        }
        if (!temp.renameTo(target)) {
            throw new IOException("cannot rename " + temp);
        }
        if (listener != null) {
            listener.saveSuccess();
        }
    }

    /**
     * Whether today is a working day (Monday to Friday) on the service day, which starts at 02:00.
     * datesType "01" uses the server time: the phone time corrected by the offset of the version
     * query; "00" uses the phone time.
     */
    public static boolean isWorkDay(Context context, String datesType) {
        long now = System.currentTimeMillis();
        if ("01".equals(datesType)) {
            AppVersionDetail detail = MetroApplication.getMetroApplication().getAppVersionDetail(context);
            if (detail != null) {
                try {
                    long offset = Long.parseLong(detail.getOffsetValue());
                    if ("2".equals(detail.getOffsetStatus())) {
                        now += offset * 1000L;
                    } else if ("1".equals(detail.getOffsetStatus())) {
                        now -= offset * 1000L;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(now - 2 * 3600 * 1000L);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day != Calendar.SATURDAY && day != Calendar.SUNDAY;
    }

    /**
     * Parses a time of day (e.g. "HH:mm:ss") as milliseconds since 1970-01-01 00:00 UTC, so that
     * adding or removing hours and formatting back with millsToFormat stays on the same clock.
     * Unparseable text gives 0.
     */
    public static long formatTimeToMill1970(SimpleDateFormat format, String time) {
        try {
            SimpleDateFormat utc = (SimpleDateFormat) format.clone();
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = utc.parse(time);
            return date == null ? 0 : date.getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Formats milliseconds from formatTimeToMill1970 back with the same pattern; a negative value
     * wraps to the previous day, e.g. -1 h gives "23:00:00".
     */
    public static String millsToFormat(SimpleDateFormat format, long mills) {
        long day = 24 * 3600 * 1000L;
        long value = ((mills % day) + day) % day;
        SimpleDateFormat utc = (SimpleDateFormat) format.clone();
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new Date(value));
    }

    /**
     * "HH:mm:ss" to "HH:mm"; other text is returned unchanged.
     */
    public static String timeFormat(String time) {
        if (time != null && time.length() == 8 && time.charAt(2) == ':' && time.charAt(5) == ':') {
            return time.substring(0, 5);
        }
        return time;
    }

    /**
     * Milliseconds from now until target, both "HH:mm:ss"; 0 when either cannot be read or the
     * target has passed.
     */
    public static long timeCountDow(String target, String now) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        long targetMills = formatTimeToMill1970(format, target);
        long nowMills = formatTimeToMill1970(format, now);
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(now)) {
            return 0;
        }
        long difference = targetMills - nowMills;
        return difference > 0 ? difference : 0;
    }
}
