/*
 * Bridges a web page to the metro backend and to WeChat Pay. Each public method takes a
 * CompletionHandler and builds a request bean from the logged-in user's id and token, plus fields
 * read from an optional JSON parameter string. It converts the bean with ConvertRequestBody and
 * subscribes a BaseObserver to the matching ApiService call. The HTTP call runs on the RxJava IO
 * scheduler, and the observer callbacks run on the Android main thread, where the response becomes
 * a JSON string or an error string passed to the handler. User identity is read from the shared
 * MetroApplication singleton when each request is built. The recharge path also writes order data
 * into that singleton and sends a WeChat payment request.
 */
package com.seltarel.urumqimetro.rx;

import android.text.TextUtils;

import com.seltarel.urumqimetro.activity.web.lib.CompletionHandler;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.rx.requestbean.AllCityAuthCodeApplyRequest;
import com.seltarel.urumqimetro.rx.requestbean.AllCityCardApplyRequest;
import com.seltarel.urumqimetro.rx.requestbean.AllCityCardCloseCancelRequest;
import com.seltarel.urumqimetro.rx.requestbean.AllCityCardCloseRequest;
import com.seltarel.urumqimetro.rx.requestbean.AllCityCardQueryRequest;
import com.seltarel.urumqimetro.rx.requestbean.AllCityCardRechargeRequest;
import com.seltarel.urumqimetro.rx.requestbean.AllCityCumuInfoQueryRequest;
import com.seltarel.urumqimetro.rx.requestbean.AllCityDebtRecordRequest;
import com.seltarel.urumqimetro.rx.requestbean.AllCityRechargeQueryRequest;
import com.seltarel.urumqimetro.rx.requestbean.AllCityRechargeRecordRequest;
import com.seltarel.urumqimetro.rx.requestbean.AllCityTravelRecordRequest;
import com.seltarel.urumqimetro.rx.requestbean.GetAICustomerServiceTokenRequest;
import com.seltarel.urumqimetro.rx.responsebean.AllCityAuthCodeApplyResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCardApplyResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCardCloseCancelResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCardCloseResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCardQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCardRechargeResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCumuInfo;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCumuInfoQueryNewResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityCumuInfoQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityDebtRecordResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityRechargeQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityRechargeRecordResponse;
import com.seltarel.urumqimetro.rx.responsebean.AllCityTravelRecordResponse;
import com.seltarel.urumqimetro.rx.responsebean.GetAICustomerServiceTokenDetail;
import com.seltarel.urumqimetro.rx.responsebean.WeiXinPayParameters;
import com.seltarel.urumqimetro.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Declares no fields, so instances hold no state between calls. Overlapping calls share only the
 * MetroApplication singleton, and each call makes its own observer, Gson instance and request
 * body.
 */
public class WebModel {

