/*
 * Collects codes used in HTTP request and response fields, such as password state, login result,
 * bank card type, recharge type and SMS purpose. The fields are public static but not final, so
 * any code can reassign them and every reader then sees the new value.
 */
package com.seltarel.urumqimetro.utils.config;

/**
 * 所有http请求返回参数
 *
 */
public class TypeConfig {

    public static String PASSWORD_SET_TYPE_NO = "0";   //密码未设置

    public static String PASSWORD_SET_TYPE_YES = "1";   //密码已经设置

    public static int FAILED_LOGIN = 1;

    public static int SUCCESS_LOGIN = 0;

    public static String PASSWORD_MODIFY_TYPE = "2";

    public static String IS_DEFAULT_BANK_CARD = "0";//银行卡设编默认

    /**
     * The sense is inverted compared with PASSWORD_SET_TYPE: here "0" means a pay password is set
     * and "1" means it is not.
     */
    public static String HAVE_PAY_PASSWORD_FALSE = "1";//用户未设置密码

    public static String HAVE_PAY_PASSWORD_TRUE = "0";//用户已设置密码

    /**
     * Default is "0" and non-default is "1", the same "0" that IS_DEFAULT_BANK_CARD uses.
     */
    public static String BANK_DEFAULT_TRUE = "0";//银行卡默认
    public static String BANK_DEFAULT_FALSE = "1";//银行卡非默认

    public static String BANK_CARD_TYPE_DEBIT = "01";//借记卡

    public static String BANK_CARD_TYPE_CREDIT = "02";//信贷卡

    public static String BANK_CARD_TYPE_OTHER = "99";//其他

    public static String CERT_TYPE_NO = "0000";   //非黑名单用户

    public static String RECHARGE_TYPE_COMMON = "00";//普通充值

    public static String RECHARGE_TYPE_SUPPLEMENT = "01";//补充充值

    public static String APP_TYPE_ANDROID = "00";//Android

    public static String MAIN_ACTIVITY = "main_activity";

    public static int FOOTER_TYP = 1;//Android底部栏 0 无图标:1 有图标

    public static int SUCCESS = 0;
    public static int FAIL = 1;
    /**
     * Has no initializer, so it holds 0 until assigned, which is the same value as SUCCESS.
     */
    public static int OTHER_TYPE;



    /**
     * SMS purpose codes are four-digit strings, and SMS_TYPE_REGISTER has the same value as
     * CERT_TYPE_NO.
     */
    public static String SMS_TYPE_REGISTER = "0000";   //注册
    public static String SMS_TYPE_RESET_LOGIN_PASSWORD = "0001";   //重置登录密码
    public static String SMS_TYPE_MODIFY_MOBILE = "0002";   //修改手机号
    public static String SMS_TYPE_BIND_BANKCARD = "0003";   //绑定银行卡
    public static String SMS_TYPE_RESET_PAY_PASSWORD = "0004";   //重置支付密码
}
