/*
 * Holds the app's shared codes, storage keys and service settings as static string fields, grouped
 * by ride-code flags, local-storage flags, payment channels, date-range keys and endpoints. The
 * same short digits recur across groups, with "0" and "1" meaning something different in each, so
 * a value only makes sense next to the group it is compared against. Fields without final can be
 * reassigned at runtime. None of them are written by Java serialization, because static fields are
 * never part of an object's serialized state.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * @Description: 常量
 */
public class Constants implements Serializable {

    //二维码信息
    public static String QRTYPEFLAG_NORMAL = "00";//普通乘车码
    /**
     * Ride-code type flags are two-digit strings, so a check must compare against "01", not "1".
     */
    public static String QRTYPEFLAG_DAY = "01";//日票乘车码
    public static String QRTYPEFLAG_TIME = "02";//时间票乘车码
    /**
     * The sense is inverted: "0" means password-free payment is on and "1" means it is off.
     */
    public static String QRHAVENOPWDTYPE_YEST= "0";//是免密支付
    public static String QRHAVENOPWDTYPE_NO= "1";//未开通免密支付
    public static String SIGNBUSINESSNO_CLOUD= "0";//闪乘
    public static String SIGNBUSINESSNO_QRCODE= "1";//二维码乘车
    /**
     * Lock state follows the same pattern, with "0" for locked and "1" for unlocked.
     */
    public static String LOCKED= "0";//闭锁
    public static String UNLOCKED= "1";//未闭锁
    /**
     * These four are identifiers that pick a kind of reminder, not the text shown to the user.
     */
    public static String CARD_USE_NOTICE= "CardValidateNotice";//密码验证提醒
    public static String UNACTIVE_NOTICE= "ValidateNotice";//未激活或激活中提醒
    public static String LEFT_TIME_AND_VALIDATE_NOTICE= "leftTimeAndValidateNotice";//剩余时间及未激活或激活中提醒
    public static String LEFT_TIME_NOTICE= "leftTimeNotice";//剩余时间提醒

    //二维码乘车码本地存储key
    public static String USING_TYPE= "0";
    /**
     * USING_TYPE and BUY_TYPE share their values with UNPAYSIGN and PAYSIGN, so a bare stored "0"
     * or "1" cannot say which of these flags it came from.
     */
    public static String BUY_TYPE="1";
    public static String PAYSIGN= "1";//代缴费乘车码
    public static String UNPAYSIGN= "0";//非代缴费乘车码

    //支付渠道
    public static String PAY_TYPE_UNION= "0";//银联
    /**
     * Payment-type codes run from "0" to "4" and then skip to "6", so there is no code "5".
     */
    public static String PAY_TYPE_WECHAT= "1";
    public static String PAY_TYPE_ALI= "2";
    public static String PAY_TYPE_CCB= "3";
    public static String PAY_TYPE_UP= "4";
    public static String PAY_TYPE_YIZHIFU= "6";
    public static String CHANNELTYPE_UNION= "0";//银联
    public static String CHANNELTYPE_WECHAT= "1";
    public static String CHANNELTYPE_ALI= "2";
    /**
     * CHANNELTYPE_CCB is "5" while PAY_TYPE_CCB is "3". Every other channel code equals its
     * payment-type code, so converting between the two sets needs a lookup for this entry and not
     * a plain copy.
     */
    public static String CHANNELTYPE_CCB= "5";
    public static String CHANNELTYPE_UP= "4";
    public static String CHANNELTYPE_YIZHIFU= "6";
    /**
     * Operation codes are two digits, "01" to set a default and "00" to unbind.
     */
    public static String OPERATIONTYPE_SETDEFAULT= "01";//设置默认
    public static String OPERATIONTYPE_UNBIND= "00";//解绑

    /**
     * Code that writes a value and code that reads it must use the same key name, so renaming one
     * of these keys stops older readers from finding values saved under the old name.
     */
    public static final String MONTH_PICK_KEY= "MONTH_PICK_KEY";//月份
    public static final String RANGE_START_DATE= "range_start_date";//范围日期开始时间
    public static final String RANGE_END_DATE= "range_end_date";//范围日期结束时间
    public static final String HAVE_TIME_TIKET= "have_time_ticket";//是否有可用的时间卡

    public static String mRiskKey= "zFQQNLRW9JWKfd6rfCISuaiNP4LX77avFDKkFlr9/WOc0d3INORqJhAkpG//dhXFALP5VrYs5zBeRthAYdfa3JqKgXoNstVzxmqfmwMUcbcZgZjp6ysd4MJPTsU6KMu5Pf8ewuVKdoqX85su7jU/2BN9MzJv9pvl3ydCl+/jvoq+kCxfYFb2sngrh2cRIagu9qj8hjQkY3dwAyCNW+TFu2qKUtdn0aRUrgPuDrEyadGp1ufsMmBR9MDy/7u5QNPxmOVAykRb5/KOaDyAe+3DLuG";