    /**
     * Fetches a customer-service token. App number and terminal number are fixed literals, while
     * user id and token are read directly from getLoginUserInfo(), so login info must already
     * exist before this is called. On success the detail object is serialized with Gson and passed
     * to the handler.
     */
    public  void getAuthorizationToken(com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {
        GetAICustomerServiceTokenRequest request = new GetAICustomerServiceTokenRequest();
        request.setAppNo("0000");
        request.setTerminalNo("12345368");
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        BaseObserver o = new BaseObserver<GetAICustomerServiceTokenDetail>() {
            @Override
            public void onSuccess(GetAICustomerServiceTokenDetail demo) {
                Gson gson=new Gson();

                handler.complete(gson.toJson(demo));
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // Failure goes through the same complete call as success, so the caller can tell
                // them apart only by content. For example, code "500" with message "timeout"
                // arrives as "500:timeout".
                handler.complete(code+":"+errorMsg);

            }
        };


        // subscribeOn moves the network call onto the IO scheduler, and observeOn brings onSuccess
        // and onFailure back to the main thread. The handler is therefore completed on the UI
        // thread, as WeiXinPayRecharge later relies on.
        RetrofitManager.getApiService(ApiService.class)
                .requestGetAICustomerServiceToken(com.seltarel.urumqimetro.rx.ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Applies for an all-city card for the current user. The request body is built on the calling
     * thread before the observer exists, so a missing user-info object surfaces here rather than
     * inside the Rx chain.
     */
    public void allCityCardApply(com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {
        RequestBody requestBody = ConvertRequestBody.getRequestBody(getAllCityCardApplyRequest());
        BaseObserver o = new BaseObserver<AllCityCardApplyResponse>() {
            @Override
            public void onSuccess(AllCityCardApplyResponse demo) {
                Gson gson = new Gson();
                handler.complete(gson.toJson(demo));
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                handler.complete(code + ":" + errorMsg);

            }
        };

        RetrofitManager.getApiService(ApiService.class)
                .allCityCardApply(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Combines the login session with the mobile number from getQueryUserInfo(), so both user-info
     * objects must already be loaded in the application.
     */
    private static AllCityCardApplyRequest getAllCityCardApplyRequest() {
        AllCityCardApplyRequest request = new AllCityCardApplyRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setMobile(MetroApplication.getMetroApplication().getQueryUserInfo().getUserMobile());
        return request;
    }

    /**
     * Applies for an authorization code. Two local checks run before any network call: an empty
     * dn, or a public key that Utils.getPublicKey returns empty. Either one completes the handler
     * at once with a fixed message and returns, so no request is sent.
     */
    public void allCityAuthCodeApply(com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {
        String dn = MetroApplication.getMetroApplication().getLoginUserInfo().getDn();
        if (TextUtils.isEmpty(dn)) {
            handler.complete("获取用户信息失败");
            return;
        }
        // The key is derived from the login dn and is sent as the pay-account user public key in
        // getAllCityAuthCodeApplyRequest.
        String publicKey = Utils.getPublicKey(dn);
        if (TextUtils.isEmpty(publicKey)) {
            handler.complete("获取公钥失败");
            return;
        }
        RequestBody requestBody = ConvertRequestBody.getRequestBody(getAllCityAuthCodeApplyRequest(publicKey));
        BaseObserver o = new BaseObserver<AllCityAuthCodeApplyResponse>() {
            @Override
            public void onSuccess(AllCityAuthCodeApplyResponse demo) {
                Gson gson = new Gson();
                handler.complete(gson.toJson(demo));
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // Unlike most methods here, failure reports only the code and drops the message,
                // so the caller receives "500" rather than "500:timeout".
                handler.complete(code);
            }
        };
        RetrofitManager.getApiService(ApiService.class)
                .allCityAuthCodeApply(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Reads id and token straight from the login info, without the null fallback that getUserId
     * applies.
     */
    private AllCityAuthCodeApplyRequest getAllCityAuthCodeApplyRequest(String publicKey) {
        AllCityAuthCodeApplyRequest request = new AllCityAuthCodeApplyRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setPayAccountUserPublicKey(publicKey);
        return request;
    }

    /**
     * Queries the user's all-city card. The request adds a fixed platform value alongside the
     * session and mobile number.
     */
    public void allCityCardQuery(com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {
        RequestBody requestBody = ConvertRequestBody.getRequestBody(getAllCityCardQueryRequest());
        BaseObserver o = new BaseObserver<AllCityCardQueryResponse>() {
            @Override
            public void onSuccess(AllCityCardQueryResponse demo) {
                Gson gson = new Gson();
                handler.complete(gson.toJson(demo));
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                handler.complete(code + ":" + errorMsg);

            }
        };

        RetrofitManager.getApiService(ApiService.class)
                .allCityCardQuery(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Needs both login info and query user info, like getAllCityCardApplyRequest.
     */
    private AllCityCardQueryRequest getAllCityCardQueryRequest() {
        AllCityCardQueryRequest request = new AllCityCardQueryRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setMobile(MetroApplication.getMetroApplication().getQueryUserInfo().getUserMobile());
        request.setPlatform("wechat_mb");
        return request;
    }

    /**
     * Creates a recharge order for amount. On success it launches WeChat Pay with the returned
     * parameters and only then completes the handler with the order response.
     */
    public void allCityCardRecharge(String amount, com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {
        RequestBody requestBody = ConvertRequestBody.getRequestBody(getAllCityCardRechargeRequest(amount));
        BaseObserver o = new BaseObserver<AllCityCardRechargeResponse>() {
            @Override
            public void onSuccess(AllCityCardRechargeResponse demo) {
                Gson gson = new Gson();
                // A null response skips payment. Gson serializes null as the text "null", which is
                // exactly what the handler receives in that case.
                if (demo == null) {
                    handler.complete(gson.toJson(demo));
                } else {
                    // pay_parameters holds the WeChat fields as JSON, so it is decoded into
                    // WeiXinPayParameters to read appId, partnerId, prepayId, nonceStr, timeStamp
                    // and sign.
                    WeiXinPayParameters parameters = gson.fromJson(demo.getPay_parameters(), WeiXinPayParameters.class);
                    // The originating screen name and the trade number are written to the
                    // application singleton before the pay request goes out. They are therefore
                    // already set when WeChat reports back.
                    MetroApplication.getMetroApplication().setFromActivity("BusCardActivity");
                    MetroApplication.getMetroApplication().setWeiXinorderNo(demo.getTrade_no());
                    // The handler is completed after the request has been handed to WeChat, not
                    // after the payment finishes. The string it gets describes the created order,
                    // not a payment outcome.
                    WeiXinPayRecharge(parameters.getAppId(), parameters.getPartnerId(), parameters.getPrepayId(),
                            parameters.getNonceStr(), parameters.getTimeStamp(), parameters.getSign());
                    handler.complete(gson.toJson(demo));
                }

            }

            @Override
            public void onFailure(String code, String errorMsg) {
                handler.complete(code + ":" + errorMsg);
            }
        };

        RetrofitManager.getApiService(ApiService.class)
                .allCityCardRecharge(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Uses the null-tolerant getUserId and getUserToken. The amount string is passed through
     * unchanged, with no formatting or validation. Subject, pay channel and order life are
     * constants.
     */
    private AllCityCardRechargeRequest getAllCityCardRechargeRequest(String amount) {
        AllCityCardRechargeRequest request = new AllCityCardRechargeRequest();
        request.setUserId(getUserId());
        request.setUserToken(getUserToken());
        request.setSubject("地铁APP红山通乘车码充值");
        request.setPayChannel("wechat_app");
        request.setOrderLife("5");
        request.setAmount(amount);

        return request;
    }

    /**
     * Looks up the recharge status of a card. params is a JSON object string whose cityCode and
     * cardNo keys are read by getAllCityRechargeQueryRequest.
     */
    public void allCityRechargeQuery(String params, com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {
        RequestBody requestBody = ConvertRequestBody.getRequestBody(getAllCityRechargeQueryRequest(params));
        BaseObserver o = new BaseObserver<AllCityRechargeQueryResponse>() {
            @Override
            public void onSuccess(AllCityRechargeQueryResponse demo) {
                Gson gson = new Gson();
                handler.complete(gson.toJson(demo));
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                handler.complete(code + ":" + errorMsg);
            }
        };

        RetrofitManager.getApiService(ApiService.class)
                .allCityRechargeQuery(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Requests that a card be closed, using cityCode, cardNo and a remark taken from params.
     */
    public void allCityCardClose(String params, com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {
        RequestBody requestBody = ConvertRequestBody.getRequestBody(getAllCityCardCloseRequest(params));
        BaseObserver o = new BaseObserver<AllCityCardCloseResponse>() {
            @Override
            public void onSuccess(AllCityCardCloseResponse demo) {
                Gson gson = new Gson();
                handler.complete(gson.toJson(demo));
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                handler.complete(code + ":" + errorMsg);
            }
        };

        RetrofitManager.getApiService(ApiService.class)
                .allCityCardClose(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Cancels a pending card close for the card identified by cityCode and cardNo in params.
     */
    public void allCityCardCloseCancel(String params, com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {
        RequestBody requestBody = ConvertRequestBody.getRequestBody(getAllCityCardCloseCancelRequest(params));
        BaseObserver o = new BaseObserver<AllCityCardCloseCancelResponse>() {
            @Override
            public void onSuccess(AllCityCardCloseCancelResponse demo) {
                Gson gson = new Gson();
                handler.complete(gson.toJson(demo));
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                handler.complete(code + ":" + errorMsg);
            }
        };

        RetrofitManager.getApiService(ApiService.class)
                .allCityCardCloseCancel(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Pages through recharge records filtered by year and month from params.
     */
    public void allCityRechargeRecord(String params, com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {
        RequestBody requestBody = ConvertRequestBody.getRequestBody(getAllCityRechargeRecordRequest(params));
        BaseObserver o = new BaseObserver<AllCityRechargeRecordResponse>() {
            @Override
            public void onSuccess(AllCityRechargeRecordResponse demo) {
                Gson gson = new Gson();
                handler.complete(gson.toJson(demo));
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                handler.complete(code + ":" + errorMsg);
            }
        };

        RetrofitManager.getApiService(ApiService.class)
                .allCityRechargeRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Pages through travel records. The request shape is identical to the recharge-record one,
     * differing only in the ApiService endpoint.
     */
    public void allCityTravelRecord(String params, com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {
        RequestBody requestBody = ConvertRequestBody.getRequestBody(getAllCityTravelRecordRequest(params));
        BaseObserver o = new BaseObserver<AllCityTravelRecordResponse>() {
            @Override
            public void onSuccess(AllCityTravelRecordResponse demo) {
                Gson gson = new Gson();
                handler.complete(gson.toJson(demo));
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                handler.complete(code + ":" + errorMsg);
            }
        };

        RetrofitManager.getApiService(ApiService.class)
                .allCityTravelRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Fetches debt records. getAllCityDebtRecordRequest accepts alternative key names, so the page
     * may send either spelling.
     */
    public void allCityDebtRecord(String params, com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {
        RequestBody requestBody = ConvertRequestBody.getRequestBody(getAllCityDebtRecordRequest(params));
        BaseObserver o = new BaseObserver<AllCityDebtRecordResponse>() {
            @Override
            public void onSuccess(AllCityDebtRecordResponse demo) {
                Gson gson = new Gson();
                handler.complete(gson.toJson(demo));
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // Failure passes only the code, as in allCityAuthCodeApply, so callers expecting
                // "code:message" here get just the code.
                handler.complete(code);
            }
        };

        RetrofitManager.getApiService(ApiService.class)
                .allCityDebtRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Queries cumulative-ride information for a month and reshapes the server answer before
     * returning it.
     */
    public void allCityCumuInfoQuery(String params, com.seltarel.urumqimetro.activity.web.lib.CompletionHandler<String> handler) {

        RequestBody requestBody = ConvertRequestBody.getRequestBody(getAllCityCumuInfoQueryRequest(params));
        BaseObserver o = new BaseObserver<AllCityCumuInfoQueryResponse>() {
            @Override
            public void onSuccess(AllCityCumuInfoQueryResponse demo) {
                Gson gson = new Gson();
                if (demo == null) {
                    handler.complete(gson.toJson(demo));
                } else {
                    // A TypeToken keeps the element type, which erasure otherwise removes at
                    // runtime. With plain List.class, Gson would produce generic maps instead of
                    // AllCityCumuInfo objects.
                    Type listType = new TypeToken<List<AllCityCumuInfo>>(){}.getType();
                    List<AllCityCumuInfo> allCityCumuInfoList = (List<AllCityCumuInfo>) gson.fromJson(demo.getCumu_discount_rule(),listType);
                    // Fields are copied one by one into a new response so the discount rules reach
                    // the handler as a typed list, serialized as a nested JSON array. A field
                    // added to the server response is dropped unless it is copied here too.
                    AllCityCumuInfoQueryNewResponse allCityCumuInfoQueryNewResponse = new AllCityCumuInfoQueryNewResponse();
                    allCityCumuInfoQueryNewResponse.setCumu_discount_rule(allCityCumuInfoList);
                    allCityCumuInfoQueryNewResponse.setCard_no(demo.getCard_no());
                    allCityCumuInfoQueryNewResponse.setBiz_no(demo.getBiz_no());
                    allCityCumuInfoQueryNewResponse.setCumu_month(demo.getCumu_month());
                    allCityCumuInfoQueryNewResponse.setCumu_amt(demo.getCumu_amt());
                    allCityCumuInfoQueryNewResponse.setCumu_time(demo.getCumu_time());
                    allCityCumuInfoQueryNewResponse.setCurrent_discount(demo.getCurrent_discount());

                    handler.complete(gson.toJson(allCityCumuInfoQueryNewResponse));
                }

            }

            @Override
            public void onFailure(String code, String errorMsg) {
                handler.complete(code + ":" + errorMsg);
            }
        };

        RetrofitManager.getApiService(ApiService.class)
                .allCityCumuInfoQuery(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Reads cumu_month from params. Missing or malformed params leave the month as an empty string
     * rather than failing.
     */
    private AllCityCumuInfoQueryRequest getAllCityCumuInfoQueryRequest(String params) {
        AllCityCumuInfoQueryRequest request = new AllCityCumuInfoQueryRequest();
        request.setUserId(getUserId());
        request.setUserToken(getUserToken());
        JsonObject jsonObject = parseParams(params);
        request.setCumuMonth(getString(jsonObject, "cumu_month"));
        return request;
    }

    /**
     * Only cityCode and cardNo are read from params, and any other keys in the JSON are ignored.
     */
    private AllCityRechargeQueryRequest getAllCityRechargeQueryRequest(String params) {
        AllCityRechargeQueryRequest request = new AllCityRechargeQueryRequest();
        request.setUserId(getUserId());
        request.setUserToken(getUserToken());
        JsonObject jsonObject = parseParams(params);
        request.setCityCode(getString(jsonObject, "cityCode"));
        request.setCardNo(getString(jsonObject, "cardNo"));
        return request;
    }

    /**
     * remark falls back to a reason key. With {"reason":"lost"} the remark becomes "lost", and
     * when both keys are present remark wins because getString tries keys in order.
     */
    private AllCityCardCloseRequest getAllCityCardCloseRequest(String params) {
        AllCityCardCloseRequest request = new AllCityCardCloseRequest();
        request.setUserId(getUserId());
        request.setUserToken(getUserToken());
        JsonObject jsonObject = parseParams(params);
        request.setCityCode(getString(jsonObject, "cityCode"));
        request.setCardNo(getString(jsonObject, "cardNo"));
        request.setRemark(getString(jsonObject, "remark", "reason"));
        return request;
    }

    /**
     * Same card identification as the close request, but without a remark.
     */
    private AllCityCardCloseCancelRequest getAllCityCardCloseCancelRequest(String params) {
        AllCityCardCloseCancelRequest request = new AllCityCardCloseCancelRequest();
        request.setUserId(getUserId());
        request.setUserToken(getUserToken());
        JsonObject jsonObject = parseParams(params);
        request.setCityCode(getString(jsonObject, "cityCode"));
        request.setCardNo(getString(jsonObject, "cardNo"));
        return request;
    }

    /**
     * Reads the paging and period keys offset, limit, year and month. Each absent key becomes an
     * empty string and is still set on the request.
     */
    private AllCityRechargeRecordRequest getAllCityRechargeRecordRequest(String params) {
        AllCityRechargeRecordRequest request = new AllCityRechargeRecordRequest();
        request.setUserId(getUserId());
        request.setUserToken(getUserToken());
        JsonObject jsonObject = parseParams(params);
        request.setOffset(getString(jsonObject, "offset"));
        request.setLimit(getString(jsonObject, "limit"));
        request.setYear(getString(jsonObject, "year"));
        request.setMonth(getString(jsonObject, "month"));
        return request;
    }

    /**
     * Same key set as the recharge-record request. The two builders must be kept in step if the
     * page's parameter names change.
     */
    private AllCityTravelRecordRequest getAllCityTravelRecordRequest(String params) {
        AllCityTravelRecordRequest request = new AllCityTravelRecordRequest();
        request.setUserId(getUserId());
        request.setUserToken(getUserToken());
        JsonObject jsonObject = parseParams(params);
        request.setOffset(getString(jsonObject, "offset"));
        request.setLimit(getString(jsonObject, "limit"));
        request.setYear(getString(jsonObject, "year"));
        request.setMonth(getString(jsonObject, "month"));
        return request;
    }

    /**
     * Accepts several spellings: status or debtStatus, offset or page or pageNo, and limit or
     * pageSize. With {"pageNo":"2","pageSize":"10"} the request gets offset "2" and limit "10".
     * The page number is copied as-is and not converted into an item offset.
     */
    private AllCityDebtRecordRequest getAllCityDebtRecordRequest(String params) {
        AllCityDebtRecordRequest request = new AllCityDebtRecordRequest();
        request.setUserId(getUserId());
        request.setUserToken(getUserToken());
        JsonObject jsonObject = parseParams(params);
        request.setCityCode(getString(jsonObject, "cityCode"));
        request.setCardNo(getString(jsonObject, "cardNo"));
        request.setStatus(getString(jsonObject, "status", "debtStatus"));
        request.setYear(getString(jsonObject, "year"));
        request.setMonth(getString(jsonObject, "month"));
        request.setOffset(getString(jsonObject, "offset", "page", "pageNo"));
        request.setLimit(getString(jsonObject, "limit", "pageSize"));
        return request;
    }

    /**
     * Turns the web-supplied parameter string into a JsonObject and never returns null, so
     * builders can read keys without checks. Null or empty input, malformed JSON, and valid JSON
     * that is not an object (such as "[1,2]" or "42") all yield an empty object. Every later
     * getString on that object then returns "".
     */
    private JsonObject parseParams(String params) {
        if (TextUtils.isEmpty(params)) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(params);
            if (element != null && element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (Exception e) {
            // Any parse exception is absorbed here, so a bad parameter string never prevents the
            // request from being built.
            return new JsonObject();
        }
        return new JsonObject();
    }

    /**
     * Returns the value of the first key that is present and not JSON null, trying keys in the
     * order given. For keys ("offset","page","pageNo") over {"offset":null,"page":3}, offset is
     * skipped as null and "3" is returned, because getAsString renders numbers as text. With no
     * usable key, or a null object, the result is the empty string.
     */
    private String getString(JsonObject jsonObject, String... keys) {
        if (jsonObject == null || keys == null) {
            return "";
        }
        for (String key : keys) {
            // Empty key names, absent keys and explicit JSON nulls all fall through to the next
            // candidate instead of ending the search.
            if (TextUtils.isEmpty(key) || !jsonObject.has(key) || jsonObject.get(key).isJsonNull()) {
                continue;
            }
            return jsonObject.get(key).getAsString();
        }
        return "";
    }

    private String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return amount;
        }
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * Falls back to "" when the application singleton or its login info is null. Otherwise it
     * returns whatever the login info holds.
     */
    private String getUserId() {
        if (MetroApplication.getMetroApplication() != null
                && MetroApplication.getMetroApplication().getLoginUserInfo() != null) {
            return MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        }
        return "";
    }

    /**
     * Same null fallback as getUserId, applied to the session token.
     */
    private String getUserToken() {
        if (MetroApplication.getMetroApplication() != null
                && MetroApplication.getMetroApplication().getLoginUserInfo() != null) {
            return MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken();
        }
        return "";
    }

        /**
         * Sends a WeChat Pay request built from server-issued parameters. The values are passed
         * through unchanged because the server computed sign over them, so changing any field
         * would make WeChat's signature check fail.
         */
        public void WeiXinPayRecharge(String appId,String partnerId,String prepayId,String nonceStr,String timeStamp,String sign) {

        // The API object is created with the application context and no app id. registerApp then
        // binds it to appId, which must happen before sendReq.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(MetroApplication.getMetroApplication(), null);
        msgApi.registerApp(appId);

        final PayReq req = new PayReq();
        req.appId = appId;//应用APPID
        req.partnerId = partnerId;//商户号
        req.prepayId = prepayId;//预支付订单号

        // A fixed package value that WeChat's app payment expects; it is not taken from the server
        // parameters.
        req.packageValue = "Sign=WXPay";

        req.nonceStr = nonceStr;//随机字符串
        req.timeStamp = timeStamp;//时间戳
        req.sign = sign;//签名

        // sendReq only hands the request to the WeChat app. The payment result arrives
        // asynchronously through the WeChat SDK, not as a return value here.
        msgApi.sendReq(req);
    }
}
