/*
 * Holds operation names as public static strings, one constant per operation, so callers share one
 * spelling instead of repeating literals. Most values are "Cloud", then an area such as Comn,
 * Trans, Bank, Card, DayCard or User, then a phrase in PascalCase, and the constant name is that
 * value in upper snake case. Several values break this pattern in case, spelling or prefix; those
 * are noted below. The string value, not the constant name, is what any code reading these
 * constants receives, so its exact case and spelling must be kept.
 */
package com.seltarel.urumchimetrocloudserver.constant;

public class ApiNameConstant {

    /**
     * Common services: SMS, sign types, QR checks, feedback, news, fares, lines and stations, log
     * upload, ad pictures, app versions and QR orders, all under "CloudComn".
     */
    public static String CLOUD_COMN_SMS_SEND = "CloudComnSmsSend";

    public static String CLOUD_COMN_SMS_CHECK = "CloudComnSmsCheck";

    public static String CLOUD_COMN_SIGN_TYPE_QUERY = "CloudComnSignTypeQuery";

    public static String CLOUD_COMN_QR_CHECK = "CloudComnQrCheck";

    public static String CLOUD_COMN_OPINION_QUERY_DETAIL = "CloudComnOpinionQueryDetail";

    public static String CLOUD_COMN_OPINION_QUERY_LIST = "CloudComnOpinionQueryList";

    public static String CLOUD_COMN_OPINION_FEEDBACK_SUBMIT = "CloudComnOpinionFeedbackSubmit";

    public static String CLOUD_COMN_NEWS_QUERY_LIST = "CloudComnNewsQueryList";

    public static String CLOUD_COMN_METRO_TICKET_PRICE_QUERY = "CloudComnMetroTicketPriceQuery";

    public static String CLOUD_COMN_METRO_LINE_AND_STATION = "CloudComnMetroLineAndStation";

    /**
     * The value spells "Logfile" as one word and ends in "SC", unlike the split LOG_FILE in the
     * constant name.
     */
    public static String CLOUD_COMN_APP_LOG_FILE_UPLOAD_SC = "CloudComnAppLogfileUploadSC";

    /**
     * The value capitalises "AD" separately, where the constant name reads ADPIC.
     */
    public static String CLOUD_COMN_ADPIC_QUERY = "CloudComnADPicQuery";

    public static String CLOUD_COMN_APP_VERSION_QUERY = "CloudComnAppVersionQuery";

    public static String CLOUD_COMN_APP_VERSION_DOWNLOAD = "CloudComnAppVersionDownload";

    public static String CLOUD_COMN_QR_ORDER_LIST_QUERY = "CloudComnQrOrderListQuery";

    public static String CLOUD_COMN_QR_ORDER_INFO_QUERY = "CloudComnQrOrderInfoQuery";

    public static String CLOUD_COMN_QR_ORDER_REFUND = "CloudComnQrOrderRefund";

    public static String CLOUD_COMN_CREATE_QR_ORDER = "CloudComnCreateQrOrder";

    /**
     * Account, margin, record and type operations, all starting with "CloudTrans".
     */
    public static String CLOUD_TRANS_ACCOUNT_CONSUME = "CloudTransAccountConsume";

    public static String CLOUD_TRANS_ACCOUNT_INFO_QUERY = "CloudTransAccountInfoQuery";

    public static String CLOUD_TRANS_MARGIN_SUPPLEMENT = "CloudTransMarginSupplement";

    public static String CLOUD_TRANS_MARGIN_REFUND = "CloudTransMarginRefund";

    public static String CLOUD_TRANS_MARGIN_REFUND_CHECK = "CloudTransMarginRefundCheck";

    public static String CLOUD_TRANS_MARGIN_PAYMENT = "CloudTransMarginPayment";

    public static String CLOUD_TRANS_RECORDS_QUERY = "CloudTransRecordsQuery";

    public static String CLOUD_TRANS_TYPE_QUERY = "CloudTransTypeQuery";

    /**
     * These three constants drop the underscores, and their values have no area between "Cloud"
     * and the action; note the capital S in "UnSign".
     */
    public static String CLOUDUNSIGNAGREEMENT = "CloudUnSignAgreement";

