/*
 * Launches the motion liveness activity for a result, reads its outputs back from the returned
 * Intent, generates random action sequences and maps error codes to messages. A launch uses the
 * caller's action sequence only when the app's package appears in the decrypted
 * Action_Sequence.lic list; otherwise three random actions take its place. Each result getter
 * returns null for a null Intent and otherwise reads one fixed extra key. The version string is
 * taken from the LivenessFace singleton, so both entry points report the same value.
 */
package com.brivono.liveness.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brivono.liveness.motion.MotionLivenessActivity;
import com.brivono.liveness.motion.util.LogUtil;
import com.brivono.liveness.motion.util.sm4.SM4Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LivenessImpl implements LivenessInterface {

    /**
     * Each license check creates a new SM4Utils and assigns this key to it.
     */
    private String key = "<SM4_KEY_HEX>";//解密授权文件用的SM4密钥

    //校验当前包名是否在解密后的授权包名列表中
    private boolean checkSettingPermiss(Activity view) {
        try {
            // Returns true only when the package name exactly equals one comma-separated entry of
            // the decrypted license text; an empty decryption result gives false.
            String packageName = view.getPackageName();
            LogUtil.e("ccbfacelog", "checkSettingPermiss"+"  packageName = " + packageName);
            InputStream open = view.getAssets().open("Action_Sequence.lic");
            String string = getString(open);
            SM4Utils sm4M = new SM4Utils();
            sm4M.secretKey = key;
            String result = sm4M.decryptData_CBC(string);
            if (!TextUtils.isEmpty(result)) {
                String[] split = result.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (TextUtils.equals(split[i],packageName)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            // A failure to open or read the license is logged and treated as unlicensed.
            e.printStackTrace();
            LogUtil.e("ccbfacelog", "checkSettingPermisse = " + e.getMessage());
        }

        return false;
    }

    /**
     * Decodes the stream as UTF-8 and puts a newline after every line, so "AB" becomes "AB\n" and
     * an empty asset gives "".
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

    //获取返回通知下的加密的图片数组
    @Override
    public byte[] getLivenessEncryptImages(Intent data) {
        if (data == null) {
            return null;
        }
        // getByteArrayExtra returns null when the extra is absent, so callers must handle null
        // even for a non-null Intent.
        return data.getByteArrayExtra("extra_origin_data_encrypt");
    }

    /**
     * 回调中获取通知返回的原始数据
     *
     * @param data 回调通知中返回的Intent返回值
     * @return byte[]
     */
    @Override
    public byte[] getLivenessOriginImages(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getByteArrayExtra("extra_origin_data");
    }

    @Override
    public List<byte[]> getLivenessResultImages(Intent data, int width) {
        // The width argument is not read. The list always holds exactly one element, the origin
        // data, and that element is null when the extra is missing.
        if (data == null) {
            return null;
        }
        List<byte[]> resultImages = new ArrayList<>();
        resultImages.add(data.getByteArrayExtra("extra_origin_data"));
        return resultImages;
    }

    @Override
    public String getLivenessSignImages(Intent data) {
        if (data == null) {
            return null;
        }
        // Null when the Intent carries no extra_data_sign string.
        String livenessDataSign = data.getStringExtra("extra_data_sign");

        return livenessDataSign;
    }

    @Override
    public int[] getSequences(int count) {
        // Each action is drawn from the pool {0, 2, 3}. For a count up to 3, every pick is removed
        // from the pool, so values never repeat; for example, count 2 might give [3, 0]. Above 3
        // the pool stays full and values repeat. Count 0 gives an empty array, and a negative
        // count makes the array allocation throw NegativeArraySizeException.
        Random random = new Random();
        ArrayList<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(2);
        list.add(3);
        int[] sequences = new int[count];
        for (int i = 0; i < count; ++i) {
            int index = random.nextInt(list.size());
            sequences[i] = list.get(index);
            if (count <=3) {
                list.remove(index);//count <= 3的时候，不重复
            }
        }
        return sequences;
    }

    @Override
    public String getVersion() {
        return LivenessFace.getInstance().getVersion();
    }
    //启动人脸检测界面
    @Override
    public void startLivenessActivityForResult(Activity activity, int requestCode, int difficulty, boolean voice, int[] sequences, int facing) {
        Intent intent = new Intent(activity, MotionLivenessActivity.class);
        intent.putExtra("extra_difficulty", difficulty);
        intent.putExtra("extra_voice", voice);
        // An unlisted package ignores the caller's sequences and gets three fresh random actions,
        // so a requested [0,2,3,2] becomes some order of 0, 2 and 3.
        if (checkSettingPermiss(activity)) {
            intent.putExtra("extra_sequences", sequences);
        }else {
            intent.putExtra("extra_sequences", getSequences(3));
        }
        intent.putExtra("extra_facing", facing);
        // The result comes back through the caller's onActivityResult with this requestCode, and
        // the getters above read it from that Intent.
        activity.startActivityForResult(intent, requestCode);

    }

    @Override
    public void startLivenessActivityForResult(Activity activity, int requestCode, int difficulty, boolean voice, int[] sequences) {
        Intent intent = new Intent(activity, MotionLivenessActivity.class);
        intent.putExtra("extra_difficulty", difficulty);
        intent.putExtra("extra_voice", voice);
        if (checkSettingPermiss(activity)) {
            intent.putExtra("extra_sequences", sequences);
        }else {
            intent.putExtra("extra_sequences", getSequences(3));
        }
        // This overload always sends facing 1, the same front-camera value that LivenessFace uses
        // by default.
        intent.putExtra("extra_facing", 1);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getLivenessErrorMessage(int errCode) {
        String message;
        // Codes 1101, 1105 and 1106 share one authorization-failure message. Any code not listed,
        // including negative ones, gets the default unknown-error text.
        switch (errCode) {
            case 0:
                message = "活体检测成功";
                break;
            case 12:
                message = "API_KEY 或 API_SECRET 错误";
                break;
            case 14:
                message = "服务器访问错误";
                break;
            case 20:
                message = "网络请求超时,请稍后重试";
                break;

            case 4000:
                message = "检测超时";
                break;
            case 6000:
                message = "请保持摄像头清洁并在柔和的光线下使用";
                break;
            case 1114:
                message = "人脸识别不成功";
                break;
            case 1112:
                message = "错误的方法状态调用";
                break;

            case 1201:
                message = "相机权限获取失败";
                break;

            case 1202:
                message = "初始化相机失败";
                break;

            case 1203:
                message = "E路护航初始化失败";
                break;

            case 1102:
                message = "授权文件不存在";
                break;

            case 1103:
                message = "绑定包名错误";
                break;
            case 1104:
                message = "授权文件过期";
                break;

            case 1108:
                message = "模型文件不存在";
                break;

            case 1107:
                message = "模型文件错误";
                break;
            case 1100:
                message = "用户取消";
                break;
            case 1101:
            case 1105:
            case 1106:
                message = "未通过授权验证";
                break;

            case 1111:
                message = "请去除面部遮挡";
                break;

            case 1113:
                message = "动作幅度过大，请保持人脸在屏幕中央";
                break;
            case 1110:
                message = "参数设置不合法";
                break;
            default:
                message = "未知错误";
                break;
        }

        return message;
    }
}
