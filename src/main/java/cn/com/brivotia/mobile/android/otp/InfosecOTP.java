/*
 * Front end for a token stored locally under a symmetric key alias. Seed storage, PIN handling,
 * public key export and one-time password generation are delegated to native methods. requestSeed,
 * updateSeed and getStatus talk to the server through HttpRequestManager.postRequest. They need a
 * "userName" entry in the default shared preferences and answer "IE1001" without it. A seed
 * returned by the server is written locally through writeSeed inside the response parser, before
 * the listener is called.
 */
package cn.com.brivotia.mobile.android.otp;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.net.HttpRequestManager;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 令牌实例类。
 */
public class InfosecOTP {

    /**
     * 写入种子。
     *
     * @param symmAlias 对称密钥别名
     * @param seed      种子
     * @return true/false
     */
    public boolean writeSeed(String symmAlias, String seed) {
        // requestSeed and updateSeed treat a false result from this call as "IE1004".
        return writeSeedNative(symmAlias, seed);
    }

    /**
     * 修改密码
     *
     * @param symmAlias 对称密钥别名
     * @param oldPwd    原密码
     * @param newPwd    新密码
     * @return true/false
     */
    public boolean changePIN(String symmAlias, String oldPwd, String newPwd) {
        return changePINNative(symmAlias, oldPwd, newPwd);
    }

    /**
     * 验证密码是否正确
     *
     * @param symmAlias 对称密钥别名
     * @param password  密码
     * @return 验证结果
     */
    public int verifyPIN(String symmAlias, String password) {
        return verifyPINNative(symmAlias, password);
    }

    /**
     * 获取动态口令，使用默认参数：令牌类型OATH，时间系数60，动态口令长度6
     *
     * @param symmAlias 对称密钥别名
     * @param password  密码
     * @return 动态口令
     */
    public String genOTP(String symmAlias, String password) {
        // The defaults are the current time, no challenge, length 6 and coefficient 60. They pass
        // getOTP's checks, so the call reaches the native code.
        long timeMills = System.currentTimeMillis();
        String tokenType = "OATH";
        String challenge = null;
        int otpLength = 6;
        int timeCoefficient = 60;
        return getOTP(symmAlias, password, tokenType, timeMills, challenge, otpLength, timeCoefficient);
    }

    /**
     * 获取动态口令
     *
     * @param symmAlias       对称密钥别名
     * @param password        密码
     * @param tokenType       令牌类型
     * @param timeMills       毫秒时间戳
     * @param challenge       挑战码
     * @param otpLength       动态口令的长度
     * @param timeCoefficient 时间系数
     * @return 动态口令；参数无效时返回null
     */
    public String getOTP(String symmAlias, String password, String tokenType, long timeMills,
                         String challenge, int otpLength, int timeCoefficient) {
        // Only zero is rejected for the numeric arguments. Negative lengths or coefficients, a
        // null challenge, and a null alias or password are passed on unchanged. For example,
        // otpLength 0 returns null, while otpLength 8 reaches the native call.
        if (TextUtils.isEmpty(tokenType) || timeMills == 0 || otpLength == 0 || timeCoefficient == 0) {
            return null;
        }
        return getOTPNative(symmAlias, password, tokenType, timeMills, challenge, otpLength, timeCoefficient);
    }

    /**
     * 检查某个密钥别名是否分配了种子
     *
     * @param symmAlias 对称密钥别名
     * @return true/false
     */
    public boolean checkSeedExist(String symmAlias) {
        return checkSeedNative(symmAlias);
    }

    /**
     * 清除本地存储的令牌数据。
     *
     * @param symmAlias 对称密钥别名
     * @return true/false
     */
    public boolean clearData(String symmAlias) {
        return clearDataNative(symmAlias);
    }

    /**
     * 获取SM2公钥
     *
     * @param symmAlias 对称密钥别名
     * @param pwd       密码
     * @return 公钥
     */
    public String getPubKey(String symmAlias, String pwd) {
        return getPubKeyNative(symmAlias, pwd);
    }

