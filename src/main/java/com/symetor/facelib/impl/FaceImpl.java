/*
 * Runs a face liveness check and then verifies its result with a server. The caller first sets the
 * key, the endpoint, the transaction code and the customer fields through the setters. startDetect
 * then checks them in checkParams, launches CcbIntentActivity and registers
 * onDetectResultListener. When images come back, onImageBack packs them, computes an HMAC and
 * calls faceCompare, which posts an encrypted, SM2-signed payload and reports the decoded outcome
 * to the caller's OnCompareResultListener. A detection error instead posts a failure registration
 * or an exception report, whose replies are only logged. All steps share instance fields
 * (base64Str, ssyHmac, Ext_Stm_StCd, Aflt_Inf_Dsc, Rsrv_5_Inf_Dsc), so a second check started
 * before the first ends overwrites them.
 */
package com.symetor.facelib.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.symetor.crypto.tp.tool.eSafeLib;
import com.symetor.facelib.CcbIntentActivity;
import com.symetor.facelib.bean.DetectParamsBean;
import com.symetor.facelib.bean.ECC1To1FaceResultBean;
import com.symetor.facelib.bean.ParamsBean;
import com.symetor.facelib.bean.liveActNo;
import com.symetor.facelib.util.ESafeUtils;
import com.symetor.facelib.util.OkHttp3Util;
import com.symetor.facelib.util.StringUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brivono.liveness.bean.Base64StrBean;
import com.brivono.liveness.impl.LivenessFace;
import com.brivono.liveness.impl.LivenessInstance;
import com.brivono.liveness.impl.OnCompareResultListener;
import com.brivono.liveness.impl.OnDetectResultListener;
import com.brivono.liveness.motion.ActivityUtils;
import com.brivono.liveness.motion.util.LogUtil;
import com.brivono.liveness.motion.util.sm4.SM4Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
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
 *   人脸核身入口类接口的实现
 **/

public class FaceImpl implements FaceInterface {

    /**
     * Tag passed to every LogUtil call in this class, so all request and reply logging can be
     * filtered under one name.
     */
    private final String LOG = "ccbfacelog";
    /**
     * Static, so it is shared by all instances; it starts true, and while it is false checkParams
     * stops with code 4003 before any other check runs.
     */
    private static boolean risk_init = true;
    /**
     * Key handed to ESafeUtils.initESafe and to each eSafeLib built in onImageBack; checkParams
     * rejects an empty or null value with code 1204.
     */
    private String appkey;
    /**
     * Single endpoint for all three POSTs (faceCompare, livingDetectFailReg, livDeteExepInfoClet);
     * setmURL replaces it and affects every later request.
     */
    private String mURL = "https://gateway.example:442/CommonTXRoute";

    /**
     * Holds the Base64 image JSON from onImageBack, or the raw error message from onDetectError;
     * the request builders read whichever was written last.
     */
    private String base64Str;
    /**
     * HMAC of base64Str, sent as Hmac_Val; when verify() fails it is not updated and keeps its
     * earlier value, or null on the first run.
     */
    private String ssyHmac;

    /**
     * Selects which identifier field is sent and read back: "ENCBACCommFaceModelVerify" and
     * "ECC1To1FaceModelCreate" use Apl_Exmp_ID, and any other code uses Comm_Auth_Fields;
     * "STCommFaceModelVerify" additionally requires Cst_ID.
     */
    private String TXCODE;

    /**
     * Status code from the liveness library's error callback, sent as Ext_Stm_StCd in both error
     * reports.
     */
    private String Ext_Stm_StCd;

    /**
     * Switches for the two error reports, both on by default; they gate only the calls made from
     * onDetectError.
     */
    private boolean hackOpen = true;
    private boolean expOpen = true;

    /**
     * Set by startDetect; used for eSafe initialisation, eSafeLib construction and localised error
     * messages, so it must be set before any of those run.
     */
    private Activity mActivity;
    /**
     * 请求参数部分
     **/
    private String Comm_Auth_Fields;
    /**
     * These request fields come from either setParams overload; checkParams requires all of them
     * except Cst_ID to be non-empty before detection starts.
     */
    private String Stm_Chnl_ID;
    private String Stm_Chnl_Txn_CD;
    private String Cst_ID;
    private String Cst_Nm;
    private String Crdt_No;
    /**
     * In the ParamsBean overload this is filled from Rmrk_1_Rcrd_Cntnt, and getESafeData sends it
     * back under that same name.
     */
    private String MobileNo;

    /**
     * Sent as-is in every payload; Mftr_Str_VNo is replaced in the constructor by the liveness
     * library's version.
     */
    private String Tmnl_Eqmt_No = "";
    private String Mftr_Str_VNo = "";
    private String Tmnl_Eqmt_VNo = getVersion();
    /**
     * Constant sent as Ftr_Col_TmnlInf in all three request payloads.
     */
    private String Ftr_Col_TmnlInf = "3";

    /**
     * Fallback action-count JSON, with liveActNo "3" and type "01", used whenever the app's
     * package is not in the licence list.
     */
    private String default_liveActNo = "{\"liveActNo\":\"3\",\"type\":\"01\"}";
    /**
     * Both start as the NO_WRAP Base64 of the fallback, so they contain no line breaks;
     * startActivity overwrites both. Aflt_Inf_Dsc goes to faceCompare and Rsrv_5_Inf_Dsc to the
     * two error reports.
     */
    private String Aflt_Inf_Dsc = Base64.encodeToString(default_liveActNo.getBytes(), Base64.NO_WRAP);
    private String Rsrv_5_Inf_Dsc = Base64.encodeToString(default_liveActNo.getBytes(), Base64.NO_WRAP);


