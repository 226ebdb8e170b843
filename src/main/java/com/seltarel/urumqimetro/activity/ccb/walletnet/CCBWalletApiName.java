/*
 * Names the wallet service API methods as string constants. Request classes in this package copy
 * one of them into their apiName field when constructed, as OptionsPaymentRequest and
 * QRCodeConsumeNotifyRequest do.
 */
package com.seltarel.urumqimetro.activity.ccb.walletnet;

/**
 * Package-private, so only classes in this package can read these names.
 */
class CCBWalletApiName {

    /**
     * 用户查询
     */
    public static String WALLET_INFO = "WalletInfo";

    /**
     * 二维码刷新
     */
    public static String REFRESH_RIDE_CODE = "RefreshRideCode";

    /**
     * 已开通支付列表查询
     */
    public static String PAYMENT_LIST = "PaymentList";

    /**
     * 用户注销
     */
    public static String  CLOSE_WALLET = "CloseWallet";

    /**
     * 银行卡寄存器鉴权(静默签约)
     */
    public static String OPTIONS_PAYMENT = "OptionsPayment";

    /**
     * 签约
     */
    public static String PAY_SIGN = "PaySign";

    /**
     * 人脸识别状态查询
     */
    public static String FACE_INFO = "FaceInfo";

    /**
     * 关闭人脸识别
     */
    public static String CLOSE_FACE = "CloseFace";

    /**
     * 充值和交易查询
     */
    public static String USER_ADVANCE = "UserAdvance";

    /**
     * 乘车码消费通知
     */
    public static String QRCODE_CONSUME_NOTIFY ="qRCodeConsumeNotify";
}