    public static final String LAST_SEVEN_DAY_KEY= "lastSevenDayKey";//最近7天类型
    public static final String LAST_MONTH_KEY= "lastMonthKey";//最近一个月类型
    public static final String LAST_THREE_MOTH_KEY= "lastThreeMothKey";//最近三个月类型
    public static final String RANGE_START_KEY= "rangeStartKey";//日期时间范围开始时间类型
    public static final String RANGE_END_KEY= "rangeEndKey";//日期时间范围结束时间类型
    public static final String SP_TAB_POSITION_KEY= "SP_TAB_POSITION_KEY";//首页选中tab位置
    public static final String WALLET_APP_KEY= "YOUR_WALLET_APP_KEY";//钱包key
    public static final String ESAFEKEY="8PPrlOYWm4b/JAx2cGVhkq74LD/V9jjKZsF8r1TkndYncBL5unrjxPqKk+g0bf9xXzwnIIqGTMGhbcr11PuosSVvVCN7/9+wn5ARYZDKJtZQH4m4hjz4nhenXmpBYs6FxeGMx8N+9uO8euBsYUGaNA7oSHG99to3mSPFvJgnTHtagFRBAKTq/PkdWh76QD0L1PqJB3DrmKC9+kWkGnb4na2+Y3UZsrzz/bhacaImD9HcYhVY3u9Vj30c6svFiZKbwn2Eh3aMzspVhneRL55z8noZspcr0iIoR76WXZ/77EQeKFGMTnH8GSeDGmMR4UWQllcUazalNsk5dABE5wFXMj7SG2BAEuTwyr/UawI9g7IYZELngiShz4V3rnJ5KpY+3fNd7IcXfTasvfSvHycz8gjuVy285dW/Fy1ytWZ25FuhFlu/KtiWK9eXd7wt9jJhQE1eXWVNcaPF5TBtQzwxNEkubiOKVuXzlyH1fNUBWkiCLFCPMicN+5ahmQwZz9WfSQhbHxTaf4vfZjsjPVh0Ul4Gqw5X9pYry6GM0YzMCFBqlTFQcKa1OxXdQq0ziMJ8aJK2dgBvUfEvqmsHQrCNSFA2oNG+F51AdRGD27DFj8UVdb2VipHJBBlPydPwp10nI/bW36P2MH7Vyt0zZVGcZAxzVL2fYbPRws/SZ62x3jJfWhVyyNyktYFNEY/nQZB8ZkXr+9uv5ydWt/lCmWNsuBV1ffTH9ujnb5lqwWFr0gZ5/XpnV2GbKStCq4hi38C1zjUufJeLmw3c7XD4DVvSkHxcdFSrVutXFXdd1Za8q5dpO2JvMzhSs1SoMY67LhT8dj/TZKJEiF0TWKBwpG4kgU/XDt1v+mNRxAuIuWVjLH05Qrdmt4cI4WRmIdbsQHa2AdYFb9npADO0uEQBPjo/rLIwY5rP0epUYSW1htRkY1i3pzSKN2+8TXWPsPfrjr/zyyX0vx65u5Wmtp8zTkbQ/7r9ROu0asGnrtFoXUBgulxPsMKwdroaxxVdmQd3CX1kzSDhArfqCpWwvilgfP1FuC8ZGr8M6xNo3uWbi3kAVaxNX21gLME+3zZBVqHkmxSO4VoJsAb2jLSEbsqOcAQdNmhrAVvs2cSQ7gXvBQIZRU6YMQCaU20KKZe/Qwgai6I/YdC5UNaHojFJH028I4ju4nikB4pbglzLpXT0aV7t5ZYub4ZYOEN+fweMaO2Nr2yQJfVsgWWUwUVml+dkDaR3m6Re3OHGGmLbOkQRqkekr3OzwnR17d0kBiVAVytoiKcHeoy1XXD3HY3BSQheUYUh+89yxSgqor8cQq5zsT8DmI0=";

    public static String S_PUBLIC_URL = "https://open.ccb.cn/api/android/";
    //微信
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * APP_ID and AUTHOR_APP_ID hold the same value but are separate fields, so either one can be
     * changed alone.
     */
    public static String AUTHOR_APP_ID = "YOUR_WECHAT_APP_ID";
    //建行
    public static String BPUBLICURL = "https://app.metro.example:10443/androidSign/getMerchantSign";
    public static String S_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgQ6fYsQ+KBx4wVGbsGV1uaCLpZaLMUZRoawliWrUsW59DbIRhq600LOsV5/ogW7M4ZM9wEu2mXyPVP+QOgu1a0liCxfyvpue4F10TDBmCRO3OAE8rq3TkHS+cl1Q1XUSUkzr8jXLesEcaUZY91EUCI6PfAi9B9IRmPN6zB4kNw+6oLoJXAcr/vMOkWlFBchWRKa1PCYVTVEGEKiiHURfPan7VJ1KvlLmp5IPquF58OfspZWlAxrcZWDCqYnywuPhyF3s3kF3pKV4vF6LReVwA1VmZjP86PwvKn3BuEnie0PD79rws1IkIGclXR6MSFgIhLaLQFLNS/unSYADm/jQ2QIDAQAB";
    /**
     * B_PUBLIC_KEY is final and S_PUBLIC_KEY is not, so only S_PUBLIC_KEY can be replaced at
     * runtime.
     */
    public static final String B_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmPXey88zW4YMcaVW0Ca5UeZkk0laeJeuQWuIlBIvfuqAob1TtEJTaOxCHscfziurjxwbZUfhf2TUyQOFtZTCnA26dtmvmSVJenomrn69tCjtigqkPZZPAXR559Z555pdXKEE71edNAyc9j5SAf1TVHtDrlgOY5sRBAV2TgWX7tYsyrCMxY1K1qIWJSLVkqdDpkAxn4Zs0t5DUpZZb3sb4IP8ErfomzYoQ2cvWHp8t/4MvgFPNw1c3jRhJBmpuwN3eQGfbH5mREwEoxh9RwlsC/azJnFMYG3F9PE8AM5J5ovJkIfsxdc81Clq5gMQecmjxlGMGB3/WZTM4nK1wzJQEwIDAQAB";

    /**
     * This is a bare file name with no directory part.
     */
    public static String stationTimeFileName="station.json";

}
