package com.seltarel.urumqimetro.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 描述：字符串转化工具类
 */
public class StringUtils {

    /**
     * String转Unicode
     */
    public static String string2Unicode(String string) {
        StringBuffer unicode = new StringBuffer();
        for (int i = 0; i < string.length(); i++) {
            // 取出每一个字符
            char c = string.charAt(i);
            // 转换为unicode
            unicode.append("\\u" + Integer.toHexString(c));
        }
        return unicode.toString();
    }

    /**
     * Unicode转字符串
     */
    public static String unicode2String(String unicode) {

        StringBuilder string = new StringBuilder();
        try {
            if (!TextUtils.isEmpty(unicode)) {

                String[] hex = unicode.split("\\\\u");
                for (int i = 1; i < hex.length; i++) {
                    int data = Integer.parseInt(hex[i], 16);
                    string.append((char) data);
                }
            }
            return string.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 给控件设置字体
     */
    public static void SetTypeFace(Context context, TextView textView, String fontUrl) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontUrl);
        textView.setTypeface(typeface);
    }

    /**
     * 去除所有空格
     */
    public static String removeAllSpace(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Removes only the ASCII space, so tabs, newlines and full-width spaces remain; null
            // or empty input gives "".
            return content.replace(" ", "");
        } else {
            return "";
        }
    }

    /**
     * 判断是否包含特殊字符
     */
    public static boolean isSpecialStr(String str) {
        //匹配任意非字母数字的字符
        String regEx = ".*[^a-zA-Z0-9]+.*";
        // True if any character is outside ASCII letters and digits, spaces and Chinese characters
        // included; an empty string gives false.
        return str.matches(regEx);
    }

    /**
     * 判断是否为强密码
     */
    public static boolean isStrongPassword(String str) {
        //8-16位，必须包含数字、小写字母和大写字母
        String regEx = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[a-zA-Z0-9]{8,16}$";
        // For example, "Abcdef12" passes, "abcdef12" fails for lack of a capital, and "Abcdef1!"
        // fails because symbols are not allowed at all.
        return str.matches(regEx);
    }


    /**
     * 设置EditText CharSequence类型hint字号
     *
     * @param editText editText控件
     * @param content  hint提示文字
     * @param size     文字大小，单位dp
     */
    public static void setTextHintSize(EditText editText, String content, int size) {
        SpannableString s = new SpannableString(content);
        // The true flag makes the size count in dp, and the span covers the whole hint text.
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(size, true);
        s.setSpan(textSize, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(s);
    }

    /**
     * 金额格式化
     *
     * @param price 以分为单位的整数字符串
     */
    public static String priceFormate(String price) {
        if (!TextUtils.isEmpty(price)) {
            DecimalFormat df = new DecimalFormat("0.00");
            //price 1/100
            return df.format(Integer.parseInt(price) * 0.01);
        } else {
            return "";
        }
    }

    /**
     * 复制内容到剪贴板
     */
    public static void copyTextToClipboard(Context context, String copyContent) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", copyContent);
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData);
    }
}
