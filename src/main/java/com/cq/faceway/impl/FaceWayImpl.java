/*
 * Drives a face capture and upload run: callers set a key, an optional endpoint and customer
 * fields, then start a storage or refresh run. checkParams validates the key, initialises
 * ESafeUtils, checks camera and storage permissions on Android 6.0 and later, and checks the
 * required fields, reporting the first failure through the listener and stopping. When every check
 * passes, LivenessFace runs detection; its result is Base64-decoded JSON whose "pic" value is kept
 * in base64Str. mHandleType then picks faceStorage or faceRefresh, each of which wraps the
 * encrypted fields from getESafeData in a JSON envelope, POSTs it to mURL and passes a code and
 * message to the listener.
 */
package com.cq.faceway.impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.cq.faceway.bean.StorageParamsBean;
import com.cq.faceway.util.ESafeUtils;
import com.cq.faceway.util.OkHttp3Util;
import com.cq.faceway.util.ServiceUtils;
import com.cq.faceway.util.StringUtil;
import com.brivono.liveness.impl.LivenessFace;
import com.brivono.liveness.impl.LivenessInstance;
import com.brivono.liveness.impl.OnFaceResultListener;
import com.brivono.liveness.motion.ActivityUtils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All run state lives in instance fields that each start call overwrites and that the later
 * detection and network callbacks read back, so the state belongs to the most recent run.
 */
public class FaceWayImpl implements FaceWayInterface {

    private final static String TAG = "FaceWayImpl";
    /**
     * Default endpoint; setmURL replaces it, and both faceStorage and faceRefresh post to whatever
     * value is set at the moment they run.
     */
    private String mURL = "http://203.0.113.9:8080/subwayCloud/faceStorage.do";//商户服务器请求地址
    private LivenessFace face;
    private Context mActivity;
    /**
     * Filled in onDetectOver from the "pic" member of the detection result and read by
     * getESafeData as "image"; it stays null until a detection succeeds.
     */
    private String base64Str;
    /**
     * Receives validation errors, detection errors, network failures and server results; every use
     * is null-checked, so a run started without a listener reports nothing.
     */
    private OnWayResultListener onCompareResultListener;
    /**
     * Must be non-empty before a run, otherwise checkParams stops with code 1204; it is then
     * handed to ESafeUtils.initESafe.
     */
    private String eSafeKey;


    /**
     * Customer fields copied in by setParams and sent by getESafeData; checkParams requires
     * Channel_ID, Cust_Name, Cust_Id, Id_Type, Mobile and Pay_Sign to be non-empty, while Id_No
     * may be empty but, if given, must pass StringUtil.isIdCardNum.
     */
    private String Channel_ID;//渠道编号
    private String Cust_Name;//客户姓名
    private String Cust_Id;//客户id
    private String Id_Type;//证件类型
    private String Id_No;//证件号码
    private String Mobile;//手机号码
    private String Pay_Sign;//欠费标识
    private String Common_Site;//公共场所标识
    private String Vip_Sign;//VIP用户标识
    private String White_Sign;//白名单标识
    private String Remark;//备注信息
    private String Token;//刷脸唯一识别号
    private String CardId;//卡号

    private String ssyHmac;

    /**
     * Read in onDetectOver: 0 calls faceStorage, 1 calls faceRefresh, and any other value calls
     * neither.
     */
    private int mHandleType = 0;//0-存储，1-刷新

    @Override
    public void setEsafeKey(String key) {
        eSafeKey = key;
    }

    @Override
    public void setmURL(String url) {
        mURL = url;
    }

    @Override
    public void setParams(String channelID,
                          String custName,
                          String custId,
                          String idType,
                          String idNo,
                          String mobile,
                          String paySign,
                          String commonSite,
                          String vipSign,
                          String whiteSign,
                          String remark,
                          String token,
                          String cardId) {
        // Every field is overwritten, including with null, so a second call fully replaces the
        // values of the first.
        Channel_ID = channelID;
        Cust_Name = custName;
        Cust_Id = custId;
        Id_Type = idType;
        Id_No = idNo;
        Mobile = mobile;
        Pay_Sign = paySign;
        Common_Site = commonSite;
        Vip_Sign = vipSign;
        White_Sign = whiteSign;
        Remark = remark;
        Token = token;
        CardId = cardId;
    }

