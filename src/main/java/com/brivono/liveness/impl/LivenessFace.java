/*
 * Launches the motion liveness screen through a lazily created singleton and builds the formatted
 * SDK version string. Before each launch it decides how many actions the user must perform. It
 * decrypts a comma-separated package list from the Action_Sequence.lic asset, and only a package
 * found in that list gets the requested count; any other package gets three. The chosen sequence
 * goes into the shared sequences field and then into the Intent with a fixed difficulty. The
 * listener is registered statically on MotionLivenessActivity before the activity starts.
 */
package com.brivono.liveness.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sensetime.senseid.ccb.sdk.liveness.interactive.InteractiveLivenessApi;
import com.brivono.liveness.motion.ActivityUtils;
import com.brivono.liveness.motion.MotionLivenessActivity;
import com.brivono.liveness.motion.util.LogUtil;
import com.brivono.liveness.motion.util.sm4.SM4Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class LivenessFace {
    /**
     * Cached result of the last getVersion call; it is only written and returned there.
     */
    private String version;
    /**
     * Action sequence for the next launch. Every startFaceDetect call overwrites it, so all
     * callers of the singleton share one value.
     */
    private int[] sequences;
    private static LivenessFace instance;

    private LivenessFace(){
        // Holds three actions until a startFaceDetect call replaces them.
        sequences = LivenessInstance.getInstance().getSequences(3);//默认三个动作
    }

    /**
     * Synchronized so that two threads cannot each create an instance. The first call also fills
     * sequences with three actions through the constructor.
     */
    public static synchronized LivenessFace getInstance() {
        if (instance == null) {
            instance = new LivenessFace();
        }
        return instance;
    }

    //获取 SDK 版本号
    public String getVersion() {
        String version = InteractiveLivenessApi.getVersion();
        if (version.contains("ccb")){
            this.version = "01||02||01||01||21||"+ version.substring(0, version.length() - 4) +".04";
        }else {
            this.version = "01||02||01||01||21||"+ version +".04";
        }
        return this.version;
    }

    /**
     * Each license check creates a new SM4Utils and assigns this key to it.
     */
    private String key = "<SM4_KEY_HEX>";//解密授权文件用的SM4密钥
    //校验当前包名是否在解密后的授权包名列表中
    private boolean checkSettingPermiss(Context context) {
        try {

            // The licensed path is granted only when the package name exactly equals one entry of
            // the decrypted list; entries are not trimmed. A missing asset throws IOException,
            // which is caught, so the method returns false, as it also does for an empty
            // decryption result.
            String packageName = context.getPackageName();
            LogUtil.d("ccbfacelog", "checkSettingPermiss"+"  packageName = " + packageName);
            // The asset is opened and decrypted again on every call; nothing is cached between
            // checks.
            InputStream open = context.getAssets().open("Action_Sequence.lic");
            String string = getString(open);
            SM4Utils sm4M = new SM4Utils();
            sm4M.secretKey = key;
            String result = sm4M.decryptData_CBC(string);
            if (!TextUtils.isEmpty(result)) {
                // For a decrypted text "a.b,com.x.app" and package com.x.app, the split gives two
                // entries and the second one matches.
                String[] split = result.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (TextUtils.equals(split[i],packageName)) {
                        LogUtil.e("checkSettingPermiss: "," result = " + split[i]);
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
     * Reads the stream as UTF-8, line by line, and adds a newline after each line, so "AB" becomes
     * "AB\n" and an empty stream gives "". Read errors are printed, and the text read up to that
     * point is returned.
     */
    private String getString(InputStream open) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(open, "UTF-8");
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

    /**
     * 启动人脸检测界面
     *
     * @param activity 启动界面的 Context
     * @param voice    是否开启交互语音
     * @param actionNum    给多少个动作
     */
    public void startFaceDetect(Context activity, boolean voice, int actionNum, OnFaceResultListener listener) {

        // A null context cannot start an activity, so the listener, if one is given, receives
        // onErrorOver with the code built from 4001, and nothing is launched.
        if (activity == null) {
            if (listener != null){
                listener.onErrorOver(false,ActivityUtils.getOtherCode(4001), "参数设置错误","");
            }
            return;
        }
        // A listed package gets actionNum actions and any other package gets three; for example,
        // actionNum 5 gives five actions only when the package is in the list.
        if (checkSettingPermiss(activity)) {
            sequences = LivenessInstance.getInstance().getSequences(actionNum);
        }else {
            sequences = LivenessInstance.getInstance().getSequences(3);
        }
        Intent intent = new Intent(activity, MotionLivenessActivity.class);
        // Difficulty is fixed at 3 here, while the LivenessImpl launchers let the caller pass it.
        intent.putExtra("extra_difficulty", 3);
        intent.putExtra("extra_voice", voice);
        if (checkSettingPermiss(activity)) {
            intent.putExtra("extra_sequences", sequences);
        }else {
            intent.putExtra("extra_sequences", sequences);
        }
        // This overload always sends facing 1, which is the front camera according to the other
        // overload's parameter notes.
        intent.putExtra("extra_facing", 1);
        // Set before startActivity so the listener is already in place when the activity runs; a
        // later launch replaces it.
        MotionLivenessActivity.setOnFaceResultListener(listener);
        activity.startActivity(intent);
    }

    /**
     * 启动人脸检测界面
     *
     * @param activity 启动界面的 Context
     * @param voice    是否开启交互语音
     * @param actionNum    给多少个动作
     * @param facing   摄像头  0：后置 ；1：前置
     */
    public void startFaceDetect(Context activity, boolean voice, int actionNum, int facing,  OnFaceResultListener listener) {

        // Negative facing values get the same error as a null context. Values above 1 are passed
        // on unchanged.
        if (activity == null || facing < 0) {
            if (listener != null){
                listener.onErrorOver(false,ActivityUtils.getOtherCode(4001), "参数设置错误","");
            }
            return;
        }

        if (checkSettingPermiss(activity)) {
            sequences = LivenessInstance.getInstance().getSequences(actionNum);
        }else {
            sequences = LivenessInstance.getInstance().getSequences(3);
        }
        Intent intent = new Intent(activity, MotionLivenessActivity.class);
        intent.putExtra("extra_difficulty", 3);
        intent.putExtra("extra_voice", voice);
        if (checkSettingPermiss(activity)) {
            intent.putExtra("extra_sequences", sequences);
        }else {
            intent.putExtra("extra_sequences", sequences);
        }
        intent.putExtra("extra_facing", facing);
        MotionLivenessActivity.setOnFaceResultListener(listener);
        activity.startActivity(intent);
    }

}