    public static String CLOUDSIGNAGREEMENT = "CloudSignAgreement";

    public static String CLOUDPWDFREEBUSINESS = "CloudPwdfreeBusiness";

    /**
     * Bank queries and the apply, confirm and modify binding steps, all starting with "CloudBank".
     */
    public static String CLOUD_BANK_QUERY_LIST = "CloudBankQueryList";

    public static String CLOUD_BANK_QUERY_DETAIL = "CloudBankQueryDetail";

    public static String CLOUD_BANK_INFO_QUERY = "CloudBankInfoQuery";

    public static String CLOUD_BANK_BIND_APPLY = "CloudBankBindApply";

    public static String CLOUD_BANK_BIND_CONFIRM = "CloudBankBindConfirm";

    public static String CLOUD_BANK_BIND_MODIFY = "CloudBankBindModify";

    public static String CLOUD_CARD_GET_CARD_INFO = "CloudCardGetCardInfo";

    public static String CLOUD_CARD_OPEN = "CloudCardOpen";

    public static String CLOUD_CARD_MARGIN_QUERY = "CloudCardMarginQuery";

    /**
     * Volunteer values still sit under "CloudComn" although they are listed apart from the other
     * common services.
     */
    public static String CLOUD_COMN_VOLUNTEER_APPLY = "CloudComnVolunteerApply";

    public static String CLOUD_COMN_VOLUNTEER_INFO_QUERY = "CloudComnVolunteerInfoQuery";

    public static String CLOUD_COMN_VOLUNTEER_APPLY_STATUS_QUERY = "CloudComnVolunteerApplyStatusQuery";

    /**
     * The value has no area after "Cloud", unlike most entries.
     */
    public static String CLOUDQRTYPEINFOQUERY = "CloudQrTypeInfoQuery";

    /**
     * From here to QRCODECONSUMEQUERY no value starts with "Cloud", and userAuth, qrCardTradeInfo
     * and qrCardTradeListQuery begin in lower case.
     */
    public static String USERAUTH = "userAuth";

    public static String CREATEQRCARDORDER = "CreateQrCardOrder";

    public static String GETQRCODE = "GetQRCode";

    public static String QRCARDLISTQUERY = "QrCardListQuery";

    public static String QRCARD_TRADEINFO = "qrCardTradeInfo";

    public static String QRCARD_TRADELIST_QUERY = "qrCardTradeListQuery";

    public static String QRCODECONSUMEQUERY = "QRCodeConsumeQuery";

    /**
     * Day card operations; values start with "CloudDayCard", except the order creation value,
     * which reads "CloudCreateDayCardOrder".
     */
    public static String CLOUD_DAY_CARD_LIST_QUERY = "CloudDayCardListQuery";

    public static String CLOUD_DAY_CARD_ORDER_LIST_QUERY = "CloudDayCardOrderListQuery";

    public static String CLOUD_CREATE_DAY_CARD_ORDER = "CloudCreateDayCardOrder";

    /**
     * The value is "DayCardGetCardInfo" with no "Cloud" prefix, though the constant name starts
     * with CLOUD.
     */
    public static String CLOUD_DAY_CARD_GET_CARDINFO = "DayCardGetCardInfo";

    public static String CLOUD_DAY_CARD_TRANSRECORDS_QUERY = "CloudDayCardTransRecordsQuery";

    public static String CLOUD_DAY_CARD_OPEN = "CloudDayCardOpen";

    /**
     * User account operations, all starting with "CloudUser".
     */
    public static String CLOUD_USER_INFO_QUERY = "CloudUserInfoQuery";

    public static String CLOUD_USER_LOGIN = "CloudUserLogin";

    public static String CLOUD_USER_MOBILE_MODIFY = "CloudUserMobileModify";

    public static String CLOUD_USER_PAY_PASSWORD_SET = "CloudUserPayPasswordSet";

    public static String CLOUD_USER_PASSWORD_MODIFY = "CloudUserPasswordModify";

    public static String CLOUD_USER_PASSWORD_RESET = "CloudUserPasswordReset";

    public static String CLOUD_USER_PASSWORD_CHECK = "CloudUserPasswordCheck";

    public static String CLOUD_USER_REGISTERED = "CloudUserRegistered";
}