    /**
     * The caller's sink for every outcome, success or failure; each call site checks it for null,
     * so a null listener makes results silently dropped.
     */
    private OnCompareResultListener onCompareResultListener;

    /**
     * Handed to CcbIntentActivity; it routes image results to faceCompare, plain results to the
     * caller and errors to the report requests.
     */
    private OnDetectResultListener onDetectResultListener = new OnDetectResultListener() {
        /**
         * 认证结果图片回调
         *
         * @param pic        认证背景图Base64
         * @param fileBase64 图片的 Base64
         * @param sign       签名后的Base64
         */
        @Override
        public void onImageBack(String pic, String fileBase64, String sign) {
            // The result is stored in base64Str before faceCompare runs, because getESafeData
            // reads the field rather than taking a parameter.
            String strRet = getBase64StrBean(pic, fileBase64, sign);

            base64Str = strRet;

            //E路通反欺诈计算E路通HMAC值
            eSafeLib esafeLib = new eSafeLib(mActivity, appkey);
            // The HMAC is recomputed only when verify() succeeds; faceCompare runs either way, in
            // that case with the previous ssyHmac.
            boolean verify = esafeLib.verify();
            if (verify) {
                ssyHmac = esafeLib.syyHMAC(strRet);
            }
            // Called synchronously after base64Str and ssyHmac are set; moving it earlier would
            // send stale or null data.
            faceCompare();
        }

        /**
         * 活体检测回调
         *
         * @param code 结果编号
         * @param msg  信息
         */
        @Override
        public void onDetectResult(String code, String msg) {
            // Codes and messages from the liveness library are forwarded unchanged, with no server
            // call.
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(code, msg);
            }
        }