    @Override
    public void setParams(StorageParamsBean paramsBean) {
        // A null bean is ignored and the values from the earlier call stay in place.
        if (paramsBean != null) {
            Channel_ID = paramsBean.Channel_ID;
            Cust_Name = paramsBean.Cust_Name;
            Cust_Id = paramsBean.Cust_Id;
            Id_Type = paramsBean.Id_Type;
            Id_No = paramsBean.Id_No;
            Mobile = paramsBean.Mobile;
            Pay_Sign = paramsBean.Pay_Sign;
            Common_Site = paramsBean.Common_Site;
            Vip_Sign = paramsBean.Vip_Sign;
            White_Sign = paramsBean.White_Sign;
            Remark = paramsBean.Remark;
            Token = paramsBean.Token;
            CardId = paramsBean.CardId;
        }
    }

    /**
     * Stores the context and listener for the checks and the callbacks, then runs the checks.
     */
    @Override
    public void startStorage(Context activity, int mode, boolean actionCheck, int[] data, int timeOut, OnWayResultListener listener) {
        // The fields are set before checkParams because it reads mActivity and reports failures
        // through onCompareResultListener rather than through its own parameters.
        mActivity = activity;
        onCompareResultListener = listener;
        checkParams(activity, mode, actionCheck, data, timeOut);
    }

    @Override
    public void startStorage(Context activity, int mode, boolean actionCheck, int[] data, OnWayResultListener listener) {
        // Delegates to the six-argument overload with a timeOut of 1, then sets mHandleType to 0,
        // the value that makes onDetectOver call faceStorage.
        mActivity = activity;
        onCompareResultListener = listener;
        startStorage(activity, mode, actionCheck, data, 1, listener);
        mHandleType = 0;
    }

    @Override
    public void startRefresh(Context activity, int mode, boolean actionCheck, int[] data, int timeOut, OnWayResultListener listener) {
        // Runs the same checks and detection as startStorage; which request follows detection is
        // decided only by mHandleType.
        mActivity = activity;
        onCompareResultListener = listener;
        checkParams(activity, mode, actionCheck, data, timeOut);
    }

    @Override
    public void startRefresh(Context activity, int mode, boolean actionCheck, int[] data, OnWayResultListener listener) {
        mActivity = activity;
        onCompareResultListener = listener;
        // Goes through startStorage with a timeOut of 1; the assignment of 1 that follows is what
        // selects faceRefresh in onDetectOver.
        startStorage(activity, mode, actionCheck, data, 1, listener);
        mHandleType = 1;
    }

