/*
 * Rewrites each outgoing request into a signed form post. It reads the original body as JSON,
 * merges in device fields from MobileInfo and app fields such as the APK hash and version, and
 * serialises the merged map two ways through AppUtil. It takes the MD5 of one serialisation and
 * signs that with an RSA private key using SHA256withRSA. It then appends the hex signature as
 * "sign" to the other serialisation and sends the result as form-urlencoded; newBuilder keeps the
 * original URL and headers.
 */
package com.seltarel.urumqimetro.rx;

import android.text.TextUtils;
import android.util.Log;

import com.seltarel.urumchimetrocloudserver.entity.info.MobileInfo;
import com.seltarel.urumchimetrocloudserver.security.HexStr;
import com.seltarel.urumchimetrocloudserver.security.MD5;
import com.seltarel.urumchimetrocloudserver.security.SecurityUtils;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.rx.requestbean.BaseRequestParameters;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 请求参数添加拦截器
 */
class BaseParamsInterceptor implements Interceptor {
    private String linkString;
    /**
     * Holds a JSON-style rendering of the most recently signed body and is shared by every call
     * through this interceptor instance.
     */
    private String format;

    @Override
    public Response intercept(Chain chain) throws IOException {
        //拦截上一个请求
        Request oldRequest = chain.request();
        // Per call, not the shared field: concurrent calls must not send each other's body.
        String linkString = null;

        /***************************处理新请求 Start******************************/
        //1、解析原请求内容，获取所有的参数信息
        String oldString = bodyToString(oldRequest.body());

        //2、解析成Map
        Map<String, String> oldParams = AppUtil.toMap(new Gson().fromJson(oldString, Object.class));

        //3、得到APP端的DeviceInfo信息
        MetroApplication metroApplication = MetroApplication.getMetroApplication();
        MobileInfo mobileInfo = new MobileInfo(metroApplication);
        // An empty IMEI is replaced by fifteen zeros before the device fields are mapped, so the
        // field is not sent empty.
        if (TextUtils.isEmpty(mobileInfo.getImeiNo())) mobileInfo.setImeiNo("000000000000000");
        Map<String, String> deviceInfoMap = AppUtil.toMap(mobileInfo);

        //4、从APP端得到其他参数信息
        BaseRequestParameters baseRequestParameters = new BaseRequestParameters();
        String apkSHA256 = CommonUtils.apkShaCheck(metroApplication);
        String versionApp = CommonUtils.getCurrentAppVersionName(metroApplication);
        if (!TextUtils.isEmpty(apkSHA256)) baseRequestParameters.setHashCode(apkSHA256);
        if (!TextUtils.isEmpty(versionApp)) {
            baseRequestParameters.setVersionNo(versionApp);
            baseRequestParameters.setVersionApp(versionApp);
        } else {
            // With no version name only versionApp gets "0.0.0"; versionNo is left unset.
            baseRequestParameters.setVersionApp("0.0.0");
        }

        Map<String, String> otherParams = AppUtil.toMap(baseRequestParameters);

        //5、构造出新的参数信息
        try {
            // When oldParams is null the merge is skipped and only the app fields are signed and
            // sent.
            if (oldParams != null) {
                oldParams.put("deviceInfo", "android");
                oldParams.putAll(deviceInfoMap);

                // The order sets precedence: app fields are the base, request fields override
                // them, and device fields, added to oldParams last, override both. For example, a
                // body key versionApp would replace the one set above.
                otherParams.putAll(oldParams);
            }
        } catch (Exception e) {
            Log.e("kestrel", "错误消息：" + e.getMessage());
        }

        //6、组装新的请求参数信息
        otherParams = AppUtil.toMap(otherParams);

        String getStr = "";
        // An empty sign from the request is dropped so it neither enters the hashed string nor
        // sits beside the sign appended after signing.
        if (TextUtils.isEmpty(otherParams.get("sign"))) otherParams.remove("sign");
        String postFormData = AppUtil.linkString(otherParams);
        getStr = AppUtil.createLinkStringByGet(otherParams);

        /***************************处理新请求 End******************************/
        String md5Value = MD5.encode(getStr);

        try {
            PrivateKey privateKey = SecurityUtils.getPrivateKey(MetroApplication.getMetroApplication());
            //RSA算法初始化签名实例
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(privateKey);//初始化签名
            // 进行签名，传入的数据是数据原文
            signature.update(md5Value.getBytes());
            //签名并转16进制String
            String signedDate = HexStr.bufferToHex(signature.sign());
            // Example: postFormData "a=1&b=2" with signature hex "ab12" gives the body
            // "a=1&b=2&sign=ab12".
            String finalStr = postFormData + "&" + "sign=" + signedDate;
            linkString = finalStr;
            format = formatToJsonString(linkString);

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        /***************************启程 Start******************************/

        //7、启程
        Request newRequest = oldRequest.newBuilder()
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), linkString))
                .build();
        return chain.proceed(newRequest);
        /***************************启程 End******************************/

    }

    //格式化数据
    public  String formatToJsonString(String originData){
        // Example: "a=1&b=2" becomes {"a":"1","b":"2"}; any double quotes in the input are
        // stripped first.
        return "{\"" + originData.replace("\"","").replace("=","\":\"").replace("&","\",\"") + "\"}";
    }

    /**
     * 获取原请求中的内容，返回String
     *
     * @param request
     * @return
     */
    private String bodyToString(final RequestBody request) {

        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            // A null body yields an empty string, and an IOException while copying yields the text
            // "did not work" in place of the body.
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
