package com.brivono.liveness.motion;

import android.content.Context;

import com.brivono.liveness.impl.LivenessInstance;
import com.sensetime.senseid.ccb.sdk.liveness.interactive.common.type.ResultCode;

/**
 * 结果编号：活体库、网络和其他错误各有前缀，信息取自活体错误表。
 */
public class ActivityUtils {

    private static final String LIVENESS = "L";
    private static final String NET = "N";
    private static final String OTHER = "O";

    public static String getLivessCode(int code) {
        return LIVENESS + code;
    }

    public static String getNetCode(int code) {
        return NET + code;
    }

    public static String getOtherCode(int code) {
        return OTHER + code;
    }

    public static String getLivenessErrorMessage(int code, Context context) {
        switch (code) {
            case 4001:
                return "参数设置错误";
            case 4003:
                return "风控初始化失败";
            case 4007:
                return "网络请求失败";
            case 4008:
                return "返回数据解析失败";
            default:
                return LivenessInstance.getInstance().getLivenessErrorMessage(code);
        }
    }

    /**
     * 活体库结果转为错误表中的编号
     */
    public static int convertResultCode(ResultCode resultCode) {
        switch (resultCode) {
            case OK:
                return 0;
            case STID_E_LICENSE_FILE_NOT_FOUND:
                return 1102;
            case STID_E_MODEL_FILE_NOT_FOUND:
                return 1108;
            case STID_E_CALL_API_IN_WRONG_STATE:
                return 1112;
            case STID_E_CAMERA:
                return 1202;
            case STID_E_TIMEOUT:
                return 4000;
            default:
                return -1;
        }
    }
}