    private void checkParams(Context activity, int mode, boolean actionCheck, int[] data, int timeOut) {
        // Checks run in a fixed order and the first failure is reported and ends the call, so the
        // listener gets at most one validation error per start.
        if (TextUtils.isEmpty(eSafeKey)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(1204), ActivityUtils.getLivenessErrorMessage(1204, mActivity));
            }
            return;
        }
        // Initialisation has to succeed before any request, because faceStorage, faceRefresh and
        // getESafeData all use ESafeUtils.esafe; a failure ends the run with code 1203.
        if (!ESafeUtils.initESafe(mActivity, eSafeKey)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(1203), ActivityUtils.getLivenessErrorMessage(1203, mActivity));
            }
            return;
        }
        List<String> lackedPermission = new ArrayList<String>();
        // Runtime permission checks apply only from API 23; on older devices this block is
        // skipped. If camera or external-storage write access is missing, the run stops with code
        // 1201, so the host app must have both granted before starting.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!(mActivity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.CAMERA);
            }
            if (!(mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (lackedPermission.size() != 0) {
                String[] requestPermissions = new String[lackedPermission.size()];
                lackedPermission.toArray(requestPermissions);
                if (onCompareResultListener != null) {
                    onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(1201), ActivityUtils.getLivenessErrorMessage(1201, mActivity));
                }
                return;
            }
        }
        // Each empty required field yields code 4001 with a message naming the field.
        if (TextUtils.isEmpty(Channel_ID)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(4001), "渠道编号字段为空");
            }
            return;
        }
        if (TextUtils.isEmpty(Cust_Name)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(4001), "客户姓名字段为空");
            }
            return;
        }
        if (TextUtils.isEmpty(Cust_Id)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(4001), "客户id字段为空");
            }
            return;
        }
        if (TextUtils.isEmpty(Id_Type)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(4001), "证件类型字段为空");
            }
            return;
        }
        // Unlike the other fields, an empty Id_No passes; only a non-empty value is checked for
        // format.
        if (!TextUtils.isEmpty(Id_No) && !StringUtil.isIdCardNum(Id_No)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(4001), "证件号码格式错误");
            }
            return;
        }
        if (TextUtils.isEmpty(Mobile)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(4001), "手机号码字段为空");
            }
            return;
        }
        if (TextUtils.isEmpty(Pay_Sign)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(4001), "欠费标识字段为空");
            }
            return;
        }
        startActivity(activity, mode, actionCheck, data, timeOut);
    }

    private void startActivity(Context activity, int mode, boolean actionCheck, int[] data, int timeOut) {
        face = LivenessFace.getInstance();
        face.startFaceDetect(activity, false, 3, 1, new OnFaceResultListener() {
            @Override
            public void onDetectOver(String jsonString) {
                // The result string is Base64 text of a JSON object whose "pic" member holds the
                // face image text that getESafeData later sends as "image".
                byte[] result = Base64.decode(jsonString.getBytes(), Base64.DEFAULT);
                String str = new String(result);
                JSONObject obj = null;
                try {
                    obj = new JSONObject(str);
                    base64Str = obj.getString("pic");
                    if (mHandleType == 0) {
                        faceStorage();
                    } else if (mHandleType == 1) {
                        faceRefresh();
                    }
                } catch (JSONException e) {
                    // A result that is not valid JSON or lacks "pic" is only printed, and the
                    // listener receives no callback for this run.
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorOver(boolean isTimeOut, String errorCode, String errorMsg, String json) {
                // Detection errors pass the detector's own code and message straight to the
                // listener, and no request is sent.
                Log.e("FaceWayImpl", "onErrorOver:::" + errorMsg);
                if (onCompareResultListener != null) {
                    onCompareResultListener.onWayResult(errorCode, errorMsg);
                }
            }
        });
    }

    private void faceStorage() {
        // Must run after base64Str is set, since the encrypted payload embeds the image; the
        // ciphertext becomes ccb_param alongside the identifying fields read from
        // ESafeUtils.esafe.
        String eSafeData = getESafeData();
        JSONObject obj = new JSONObject();
        try {
            obj.put("sys_code", ESafeUtils.esafe.getSYS_CODE());
            obj.put("app_name", ESafeUtils.esafe.getAPP_NAME());
            obj.put("mp_code", ESafeUtils.esafe.getMP_CODE());
            obj.put("sec_version", ESafeUtils.esafe.getVersion());
            obj.put("ccb_param", eSafeData);
        } catch (Exception e) {

        }
        String json = obj.toString();
        // onFailure reports network code 4007 with the exception message; HTTP 200 is parsed
        // below; any other status reports getNetCode of that status with the HTTP reason phrase.
        OkHttp3Util.doPost(mURL, json, new Callback() {
            String strRet = "";

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "============faceCompare网络请求失败===========" + e.getMessage());
                if (onCompareResultListener != null) {
                    onCompareResultListener.onWayResult(ActivityUtils.getNetCode(4007), e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                if (code == 200) {
                    // The body is read once as a string and must hold error_code, error_message
                    // and response_info, or getString throws and the run ends with code 4008.
                    String result = response.body().string();
                    Log.e(TAG, "=============faceCompare网络请求成功===================" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String errorCode = jsonObject.getString("error_code");
                        String errorMessage = jsonObject.getString("error_message");
                        String responseInfo = jsonObject.getString("response_info");
                        // Only this exact error_code leads to decryption; the decrypted
                        // response_info must be JSON with code and msg, which become the
                        // listener's result. Any other error_code is passed on with error_message.
                        if (errorCode.equals("000000000000")) {
                            String jsonStr = ESafeUtils.esafe.syyDecrypt(responseInfo);
                            JSONObject dataJson = new JSONObject(jsonStr);
                            Log.e(TAG, "=============E路护航解密后数据 ：：：：" + dataJson);
                            String resultCode = dataJson.getString("code");
                            String resultMsg = dataJson.getString("msg");
                            if (onCompareResultListener != null) {
                                onCompareResultListener.onWayResult(resultCode, resultMsg);
                            }
                        } else {
                            Log.e(TAG, "=============faceCompare查询失败===================" + errorCode);
                            if (onCompareResultListener != null) {
                                onCompareResultListener.onWayResult(errorCode, errorMessage);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d(TAG, e.getMessage());
                        if (onCompareResultListener != null) {
                            onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(4008), ActivityUtils.getLivenessErrorMessage(4008, mActivity));
                        }
                    }
                } else {
                    // The unread body is closed before reporting; the status code and reason
                    // phrase remain available on the response object.
                    response.close();
                    if (onCompareResultListener != null) {
                        onCompareResultListener.onWayResult(ActivityUtils.getNetCode(code), response.message());
                    }
                }

            }
        });
    }

    private void faceRefresh() {
        // Builds the same envelope, posts to the same mURL and handles the response the same way
        // as faceStorage, except that the decrypted data is not logged; only mHandleType decides
        // which of the two runs.
        String eSafeData = getESafeData();
        JSONObject obj = new JSONObject();
        try {
            obj.put("sys_code", ESafeUtils.esafe.getSYS_CODE());
            obj.put("app_name", ESafeUtils.esafe.getAPP_NAME());
            obj.put("mp_code", ESafeUtils.esafe.getMP_CODE());
            obj.put("sec_version", ESafeUtils.esafe.getVersion());
            obj.put("ccb_param", eSafeData);
        } catch (Exception e) {

        }
        String json = obj.toString();
        OkHttp3Util.doPost(mURL, json, new Callback() {
            String strRet = "";

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "============faceCompare网络请求失败===========" + e.getMessage());
                if (onCompareResultListener != null) {
                    onCompareResultListener.onWayResult(ActivityUtils.getNetCode(4007), e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                if (code == 200) {
                    String result = response.body().string();
                    Log.e(TAG, "=============faceCompare网络请求成功===================" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String errorCode = jsonObject.getString("error_code");
                        String errorMessage = jsonObject.getString("error_message");
                        String responseInfo = jsonObject.getString("response_info");
                        if (errorCode.equals("000000000000")) {
                            String jsonStr = ESafeUtils.esafe.syyDecrypt(responseInfo);
                            JSONObject dataJson = new JSONObject(jsonStr);
                            String resultCode = dataJson.getString("code");
                            String resultMsg = dataJson.getString("msg");
                            if (onCompareResultListener != null) {
                                onCompareResultListener.onWayResult(resultCode, resultMsg);
                            }
                        } else {
                            Log.e(TAG, "=============faceCompare查询失败===================" + errorCode);
                            if (onCompareResultListener != null) {
                                onCompareResultListener.onWayResult(errorCode, errorMessage);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d(TAG, e.getMessage());
                        if (onCompareResultListener != null) {
                            onCompareResultListener.onWayResult(ActivityUtils.getOtherCode(4008), ActivityUtils.getLivenessErrorMessage(4008, mActivity));
                        }
                    }
                } else {
                    response.close();
                    if (onCompareResultListener != null) {
                        onCompareResultListener.onWayResult(ActivityUtils.getNetCode(code), response.message());
                    }
                }

            }
        });
    }


    private String getESafeData() {
        String result = "";
        // With org.json, putting a null value removes the key, so optional fields left null by
        // setParams are simply absent from the payload.
        JSONObject payBean = new JSONObject();
        try {
            // Local time as a 14-digit string; for example 14:05:09 gives a value ending in
            // 140509.
            payBean.put("timestamp", generateSystemTime());
            // uuid and CCBTraceId come from two separate getUUID calls.
            payBean.put("uuid", ServiceUtils.getUUID());
            payBean.put("CCBTraceId", ServiceUtils.getUUID());
            payBean.put("channelID", Channel_ID);
            payBean.put("sdkVersion", "android_" + getVersion());
            payBean.put("custName", Cust_Name);
            payBean.put("custId", Cust_Id);
            payBean.put("idType", Id_Type);
            payBean.put("idNo", Id_No);
            payBean.put("mobile", Mobile);
            payBean.put("paySign", Pay_Sign);
            payBean.put("image", base64Str);
            payBean.put("commonSite", Common_Site);
            payBean.put("vipSign", Vip_Sign);
            payBean.put("whiteSign", White_Sign);
            payBean.put("remark", Remark);
            payBean.put("token", Token);
            payBean.put("cardId", CardId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonStr = payBean.toString();
        Log.e(TAG, "加密前的数据：jsonStr::::");
        try {
            // If encryption throws, the result is an empty string and the request still goes out
            // with an empty ccb_param; a null return is likewise turned into an empty string by
            // the check below.
            jsonStr = ESafeUtils.esafe.syyEncrypt(payBean.toString());
        } catch (Exception e) {
            e.printStackTrace();
            jsonStr = "";
        }
        if (null != jsonStr) {
            result = jsonStr;
        }
        return result;
    }

    @Override
    public int[] getSequences(int mode) {
        // Delegates to the liveness library's shared instance, which interprets the mode value.
        return LivenessInstance.getInstance().getSequences(mode);
    }

    /**
     * 生成系统时间
     */
    private static String generateSystemTime() {
        // The pattern is purely numeric: four digits of year followed by two each for month, day,
        // hour, minute and second.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取版本号
     */
    @Override
    public String getVersion() {
        // Also embedded in every payload as sdkVersion with an "android_" prefix.
        return "2.0.1.10";
    }

}
