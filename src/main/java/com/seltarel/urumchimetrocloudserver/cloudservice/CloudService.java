/*
 * Sends each cloud request of the user, cloud card, QR code, bank card, common and transaction
 * groups through one Gateway and turns the reply into a callback on the caller's listener. Every
 * request method follows the same path: it records its own name for logs, asks the request object
 * for its parameters with the stored MobileInfo and this service, posts them with postSingle, and
 * in the gateway callback parses the reply with JsonResponseModel.getObject. returnListener then
 * chooses onSuccess or onError by the reply code, while transport failures skip parsing and reach
 * onError directly as "[code]msg". State shared by all calls lives in the singleton from
 * getInstance: the gateway, the context, the values set through the setters, and the optional
 * login activity used when the server replies with code 10.
 */
package com.seltarel.urumchimetrocloudserver.cloudservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.commoninterface.BankCardInterface;
import com.seltarel.urumchimetrocloudserver.commoninterface.CloudCardInterface;
import com.seltarel.urumchimetrocloudserver.commoninterface.CommonInterface;
import com.seltarel.urumchimetrocloudserver.commoninterface.QRCodeInterface;
import com.seltarel.urumchimetrocloudserver.commoninterface.TransInterface;
import com.seltarel.urumchimetrocloudserver.commoninterface.UserInterface;
import com.seltarel.urumchimetrocloudserver.entity.info.MobileInfo;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankBindApplyRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankBindConfirmRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankBindModifyRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankQueryDetailRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankQueryListRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudCardGetCardInfoRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudCardOpenRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudCreateDayCardOrderRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardGetCardInfoRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardListQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardOpenRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardOrderListQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardTransRecordsQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnADPicQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnAppLogfileUploadScRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnAppVersionDownloadRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnAppVersionQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnNewsQueryListRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnOpinionQueryDetailRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnOpinionQueryListRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnOpinionSubmitRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnSmsCheckRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnSmsSendRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnCreateQrOrderRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnMetroLineAndStationRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnMetroTicketPriceQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrCheckRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrOrderInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrOrderListQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrOrderRefundRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudCardMarginQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransAccountConsumeRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransAccountInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransMarginPaymentRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransMarginRefundCheckRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransMarginRefundRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransMarginSupplementRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransRecordsQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransTypeQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserLoginRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserMobileModifyRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPasswordCheckRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPasswordModifyRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPasswordResetRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserPayPasswordSetRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.clouduser.CloudUserRegisteredRequest;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudbank.BankBindApplyReponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudbank.BankInfoQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudbank.BankQueryDetailResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudbank.BankQueryListResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcard.CloudCardGetCardInfoResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcard.CloudCardOpenResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcard.CloudCreateDayCardOrderResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcard.CloudDayCardGetCardInfoResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcard.CloudDayCardListQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcard.CloudDayCardOpenResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcard.CloudDayCardOrderListQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcard.CloudDayCardTransRecordsQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcomn.CloudComnADPicQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcomn.CloudComnAppVersionQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcomn.CloudComnNewsQueryListResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcomn.CloudComnOpinionQueryDetailResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudcomn.CloudComnOpinionQueryListResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode.CloudComnCreateQrOrderResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode.CloudComnMetroLineAndStationResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode.CloudComnMetroTicketPriceQueryReponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode.CloudComnQrCheckReponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode.CloudComnQrOrderInfoQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode.CloudComnQrOrderListQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode.CloudComnQrOrderRefundResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudtrans.CloudCardMarginQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudtrans.CloudTransAccountConsumeResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudtrans.CloudTransAccountInfoQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudtrans.CloudTransMarginSupplementResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudtrans.CloudTransRecordsQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.cloudtrans.CloudTransTypeQueryResponse;
import com.seltarel.urumchimetrocloudserver.entity.response.clouduser.CloudUserInfoQueryReponse;
import com.seltarel.urumchimetrocloudserver.entity.response.clouduser.UserLoginResponse;
import com.seltarel.urumchimetrocloudserver.json.DefaultResponseModel;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudbank.BankBindApplyListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudbank.BankInfoQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudbank.BankQueryListListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudbank.BankQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudCardGetCardInfListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudCardOpenListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudCreateDayCardOrderListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardGetCardInfoListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardListQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardOpenListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardOrderListQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardTransRecordsQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnADPicQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnAppVersionQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnNewsQueryListListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnOpinionQueryDetailListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnOpinionQueryListListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.CloudComnQrCheckListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.CloudComnQrOrderRefundListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnCreateQrOrderListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnMetroLineAndStationListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnMetroTicketPriceQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnQrOrderInfoQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnQrOrderListQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.CardMarginQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransAccountConsumeListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransAccountInfoQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransMarginSupplementListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransRecordsQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransTypeQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.clouduser.UserInfoQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.clouduser.UserLoginListener;
import com.seltarel.urumchimetrocloudserver.network.Gateway;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumchimetrocloudserver.utils.Converter;

/**
 * 云服务通讯接口
 */