        /**
         * 活体检测错误反馈
         *
         * @param flag     true 时提交活体失败注册，false 时提交异常信息
         * @param sysState 活体库封装的结果编号
         * @param msg      活体库封装的信息
         */
        @Override
        public void onDetectError(boolean flag, String sysState, String msg) {
            // Both fields must be written before the report methods run, since their payload
            // builders read them. For "ENCBACCommFaceModelVerify" the flag is ignored and only the
            // exception report is possible; otherwise flag true sends the failure registration and
            // false sends the exception report. For example, TXCODE "ECC1To1FaceModelCreate", flag
            // true and hackOpen false sends nothing.
            Ext_Stm_StCd = sysState;
            base64Str = msg;
            if (TextUtils.equals("ENCBACCommFaceModelVerify", TXCODE)) {
                if (expOpen) {
                    livDeteExepInfoClet();
                }
            } else {
                if (flag) {
                    if (hackOpen) {
                        livingDetectFailReg();
                    }
                } else {
                    if (expOpen) {
                        livDeteExepInfoClet();
                    }
                }
            }
        }
    };

    public FaceImpl() {
        // Fills Mftr_Str_VNo from the liveness library at construction, so the version is fixed
        // per instance.
        Mftr_Str_VNo = LivenessFace.getInstance().getVersion();
    }

    @Override
    public void setEsafeKey(String key) {
        // Must run before startDetect, or checkParams reports code 1204.
        appkey = key;
    }

    @Override
    public void setmURL(String url) {
        // Takes effect for every later request, including error reports still to come from a
        // running detection.
        mURL = url;
    }

    @Override
    public void setTXCODE(String code) {
        // setParams(ParamsBean) also writes TXCODE, so whichever of the two runs last wins.
        TXCODE = code;
    }

    @Override
    public void setParams(String Comm_Auth_Fields, String Stm_Chnl_ID, String Stm_Chnl_Txn_CD, String Cst_ID, String Cst_Nm, String Crdt_No, String MobileNo) {
        // The positional overload leaves TXCODE untouched; it must be set separately through
        // setTXCODE.
        this.Comm_Auth_Fields = Comm_Auth_Fields;
        this.Stm_Chnl_ID = Stm_Chnl_ID;
        this.Stm_Chnl_Txn_CD = Stm_Chnl_Txn_CD;
        // A null Cst_ID becomes "", so it is still serialised into payloads and still fails the
        // isEmpty check for "STCommFaceModelVerify".
        this.Cst_ID = Cst_ID == null ? "" : Cst_ID;
        this.Cst_Nm = Cst_Nm;
        this.Crdt_No = Crdt_No;
        this.MobileNo = MobileNo;
    }

    @Override
    public void setParams(ParamsBean paramsBean) {
        // A null bean is ignored, leaving any earlier values in place without reporting anything.
        if (paramsBean != null) {
            this.Comm_Auth_Fields = paramsBean.Comm_Auth_Fields;
            this.Stm_Chnl_ID = paramsBean.Stm_Chnl_ID;
            this.Stm_Chnl_Txn_CD = paramsBean.Stm_Chnl_Txn_CD;
            this.Cst_ID = paramsBean.Cst_ID == null ? "" : paramsBean.Cst_ID;
            this.Cst_Nm = paramsBean.Cst_Nm;
            this.Crdt_No = paramsBean.Crdt_No;
            // MobileNo is taken from the bean's Rmrk_1_Rcrd_Cntnt, not from a field named for the
            // phone number.
            this.MobileNo = paramsBean.Rmrk_1_Rcrd_Cntnt;
            this.TXCODE = paramsBean.txCode;
        }
    }

    /**
     * 开启认证主页面
     *
     * @param activity                  用于跳转的 Activity
     * @param difficultyParams          认证难度
     * @param isVoice                   是否打开声音播报提醒
     * @param detectMotionsArray        自定义动作顺序 ： int[] arrays = {1,2,3};
     * @param onCompareResultListener   认证结果监听
     */
    @Override
    public void startDetect(Activity activity, int difficultyParams, boolean isVoice, int[] detectMotionsArray, OnCompareResultListener onCompareResultListener) {
        // This overload passes camera id 1 to checkParams; the other overload lets the caller
        // choose.
        this.mActivity = activity;
        this.onCompareResultListener = onCompareResultListener;
        checkParams(mActivity, difficultyParams, isVoice, detectMotionsArray, 1);
    }

    @Override
    public void startDetect(Activity activity, int difficultyParams, boolean isVoice, int[] detectMotionsArray, int cameraId, OnCompareResultListener onCompareResultListener) {
        // The activity and listener are stored before checkParams, because its error reports need
        // both.
        this.mActivity = activity;
        this.onCompareResultListener = onCompareResultListener;
        checkParams(mActivity, difficultyParams, isVoice, detectMotionsArray, cameraId);
    }


    /**
     * Runs the checks in a fixed order, reports the first failure through the listener and
     * returns: 4003 risk flag, 1204 key, 1203 eSafe init, 1201 permissions, 4002 TXCODE, then 4001
     * field checks with literal messages. Detection starts only when every check passes.
     */
    private void checkParams(final Activity activity, int difficultyParams, boolean isVoice, int[] detectMotionsArray, int cameraId) {
        if (!risk_init) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(4003), ActivityUtils.getLivenessErrorMessage(4003, mActivity));
            }
            return;
        }

        if (TextUtils.isEmpty(appkey)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(1204), ActivityUtils.getLivenessErrorMessage(1204, mActivity));
            }
            return;
        }

        // Initialises ESafeUtils.esafe, which every later payload builder and reply decryption
        // calls directly.
        boolean b = ESafeUtils.initESafe(mActivity, appkey);
        if (!b) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(1203), ActivityUtils.getLivenessErrorMessage(1203, mActivity));
            }
            return;
        }
        //6.0需要检查 相机权限
        List<String> permissionList = new ArrayList<>();
        // Runtime permissions exist only from API 23; a missing camera or storage permission is
        // reported as code 1201 and the method returns without asking the user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //本地存储权限
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissionList.size() != 0) {
                String[] permissionsArray = new String[permissionList.size()];
                permissionList.toArray(permissionsArray);

                //未授予所需权限
                if (onCompareResultListener != null) {
                    onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(1201), ActivityUtils.getLivenessErrorMessage(1201, mActivity));
                }
                return;
            }
        }

        // Rejecting an empty TXCODE here also guarantees it is non-null for the equals call
        // further down.
        if (TextUtils.isEmpty(TXCODE)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(4002), ActivityUtils.getLivenessErrorMessage(4002, mActivity));
            }
            return;
        }

        if (TextUtils.isEmpty(Comm_Auth_Fields)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(4001), "Comm_Auth_Fields客户端通用透传字段为空");
            }
            return;

        }
        if (TextUtils.isEmpty(Stm_Chnl_ID)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(4001), "Stm_Chnl_ID系统渠道编号为空");
            }
            return;
        }
        if (TextUtils.isEmpty(Stm_Chnl_Txn_CD)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(4001), "Stm_Chnl_Txn_CD系统渠道交易码为空");
            }
            return;
        }
        // Name and number are checked together, so one combined message covers a missing name, a
        // missing number, or both.
        if (TextUtils.isEmpty(Cst_Nm) || TextUtils.isEmpty(Crdt_No)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(4001), "Cst_Nm姓名和Crdt_No证件号码都不能为空");
            }
            return;
        }

        // Crdt_No is known to be non-empty at this point, so StringUtil.isIdCardNum decides every
        // case that reaches here.
        if (!TextUtils.isEmpty(Crdt_No) && !StringUtil.isIdCardNum(Crdt_No)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(4001), "证件号码格式错误");
            }
            return;
        }

        if (TextUtils.isEmpty(MobileNo)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(4001), "MobileNo手机号码为空");
            }
            return;
        }
        if (TextUtils.isEmpty(Stm_Chnl_ID)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(4001), "缺少Stm_Chnl_ID系统渠道编号");
            }
            return;
        }

        // Cst_ID is required only for "STCommFaceModelVerify"; because the setters turn null into
        // "", the isEmpty check catches both cases.
        if (TXCODE.equals("STCommFaceModelVerify") && TextUtils.isEmpty(Cst_ID)) {
            if (onCompareResultListener != null) {
                onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(4001), "Cst_ID客户编号不能为空");
            }
            return;
        }

        startActivity(activity, difficultyParams, isVoice, detectMotionsArray, cameraId);
    }

    /**
     * The motion count goes into the reported action JSON, so detectMotionsArray must be non-null.
     * For example, {1,2,3} has length 3 and yields liveActNo "3" with type "01", Base64-encoded.
     */
    private void startActivity(Activity activity, int difficultyParams, boolean isVoice, int[] detectMotionsArray, int cameraId) {
        //需要回显的数据先处理改造一下数据
        String liveActNo = Base64.encodeToString(getStringliveActNo(String.valueOf(detectMotionsArray.length)).getBytes(), Base64.NO_WRAP);
        String def_liveActNo = Base64.encodeToString(default_liveActNo.getBytes(), Base64.NO_WRAP);

        // The real count is used only for a package listed in the licence asset; otherwise both
        // fields keep the fallback count of 3.
        if (checkSettingPermiss(activity)) {
            Aflt_Inf_Dsc = liveActNo;
            Rsrv_5_Inf_Dsc = liveActNo;
        } else {
            Aflt_Inf_Dsc = def_liveActNo;
            Rsrv_5_Inf_Dsc = def_liveActNo;
        }

        // The extras carry difficulty, voice, the motion array and the camera facing to
        // CcbIntentActivity under these fixed keys.
        Intent intent = new Intent(activity, CcbIntentActivity.class);
        intent.putExtra("FACE_DIFFICULTY", difficultyParams);
        intent.putExtra("FACE_VOICE", isVoice);
        intent.putExtra("FACE_COUNT", detectMotionsArray);
        intent.putExtra("EXTRA_FACING", cameraId);
        // The result listener is registered statically on CcbIntentActivity right after the launch
        // request; all later callbacks in this class come through it.
        activity.startActivity(intent);
        //设置认证结果监听  和 图片回调
        CcbIntentActivity.setOnDetectResultListener(onDetectResultListener);
    }

    /**
     * Gson is built with HTML escaping off, so the JSON keeps literal characters. For example, an
     * input of "2" produces JSON with liveActNo "2" and type "01".
     */
    private String getStringliveActNo(String s) {
        liveActNo liveActNo = new liveActNo();
        liveActNo.liveActNo = s;
        liveActNo.type = "01";
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strJson = gson.toJson(liveActNo);
        return strJson;
    }

    /**
     * 编辑活体检测的 base64 结果字符串对象
     */
    private String getBase64StrBean(String pic, String fileBase64, String sign) {
        Base64StrBean base64StrBean = new Base64StrBean();
        base64StrBean.pic = pic;
        base64StrBean.fileBase64 = fileBase64;
        base64StrBean.sign = sign;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strTmp = gson.toJson(base64StrBean);
        String strRet = Base64.encodeToString(strTmp.getBytes(), Base64.NO_WRAP);
        return strRet;
    }

    /**
     * 编辑零售 1_1 请求参数的 成功返回对象
     */
    private String getStringECC1To1FaceResultBean(String SYS_EVT_TRACE_ID, String Apl_Exmp_ID) {
        // Used only for "ECC1To1FaceModelCreate": on success the caller receives this JSON of
        // trace id and Apl_Exmp_ID instead of the decrypted reply.
        ECC1To1FaceResultBean bean = new ECC1To1FaceResultBean();
        bean.SYS_EVT_TRACE_ID = SYS_EVT_TRACE_ID;
        bean.Apl_Exmp_ID = Apl_Exmp_ID;

        String s = new GsonBuilder().disableHtmlEscaping().create().toJson(bean, new TypeToken<ECC1To1FaceResultBean>() {
        }.getType());

        return s;
    }

    /**
     * 人脸模板校验 faceCompare  零售 1_1  faceCompare
     */
    private void faceCompare() {
        // The encrypted inner payload is built first, then wrapped in an envelope carrying the
        // eSafe system, app, MP code and version so the server can decrypt it.
        String strECodeJson = getESafeData();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SYS_CODE", ESafeUtils.esafe.getSYS_CODE());
            jsonObject.put("APP_NAME", ESafeUtils.esafe.getAPP_NAME());
            jsonObject.put("MP_CODE", ESafeUtils.esafe.getMP_CODE());
            jsonObject.put("SEC_VERSION", ESafeUtils.esafe.getVersion());
            jsonObject.put("TXCODE", TXCODE);
            jsonObject.put("ccbParam", strECodeJson);
        } catch (Exception e) {

        }

        String jsonObjectStr = jsonObject.toString();

        LogUtil.e(LOG, "============" + "请求参数jsonObject" + "===========" + "TXCODE: " + TXCODE + " url: " + mURL);

        // A transport failure is reported as getNetCode(4007) with the exception message.
        OkHttp3Util.doPostJson(mURL, jsonObjectStr, new Callback() {
            String strRet = "";

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(LOG, "============" + "faceCompare网络请求失败" + "===========" + e.getMessage());
                if (onCompareResultListener != null) {
                    onCompareResultListener.onCompareResult(ActivityUtils.getNetCode(4007), e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 is parsed; any other status is reported as getNetCode(status) with
                // the response message, then the response is closed.
                int httpCode = response.code();
                if (httpCode == 200) {
                    String strJson = response.body().string();
                    LogUtil.e(LOG, "=============" + "faceCompare网络请求成功" + "===================" + strJson);

                    try {

                        // A missing Res_Rtn_Code, a non-JSON body or a non-JSON decrypted reply
                        // throws JSONException and ends in the 4008 branch below.
                        JSONObject jsonObject = new JSONObject(strJson);
                        // 获取返回参数 判断是否调用成功
                        String Res_Rtn_Code = jsonObject.getString("Res_Rtn_Code");
                        // 加密的返回数据
                        String strRetInfo = jsonObject.optString("Ret_Enc_Inf");
                        // A reply without Ret_Enc_Inf ends in the 4008 branch only when the code
                        // is "000000".
                        if (Res_Rtn_Code.equals("000000")) {
                            //E路通反欺诈解密
                            strRetInfo = ESafeUtils.esafe.syyDecrypt(jsonObject.getString("Ret_Enc_Inf"));
                            LogUtil.e(LOG, "=============" + "faceCompare查询成功===================" + " " + Res_Rtn_Code + " " + "E路护航解密后数据：" + strRetInfo);
                            // The decrypted reply must echo back the identifier sent by
                            // getESafeData; a mismatch is reported as 5000 even though the server
                            // code was "000000".
                            JSONObject jsonObjectRetInfo = new JSONObject(strRetInfo);
                            //判断返回是否为 1-N 1-1接口文档的返回参数获取方式
                            if (TextUtils.equals("ENCBACCommFaceModelVerify", TXCODE)) {
                                // 1-N
                                String field = jsonObjectRetInfo.optString("Apl_Exmp_ID");
                                // Equality is exact: for Comm_Auth_Fields "A1", a reply with
                                // Apl_Exmp_ID "A1" passes the decrypted text on, and "A2" or a
                                // missing field, which gives "", yields 5000.
                                if (TextUtils.equals(Comm_Auth_Fields, field)) {
                                    if (onCompareResultListener != null) {
                                        onCompareResultListener.onCompareResult(Res_Rtn_Code, strRetInfo);
                                    }
                                } else {
                                    if (onCompareResultListener != null) {
                                        onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(5000), ActivityUtils.getLivenessErrorMessage(5000, mActivity));
                                    }
                                }
                            } else if (TextUtils.equals("ECC1To1FaceModelCreate", TXCODE)) {
                                // 零售1-1
                                String field = jsonObjectRetInfo.optString("Apl_Exmp_ID");
                                // The trace id is read from the outer, unencrypted reply;
                                // optString gives "" when it is absent.
                                String SYS_EVT_TRACE_ID = jsonObject.optString("SYS_EVT_TRACE_ID");

                                if (TextUtils.equals(Comm_Auth_Fields, field)) {
                                    if (onCompareResultListener != null) {
                                        String strization = getStringECC1To1FaceResultBean(SYS_EVT_TRACE_ID, field);
                                        onCompareResultListener.onCompareResult(Res_Rtn_Code, strization);
                                    }
                                } else {
                                    if (onCompareResultListener != null) {
                                        onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(5000), ActivityUtils.getLivenessErrorMessage(5000, mActivity));
                                    }
                                }
                            } else {
                                // Every other TXCODE echoes Comm_Auth_Fields, matching the field
                                // that getESafeData sends in that case.
                                String field = jsonObjectRetInfo.optString("Comm_Auth_Fields");
                                if (TextUtils.equals(Comm_Auth_Fields, field)) {
                                    if (onCompareResultListener != null) {
                                        onCompareResultListener.onCompareResult(Res_Rtn_Code, strRetInfo);
                                    }
                                } else {
                                    if (onCompareResultListener != null) {
                                        onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(5000), ActivityUtils.getLivenessErrorMessage(5000, mActivity));
                                    }
                                }
                            }
                        } else {
                            //未查询成功
                            LogUtil.e(LOG, "=============" + "faceCompare查询失败===================" + Res_Rtn_Code);
                            // The failure message joins text and trace id with "|". For example,
                            // Res_Rtn_Msg "X" with no trace id gives "X|". The inner try keeps a
                            // missing trace id from turning this into a 4008.
                            String Res_Rtn_Msg = jsonObject.optString("Res_Rtn_Msg");
                            String SYS_EVT_TRACE_ID = "";
                            try {
                                SYS_EVT_TRACE_ID = jsonObject.getString("SYS_EVT_TRACE_ID");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (onCompareResultListener != null) {
                                onCompareResultListener.onCompareResult(Res_Rtn_Code, Res_Rtn_Msg + "|" + SYS_EVT_TRACE_ID);
                            }
                        }
                    } catch (JSONException e) {
                        // Any JSON error on this path maps to 4008, which hides the server's own
                        // code from the caller.
                        e.printStackTrace();
                        LogUtil.d(LOG, e.getMessage());
                        if (onCompareResultListener != null) {
                            onCompareResultListener.onCompareResult(ActivityUtils.getOtherCode(4008), ActivityUtils.getLivenessErrorMessage(4008, mActivity));

                        }
                    }
                    // Returns after a 200 reply; response.body().string() has already read and
                    // closed the body.
                    return;

                } else {
                    if (onCompareResultListener != null) {
                        onCompareResultListener.onCompareResult(ActivityUtils.getNetCode(httpCode), response.message());
                    }
                    response.close();
                }

            }
        });
    }

    /** ====================================Esafe============================================ **/

    /**
     * 封装 E路护航验证的数据
     */
    private String getESafeData() {
        // Builds the verification payload, signs it with SM2 and encrypts the JSON; it returns ""
        // if encryption throws or yields null, never null.
        String strRet = "";

        DetectParamsBean detectParamsBean = new DetectParamsBean();
        // The time is computed once, so SYSTEM_TIME and the signed string carry the same value.
        String dateStr = generateSystemTime();
        //系统时间 必填 *
        detectParamsBean.SYSTEM_TIME = dateStr;
        //分行id 必填 *
        detectParamsBean.Br_ID = "000000000";
        //证件类型代码 必填 *
        detectParamsBean.CrdTp_Cd = "1010";
        //根据txcode判断传对应的字段
        if (TextUtils.equals("ENCBACCommFaceModelVerify", TXCODE)) {
            // The first two codes send the identifier as Apl_Exmp_ID and every other code as
            // Comm_Auth_Fields; faceCompare reads the reply under the matching name.
            detectParamsBean.Apl_Exmp_ID = Comm_Auth_Fields;
        } else if (TextUtils.equals("ECC1To1FaceModelCreate", TXCODE)) {
            detectParamsBean.Apl_Exmp_ID = Comm_Auth_Fields;
        } else {
            detectParamsBean.Comm_Auth_Fields = Comm_Auth_Fields;
        }
        //系统渠道编号 必填 *
        detectParamsBean.Stm_Chnl_ID = Stm_Chnl_ID;
        //系统渠道交易码 必填 *
        detectParamsBean.Stm_Chnl_Txn_CD = Stm_Chnl_Txn_CD;
        detectParamsBean.Cst_ID = Cst_ID;
        detectParamsBean.Cst_Nm = Cst_Nm;
        detectParamsBean.Crdt_No = Crdt_No;
        //手机号码 必填 *
        detectParamsBean.Rmrk_1_Rcrd_Cntnt = MobileNo;
        //认证数据 必填 *
        detectParamsBean.base64_Ecrp_Txn_Inf = base64Str;
        //E路护航返回值 不能为空 *
        detectParamsBean.Hmac_Val = ssyHmac;

        detectParamsBean.Mftr_Str_VNo = Mftr_Str_VNo;
        detectParamsBean.Tmnl_Eqmt_VNo = Tmnl_Eqmt_VNo;
        detectParamsBean.Tmnl_Eqmt_No = Tmnl_Eqmt_No;
        // Aflt_Inf_Dsc holds the action-count Base64 chosen in startActivity.
        detectParamsBean.Aflt_Inf_Dsc = Aflt_Inf_Dsc;
        detectParamsBean.Ftr_Col_TmnlInf = Ftr_Col_TmnlInf;
        //签名原文
        StringBuilder sources = new StringBuilder();
        // The signed text is time||name||id||data. For example, name A, number 123 and data XYZ
        // give "<time>||A||123||XYZ". Crdt_No is used when non-empty, which checkParams ensures,
        // otherwise Cst_ID; if both are empty the middle part is empty.
        sources.append(dateStr);
        sources.append("||").append(Cst_Nm);
        sources.append("||");
        if (!TextUtils.isEmpty(Crdt_No)) {
            sources.append(Crdt_No);
        } else if (!TextUtils.isEmpty(Cst_ID)) {
            sources.append(Cst_ID);
        }
        sources.append("||").append(base64Str);
        //数字签名值 必填 *
        String inputTmp = sources.toString();
        String strSign = "";
        //国密SM2 E路通签名 【备注】：base64_Ecrp_Txn_Inf不为空的时候，签名必填
        strSign = ESafeUtils.esafe.sm2SignData(inputTmp);
        detectParamsBean.EcrpAfsEcrptKey_Cntnt = strSign;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        // Gson skips null fields by default, so fields left unset, such as Apl_Exmp_ID in the
        // default case, are absent from the JSON.
        String strJson = gson.toJson(detectParamsBean, new TypeToken<DetectParamsBean>() {
        }.getType());
        //E路通加密
        String strRetJson = "";
        try {
            // An encryption exception is printed and turned into "", so the request is still sent
            // with an empty ccbParam.
            strRetJson = ESafeUtils.esafe.syyEncrypt(strJson);
        } catch (Exception e) {
            e.printStackTrace();
            strRetJson = "";
        }

        if (strRetJson != null) {
            strRet = strRetJson;
        }
        return strRet;
    }

    /** ====================================活体失败/异常注册============================================ **/

    private void livingDetectFailReg() {

        // Sends the failure registration under the fixed TXCODE "LivingDetectFailReg"; neither the
        // reply nor a transport failure reaches the caller's listener.
        String strECodeJson = getLivingDetectFailRegESafeData();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SYS_CODE", ESafeUtils.esafe.getSYS_CODE());
            jsonObject.put("APP_NAME", ESafeUtils.esafe.getAPP_NAME());
            jsonObject.put("MP_CODE", ESafeUtils.esafe.getMP_CODE());
            jsonObject.put("SEC_VERSION", ESafeUtils.esafe.getVersion());
            jsonObject.put("TXCODE", "LivingDetectFailReg");
            jsonObject.put("ccbParam", strECodeJson);
        } catch (Exception e) {

        }

        String jsonObjectStr = jsonObject.toString();

        LogUtil.e(LOG, "============" + "请求参数jsonObject" + "===========" + "TXCODE LivingDetectFailReg url " + mURL);

        OkHttp3Util.doPostJson(mURL, jsonObjectStr, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(LOG, "============" + "livingDetectFailReg网络请求失败" + "===========" + e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int httpCode = response.code();
                if (httpCode == 200) {
                    String strJson = response.body().string();
                    LogUtil.e(LOG, "============" + "livingDetectFailReg网络请求成功" + "=================== " + strJson);
                    try {
                        JSONObject jsonObject = new JSONObject(strJson);
                        // 获取返回参数 判断是否调用成功
                        String Res_Rtn_Code = jsonObject.getString("Res_Rtn_Code");
                        String Res_Rtn_Msg = jsonObject.getString("Res_Rtn_Msg");
                        // 加密的返回数据
                        String strRetInfo = jsonObject.getString("Ret_Enc_Inf");
                        if (Res_Rtn_Code.equals("000000")) {
                            //E路通反欺诈解密
                            strRetInfo = ESafeUtils.esafe.syyDecrypt(strRetInfo);
                            LogUtil.e(LOG, "=============" + "livingDetectFailReg查询成功===================" + " " + Res_Rtn_Code + " " + "E路护航解密后数据：" + strRetInfo);
                        } else {
                            //未查询成功
                            LogUtil.e(LOG, "=============" + "livingDetectFailReg查询失败===================" + " " + Res_Rtn_Msg);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtil.d(LOG, e.getMessage());
                    }

                } else {
                    // A non-200 reply is closed without logging its status.
                    response.close();
                }
            }
        });

    }

    /**
     * Unlike getESafeData, this builder sets no branch id, signature, HMAC, Comm_Auth_Fields or
     * Apl_Exmp_ID. It sends the data as base64_ECD_Txn_Inf, adds Ext_Stm_StCd, and uses
     * Rsrv_5_Inf_Dsc instead of Aflt_Inf_Dsc.
     */
    private String getLivingDetectFailRegESafeData() {
        String strRet = "";
        DetectParamsBean detectParamsBean = new DetectParamsBean();
        String dateStr = generateSystemTime();
        //系统时间 *
        detectParamsBean.SYSTEM_TIME = dateStr;

        //证件类型代码 *
        detectParamsBean.CrdTp_Cd = "1010";
        //系统渠道编号 必填 *
        detectParamsBean.Stm_Chnl_ID = Stm_Chnl_ID;
        //系统渠道交易码 必填 *
        detectParamsBean.Stm_Chnl_Txn_CD = Stm_Chnl_Txn_CD;

        detectParamsBean.Cst_ID = Cst_ID;
        detectParamsBean.Cst_Nm = Cst_Nm;
        detectParamsBean.Crdt_No = Crdt_No;
        // On this path base64Str holds the error message written by onDetectError, not image data.
        detectParamsBean.base64_ECD_Txn_Inf = base64Str;
        //活体库返回的异常code值
        detectParamsBean.Ext_Stm_StCd = Ext_Stm_StCd;

        detectParamsBean.Mftr_Str_VNo = Mftr_Str_VNo;
        detectParamsBean.Tmnl_Eqmt_VNo = Tmnl_Eqmt_VNo;
        detectParamsBean.Tmnl_Eqmt_No = Tmnl_Eqmt_No;
        //使用 Rsrv_5_Inf_Dsc 这个字段
        detectParamsBean.Rsrv_5_Inf_Dsc = Rsrv_5_Inf_Dsc;
        detectParamsBean.Ftr_Col_TmnlInf = Ftr_Col_TmnlInf;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        String strJson = gson.toJson(detectParamsBean, new TypeToken<DetectParamsBean>() {
        }.getType());
        String strRetJson = "";

        //E路通加密
        try {
            // As in getESafeData, an exception or null result yields "".
            strRetJson = ESafeUtils.esafe.syyEncrypt(strJson);
        } catch (Exception e) {
            e.printStackTrace();
            strRetJson = "";
        }

        if (strRetJson != null) {
            strRet = strRetJson;
        }
        return strRet;
    }

    /** ====================================活体检测碰到异常  提交异常信息============================================ **/

    /**
     * 提交活体异常接口
     * 活体异常 异常发生时需要提交
     */

    private void livDeteExepInfoClet() {

        // Sends the exception report under the fixed TXCODE "LivDeteExepInfoClet"; the outcome is
        // only logged, never reported to the caller.
        String strECodeJson = getlivDeteExepInfoClet();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SYS_CODE", ESafeUtils.esafe.getSYS_CODE());
            jsonObject.put("APP_NAME", ESafeUtils.esafe.getAPP_NAME());
            jsonObject.put("MP_CODE", ESafeUtils.esafe.getMP_CODE());
            jsonObject.put("SEC_VERSION", ESafeUtils.esafe.getVersion());
            jsonObject.put("TXCODE", "LivDeteExepInfoClet");
            jsonObject.put("ccbParam", strECodeJson);
        } catch (Exception e) {

        }

        String jsonObjectStr = jsonObject.toString();

        LogUtil.e(LOG, "============" + "请求参数jsonObject" + "===========" + "TXCODE LivDeteExepInfoClet url " + mURL);

        OkHttp3Util.doPostJson(mURL, jsonObjectStr, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(LOG, "============" + "livDeteExepInfoClet网络请求失败" + "===========" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int httpCode = response.code();
                if (httpCode == 200) {
                    String strJson = response.body().string();
                    LogUtil.e(LOG, "============" + "livDeteExepInfoClet网络请求成功" + "=================== " + strJson);
                    try {
                        JSONObject jsonObject = new JSONObject(strJson);
                        // 获取返回参数 判断是否调用成功
                        String Res_Rtn_Code = jsonObject.getString("Res_Rtn_Code");
                        String Res_Rtn_Msg = jsonObject.getString("Res_Rtn_Msg");
                        // 加密的返回数据
                        String strRetInfo = jsonObject.getString("Ret_Enc_Inf");
                        if (Res_Rtn_Code.equals("000000")) {
                            //E路通反欺诈解密
                            strRetInfo = ESafeUtils.esafe.syyDecrypt(strRetInfo);
                            LogUtil.e(LOG, "=============" + "livDeteExepInfoClet查询成功===================" + " " + Res_Rtn_Code + " " + "E路护航解密后数据：" + strRetInfo);

                        } else {
                            //未查询成功
                            LogUtil.e(LOG, "=============" + "livDeteExepInfoClet查询失败===================" + " " + Res_Rtn_Msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtil.d(LOG, e.getMessage());
                    }
                } else {
                    response.close();
                }
            }
        });

    }

    /**
     * Same as the failure-registration payload except that no liveness data field is set; only the
     * status code and customer fields describe the error.
     */
    private String getlivDeteExepInfoClet() {
        String strRet = "";
        DetectParamsBean detectParamsBean = new DetectParamsBean();
        String dateStr = generateSystemTime();
        //系统时间 *
        detectParamsBean.SYSTEM_TIME = dateStr;

        //证件类型代码 *
        detectParamsBean.CrdTp_Cd = "1010";
        //系统渠道编号 必填 *
        detectParamsBean.Stm_Chnl_ID = Stm_Chnl_ID;
        //系统渠道交易码 必填 *
        detectParamsBean.Stm_Chnl_Txn_CD = Stm_Chnl_Txn_CD;

        detectParamsBean.Cst_ID = Cst_ID;
        detectParamsBean.Cst_Nm = Cst_Nm;
        detectParamsBean.Crdt_No = Crdt_No;
        //活体库返回的异常code值
        detectParamsBean.Ext_Stm_StCd = Ext_Stm_StCd;

        detectParamsBean.Mftr_Str_VNo = Mftr_Str_VNo;
        detectParamsBean.Tmnl_Eqmt_VNo = Tmnl_Eqmt_VNo;
        detectParamsBean.Tmnl_Eqmt_No = Tmnl_Eqmt_No;
        //使用 Rsrv_5_Inf_Dsc 这个字段
        detectParamsBean.Rsrv_5_Inf_Dsc = Rsrv_5_Inf_Dsc;
        detectParamsBean.Ftr_Col_TmnlInf = Ftr_Col_TmnlInf;

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        String strJson = gson.toJson(detectParamsBean, new TypeToken<DetectParamsBean>() {
        }.getType());
        Gson gson1 = new Gson();
        DetectParamsBean parsedBean = gson1.fromJson(strJson, DetectParamsBean.class);

        String strRetJson = "";
        // E路通加密
        try {
            // Encrypts the serialised JSON; an exception or null result makes the method return
            // "".
            strRetJson = ESafeUtils.esafe.syyEncrypt(strJson);
        } catch (Exception e) {
            e.printStackTrace();
            strRetJson = "";
        }

        if (strRetJson != null) {
            strRet = strRetJson;
        }
        return strRet;
    }

    /**
     * 校验包名是否在合规配置文件中
     */
    private boolean checkSettingPermiss(Activity activity) {
        // Decrypts the Action_Sequence.lic asset with SM4 in CBC mode and looks for the app's
        // package name in the comma-separated result. A missing asset throws IOException and
        // returns false. Entries are compared exactly, so a space after a comma stops that entry
        // from matching.
        try {
            String packageName = activity.getPackageName();
            LogUtil.d(LOG, "checkSettingPermiss  packageName = " + packageName);

            InputStream inputStream = activity.getAssets().open("Action_Sequence.lic");

            String key = "SM4_KEY_HEX_PLACEHOLDER";

            String configJsonstr = getString(inputStream);

            SM4Utils sm4Utils = new SM4Utils();
            sm4Utils.secretKey = key;

            String configStrMW = sm4Utils.decryptData_CBC(configJsonstr);

            if (!TextUtils.isEmpty(configStrMW)) {

                // The list is split on commas only, so a name followed by the newline that
                // getString appends cannot match.
                String[] arrays = configStrMW.split(",");
                for (int i = 0; i < arrays.length; i++) {
                    if (TextUtils.equals(arrays[i], packageName)) {
                        return true;
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }


        return false;
    }

    /**
     * Reads every line as UTF-8 and appends "\n" after each, so a one-line asset "a,b" comes back
     * as "a,b\n". An IOException during reading returns the text read so far.
     */
    private String getString(InputStream inputStream) {

        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    public int[] getSequences(int count) {
        // Delegates to the liveness library; the resulting array can be passed to startDetect as
        // detectMotionsArray.
        return LivenessInstance.getInstance().getSequences(count);
    }

    /**
     * 设置合规能力的开关  默认开启
     *
     * @param hackOpen true  打开失败注册     false 关闭失败注册接口
     */
    @Override
    public void setLivingDetectFailReg(boolean hackOpen) {
        // Affects only later onDetectError calls that take the failure-registration branch.
        this.hackOpen = hackOpen;
    }

    /**
     * 设置合规能力的开关  默认开启
     *
     * @param expOpen true  打开异常注册     false 关闭异常注册接口
     */
    @Override
    public void setLivDeteExepInfoClet(boolean expOpen) {
        // Affects only later onDetectError calls that take the exception-report branch.
        this.expOpen = expOpen;
    }

    /**
     * 生成当前系统时间字符串
     */
    private static String generateSystemTime() {
        // Gives a 14-digit local time in the device's default zone and locale. A new
        // SimpleDateFormat is made on each call because that class is not thread-safe and callers
        // may run on request threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    private void enExt1To1FaceModelCreate() {
    }

    @Override
    public String getVersion() {
        // Also read during field initialisation to fill Tmnl_Eqmt_VNo, so it must not depend on
        // instance state.
        return "2.0.1.04";
    }

}
