/*
 * Declares the Retrofit calls the app makes to its backend, and Retrofit builds the implementation
 * at runtime from the annotations. Every call but the last is a POST to the same relative path
 * "service" with a body the caller builds, so the path never tells the calls apart and the server
 * must choose the operation from the body. Each POST reply is parsed into a CommonResponse whose
 * detail type differs per method, and BaseObserver splits that into success or failure by its
 * response code. Nothing is sent until the returned Observable or Single is subscribed, and each
 * new subscription sends the request again. The single GET fetches a file from a URL the caller
 * passes in.
 */
package com.seltarel.urumqimetro.rx;

import com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode.CloudComnMetroLineAndStationResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.CloseFaceResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.CloseWalletResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.FaceInfoResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.OptionsPaymentResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaySignResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentListResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.RefreshRideCodeResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.UserAdvanceResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.WalletInfoResponse;
import com.seltarel.urumqimetro.rx.responsebean.AdGlobalInterfaceCoverResponse;
import com.seltarel.urumqimetro.rx.responsebean.AdGlobalInterfaceListResponse;
import com.seltarel.urumqimetro.rx.responsebean.AlipayCertNoComparisonResponse;
import com.seltarel.urumqimetro.rx.responsebean.AlipayCertNoPreVerificationResponse;
import com.seltarel.urumqimetro.rx.responsebean.AppVersionDetail;
import com.seltarel.urumqimetro.rx.responsebean.AllCityAuthCodeApplyResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCardApplyResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCardCloseCancelResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCardCloseResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCardQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCardRechargeResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCumuInfoQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityDebtRecordResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityRechargeQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityRechargeRecordResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityTravelRecordResponse;
import com.seltarel.urumqimetro.rx.responsebean.GetAICustomerServiceTokenDetail;
import com.seltarel.urumqimetro.rx.responsebean.BestSignAndUnsignResponse;
import com.seltarel.urumqimetro.rx.responsebean.BuyTicketsInfoQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.BuyTicketsListQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloseOrderResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankBindModifyResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryListResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudCardInOutListQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnCreateQrOrderResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnInformationListResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnLeadPageResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnMetroTicketPriceQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnNoticeFlowResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderInfoQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderListQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderRefundResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnSmsCheckResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnSmsSendResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudCreateDayCardOrderResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudPwdfreeBusinessResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudQrTypeInfoQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudSignAgreementResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudSignAgreementWxResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudUnSignAgreementResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudUnSignAgreementWxResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudUserCancelResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudUserMobileModifyResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudUserPasswordModifyResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudUserPayPasswordSetResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudUserRegisteredResponse;
import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;
import com.seltarel.urumqimetro.rx.responsebean.CreateQrCardOrderResponse;
import com.seltarel.urumqimetro.rx.responsebean.CupSignAndUnsignResponse;
import com.seltarel.urumqimetro.rx.responsebean.GetQRCodeResponse;
import com.seltarel.urumqimetro.rx.responsebean.QRCardTradeInfoResponse;
import com.seltarel.urumqimetro.rx.responsebean.QRCardTradeListQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.QRCodeConsumeQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.QrCardListQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.RefreshRideCodeV2Response;
import com.seltarel.urumqimetro.rx.responsebean.RideCodeArrearsResponse;
import com.seltarel.urumqimetro.rx.responsebean.RideCodeTraceInfoResponse;
import com.seltarel.urumqimetro.rx.responsebean.RideCodeTravelRecordResponse;
import com.seltarel.urumqimetro.rx.responsebean.UnconsciousPayByTypeResponse;
import com.seltarel.urumqimetro.rx.responsebean.UnconsciousPayResponse;
import com.seltarel.urumqimetro.rx.responsebean.QrWelfareTicketApplyResponse;
import com.seltarel.urumqimetro.rx.responsebean.QrWelfareTicketApplyStatusQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserAuthResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit reads only the annotations and signatures: the return type picks the RxJava call
 * adapter, and the type argument inside CommonResponse tells the converter which class to build
 * from the reply, so changing a response class's fields changes what gets parsed.
 */
public interface ApiService {

    /**
     * All POSTs share one path and one parameter, so the server can tell this call from the others
     * only by the body; a body built for another operation and sent through this method would run
     * that operation and have its reply parsed as UserLoginInfoDetail.
     */
    @POST("service")
    Observable<CommonResponse<UserLoginInfoDetail>> requestUserLoginInfo(@Body RequestBody body);