public class CloudService implements UserInterface, BankCardInterface,
        CloudCardInterface, TransInterface, CommonInterface, QRCodeInterface {

    /**
     * Shared service returned by getInstance; the first call with a usable context and url creates
     * it, and every later call reuses it, so their context and url are ignored. The constructor is
     * public, so an instance made directly sits beside this one rather than replacing it.
     */
    private static CloudService instance;
    /**
     * Context given at construction and kept for the life of the service; returnListener starts
     * the login activity from it, and getmContext hands it out to callers.
     */
    private Context mContext;
    /**
     * Only the class of this Activity is used, to relaunch it when the server answers with code
     * 10; while it is null, code 10 replies reach only the listener.
     */
    private Activity loginActivity;
    /**
     * A plain String field with no tie to Object.hashCode(); apart from its accessors this class
     * never reads it, but each request's getParams receives this service and so can reach it
     * through getHashCode. It is null until setHashCode runs.
     */
    private String hashCode = null;
    /**
     * Held the same way as hashCode: set by callers, read through getVersionNo, null until set.
     */
    private String versionNo = null;
    /**
     * Device information handed to every request's getParams; it stays null until setMobileInfo
     * runs and is read when each request is built, so a later change affects only requests sent
     * after it.
     */
    private MobileInfo mobileInfo = null;
    /**
     * Gateway for the url given at construction, taken from Gateway.getInstance; each request
     * method posts through it with postSingle and gets the reply back through a DefaultListener
     * callback.
     */
    private Gateway gateway = null;

    /**
     * No argument checks here; getInstance rejects a null context or empty url before it ever
     * calls this constructor.
     */
    public CloudService(Context context, String url) {
        this.mContext = context;
        this.gateway = Gateway.getInstance(context, url);
    }

    public Activity getLoginActivity() {
        return loginActivity;
    }

    /**
     * May be set or cleared at any time; returnListener reads it when each code-10 reply arrives,
     * not when the request was sent.
     */
    public void setLoginActivity(Activity loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * 初始化单例模式
     */
    public synchronized static CloudService getInstance(Context context, String url) {
        // A null context or empty url yields null instead of an instance, so callers must check
        // the result; these checks run on every call, so a bad argument returns null even after
        // the singleton exists.
        if (context == null) {
            AppUtil.print("CloudService===>通讯服务初始化异常,context为空");
            return null;
        }

        // TextUtils.isEmpty treats a null url and a zero-length url alike.
        if (TextUtils.isEmpty(url)) {
            AppUtil.print("CloudService===>通讯服务初始化异常,url为空");
            return null;
        }

        // Lazy creation under the class lock that a synchronized static method holds, so two
        // threads calling at once still end up with one instance.
        if (instance == null) {
            instance = new CloudService(context, url);
        }
        return instance;
    }

    public Context getmContext() {
        return mContext;
    }

    private Gateway getGateway() {
        return gateway;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public MobileInfo getMobileInfo() {
        return mobileInfo;
    }

    public void setMobileInfo(MobileInfo mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    private String getMethodName() {
        // Which name index 3 yields depends on how many frames the runtime places above
        // getMethodName, so it must stay one direct call away from each request method; calling it
        // through a helper would shift the frame and log the wrong name. Each request method
        // stores the result in a final local because the gateway callbacks run later on another
        // stack.
        return Thread.currentThread().getStackTrace()[3].getMethodName();
    }

    /**
     * For a reply whose detail is what the listener gets. An unreadable reply (null) reaches the
     * listener as code 99, like any other.
     */
    private <T> void returnListener(JsonResponseModel<T> responseModel, NetWorkListener<T> listener,
                                    String methodName) {
        // For a typed call such as login, data is the response's detail, so a code-0 reply without
        // a detail goes to the second branch below, is logged, and still reaches onSuccess with
        // null.
        returnListener(responseModel, responseModel != null ? responseModel.getResponseDetail() : null,
                listener, methodName);
    }

    /**
     * 将相应结果转换为本地响应并返回处理
     *
     * @param methodName    请求名，统一请求日志命名
     */
    private <T> void returnListener(JsonResponseModel responseModel, T data,
                                    NetWorkListener<T> listener, String methodName) {
        // A null model means the reply could not be parsed; the listener gets code 99 with a fixed
        // message and no reply code is examined.
        if (responseModel == null) {
            AppUtil.print("[" + methodName + "]" + "系统服务通讯异常，请稍候再试");
            listener.onError(99, "系统服务通讯异常，请稍候再试");
            return;
        }
        // The code arrives as a string and is converted with Converter.strToInt; traced through
        // the branches below, "0" leads to onSuccess, "10" to the login relaunch and then onError,
        // and "3" with message "busy" to onError(3, "[3]busy").
        Integer respCode = Converter.strToInt(responseModel.getRespCode());
        // The usual success: code 0 with data present, no log line, and the listener gets the data
        // and the server's message.
        if (respCode == 0 && data != null) {
            listener.onSuccess(data, responseModel.getRespMsg());
        } else if (respCode == 0) {
            AppUtil.print("[" + methodName + "]" + responseModel.getRespMsg());
            listener.onSuccess(data, responseModel.getRespMsg());
        } else {
            // Built from the raw code string rather than the converted number, and used both for
            // the log line and as the message the listener receives.
            String errorMsg = "[" + responseModel.getRespCode() + "]" + responseModel.getRespMsg();
            AppUtil.print("[" + methodName + "]" + errorMsg);
            // Every non-zero code is passed to the listener as it stands; code 10 also opens the login screen.
            if (respCode != 10) {
                listener.onError(respCode, errorMsg);
            } else {
                //返回登录界面
                if (loginActivity != null) {
                    // The intent names only the class of the stored activity, so a new instance of
                    // that screen is started; the stored activity object itself is neither reused
                    // nor finished.
                    Intent intent = new Intent(mContext, loginActivity.getClass());
                    // Required because mContext may be an application or other non-activity
                    // context, and Android only allows starting an activity from such a context
                    // with FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
                // The error still reaches the listener after the relaunch, so the caller can leave
                // its waiting state; with no login activity set, this callback is the only effect
                // of code 10.
                listener.onError(respCode, errorMsg);
            }
        }
    }

    //用户模块接口===========================================开始

    /**
     * 用户注册接口
     *
     * @param userRegisteredRequest 用户注册请求
     * @param listener              用户注册返回
     */
    @Override
    public void register(CloudUserRegisteredRequest userRegisteredRequest,
                         final DefaultListener listener) {
        // Taken first and kept in a final local, so the name logged by both callbacks is this
        // method's even though they run later from the gateway.
        final String methodName = getMethodName();

        // Parameters are built now from whatever MobileInfo is stored at this moment and from this
        // service; a null request throws NullPointerException here before anything is posted.
        getGateway().postSingle(userRegisteredRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Parsed without a detail class, because only the reply code and message
                        // matter for this call.
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // The string "0" is passed as data so a code-0 reply always takes the
                        // plain success branch; the listener's first argument is that constant,
                        // not anything from the server.
                        returnListener(response, "0", listener, methodName);
                    }

                    // Runs for failures reported by the gateway itself rather than by a reply
                    // code, so neither the code-99 fallback nor the code-10 relaunch applies on
                    // this path.
                    @Override
                    public void onError(int code, String msg) {
                        // Same "[code]msg" form as server errors, e.g. code 5 with message
                        // "timeout" becomes "[5]timeout" for both the log and the listener.
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 用户登录
     *
     * @param loginRequest 用户登录请求
     * @param listener     用户登录接口返回
     */
    @Override
    public void login(CloudUserLoginRequest loginRequest,
                      final UserLoginListener listener) {
        // The same name capture as every request method; it has to run in this method body, not
        // inside the callback, to yield "login".
        final String methodName = getMethodName();

        getGateway().postSingle(loginRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Unlike register, the raw reply text is logged before parsing, whatever
                        // its code turns out to be.
                        AppUtil.print("登录成功响应处理--->" + content);
                        // Parsed into UserLoginResponse, whose detail the single-response overload
                        // of returnListener hands to the listener, so onSuccess gets the parsed
                        // login data rather than a constant.
                        UserLoginResponse response =
                                JsonResponseModel.getObject(content, UserLoginResponse.class);
                        returnListener(response, listener, methodName);
                    }

                    // Transport-level login failures end here; even a gateway code of 10 goes only
                    // to onError and never opens the login screen.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 用户信息查询
     *
     * @param userInfoQueryRequest 用户信息查询请求
     * @param listener             用户信息查询接口返回
     */
    @Override
    public void queryUserInfo(CloudUserInfoQueryRequest userInfoQueryRequest,
                              final UserInfoQueryListener listener) {
        final String methodName = getMethodName();

        // When setMobileInfo has not run yet, this request is built with a null MobileInfo;
        // nothing here waits for it to be set.
        getGateway().postSingle(userInfoQueryRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        AppUtil.print("用户信息查询--->" + content);
                        // If parsing fails and yields null, returnListener reports code 99 instead
                        // of passing anything from this reply on.
                        CloudUserInfoQueryReponse response =
                                JsonResponseModel.getObject(content, CloudUserInfoQueryReponse.class);
                        // A code-10 reply to this query starts the stored login activity before
                        // the listener's onError runs.
                        returnListener(response, listener, methodName);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 密码重置（找回）
     */
    @Override
    public void userPasswordReset(CloudUserPasswordResetRequest passwordResetRequest, DefaultListener listener) {
        // The listener parameter is not declared final but is never reassigned, which lets the
        // anonymous callback below capture it.
        final String methodName = getMethodName();

        getGateway().postSingle(passwordResetRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Logged under a success label for every reply the gateway delivers,
                        // including replies whose code later routes to onError.
                        AppUtil.print("用户密码重置成功--->" + content);
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // Code-only call: success hands the listener "0" and the server message, a
                        // non-zero code hands it the parsed number and "[code]msg".
                        returnListener(response, "0", listener, methodName);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 支付密码设置
     */
    @Override
    public void userPayPasswordSet(CloudUserPayPasswordSetRequest payPasswordSetRequest,
                                   DefaultListener listener) {
        // Name captured for the log prefix "[userPayPasswordSet]" used by both callbacks below.
        final String methodName = getMethodName();

        // The request object builds its own parameters; this service only supplies the stored
        // MobileInfo and itself.
        getGateway().postSingle(payPasswordSetRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        AppUtil.print("支付密码设置成功--->" + content);
                        // The reply content is parsed once here; a null model from unparseable
                        // text becomes onError(99, ...).
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // Trace: reply code "0" with message "ok" gives onSuccess("0", "ok");
                        // reply code "3" with message "bad" gives onError(3, "[3]bad").
                        returnListener(response, "0", listener, methodName);
                    }

                    // The listener is called directly here, so it must already be set when the
                    // request is sent; a null listener would throw when any reply arrives.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 用户密码修改
     */
    @Override
    public void userPasswordModify(CloudUserPasswordModifyRequest passwordModifyRequest,
                                   DefaultListener listener) {
        // Captured before posting; inside the callback the stack would no longer hold this method.
        final String methodName = getMethodName();

        getGateway().postSingle(passwordModifyRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // The logged text is the whole raw reply, before any code check.
                        AppUtil.print("密码修改成功--->" + content);
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // On code 10 the login screen is started and then onError(10, "[10]msg")
                        // still reaches this listener.
                        returnListener(response, "0", listener, methodName);
                    }

                    // Gateway failures bypass returnListener, so the listener sees the gateway's
                    // own code and message wrapped as "[code]msg".
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 用户密码验证
     */
    @Override
    public void userPasswordCheck(CloudUserPasswordCheckRequest passwordCheckRequest, DefaultListener listener) {
        // Same request pattern; only the request type and the log label differ from the other
        // code-only calls.
        final String methodName = getMethodName();

        getGateway().postSingle(passwordCheckRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Printed for every delivered reply, so a failed check also appears under
                        // this label before the code routes it to onError.
                        AppUtil.print("密码验证成功--->" + content);
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // The outcome of the check is carried by the reply code alone: code 0
                        // means onSuccess("0", msg), any other code means onError.
                        returnListener(response, "0", listener, methodName);
                    }

                    // A network failure and a rejected check both end in onError, told apart only
                    // by the code and message.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 手机号修改
     */
    @Override
    public void userMobileModify(CloudUserMobileModifyRequest mobileModifyRequest, DefaultListener listener) {
        // Request name captured for logging both kinds of failure.
        final String methodName = getMethodName();

        // The request gets this service as its second argument, so it can read hashCode, versionNo
        // or other state through the public getters.
        getGateway().postSingle(mobileModifyRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        AppUtil.print("手机号修改成功--->" + content);
                        // Passing null as the detail class parses only the reply envelope into a
                        // DefaultResponseModel.
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // The data "0" is never null, so the log line for code 0 without data does
                        // not fire for this call.
                        returnListener(response, "0", listener, methodName);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }
    //用户模块接口===========================================结束

    //云卡模块接口============================================开始

    /**
     * 开通云卡
     */
    @Override
    public void openCloudCard(CloudCardOpenRequest cloudCardOpenRequest, CloudCardOpenListener listener) {
        // Name captured for the "[openCloudCard]" log prefix.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudCardOpenRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply logged under a success label before its code is checked.
                        AppUtil.print("云卡开卡成功--->" + content);
                        // Parsed into CloudCardOpenResponse; a null result from unparseable
                        // content later becomes code 99.
                        CloudCardOpenResponse response =
                                JsonResponseModel.getObject(content, CloudCardOpenResponse.class);
                        // The listener's onSuccess receives the response detail, which may be null
                        // on a code-0 reply, in which case the message is also logged first.
                        returnListener(response, listener, methodName);
                    }

                    // A transport error reaches the listener with the gateway's code, never with
                    // 99 or the login relaunch.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 获取用户的云卡信息
     */
    @Override
    public void getCloudCardInformation(CloudCardGetCardInfoRequest cloudCardGetCardInfoRequest,
                                        CloudCardGetCardInfListener listener) {
        // Captured while this method is still the caller of getMethodName.
        final String methodName = getMethodName();

        // Parameters are evaluated before postSingle runs, using the MobileInfo stored at this
        // moment.
        getGateway().postSingle(cloudCardGetCardInfoRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        AppUtil.print("获取云卡信息--->" + content);
                        // Parsed into CloudCardGetCardInfoResponse; the detail inside it is what
                        // the listener receives on success.
                        CloudCardGetCardInfoResponse response =
                                JsonResponseModel.getObject(content, CloudCardGetCardInfoResponse.class);
                        // Non-zero codes go to onError with the parsed number, and code 10 also
                        // starts the login screen when one is set.
                        returnListener(response, listener, methodName);
                    }

                    // Wraps the gateway's failure in the shared "[code]msg" form before logging
                    // and forwarding it.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 日票、次票列表查询
     */
    @Override
    public void queryCloudDayCardList(CloudDayCardListQueryRequest cloudDayCardListQueryRequest,
                                      CloudDayCardListQueryListener listener) {
        // Name captured for the log prefix of this list query.
        final String methodName = getMethodName();

        // Posted through the shared gateway with postSingle, the same call every request method
        // uses.
        getGateway().postSingle(cloudDayCardListQueryRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        AppUtil.print("日票/次票列表查询信息--->" + content);
                        // Parsed into CloudDayCardListQueryResponse; its detail is handed to the
                        // listener by the single-response returnListener.
                        CloudDayCardListQueryResponse response =
                                JsonResponseModel.getObject(content, CloudDayCardListQueryResponse.class);
                        // A code-0 reply without a detail reaches onSuccess with null, so the
                        // listener must handle an absent list.
                        returnListener(response, listener, methodName);
                    }

                    // Transport failure path, separate from the server's reply codes.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 日票、次票开卡申请
     */
    @Override
    public void openCloudDayCard(CloudDayCardOpenRequest cloudDayCardOpenRequest,
                            CloudDayCardOpenListener listener) {
        // Name captured before the asynchronous post.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudDayCardOpenRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Logged raw before parsing, so even an unparseable reply leaves a trace
                        // before the code-99 error.
                        AppUtil.print("日票/次票开卡申请--->" + content);
                        // Parsed into CloudDayCardOpenResponse; returnListener takes the detail
                        // from it.
                        CloudDayCardOpenResponse response =
                                JsonResponseModel.getObject(content, CloudDayCardOpenResponse.class);
                        // Success passes the detail and the server message, and each non-zero code
                        // passes "[code]msg" to onError.
                        returnListener(response, listener, methodName);
                    }
                    // Only gateway-reported failures run here; server-side rejections go through
                    // returnListener instead.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 创建日票/次票订单
     */
    @Override
    public void cloudCreateDayCardOrder(CloudCreateDayCardOrderRequest cloudCreateDayCardOrderRequest,
                          CloudCreateDayCardOrderListener listener) {
        // Captured so both callbacks log under "[cloudCreateDayCardOrder]".
        final String methodName = getMethodName();

        // The order request builds its parameters with the stored MobileInfo and this service.
        getGateway().postSingle(cloudCreateDayCardOrderRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        AppUtil.print("创建日票/次票订单--->" + content);
                        // Parsed into CloudCreateDayCardOrderResponse, whose detail becomes the
                        // listener's success result.
                        CloudCreateDayCardOrderResponse response =
                                JsonResponseModel.getObject(content, CloudCreateDayCardOrderResponse.class);
                        // On code 10 the stored login activity's class is launched and the
                        // listener still receives the error.
                        returnListener(response, listener, methodName);
                    }

                    // Gateway failures reach the listener with its own code, already wrapped as
                    // "[code]msg".
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 日票/次票订单记录查询
     */
    @Override
    public void cloudDayCardOrderListQuery(CloudDayCardOrderListQueryRequest cloudDayCardOrderListQueryRequest,
                                                      CloudDayCardOrderListQueryListener listener) {
        // Name captured for logging this order-list query.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudDayCardOrderListQueryRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply text is printed before the code check.
                        AppUtil.print("日票/次票订单记录查询--->" + content);
                        // Parsed into CloudDayCardOrderListQueryResponse; a null parse result
                        // becomes onError(99, ...).
                        CloudDayCardOrderListQueryResponse response =
                                JsonResponseModel.getObject(content, CloudDayCardOrderListQueryResponse.class);
                        // The listener receives the detail on code 0, which is null when the reply
                        // carries none.
                        returnListener(response, listener, methodName);
                    }

                    // A failed transport delivers the gateway's code here, never the server's.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 日票/次票交易记录查询
     */
    @Override
    public void cloudDayCardTransRecordsQuery(CloudDayCardTransRecordsQueryRequest cloudDayCardTransRecordsQueryRequest,
                                          CloudDayCardTransRecordsQueryListener listener) {
        // Captured before posting, as in every request method.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudDayCardTransRecordsQueryRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Printed for every reply the gateway delivers, under this query's label.
                        AppUtil.print("日票/次票交易记录查询--->" + content);
                        // Parsed into CloudDayCardTransRecordsQueryResponse, whose detail is the
                        // listener's result.
                        CloudDayCardTransRecordsQueryResponse response =
                                JsonResponseModel.getObject(content, CloudDayCardTransRecordsQueryResponse.class);
                        // Non-zero codes produce onError(code, "[code]msg"), with code 10 first
                        // starting the login screen.
                        returnListener(response, listener, methodName);
                    }

                    // Transport failure: no parsing, no code check, just "[code]msg" to the
                    // listener.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 日票/次票信息获取
     */
    @Override
    public void cloudDayCardGetCardInfo(CloudDayCardGetCardInfoRequest cloudDayCardGetCardInfoRequest,
                                        CloudDayCardGetCardInfoListener listener) {
        // Name captured for the "[cloudDayCardGetCardInfo]" log prefix.
        final String methodName = getMethodName();

        // Parameters come from the request object together with the current MobileInfo and this
        // service.
        getGateway().postSingle(cloudDayCardGetCardInfoRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        AppUtil.print("日票/次票信息获取--->" + content);
                        // Parsed into CloudDayCardGetCardInfoResponse; returnListener reads its
                        // detail and reply code.
                        CloudDayCardGetCardInfoResponse response =
                                JsonResponseModel.getObject(content, CloudDayCardGetCardInfoResponse.class);
                        // A code-0 reply delivers the detail, possibly null, together with the
                        // server message.
                        returnListener(response, listener, methodName);
                    }

                    // Gateway-level failure, logged and forwarded with the gateway's own code.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    //云卡模块接口============================================结束

    //二维码模块接口============================================开始

    /**
     * 站点信息下发
     */
    @Override
    public void metroLineAndStation(CloudComnMetroLineAndStationRequest cloudComnMetroLineAndStationRequest,
                                    ComnMetroLineAndStationListener listener) {
        // Captured while this method is on the stack so the log prefix names it.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudComnMetroLineAndStationRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Logs the raw reply before anything is parsed.
                        AppUtil.print("站点信息下发--->" + content);
                        // Parsed into CloudComnMetroLineAndStationResponse; its detail is what
                        // onSuccess receives.
                        CloudComnMetroLineAndStationResponse response =
                                JsonResponseModel.getObject(content, CloudComnMetroLineAndStationResponse.class);
                        // A code-10 reply here also starts the login screen when a login activity
                        // is set.
                        returnListener(response, listener, methodName);
                    }

                    // Gateway-reported failure path, separate from the reply codes handled in
                    // returnListener.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 地铁票价查询
     */
    @Override
    public void queryMetroTicketPrice(CloudComnMetroTicketPriceQueryRequest cloudComnMetroTicketPriceQueryRequest,
                                      ComnMetroTicketPriceQueryListener listener) {
        // Name captured for logging the price query.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudComnMetroTicketPriceQueryRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Printed for every reply the gateway delivers, before the code decides
                        // the outcome.
                        AppUtil.print("地铁票价查询--->" + content);
                        // Parsed into CloudComnMetroTicketPriceQueryReponse, whose detail becomes
                        // the success result.
                        CloudComnMetroTicketPriceQueryReponse response =
                                JsonResponseModel.getObject(content, CloudComnMetroTicketPriceQueryReponse.class);
                        // A missing detail with code 0 still counts as success, with null as the
                        // result.
                        returnListener(response, listener, methodName);
                    }

                    // A network failure reaches the listener as "[code]msg" with the gateway's
                    // code.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 二维码订单生成
     */
    @Override
    public void createQROrder(CloudComnCreateQrOrderRequest cloudComnCreateQrOrderRequest,
                              ComnCreateQrOrderListener listener) {
        // Captured before the post so both callbacks log under this method's name.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudComnCreateQrOrderRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // The raw reply is logged under a success label for every delivered reply,
                        // whatever its code.
                        AppUtil.print("二维码订单生成--->" + content);
                        // Parsed into CloudComnCreateQrOrderResponse; null here turns into code 99
                        // for the listener.
                        CloudComnCreateQrOrderResponse response =
                                JsonResponseModel.getObject(content, CloudComnCreateQrOrderResponse.class);
                        // The listener gets the order detail on code 0, or onError with the parsed
                        // code otherwise.
                        returnListener(response, listener, methodName);
                    }

                    // Only transport failures come here; the server's reply codes are handled by
                    // returnListener.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 查询二维码订单信息
     */
    @Override
    public void queryQrOrderInfo(CloudComnQrOrderInfoQueryRequest cloudComnQrOrderInfoQueryRequest,
                                 ComnQrOrderInfoQueryListener listener) {
        // Name captured for the "[queryQrOrderInfo]" log prefix.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudComnQrOrderInfoQueryRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Logs the reply text as received.
                        AppUtil.print("查询二维码订单信息--->" + content);
                        // Parsed into CloudComnQrOrderInfoQueryResponse; returnListener extracts
                        // the detail.
                        CloudComnQrOrderInfoQueryResponse response =
                                JsonResponseModel.getObject(content, CloudComnQrOrderInfoQueryResponse.class);
                        // Code 10 starts the login screen if set, then reports the error like any
                        // other non-zero code.
                        returnListener(response, listener, methodName);
                    }

                    // Gateway failure, forwarded with its own code and message wrapped together.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 二维码订单列表
     */
    @Override
    public void queryQrOrderList(CloudComnQrOrderListQueryRequest qrOrderListQueryRequest, ComnQrOrderListQueryListener listener) {
        // Captured before posting; the callback reuses it for its log prefix.
        final String methodName = getMethodName();

        getGateway().postSingle(qrOrderListQueryRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply printed before the code check.
                        AppUtil.print("二维码订单列表--->" + content);
                        // Parsed into CloudComnQrOrderListQueryResponse, whose detail is the
                        // listener's list result.
                        CloudComnQrOrderListQueryResponse response =
                                JsonResponseModel.getObject(content, CloudComnQrOrderListQueryResponse.class);
                        // A code-0 reply without a detail gives onSuccess(null, msg), so an empty
                        // result must be handled by the listener.
                        returnListener(response, listener, methodName);
                    }

                    // Network or gateway failure path, with no parsing.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 支付二维码验证
     */
    @Override
    public void qrCheck(CloudComnQrCheckRequest cloudComnQrCheckRequest, CloudComnQrCheckListener listener) {
        // Name captured for logging the QR check.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudComnQrCheckRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Logged for every delivered reply before the code is read.
                        AppUtil.print("支付二维码验证--->" + content);
                        // Parsed into CloudComnQrCheckReponse; a failed parse becomes onError(99,
                        // ...).
                        CloudComnQrCheckReponse response =
                                JsonResponseModel.getObject(content, CloudComnQrCheckReponse.class);
                        // The outcome of the check follows the reply code: code 0 passes the
                        // detail, any other code goes to onError.
                        returnListener(response, listener, methodName);
                    }

                    // Transport failures reach the listener with the gateway's own code, which
                    // returnListener never inspects.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 二维码订单退款
     */
    @Override
    public void qrRefund(CloudComnQrOrderRefundRequest cloudComnQrOrderRefundRequest,
                         CloudComnQrOrderRefundListener listener) {
        // Captured so the refund's log lines carry this method's name.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudComnQrOrderRefundRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply logged before parsing, whatever its code.
                        AppUtil.print("二维码订单退款--->" + content);
                        // Parsed into CloudComnQrOrderRefundResponse, whose detail is passed on
                        // success.
                        CloudComnQrOrderRefundResponse response =
                                JsonResponseModel.getObject(content, CloudComnQrOrderRefundResponse.class);
                        // A rejected refund arrives as a non-zero code and reaches onError as
                        // "[code]msg".
                        returnListener(response, listener, methodName);
                    }

                    // Gateway failure path; the server's outcome for the refund is not known here.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    //二维码模块接口============================================结束

    //银行卡模块接口===========================================开始

    /**
     * 查询银行卡发卡行信息
     */
    @Override
    public void queryBankInfo(CloudBankInfoQueryRequest cloudBankInfoQueryRequest, BankInfoQueryListener listener) {
        // Name captured for the "[queryBankInfo]" log prefix.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudBankInfoQueryRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Prints the whole reply text before the code is examined.
                        AppUtil.print("查询银行卡信息--->" + content);
                        // Parsed into BankInfoQueryResponse; its detail is the listener's success
                        // result.
                        BankInfoQueryResponse response =
                                JsonResponseModel.getObject(content, BankInfoQueryResponse.class);
                        // Code 0 delivers the detail, possibly null; other codes go to onError,
                        // and code 10 also starts the login screen.
                        returnListener(response, listener, methodName);
                    }

                    // Transport failure: wrapped as "[code]msg", logged, and forwarded.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 绑定卡申请
     */
    @Override
    public void bankCardBindApply(CloudBankBindApplyRequest cloudBankBindApplyRequest,
                                  BankBindApplyListener listener) {
        // Captured before posting, as in each request method.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudBankBindApplyRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Logs the raw bind-apply reply before parsing.
                        AppUtil.print("绑定卡申请--->" + content);
                        // Parsed into BankBindApplyReponse, whose detail is handed to the listener
                        // on code 0.
                        BankBindApplyReponse response =
                                JsonResponseModel.getObject(content, BankBindApplyReponse.class);
                        // A non-zero code reaches onError with the parsed number and "[code]msg".
                        returnListener(response, listener, methodName);
                    }

                    // Gateway-reported failure, separate from the server's reply codes.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 绑定卡确认
     */
    @Override
    public void bankCardBindConfirm(CloudBankBindConfirmRequest cloudBankBindConfirmRequest, DefaultListener listener) {
        // Name captured for logging the bind confirmation.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudBankBindConfirmRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Printed for every delivered reply before the code check.
                        AppUtil.print("绑定确认--->" + content);
                        // Only the envelope is parsed, since this confirmation has no detail
                        // class.
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // Success passes the constant "0" and the server message; the listener
                        // gets no data from the reply.
                        returnListener(response, "0", listener, methodName);

                    }

                    // Transport failure, forwarded with the gateway's code.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 查询银行卡列表
     */
    @Override
    public void queryBankCardList(CloudBankQueryListRequest cloudBankQueryListRequest,
                                  BankQueryListListener listener) {
        // Captured so the list query's log lines carry its name.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudBankQueryListRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply logged before parsing.
                        AppUtil.print("银行卡列表--->" + content);
                        // Parsed into BankQueryListResponse; the listener's success result is its
                        // detail.
                        BankQueryListResponse response =
                                JsonResponseModel.getObject(content, BankQueryListResponse.class);
                        // A code-0 reply with no detail reaches onSuccess with null after the
                        // message is logged.
                        returnListener(response, listener, methodName);
                    }

                    // Gateway failure path, with no parsing or code check.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 查询银行卡信息
     */
    @Override
    public void queryBankCardInfoDetail(CloudBankQueryDetailRequest cloudBankQueryDetailRequest,
                                                     BankQueryListener listener) {
        // Name captured for the "[queryBankCardInfoDetail]" log prefix.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudBankQueryDetailRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Logs the reply text as the gateway delivered it.
                        AppUtil.print("银行卡信息--->" + content);
                        // Parsed into BankQueryDetailResponse; a null parse result becomes code
                        // 99.
                        BankQueryDetailResponse response =
                                JsonResponseModel.getObject(content, BankQueryDetailResponse.class);
                        // The detail goes to onSuccess on code 0; other codes go to onError.
                        returnListener(response, listener, methodName);
                    }

                    // Transport failure, logged and forwarded as "[code]msg".
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }


    /**
     * 修改银行卡绑定信息
     */
    @Override
    public void modifyBankBindInfo(CloudBankBindModifyRequest cloudBankBindModifyRequest, DefaultListener listener) {
        // Captured before posting the modification.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudBankBindModifyRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Printed for every delivered reply, before its code decides the outcome.
                        AppUtil.print("修改银行卡绑定信息--->" + content);
                        // Envelope-only parse; the reply code and message are all this call uses.
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // Success yields onSuccess("0", msg); code 10 starts the login screen
                        // before onError.
                        returnListener(response, "0", listener, methodName);
                    }

                    // Gateway-level failure path.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }
    //银行卡模块接口===========================================结束

    //公共模块接口============================================开始

    /**
     * 查询app版本
     */
    @Override
    public void queryAppVersion(CloudComnAppVersionQueryRequest appVersionQueryRequest, ComnAppVersionQueryListener listener) {
        // Name captured for logging the version query.
        final String methodName = getMethodName();

        getGateway().postSingle(appVersionQueryRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply logged before parsing.
                        AppUtil.print("app版本查询--->" + content);
                        // Parsed into CloudComnAppVersionQueryResponse, whose detail is the
                        // listener's success result.
                        CloudComnAppVersionQueryResponse response =
                                JsonResponseModel.getObject(content, CloudComnAppVersionQueryResponse.class);
                        // A code-0 reply with no detail still reaches onSuccess, with null.
                        returnListener(response, listener, methodName);
                    }

                    // Transport failure, forwarded with the gateway's own code.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * app下载
     */
    @Override
    public void downloadApp(CloudComnAppVersionDownloadRequest appVersionDownloadRequest, DefaultListener listener) {
        // Captured before posting the download request.
        final String methodName = getMethodName();

        getGateway().postSingle(appVersionDownloadRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // The reply is logged as text, so this path handles a JSON reply rather
                        // than file content.
                        AppUtil.print("app下载--->" + content);
                        // Envelope-only parse; nothing from the reply body beyond code and message
                        // is passed on.
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // Success delivers "0" and the server message only.
                        returnListener(response, "0", listener, methodName);
                    }

                    // Gateway failure, wrapped as "[code]msg".
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 日志上传
     */
    @Override
    public void logfileUpload(CloudComnAppLogfileUploadScRequest appLogfileUploadScRequest, DefaultListener listener) {
        // Name captured for the "[logfileUpload]" log prefix.
        final String methodName = getMethodName();

        // The upload request builds its own parameters with the stored MobileInfo and this
        // service.
        getGateway().postSingle(appLogfileUploadScRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        AppUtil.print("日志上传--->" + content);
                        // Only the envelope is parsed; an unparseable reply becomes code 99.
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // Code 0 yields onSuccess("0", msg), and any other code goes to onError.
                        returnListener(response, "0", listener, methodName);
                    }

                    // Transport failure path.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 广告查询
     */
    @Override
    public void queryAdPic(CloudComnADPicQueryRequest cloudComnADPicQueryRequest, ComnADPicQueryListener listener) {
        // Captured before posting the ad query.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudComnADPicQueryRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply logged before parsing.
                        AppUtil.print("广告查询--->" + content);
                        // Parsed into CloudComnADPicQueryResponse, whose detail is the listener's
                        // result.
                        CloudComnADPicQueryResponse response =
                                JsonResponseModel.getObject(content, CloudComnADPicQueryResponse.class);
                        // A code-0 reply without a detail gives onSuccess(null, msg).
                        returnListener(response, listener, methodName);
                    }

                    // Gateway failure, logged and forwarded.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }


    /**
     * 意见提交
     */
    @Override
    public void submitOpinion(CloudComnOpinionSubmitRequest cloudComnOpinionSubmitRequest, DefaultListener listener) {
        // Name captured for logging the opinion submission.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudComnOpinionSubmitRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Printed for every delivered reply under this label.
                        AppUtil.print("意见提交--->" + content);
                        // Envelope-only parse, as the submission returns no detail.
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // Success delivers the constant "0"; a rejected submission arrives as
                        // onError with the server's code.
                        returnListener(response, "0", listener, methodName);
                    }

                    // Transport failure path, with no parsing.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 意见列表查询
     */
    @Override
    public void queryOpinionList(CloudComnOpinionQueryListRequest cloudComnOpinionQueryListRequest, ComnOpinionQueryListListener listener) {
        // Captured before posting the opinion-list query.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudComnOpinionQueryListRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply logged before the code check.
                        AppUtil.print("意见列表查询--->" + content);
                        // Parsed into CloudComnOpinionQueryListResponse; its detail is passed to
                        // onSuccess.
                        CloudComnOpinionQueryListResponse response =
                                JsonResponseModel.getObject(content, CloudComnOpinionQueryListResponse.class);
                        // Code 10 starts the login screen if set, then reaches onError like any
                        // other non-zero code.
                        returnListener(response, listener, methodName);
                    }

                    // Gateway failure, wrapped as "[code]msg".
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 意见详情查询
     */
    @Override
    public void queryOpinionDetail(CloudComnOpinionQueryDetailRequest cloudComnOpinionQueryDetailRequest,
                                                  ComnOpinionQueryDetailListener listener) {
        // Name captured for the "[queryOpinionDetail]" log prefix.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudComnOpinionQueryDetailRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Logs the reply text as received.
                        AppUtil.print("意见详情查询--->" + content);
                        // Parsed into CloudComnOpinionQueryDetailResponse; null here becomes code
                        // 99.
                        CloudComnOpinionQueryDetailResponse response =
                                JsonResponseModel.getObject(content, CloudComnOpinionQueryDetailResponse.class);
                        // The detail, possibly null, goes to onSuccess on code 0.
                        returnListener(response, listener, methodName);
                    }

                    // Transport failure, forwarded with the gateway's code.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 新闻查询
     */
    @Override
    public void queryNewsList(CloudComnNewsQueryListRequest cloudComnNewsQueryListRequest, ComnNewsQueryListListener listener) {
        // Captured before posting the news query.
        final String methodName = getMethodName();

        getGateway().postSingle(cloudComnNewsQueryListRequest.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply logged before parsing.
                        AppUtil.print("新闻列表查询--->" + content);
                        // Parsed into CloudComnNewsQueryListResponse, whose detail is the
                        // listener's result.
                        CloudComnNewsQueryListResponse response =
                                JsonResponseModel.getObject(content, CloudComnNewsQueryListResponse.class);
                        // Non-zero codes go to onError with "[code]msg".
                        returnListener(response, listener, methodName);
                    }

                    // Gateway-level failure path.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }
    //公共模块接口============================================结束

    //交易服务模块接口=============================================开始

    /**
     * 云卡账户信息查询
     */
    @Override
    public void queryTransAccountInfo(CloudTransAccountInfoQueryRequest request, TransAccountInfoQueryListener listener) {
        // Name captured for logging the account query.
        final String methodName = getMethodName();

        // This group names its parameter request, but the flow is the same: getParams with the
        // stored MobileInfo and this service, then postSingle.
        getGateway().postSingle(request.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply printed before parsing.
                        AppUtil.print("查询账户信息--->" + content);
                        // Parsed into CloudTransAccountInfoQueryResponse; its detail is passed on
                        // success.
                        CloudTransAccountInfoQueryResponse response =
                                JsonResponseModel.getObject(content, CloudTransAccountInfoQueryResponse.class);
                        // A code-0 reply without a detail reaches onSuccess with null after the
                        // message is logged.
                        returnListener(response, listener, methodName);
                    }

                    // Transport failure, wrapped and forwarded.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 保证金补足
     */
    @Override
    public void transMarginSupplement(CloudTransMarginSupplementRequest request, TransMarginSupplementListener listener) {
        // Captured before posting the supplement request.
        final String methodName = getMethodName();

        getGateway().postSingle(request.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Logged for every delivered reply before its code is read.
                        AppUtil.print("保证金补足--->" + content);
                        // Parsed into CloudTransMarginSupplementResponse, whose detail is the
                        // listener's success result.
                        CloudTransMarginSupplementResponse response =
                                JsonResponseModel.getObject(content, CloudTransMarginSupplementResponse.class);
                        // A refused supplement comes back as a non-zero code and reaches onError.
                        returnListener(response, listener, methodName);
                    }

                    // Gateway failure path; the server's outcome is not known here.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 云卡消费
     */
    @Override
    public void transAccountConsume(CloudTransAccountConsumeRequest request, TransAccountConsumeListener listener) {
        // Name captured for the "[transAccountConsume]" log prefix.
        final String methodName = getMethodName();

        getGateway().postSingle(request.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply logged before parsing.
                        AppUtil.print("云卡消费--->" + content);
                        // Parsed into CloudTransAccountConsumeResponse; a failed parse becomes
                        // onError(99, ...).
                        CloudTransAccountConsumeResponse response =
                                JsonResponseModel.getObject(content, CloudTransAccountConsumeResponse.class);
                        // Code 0 passes the detail, other codes pass "[code]msg" to onError, with
                        // code 10 first starting the login screen.
                        returnListener(response, listener, methodName);
                    }

                    // Transport failure, forwarded with the gateway's code.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 交易类型
     */
    @Override
    public void transTypeQuery(CloudTransTypeQueryRequest request, TransTypeQueryListener listener) {
        // Captured before posting the type query.
        final String methodName = getMethodName();

        getGateway().postSingle(request.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Prints the reply text as received.
                        AppUtil.print("交易类型--->" + content);
                        // Parsed into CloudTransTypeQueryResponse, whose detail is passed on
                        // success.
                        CloudTransTypeQueryResponse response =
                                JsonResponseModel.getObject(content, CloudTransTypeQueryResponse.class);
                        // A missing detail with code 0 still reaches onSuccess, as null.
                        returnListener(response, listener, methodName);
                    }

                    // Gateway failure path.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 交易记录
     */
    @Override
    public void transRecordsQuery(CloudTransRecordsQueryRequest request, TransRecordsQueryListener listener) {
        // Name captured for logging the records query.
        final String methodName = getMethodName();

        getGateway().postSingle(request.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply logged before parsing.
                        AppUtil.print("交易记录--->" + content);
                        // Parsed into CloudTransRecordsQueryResponse; the listener receives its
                        // detail on code 0.
                        CloudTransRecordsQueryResponse response =
                                JsonResponseModel.getObject(content, CloudTransRecordsQueryResponse.class);
                        // Non-zero codes end in onError with the parsed code.
                        returnListener(response, listener, methodName);
                    }

                    // Transport failure, wrapped as "[code]msg".
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 保证金支付
     */
    @Override
    public void transMarginPayment(CloudTransMarginPaymentRequest request, DefaultListener listener) {
        // Captured before posting the payment.
        final String methodName = getMethodName();

        getGateway().postSingle(request.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Printed for every delivered reply before its code is checked.
                        AppUtil.print("保证金支付--->" + content);
                        // Envelope-only parse; the payment returns no detail to the listener.
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // Success delivers "0" and the server message; the listener learns the
                        // result only from which callback runs.
                        returnListener(response, "0", listener, methodName);
                    }

                    // Gateway failure path; the payment's server-side outcome is not known here.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 保证金查询
     */
    @Override
    public void cardMarginQuery(CloudCardMarginQueryRequest request, CardMarginQueryListener listener) {
        // Name captured for the "[cardMarginQuery]" log prefix.
        final String methodName = getMethodName();

        getGateway().postSingle(request.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply logged before parsing.
                        AppUtil.print("保证金查询--->" + content);
                        // Parsed into CloudCardMarginQueryResponse, whose detail is the listener's
                        // success result.
                        CloudCardMarginQueryResponse response =
                                JsonResponseModel.getObject(content, CloudCardMarginQueryResponse.class);
                        // A code-0 reply without a detail reaches onSuccess with null.
                        returnListener(response, listener, methodName);
                    }

                    // Transport failure, forwarded with the gateway's code.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 保证金退款
     */
    @Override
    public void cardMarginRefund(CloudTransMarginRefundRequest request, DefaultListener listener) {
        // Captured before posting the refund.
        final String methodName = getMethodName();

        getGateway().postSingle(request.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Logged under a success label for every delivered reply, including those
                        // that later route to onError.
                        AppUtil.print("保证金退款成功--->" + content);
                        // Only the envelope is parsed, so only the code and message matter.
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // Code 0 yields onSuccess("0", msg); any other code yields onError.
                        returnListener(response, "0", listener, methodName);
                    }

                    // Gateway failure path.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 保证金退款校验
     */
    @Override
    public void cardMarginRefundCheck(CloudTransMarginRefundCheckRequest request, DefaultListener listener) {
        // Name captured for logging the refund check.
        final String methodName = getMethodName();

        getGateway().postSingle(request.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply printed before the code check.
                        AppUtil.print("保证金退款校验--->" + content);
                        // Envelope-only parse; a null result becomes code 99.
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // The outcome of the check is the reply code alone: 0 gives onSuccess("0",
                        // msg), anything else gives onError.
                        returnListener(response, "0", listener, methodName);
                    }

                    // Transport failure, wrapped and forwarded.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }


    /**
     * 短信发送
     */
    @Override
    public void smsSend(CloudComnSmsSendRequest request, DefaultListener listener) {
        // Captured before posting the SMS request.
        final String methodName = getMethodName();

        getGateway().postSingle(request.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Raw reply logged before parsing.
                        AppUtil.print("短信发送--->" + content);
                        // Envelope-only parse, as sending returns no detail.
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // Success delivers the constant "0"; a failed send arrives as onError with
                        // the server's code.
                        returnListener(response, "0", listener, methodName);
                    }

                    // Gateway failure path.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }

    /**
     * 短信验证
     */
    @Override
    public void smsCheck(CloudComnSmsCheckRequest request, DefaultListener listener) {
        // Name captured for the "[smsCheck]" log prefix.
        final String methodName = getMethodName();

        getGateway().postSingle(request.getParams(getMobileInfo(), this),
                new DefaultListener() {
                    @Override
                    public void onSuccess(String uuid, String content) {
                        // Printed for every delivered reply before its code is read.
                        AppUtil.print("短信验证--->" + content);
                        // Only the envelope is parsed; an unparseable reply becomes onError(99,
                        // ...).
                        DefaultResponseModel response =
                                JsonResponseModel.getObject(content, null);
                        // A code accepted by the server gives onSuccess("0", msg); a rejected one
                        // arrives as onError(code, "[code]msg").
                        returnListener(response, "0", listener, methodName);
                    }

                    // Transport failure, logged and forwarded with the gateway's own code.
                    @Override
                    public void onError(int code, String msg) {
                        String errorMsg = "[" + code + "]" + msg;
                        AppUtil.print("[" + methodName + "]" + errorMsg);
                        listener.onError(code, errorMsg);
                    }
                });
    }
    //交易服务模块接口=============================================结束
}