    /**
     * 请求种子
     *
     * @param symmAlias 对称密钥别名
     * @param password  密码
     * @param listener  接口回调接口，用于获取请求结果。
     */
    public void requestSeed(final String symmAlias, String password, final Result.ResultListener listener) {
        // With no stored user name, the listener is called at once on the calling thread with
        // "IE1001", and no request is sent.
        String phoneNum = PreferenceManager.getDefaultSharedPreferences(IMSSdk.mContext).getString("userName", null);
        if (TextUtils.isEmpty(phoneNum)) {
            listener.handleResult(new Result("IE1001"));
            return;
        }
        HttpRequestManager requestManager = HttpRequestManager.getInstance();
        Map<String, String> params = new HashMap<>();
        params.put("username", phoneNum);
        // The public key is read natively for this alias using the given password and sent as
        // "sm2pubkey".
        String pubKey = getPubKeyNative(symmAlias, password);
        params.put("sm2pubkey", pubKey);
        // postRequest also writes "imei" from the same identifier source, so this entry is
        // overwritten with the same value.
        params.put("imei", Util.getIdentifier(IMSSdk.mContext));

        String url = IMSSdk.PROTOCOL + "://" + IMSSdk.HOST + "/" + IMSSdk.APP_NAME + "/otp/getOptKey.action";
        requestManager.postRequest(url, params, listener, new Result.ResultParser<JSONObject, JSONException>() {
            @Override
            public Result parseResult(JSONObject response) throws JSONException {
                String seed = response.getString("seed");
                boolean isSeedStored = writeSeed(symmAlias, seed);
                if (isSeedStored) {
                    return new Result(response.getString("resultcode"));
                } else {
                    return new Result("IE1004");
                }
            }
        });
    }

    /**
     * 更新种子<br/>
     *
     * @param symmAlias 对称密钥别名
     * @param password  密码
     * @param listener  接口回调接口，用于获取请求结果。
     */
    public void updateSeed(final String symmAlias, String password, final Result.ResultListener listener) {
        // Same flow as requestSeed, but against updateOptKey.action. The returned seed is written
        // for the same alias through writeSeed.
        String phoneNum = PreferenceManager.getDefaultSharedPreferences(IMSSdk.mContext).getString("userName", null);
        if (TextUtils.isEmpty(phoneNum)) {
            listener.handleResult(new Result("IE1001"));
            return;
        }
        HttpRequestManager requestManager = HttpRequestManager.getInstance();
        Map<String, String> params = new HashMap<>();
        params.put("username", phoneNum);
        String pubKey = getPubKeyNative(symmAlias, password);
        params.put("sm2pubkey", pubKey);
        params.put("imei", Util.getIdentifier(IMSSdk.mContext));

        String url = IMSSdk.PROTOCOL + "://" + IMSSdk.HOST + "/" + IMSSdk.APP_NAME + "/otp/updateOptKey.action";
        requestManager.postRequest(url, params, listener, new Result.ResultParser<JSONObject, JSONException>() {
            @Override
            public Result parseResult(JSONObject response) throws JSONException {
                String seed = response.getString("seed");
                boolean isSeedStored = writeSeed(symmAlias, seed);
                if (isSeedStored) {
                    return new Result(response.getString("resultcode"));
                } else {
                    return new Result("IE1004");
                }
            }
        });
    }

    /**
     * 获取令牌状态
     *
     * @param listener 接口回调接口，用于获取请求结果。
     */
    public void getStatus(Result.ResultListener listener) {
        // Only the user name and device identifier are sent; no alias or password is involved.
        String phoneNum = PreferenceManager.getDefaultSharedPreferences(IMSSdk.mContext).getString("userName", null);
        if (TextUtils.isEmpty(phoneNum)) {
            listener.handleResult(new Result("IE1001"));
            return;
        }
        HttpRequestManager requestManager = HttpRequestManager.getInstance();
        Map<String, String> params = new HashMap<>();
        params.put("username", phoneNum);
        params.put("imei", Util.getIdentifier(IMSSdk.mContext));

        String url = IMSSdk.PROTOCOL + "://" + IMSSdk.HOST + "/" + IMSSdk.APP_NAME + "/otp/getTokenState.action";
        requestManager.postRequest(url, params, listener, new Result.ResultParser<JSONObject, JSONException>() {
            @Override
            public Result parseResult(JSONObject response) throws JSONException {
                String msg;
                // Maps tokenstate 0 to 3 to status texts meaning not applied, frozen, in effect
                // and voided, and any other value to "unknown". A missing "tokenstate" throws, and
                // postRequest reports that as "IE1008".
                switch (response.getInt("tokenstate")) {
                    case 0:
                        msg = "未申请";
                        break;
                    case 1:
                        msg = "已冻结";
                        break;
                    case 2:
                        msg = "已生效";
                        break;
                    case 3:
                        msg = "已作废";
                        break;
                    default:
                        msg = "未知";
                }
                return new Result(response.getString("resultcode"), msg);
            }
        });
    }

    /**
     * These methods need a native library that has been loaded before the first call; calling one
     * without it throws UnsatisfiedLinkError.
     */
    private native boolean writeSeedNative(String symmAlias, String seed);

    private native boolean checkSeedNative(String symmAlias);

    private native boolean clearDataNative(String symmAlias);

    private native boolean changePINNative(String symmAlias, String oldPIN, String newPIN);

    private native int verifyPINNative(String symmAlias, String password);

    private native String getOTPNative(String symmAlias, String password, String tokenType, long timeStamp,
                                       String challenge, int otpLength, int timeCoefficient);

    private native String getPubKeyNative(String symmAlias, String pwd);

}