    /**
     * No POST here takes query or path parameters, so any criteria for this list must travel
     * inside the body.
     */
    @POST("service")
    Observable<CommonResponse<CloudComnInformationListResponse>> requestCloudComnInformationList(@Body RequestBody body);

    /**
     * Like every Observable-returning call here, it emits at most one CommonResponse and then
     * completes, or it signals an error instead.
     */
    @POST("service")
    Observable<CommonResponse<CloudComnLeadPageResponse>> requestCloudComnLeadPage(@Body RequestBody body);

    /**
     * The only call that returns a Single, which emits one value or an error with no separate
     * completion; BaseObserver is an Observer, so it can subscribe here only after toObservable()
     * is applied.
     */
    @POST("service")
    Single<CommonResponse<AdGlobalInterfaceListResponse>> requestAdGlobalInterface(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloudCardInOutListQueryResponse>> requestCloudCardInOutListQuery(@Body RequestBody body);


    /**
     * This call and the next take the same kind of body but are parsed into different classes,
     * BestSignAndUnsignResponse and CupSignAndUnsignResponse.
     */
    @POST("service")
    Observable<CommonResponse<BestSignAndUnsignResponse>> requestBestSignAndUnsign(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CupSignAndUnsignResponse>> requestCupSignAndUnsign(@Body RequestBody body);


    @POST("service")
    Observable<CommonResponse<BuyTicketsInfoQueryResponse>> requestBuyTicketsInfoQuery(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloseOrderResponse>> requestCloseOrder(@Body RequestBody body);

    /**
     * Parsed into BuyTicketsListQueryResponse, a different class from the
     * BuyTicketsInfoQueryResponse used two calls above.
     */
    @POST("service")
    Observable<CommonResponse<BuyTicketsListQueryResponse>> requestBuyTicketsListQuery(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloudBankBindModifyResponse>> requestCloudBankBindModify(@Body RequestBody body);
    @POST("service")
    Observable<CommonResponse<CloudBankQueryListResponse>> requestCloudBankQueryList(@Body RequestBody body);

    /**
     * UserInfoQueryDetail is one of the few detail types named ...Detail rather than ...Response,
     * along with the login, app-version and AI-token replies.
     */
    @POST("service")
    Observable<CommonResponse<UserInfoQueryDetail>> requestCloudUserInfoQuery(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloudUserPayPasswordSetResponse>> requestCloudUserPayPasswordSet(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloudComnSmsSendResponse>> requestCloudComnSmsSend(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloudComnSmsCheckResponse>> requestCloudComnSmsCheck(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloudUserPasswordModifyResponse>> requestCloudUserPasswordModify(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloudUserMobileModifyResponse>> requestCloudUserMobileModify(@Body RequestBody body);

    /**
     * The only POST whose detail type comes from the urumchimetrocloudserver entity package rather
     * than from rx.responsebean or activity.ccb.walletnet.
     */
    @POST("service")
    Observable<CommonResponse<CloudComnMetroLineAndStationResponse>> requestMetroLineAndStation(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloudQrTypeInfoQueryResponse>> requestCloudQrTypeInfoQuery(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<QrCardListQueryResponse>> requestQrCardListQuery(@Body RequestBody body);

    /**
     * Parsed into AppVersionDetail; the interceptor also sends the installed version name with
     * every request, whatever the body holds.
     */
    @POST("service")
    Observable<CommonResponse<AppVersionDetail>> requestComnAppVersionQuery(@Body RequestBody body);


    /**
     * Four agreement calls follow, a plain and a Wx variant of sign and of unsign, and each is
     * parsed into its own class, so a change to one response class does not affect the others.
     */
    @POST("service")
    Observable<CommonResponse<CloudSignAgreementResponse>> requestCloudSignAgreement(@Body RequestBody body);


    @POST("service")
    Observable<CommonResponse<CloudSignAgreementWxResponse>> requestCloudSignAgreementWx(@Body RequestBody body);


    @POST("service")
    Observable<CommonResponse<CloudUnSignAgreementWxResponse>> requestCloudUnSignAgreementWx(@Body RequestBody body);


    @POST("service")
    Observable<CommonResponse<CloudUnSignAgreementResponse>> requestCloudUnSignAgreement(@Body RequestBody body);

    /**
     * Parsed into CloudCreateDayCardOrderResponse, separate from the QR-card order classes used
     * further down.
     */
    @POST("service")
    Observable<CommonResponse<CloudCreateDayCardOrderResponse>> requestCloudCreateDayCardOrder(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloudUserCancelResponse>> requestUserCancel(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloudUserRegisteredResponse>> requestUserRegister(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<CloudComnNoticeFlowResponse>> requestCloudComnNoticeFlow(@Body RequestBody body);    //获取提示流程

    /**
     * The detail types of this call and of wallet info, ride-code refresh, pay sign, face close,
     * payment list, face info, option payment and user advance come from the
     * activity.ccb.walletnet package, not from rx.responsebean.
     */
    @POST("service")
    Observable<CommonResponse<CloseWalletResponse>> requestCloseWallet(@Body RequestBody body);  //关闭钱包能力接口

    @POST("service")
    Observable<CommonResponse<WalletInfoResponse>> requestWalletInfo(@Body RequestBody body);  //查询钱包能力接口

    /**
     * This version is parsed into the walletnet RefreshRideCodeResponse, while
     * requestRefreshRideCodeV2 below uses RefreshRideCodeV2Response from rx.responsebean, so
     * moving a caller between the two changes the type its callback receives.
     */
    @POST("service")
    Observable<CommonResponse<RefreshRideCodeResponse>> requestRefreshRideCode(@Body RequestBody body);   //刷新乘车码接口

    @POST("service")
    Observable<CommonResponse<CloudPwdfreeBusinessResponse>> requestCloudPwdfreeBusiness(@Body RequestBody body);   //免密协议业务接口

    /**
     * Parsed into CreateQrCardOrderResponse, a different method and class from
     * requestCreateQrOrder and CloudComnCreateQrOrderResponse below.
     */
    @POST("service")
    Observable<CommonResponse<CreateQrCardOrderResponse>> requestCreateQrCardOrder(@Body RequestBody body);   //创建二维码乘车卡订单信息接口

    @POST("service")
    Observable<CommonResponse<GetQRCodeResponse>> requestGetQRCode(@Body RequestBody body);   //二维码生成接口

    @POST("service")
    Observable<CommonResponse<QRCodeConsumeQueryResponse>> requestQRCodeConsumeQuery(@Body RequestBody body);   //二维码消费查询接口

    @POST("service")
    Observable<CommonResponse<QRCardTradeListQueryResponse>> requestQRCardTradeListQuery(@Body RequestBody body);   //二维码乘车卡交易列表查询接口

    /**
     * Parsed into QRCardTradeInfoResponse; the method name is requestRCardTradeInfo as declared,
     * so callers must use that exact spelling.
     */
    @POST("service")
    Observable<CommonResponse<QRCardTradeInfoResponse>> requestRCardTradeInfo(@Body RequestBody body);   //二维码乘车卡交易详情查询接口

    @POST("service")
    Observable<CommonResponse<AlipayCertNoPreVerificationResponse>> requestAlipayCertNoPreVerification(@Body RequestBody body);   //支付宝身份证号预校验

    @POST("service")
    Observable<CommonResponse<AlipayCertNoComparisonResponse>> requestAlipayCertNoComparison(@Body RequestBody body);   //支付宝身份证号比较接口

    @POST("service")
    Observable<CommonResponse<RefreshRideCodeV2Response>> requestRefreshRideCodeV2(@Body RequestBody body);   //刷新乘车码接口

    @POST("service")
    Observable<CommonResponse<PaySignResponse>> requestPaySign(@Body RequestBody body);  //协议签约接口

    /**
     * Parsed into UnconsciousPayResponse; requestUnconsciousPayByType further down has its own
     * class, UnconsciousPayByTypeResponse.
     */
    @POST("service")
    Observable<CommonResponse<UnconsciousPayResponse>> requestUnconsciousPay(@Body RequestBody body);  //无感支付接口

    @POST("service")
    Observable<CommonResponse<CloseFaceResponse>> requestCloseFace(@Body RequestBody body);  //刷脸支付关闭接口

    @POST("service")
    Observable<CommonResponse<UserAuthResponse>> requestUserAuth(@Body RequestBody body);  //用户认证接口

    /**
     * The status query and the apply call below are parsed into different classes,
     * QrWelfareTicketApplyStatusQueryResponse and QrWelfareTicketApplyResponse.
     */
    @POST("service")
    Observable<CommonResponse<QrWelfareTicketApplyStatusQueryResponse>> requestQrWelfareTicketApplyStatusQuery(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<QrWelfareTicketApplyResponse>> requestQrWelfareTicketApply(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<PaymentListResponse>> requestPaymentList(@Body RequestBody body);  //代扣协议查询接口

    @POST("service")
    Observable<CommonResponse<FaceInfoResponse>> requestFaceInfo(@Body RequestBody body);  //人脸关联信息查询接口

    @POST("service")
    Observable<CommonResponse<OptionsPaymentResponse>> requestOptionPayment(@Body RequestBody body);  //刷脸扣款协议查询接口

    /**
     * Parsed into CloudComnCreateQrOrderResponse; the list, detail and refund calls that follow
     * each have their own CloudComn... class.
     */
    @POST("service")
    Observable<CommonResponse<CloudComnCreateQrOrderResponse>> requestCreateQrOrder(@Body RequestBody body);   //二维码乘车卡模式创建二维码订单

    @POST("service")
    Observable<CommonResponse<CloudComnQrOrderListQueryResponse>> requestQrOrderListQuery(@Body RequestBody body);  //二维码乘车卡订单查询

    @POST("service")
    Observable<CommonResponse<CloudComnQrOrderInfoQueryResponse>> requestQrOrderInfoQuery(@Body RequestBody body);  //二维码乘车卡订单详情查询

    /**
     * Parsed into CloudComnMetroTicketPriceQueryResponse; the station data it relates to comes
     * from requestMetroLineAndStation or the downLoadStation file.
     */
    @POST("service")
    Observable<CommonResponse<CloudComnMetroTicketPriceQueryResponse>> requestMetroTicketPriceQuery(@Body RequestBody body);  //轨道交通票价查询接口

    @POST("service")
    Observable<CommonResponse<UnconsciousPayByTypeResponse>> requestUnconsciousPayByType(@Body RequestBody body);  //按类型刷新无感支付

    @POST("service")
    Observable<CommonResponse<CloudComnQrOrderRefundResponse>> requestQrOrderRefund(@Body RequestBody body); //二维码消费退款接口


    /**
     * The ride-code arrears, travel-record and trace-info calls each return their own RideCode...
     * class from rx.responsebean.
     */
    @POST("service")
    Observable<CommonResponse<RideCodeArrearsResponse>> requestRideCodeArrears(@Body RequestBody body); //查询乘车码是否欠费

    @POST("service")
    Observable<CommonResponse<UserAdvanceResponse>> requestUserAdvance(@Body RequestBody body); //刷码出闸专免标志更新接口

    @POST("service")
    Observable<CommonResponse<RideCodeTravelRecordResponse>> requestRideCodeTravelRecord(@Body RequestBody body); //获取地铁乘车记录接口

    @POST("service")
    Observable<CommonResponse<RideCodeTraceInfoResponse>> requestRideCodeTraceInfo(@Body RequestBody body); //获取地铁乘车明细查询

    /**
     * Parsed into AdGlobalInterfaceCoverResponse and returned as an Observable, unlike
     * requestAdGlobalInterface, which uses AdGlobalInterfaceListResponse and returns a Single.
     */
    @POST("service")
    Observable<CommonResponse<AdGlobalInterfaceCoverResponse>> requestCover(@Body RequestBody body); //广告接口


    /**
     * Calls made by WebModel for the web page bridge (AI customer service and the all-city card).
     */
    @POST("service")
    Observable<CommonResponse<GetAICustomerServiceTokenDetail>> requestGetAICustomerServiceToken(@Body RequestBody body);

    /**
     * The all-city calls from here on drop the request prefix from their names but work the same
     * way: a POST to "service", with the reply wrapped in CommonResponse.
     */
    @POST("service")
    Observable<CommonResponse<AllCityCardApplyResponse>> allCityCardApply(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<AllCityAuthCodeApplyResponse>> allCityAuthCodeApply(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<AllCityCardQueryResponse>> allCityCardQuery(@Body RequestBody body);

    /**
     * Recharge and recharge query are separate calls with separate classes,
     * AllCityCardRechargeResponse and AllCityRechargeQueryResponse.
     */
    @POST("service")
    Observable<CommonResponse<AllCityCardRechargeResponse>> allCityCardRecharge(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<AllCityRechargeQueryResponse>> allCityRechargeQuery(@Body RequestBody body);

    /**
     * Close and close-cancel are separate calls parsed into AllCityCardCloseResponse and
     * AllCityCardCloseCancelResponse.
     */
    @POST("service")
    Observable<CommonResponse<AllCityCardCloseResponse>> allCityCardClose(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<AllCityCardCloseCancelResponse>> allCityCardCloseCancel(@Body RequestBody body);

    /**
     * The recharge, travel and debt record calls each return their own AllCity...Response class.
     */
    @POST("service")
    Observable<CommonResponse<AllCityRechargeRecordResponse>> allCityRechargeRecord(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<AllCityTravelRecordResponse>> allCityTravelRecord(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<AllCityDebtRecordResponse>> allCityDebtRecord(@Body RequestBody body);

    @POST("service")
    Observable<CommonResponse<AllCityCumuInfoQueryResponse>> allCityCumuInfoQuery(@Body RequestBody body);

    @Streaming
    @GET
    Observable<ResponseBody> downLoadStation(@Url String region);
}
