/*
 * Static helpers that convert between strings and numbers, booleans, dates, maps and text, and all
 * of them return null, an empty string, false or the input instead of throwing on most bad input.
 * Number methods either parse plainly or go through strToNum and numToStr with a DecimalFormat
 * pattern. Date parsing without an explicit pattern trims the string, then getDateFmter picks a
 * SimpleDateFormat pattern from the first separator it finds and the string's length. Reflection
 * helpers read the declared fields of an object's runtime class into maps or follow dotted field
 * paths. The only shared mutable state is the static PADDING cache used by leftPad.
 */
package com.seltarel.urumchimetrocloudserver.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Converter {

    /**
     * A private constructor with only static members means the class is used purely through static
     * calls and is never instantiated.
     */
    private Converter() {
    }

    public static String intToStr(Integer value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    public static String intToStr(Integer value, String fmt) {
        return numToStr(value, fmt);
    }

    public static Integer strToInt(String value) {
        if (value == null) {
            return null;
        }
        // Integer.parseInt does not trim, so input like " 12" or "1.5" fails here and the method
        // returns null instead of throwing.
        Integer ti = null;
        try {
            ti = Integer.parseInt(value);

        } catch (Exception e) {

        }
        return ti;
    }

    public static Integer strToInt(String value, String fmt) {
        // The DecimalFormat pattern lets grouped input parse, e.g. "1,234" with "#,##0" gives the
        // number 1234, which is then narrowed to int.
        Number n = strToNum(value, fmt);
        if (n == null) {
            return null;
        }
        // intValue narrows whatever Number strToNum produced, so a fractional result loses its
        // fraction and a long outside int range wraps.
        return n.intValue();
    }

    public static Long strToLong(String value) {
        if (value == null) {
            return null;
        }
        Long ti = null;
        try {
            ti = Long.parseLong(value);

        } catch (Exception e) {

        }
        return ti;
    }

    public static Long strToLong(String value, String fmt) {
        Number n = strToNum(value, fmt);
        if (n == null) {
            return null;
        }
        return n.longValue();
    }

    public static String longToStr(Long value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    public static String longToStr(Long value, String fmt) {
        return numToStr(value, fmt);
    }

    public static Double strToDouble(String value) {
        if (value == null) {
            return null;
        }
        Double ti = null;
        try {
            ti = Double.parseDouble(value);

        } catch (Exception e) {

        }
        return ti;
    }

    public static Double strToDouble(String value, String fmt) {
        Number n = strToNum(value, fmt);
        if (n == null) {
            return null;
        }
        return n.doubleValue();
    }


    public static String doubleToStr(Double value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    public static String doubleToStr(Double value, String fmt) {
        return numToStr(value, fmt);
    }


    public static Float strToFloat(String value) {
        if (value == null) {
            return null;
        }
        Float ti = null;
        try {
            ti = Float.parseFloat(value);

        } catch (Exception e) {

        }
        return ti;
    }

    public static Float strToFloat(String value, String fmt) {
        Number n = strToNum(value, fmt);
        if (n == null) {
            return null;
        }
        return n.floatValue();
    }


    public static String floatToStr(Float value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    public static String floatToStr(Float value, String fmt) {
        return numToStr(value, fmt);
    }


    // ------------------ 开始数字类型字符串相互转化 -----------------------
    public static Number strToNum(String value, String fmt) {
        // The formatter is built before the try block, so only parse errors are swallowed below.
        DecimalFormat df = new DecimalFormat(fmt);
        Number n = null;
        try {
            // DecimalFormat.parse returns a Long when the text is a whole number that fits and a
            // Double otherwise, and any parse failure leaves n as null.
            n = df.parse(value);
        } catch (Exception e) {
        }
        return n;
    }

    public static String numToStr(Number value, String fmt) {
        if (value == null) {
            return null;
        }
        // A null or blank pattern falls back to the number's own toString, so callers can pass an
        // optional pattern straight through.
        if (fmt == null) {
            return value.toString();
        }
        fmt = fmt.trim();
        if (fmt.equals("")) {
            return value.toString();
        } else {
            // With "#,##0.00", for example, 1234.5 formats as "1,234.50".
            DecimalFormat df = new DecimalFormat(fmt);
            return df.format(value);
        }

    }
    // ------------------ 结束数字类型字符串相互转化 -----------------------

    public static String booleanToStr(Boolean flag) {
        if (flag == null) {
            return null;
        }
        return flag.toString();
    }

    public static Boolean strToBoolean(String flag) {
        // Null input yields false rather than null, unlike the other str-to-type methods here.
        Boolean b = false;
        if (flag == null) {
            return b;
        }
        flag = flag.trim();

        try {
            // parseBoolean is true only for "true" in any letter case, so after trimming " TRUE "
            // gives true and every other string gives false.
            b = Boolean.parseBoolean(flag);
        } catch (Exception e) {

        }
        return b;
    }


    /**
     * 从包含连接符 - 的字符串中，得到日期格式化器
     */
    private static String getDateFmterH(String value) {
        // Length alone picks the pattern for dash-separated input: 4 gives yyyy, 7 yyyy-MM, 10
        // yyyy-MM-dd, 13 adds hours, 16 adds minutes, and any other length uses the full pattern
        // with seconds.
        int len = value.length();
        String fmt = "yyyy-MM-dd HH:mm:ss";
        if (len == 4) {
            fmt = "yyyy";
        } else if (len == 7) {
            fmt = "yyyy-MM";
        } else if (len == 10) {
            fmt = "yyyy-MM-dd";
        } else if (len == 13) {
            fmt = "yyyy-MM-dd HH";
        } else if (len == 16) {
            fmt = "yyyy-MM-dd HH:mm";
        }
        return fmt;
    }


    /**
     * Same length table as the dash version, with slashes as the separator.
     */
    private static String getDateFmterS(String value) {
        int len = value.length();
        String fmt = "yyyy/MM/dd HH:mm:ss";
        if (len == 4) {
            fmt = "yyyy";
        } else if (len == 7) {
            fmt = "yyyy/MM";
        } else if (len == 10) {
            fmt = "yyyy/MM/dd";
        } else if (len == 13) {
            fmt = "yyyy/MM/dd HH";
        } else if (len == 16) {
            fmt = "yyyy/MM/dd HH:mm";
        }
        return fmt;
    }

    /**
     * Same length table as the dash version, with dots as the separator.
     */
    private static String getDateFmterD(String value) {
        int len = value.length();
        String fmt = "yyyy.MM.dd HH:mm:ss";
        if (len == 4) {
            fmt = "yyyy";
        } else if (len == 7) {
            fmt = "yyyy.MM";
        } else if (len == 10) {
            fmt = "yyyy.MM.dd";
        } else if (len == 13) {
            fmt = "yyyy.MM.dd HH";
        } else if (len == 16) {
            fmt = "yyyy.MM.dd HH:mm";
        }
        return fmt;
    }

    private static String getDateFmterZ(String value) {
        // Each Chinese unit character counts as one character of length, so "yyyy年" is 5,
        // "yyyy年MM月dd日" is 11, and 14 versus 15, 17 versus 18 and 20 versus 21 tell apart the
        // forms without and with a space before the time.
        int len = value.length();
        String fmt = "yyyy年MM月dd日  HH时mm分ss秒";
        if (len == 5) {
            fmt = "yyyy年";
        } else if (len == 8) {
            fmt = "yyyy年MM月";
        } else if (len == 11) {
            fmt = "yyyy年MM月dd日";
        } else if (len == 14) {
            fmt = "yyyy年MM月dd日HH时";
        } else if (len == 15) {
            fmt = "yyyy年MM月dd日 HH时";
        } else if (len == 17) {
            fmt = "yyyy年MM月dd日HH时mm分";
        } else if (len == 18) {
            fmt = "yyyy年MM月dd日 HH时mm分";
        } else if (len == 20) {
            fmt = "yyyy年MM月dd日HH时mm分ss秒";
        } else if (len == 21) {
            fmt = "yyyy年MM月dd日 HH时mm分ss秒";
        }
        return fmt;
    }

    /**
     * 从连续的字符串中，得到日期格式化器
     */
    private static String getDateFmterN(String value) {
        // For digit-only input, 4, 6 and 8 characters give year, year-month and full date, and 11
        // or 14 characters mean a date followed by a space and hours or hours and minutes.
        int len = value.length();
        String fmt = "yyyyMMdd HH:mm:ss";
        if (len == 4) {
            fmt = "yyyy";
        } else if (len == 6) {
            fmt = "yyyyMM";
        } else if (len == 8) {
            fmt = "yyyyMMdd";
        } else if (len == 11) {
            fmt = "yyyyMMdd HH";
        } else if (len == 14) {
            fmt = "yyyyMMdd HH:mm";
        }
        return fmt;
    }


    /**
     * 得到字符串相应的格式化器
     */
    private static String getDateFmter(String value) {

        // The checks run in this order, so a string with both a dash and a dot is read as
        // dash-separated, and a string with none of the four separators goes to the digit-only
        // table.
        if (value.contains("-")) {
            return getDateFmterH(value);
        } else if (value.contains("/")) {
            return getDateFmterS(value);
        } else if (value.contains(".")) {
            return getDateFmterD(value);
        } else if (value.contains("年")) {
            return getDateFmterZ(value);
        } else {
            return getDateFmterN(value);
        }

    }

    /**
     * 字符串转化为日期
     */
    public static Date strToDate(String value) {
        if (value == null) {
            return null;
        }
        // Trimming before the pattern is chosen matters because the pattern is picked by length,
        // and surrounding spaces would change it.
        value = value.trim();
        if (value.equals("")) {
            return null;
        }
        // For example, a 10-character dash-separated input selects yyyy-MM-dd and is then parsed
        // by the two-argument overload.
        String sf = getDateFmter(value);
        return strToDate(value, sf);
    }

    /**
     * 按照日期格式将字符串转化为日期
     *
     * @param sf    -- 日期格式
     */
    public static Date strToDate(String value, String sf) {
        // A new SimpleDateFormat per call means no instance is shared between threads, since that
        // class is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(sf);
        Date d = null;
        try {
            // Any parse failure yields null, which callers such as strToTimestamp and strToDateStr
            // use as their "not a date" signal.
            d = sdf.parse(value.trim());
        } catch (Exception e) {

        }
        return d;
    }

    public static String strToDateStr(String value, String outFmt) {
        Date d = strToDate(value);
        if (d == null) {
            // When the text cannot be parsed, or no output pattern is given, the original string
            // is returned unchanged, so this overload never turns non-date text into null.
            return value;
        }
        if (outFmt == null) {
            return value;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(outFmt);
        return sdf.format(d);
    }

    public static String strToDateStr(String value, String inFmt, String outFmt) {
        // Unlike the two-argument overload, this one returns null when the input does not match
        // inFmt, because dateToStr maps a null date to null.
        Date d = strToDate(value, inFmt);
        return dateToStr(d, outFmt);
    }

    public static String dateToyyyyMMddStr(Date d) {
        return dateToStr(d, "yyyy-MM-dd");
    }

    public static String dateToHHmmSStr(Date d) {
        return dateToStr(d, "HH:mm:ss");
    }

    public static String dateToyyyyMMddHHmmSStr(Date d) {
        return dateToStr(d, "yyyy-MM-dd HH:mm:ss");
    }

    public static String dateToStr(Date d, String fmt) {
        // A null pattern falls back to Date.toString rather than failing.
        if (d == null) {
            return null;
        }
        if (fmt == null) {
            return d.toString();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        return sdf.format(d);
    }

    public static Timestamp strToTimestamp(String dateSrt) {
        Date d = strToDate(dateSrt);
        if (d != null) {
            // The Timestamp carries the same millisecond value as the parsed Date.
            return new Timestamp(d.getTime());
        }
        return null;
    }

    public static String dateToDayStr(Date d) {
        if (d == null) {
            return null;
        }
        String[] gwdays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar c = Converter.getCalendar(d);
        // DAY_OF_WEEK 从 1（星期日）开始
        return gwdays[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 得到当前日期字符串
     */
    public static String getCurDateYYYYmmDD() {
        // Each of these current-time helpers reads the clock once and formats it in the default
        // time zone.
        Date d = new Date();
        return Converter.dateToyyyyMMddStr(d);
    }

    /**
     * 得到当前日期字符串
     */
    public static String getCurDateHHmmSS() {
        Date d = new Date();
        return Converter.dateToHHmmSStr(d);
    }

    /**
     * 得到当前日期字符串
     */
    public static String getCurDateYYYYmmDDHHmmSS() {
        Date d = new Date();
        return Converter.dateToyyyyMMddHHmmSStr(d);
    }

    private static Calendar getCalendar(Date d) {
        // A null date leaves the calendar at the current time, so the month helpers below fall
        // back to the current month.
        Calendar c = Calendar.getInstance();
        if (d != null) {
            c.setTime(d);
        }
        return c;
    }

    /**
     * 根据日期取月的第一天
     */
    public static Date getFirstDayOfMonth(Date sdate) {

        Calendar c = getCalendar(sdate);
        // Only the day of month changes, and the time of day of the input is kept.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /**
     * 根据日期取月的最后一天
     */
    public static Date getLastDayOfMonth(Date sdate) {

        Calendar c = getCalendar(sdate);
        // Moving to day 1 before adding a month keeps, for example, the 31st of a month from
        // rolling past a shorter following month; going to the 1st of the next month and stepping
        // back one day then lands on the last day of the input's month.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTime();
    }

    public static Date getDateAfterByDate(Date sdate, int day) {

        if (sdate == null) {
            return null;
        }
        // The long literal keeps the multiplication in long arithmetic, so large day counts do not
        // overflow int, and a negative day moves the date backwards by whole 24-hour spans.
        long t = sdate.getTime() + day * 86400000L;//计算 day 天后的毫秒数
        Date date = new Date(t);//得到 day 天后的日期
        return date;
    }

    public static String objToStrN(Object o) {
        if (o == null) {
            return null;
        }
        return o.toString();
    }

    public static String objToStrE(Object o) {
        if (o == null) {
            // This variant returns an empty string for null where objToStrN returns null.
            return "";
        }
        return o.toString();
    }


    public static String gbkToIso(String str) {
        try {
            // Each of these pairs encodes the text with the first charset and decodes those bytes
            // with the second, so isoToGbk applied to gbkToIso's output gives back the original
            // text; an unknown charset name returns the input unchanged.
            return new String(str.getBytes("GBK"), "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public static String isoToGbk(String str) {
        try {
            return new String(str.getBytes("ISO-8859-1"), "GBK");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public static String utfToGbk(String str) {
        try {
            return new String(str.getBytes("UTF-8"), "GBK");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public static String gbkToUtf(String str) {
        try {
            return new String(str.getBytes("GBK"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public static String isoToUtf(String str) {
        try {
            return new String(str.getBytes("ISO-8859-1"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public static String utfToIso(String str) {
        try {
            return new String(str.getBytes("UTF-8"), "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public static String strToStrEnDe(String str, String enc, String dec) {
        try {
            // Generic form of the fixed pairs above, with enc used to get the bytes and dec used
            // to rebuild the string.
            return new String(str.getBytes(enc), dec);
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }


    public static String encodeUtfStr(String myStr) {
        try {
            // URLEncoder writes spaces as "+" and other reserved characters as %XX escapes of
            // their UTF-8 bytes, and decodeUtfStr reverses this.
            myStr = URLEncoder.encode(myStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return myStr;

    }

    public static String decodeUtfStr(String myStr) {
        try {
            myStr = URLDecoder.decode(myStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return myStr;

    }

    /**
     * If the charset name is unknown the exception is swallowed and the input comes back
     * unencoded; decodeStr below behaves the same way.
     */
    public static String encodeStr(String myStr, String enc) {
        try {
            myStr = URLEncoder.encode(myStr, enc);
        } catch (UnsupportedEncodingException e) {
        }
        return myStr;

    }

    public static String decodeStr(String myStr, String dec) {
        try {
            myStr = URLDecoder.decode(myStr, dec);
        } catch (UnsupportedEncodingException e) {
        }
        return myStr;

    }

    public static Map<String, Object> objToMap(Object o) {
        // HashMap gives no key order, and only fields declared by the runtime class itself are
        // read, not those inherited from superclasses.
        Map<String, Object> map = new HashMap<String, Object>();

        Field[] dfs = o.getClass().getDeclaredFields();

        for (Field field : dfs) {
            // setAccessible lets private fields be read by reflection.
            field.setAccessible(true); //设置些属性是可以访问的
            try {
                Object val = field.get(o);
                // Fields holding null are left out, so a missing key and a null field look the
                // same to the caller.
                if (val != null) {
                    map.put(field.getName(), val);
                }


            } catch (Exception e) {
                // A field that cannot be read is logged through AppUtil and skipped while the
                // remaining fields are still collected.
                AppUtil.printException(e);
            }
        }
        return map;

    }

    /**
     * 将集合转化为map列表， 包括 以下格式的集合:<br>
     * 1. String list;<br>
     * 2. number list;<br>
     * 3. obj list;<br>
     */
    public static List<Map> collectionToListMap(Collection list){
        List<Map> mapList = new ArrayList<Map>();
        for(Object obj:list){
            Map mp = null;
            // Null elements are dropped, so the result can be shorter than the input collection.
            if (obj == null) {
                continue;
            }else if(obj instanceof String || obj instanceof Number){
                mp = new LinkedHashMap();
                // A plain value becomes a two-entry map with the value under both "code" and
                // "name"; LinkedHashMap keeps "code" before "name".
                mp.put("code", obj);
                mp.put("name", obj);
            }else {
                if (obj instanceof Map) {
                    // A Map element is added as the same instance, so later changes to it show
                    // through the returned list.
                    mp = (Map) obj;
                }else {
                    // Any other object is turned into a map of its non-null declared fields.
                    mp = voToMap(obj);
                }
            }
            mapList.add(mp);
        }
        return mapList;
    }
    public static Map voToMap(Object vo){
        Map mp = new HashMap();
        // This works like objToMap, reading only the runtime class's own declared fields and
        // skipping nulls, but returns a raw Map.
        Field[] fields = vo.getClass().getDeclaredFields();
        for(Field field:fields){
            String fname = field.getName();
            if(fname == null) continue;

            field.setAccessible(true);
            Object val = null;
            try{
                val = field.get(vo);

            }catch(Exception e){
                AppUtil.printException(e);

            }
            if(val != null){
                mp.put(fname, val);
            }

        }
        return mp;
    }

    public static String objToStr(Object obj){
        if(obj == null){
            return "";

        }
        if(obj instanceof Collection){
            // Elements are joined with commas, and a null element is appended as the text "null";
            // for example a list of 1, 2 and 3 gives "1,2,3".
            StringBuffer sb=new StringBuffer("");
            Collection lst = (Collection)obj;
            for(Object v: lst){
                sb.append(v).append(",");
            }
            if(lst.size() > 0){
                // Removing the last character drops the trailing comma; an empty collection skips
                // this and gives "".
                sb.delete(sb.length()-1, sb.length());
            }
            return sb.toString();
        }else if (obj instanceof Object[]) {
            StringBuffer sb=new StringBuffer("");
            Object[] lst = (Object[])obj;
            for(Object v: lst){
                sb.append(v).append(",");
            }
            if(lst.length > 0){
                sb.delete(sb.length()-1, sb.length());
            }
            return sb.toString();

        }
        return obj.toString();

    }

    public static String getFileExtention(String realFile){
        String ext = "";
        if(realFile == null) return "";
        // lastIndexOf takes only the final suffix, so "a.tar.gz" yields "gz", and a name without a
        // dot yields "".
        int i = realFile.lastIndexOf(".");
        if(i != -1){
            ext = realFile.substring(i + 1);
        }
        return ext;
    }

    public static void copy(File oldFile, File newFile) {
        InputStream in = null;
        OutputStream out = null;
        // Both streams and the copy buffer use 16 KB, and FileOutputStream creates or truncates
        // the target file.
        try {
            in = new BufferedInputStream(new FileInputStream(oldFile), 16384);
            out = new BufferedOutputStream(new FileOutputStream(newFile), 16384);
            byte[] buffer = new byte[16384];
            int len = 0;
            // read returns -1 at end of stream, which ends the loop, and each pass writes only the
            // len bytes actually read.
            while((len = in.read(buffer)) > 0){
                out.write(buffer, 0, len);
            }

        }catch (Exception e) {
            // Copy errors are logged and not rethrown, so a caller cannot tell a failed copy from
            // a successful one.
            AppUtil.printException(e);
        }finally{
            // Closing the output stream also flushes its buffer, so the last partial block reaches
            // the file here.
            try {
                if(in != null){
                    in.close();
                }
                if(out != null){
                    out.close();
                }
            }catch (Exception e) {
                AppUtil.printException(e);
            }

        }



    }


    public static String noHTML(String htmlStr) {
        String textStr = null;
        // Null or empty input returns null, not an empty string.
        if (htmlStr !=null && htmlStr.length() != 0) {
            Pattern p_script;
            Matcher m_script;
            Pattern p_html;
            Matcher m_html;

            // Script blocks are removed whole before generic tags are stripped, so their contents
            // do not leak into the text; (?s) lets .*? cross line breaks.
            String regEx_script = "(?s)<\\s*script[^>]*?>.*?<\\s*/script\\s*>"; //定义script的正则表达式

            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); //过滤script标签

            // br and p tags become the literal marker "[br]", which has no angle brackets and so
            // survives the generic tag removal that follows.
            String regEx_html = "<\\s*(br|p).*?>";                               //定义换行标签的正则表达式
            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll("[br]"); //替换换行标签
            // Any remaining <...> tag is removed, including closing tags such as </p>.
            String regEx_html2 = "(?s)<(.[^>]*?)>";                               //定义HTML标签的正则表达式
            Pattern p_html2 = Pattern.compile(regEx_html2, Pattern.CASE_INSENSITIVE);
            Matcher m_html2 = p_html2.matcher(htmlStr);
            htmlStr = m_html2.replaceAll(""); //过滤html标签

            // A line break followed by one or more whitespace characters is removed together with
            // that whitespace.
            String regEx_blank = "([\\r\\n])[\\s]+";
            Pattern p_blank = Pattern.compile(regEx_blank, Pattern.CASE_INSENSITIVE);
            Matcher m_blank = p_blank.matcher(htmlStr);
            htmlStr = m_blank.replaceAll(""); //替换掉

            // Comment markers are handled after tag stripping, first the closing "-->" and then
            // everything from "<!--" to the end of the line.
            String regEx_strike = "-->";
            Pattern p_strike = Pattern.compile(regEx_strike, Pattern.CASE_INSENSITIVE);
            Matcher m_strike = p_strike.matcher(htmlStr);
            htmlStr = m_strike.replaceAll(""); //过滤-->

            String regEx_strike_str = "<!--.*";
            Pattern p_strike_str = Pattern.compile(regEx_strike_str, Pattern.CASE_INSENSITIVE);
            Matcher m_strike_str = p_strike_str.matcher(htmlStr);
            htmlStr = m_strike_str.replaceAll(""); //过滤<!--

            String regEx_quote = "&(quot|#34);";                                //把 引号 替换下来
            Pattern p_quote = Pattern.compile(regEx_quote, Pattern.CASE_INSENSITIVE);
            Matcher m_quote = p_quote.matcher(htmlStr);
            htmlStr = m_quote.replaceAll("\"");

            String regEx_les = "&(lt|#60);";
            Pattern p_les = Pattern.compile(regEx_les, Pattern.CASE_INSENSITIVE);
            Matcher m_les = p_les.matcher(htmlStr);
            htmlStr = m_les.replaceAll("<");

            String regEx_gre = "&(gt|#62);";
            Pattern p_gre = Pattern.compile(regEx_gre, Pattern.CASE_INSENSITIVE);
            Matcher m_gre = p_gre.matcher(htmlStr);
            htmlStr = m_gre.replaceAll(">");

            String regEx_nbsp = "&(nbsp|#160);";
            Pattern p_nbsp = Pattern.compile(regEx_nbsp, Pattern.CASE_INSENSITIVE);
            Matcher m_nbsp = p_nbsp.matcher(htmlStr);
            // A non-breaking space entity is replaced by three ordinary spaces.
            htmlStr = m_nbsp.replaceAll("   ");

            String regEx_iexcl = "&(iexcl|#161);";
            Pattern p_iexcl = Pattern.compile(regEx_iexcl, Pattern.CASE_INSENSITIVE);
            Matcher m_iexcl = p_iexcl.matcher(htmlStr);
            htmlStr = m_iexcl.replaceAll("\u00a1");

            String regEx_cent = "&(cent|#162);";
            Pattern p_cent = Pattern.compile(regEx_cent, Pattern.CASE_INSENSITIVE);
            Matcher m_cent = p_cent.matcher(htmlStr);
            htmlStr = m_cent.replaceAll("\u00a2");

            String regEx_pound = "&(pound|#163);";
            Pattern p_pound = Pattern.compile(regEx_pound, Pattern.CASE_INSENSITIVE);
            Matcher m_pound = p_pound.matcher(htmlStr);
            htmlStr = m_pound.replaceAll("\u00a3");

            String regEx_copy = "&(copy|#169);";
            Pattern p_copy = Pattern.compile(regEx_copy, Pattern.CASE_INSENSITIVE);
            Matcher m_copy = p_copy.matcher(htmlStr);
            htmlStr = m_copy.replaceAll("\u00a9");

            // Named and numbered entities handled above are already converted, so this removes
            // only the numeric entities that are left.
            String regEx_html3 = "&#(\\d+);";
            Pattern p_html3 = Pattern.compile(regEx_html3, Pattern.CASE_INSENSITIVE);
            Matcher m_html3 = p_html3.matcher(htmlStr);
            htmlStr = m_html3.replaceAll("");

            // &amp; is decoded last so that text such as "&amp;lt;" ends as "&lt;" instead of
            // being decoded twice into "<".
            String regEx_and = "&(amp|#38);";                                //把 & 替换下来
            Pattern p_and = Pattern.compile(regEx_and, Pattern.CASE_INSENSITIVE);
            Matcher m_and = p_and.matcher(htmlStr);
            htmlStr = m_and.replaceAll("&");

            textStr = htmlStr;
        }
        return textStr;// 返回文本字符串
    }


    /**
     * 取得对象的属性值，属性名可用 . 分隔表示嵌套属性
     */
    public static Object getObjectValue(Object obj, String fieldStr) {
        Object val = null;

        try {
            // For "a.b.c" the loop first replaces obj with the value of a, then of b, and leaves
            // "c" to be read below.
            int li = fieldStr.indexOf(".");
            while(li != -1){
                // split takes the segment before the first dot, and the recursive call reads that
                // single field.
                obj = getObjectValue(obj, fieldStr.split("\\.")[0]);
                fieldStr = fieldStr.substring(li + 1);
                li = fieldStr.indexOf(".");
            }

            // Only fields declared by the current object's runtime class are found; a missing
            // field, a null object along the path or an access error all end in the catch and
            // return null.
            Field field = obj.getClass().getDeclaredField(fieldStr);
            field.setAccessible(true); // 设置些属性是可以访问的
            val = field.get(obj);// 得到此属性的值
        } catch (Exception e) {
        }

        return val;
    }

    private static final int PAD_LIMIT = 8192;

    public static String leftPad(String str, int size, char padChar) {
        if (str == null) {
            return null;
        }
        int pads = size - str.length();
        // When the string is already as long as size, or longer, the same instance is returned
        // without padding or truncation.
        if (pads <= 0) {
            return str; // returns original String when possible
        }
        // Pad counts above PAD_LIMIT go to the String overload, which fills them with a plain loop
        // and so keeps very long strings out of the PADDING cache.
        if (pads > PAD_LIMIT) {
            return leftPad(str, size, String.valueOf(padChar));
        }
        // For example, leftPad("42", 5, '0') needs 3 pads and returns "000" + "42" = "00042".
        return padding(pads, padChar).concat(str);
    }

    public static String leftPad(String str, int size, String padStr) {
        if (str == null) {
            return null;
        }
        // A null or empty pad string is replaced by a single space.
        if (isEmpty(padStr)) {
            padStr = " ";
        }
        int padLen = padStr.length();
        int strLen = str.length();
        int pads = size - strLen;
        if (pads <= 0) {
            return str; // returns original String when possible
        }
        // A single-character pad within the limit uses the cached char path.
        if (padLen == 1 && pads <= PAD_LIMIT) {
            return leftPad(str, size, padStr.charAt(0));
        }

        if (pads == padLen) {
            return padStr.concat(str);
        } else if (pads < padLen) {
            // When fewer pads are needed than the pad string is long, a prefix of it is used:
            // leftPad("7", 3, "abc") gives "ab7".
            return padStr.substring(0, pads).concat(str);
        } else {
            char[] padding = new char[pads];
            char[] padChars = padStr.toCharArray();
            // Longer padding cycles through the pad characters, e.g. leftPad("7", 6, "ab") needs 5
            // pads and gives "ababa7".
            for (int i = 0; i < pads; i++) {
                padding[i] = padChars[i % padLen];
            }
            return new String(padding).concat(str);
        }
    }

    /**
     * One cached pad string per char value, indexed by the char itself and shared by all callers;
     * entries only ever grow.
     */
    private static final String[] PADDING = new String[Character.MAX_VALUE];

    private static String padding(int repeat, char padChar) {
        // The cached string for this char is reused if present, otherwise a one-character string
        // starts the doubling.
        String pad = PADDING[padChar];
        if (pad == null) {
            pad = String.valueOf(padChar);
        }
        // Doubling reaches the needed length in a few steps, e.g. for 5 pads the length goes 1, 2,
        // 4 and then 8.
        while (pad.length() < repeat) {
            pad = pad.concat(pad);
        }
        // The longest string built so far is stored, so later requests up to that length need no
        // concatenation.
        PADDING[padChar] = pad;
        return pad.substring(0, repeat);
    }

    public static boolean isEmpty(String cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * 在字符串前补充 pad，直到字节长度达到 dstLen
     */
    public static String fmtStrBf(String sourceStr, String pad, int dstLen) {
        if (sourceStr == null) {
            return sourceStr;
        }

        // Length is counted in bytes of the platform default charset, so a CJK character can count
        // as more than one unit, e.g. three bytes under UTF-8.
        Charset cs = Charset.defaultCharset();
        int len = sourceStr.getBytes(cs).length;
        int remain = dstLen - len;
        StringBuffer sb = new StringBuffer();
        // pad is appended remain times whatever its own length, so source "ab" with pad "0" and
        // dstLen 5 gives "000ab", and a negative remain adds nothing.
        for (int i = 0; i < remain; i++) {
            sb.append(pad);
        }
        sb.append(sourceStr);
        return sb.toString();
    }

    /**
     * 在字符串后补充 pad，直到字节长度达到 dstLen
     */
    public static String fmtStrAf(String sourceStr, String pad, int dstLen) {
        if (sourceStr == null) {
            return sourceStr;
        }

        Charset cs = Charset.defaultCharset();
        // As in fmtStrBf, the shortfall is measured in default-charset bytes.
        int len = sourceStr.getBytes(cs).length;
        int remain = dstLen - len;
        StringBuffer sb = new StringBuffer(sourceStr);
        // The padding goes after the source text, and a multi-character pad adds its full length
        // on each pass.
        for (int i = 0; i < remain; i++) {
            sb.append(pad);
        }
        return sb.toString();
    }

}
