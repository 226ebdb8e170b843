/*
 * Common envelope of a server reply: API name, response code, message and a generic detail
 * payload. The static getObject methods return null for replies shorter than 10 characters.
 * Otherwise they Base64-decode, decompress and parse the reply with Gson, returning null on any
 * failure. getRespMsg replaces an empty message with fallback text and otherwise decodes unicode
 * escapes.
 */
package com.seltarel.urumchimetrocloudserver.json;

import android.util.Base64;

import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumchimetrocloudserver.utils.StringUtil;
import com.seltarel.urumchimetrocloudserver.utils.ZipUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 说明: 基础响应模型
 *
 */

public class JsonResponseModel<T> {
    public String apiName;
    public String respMsg;
    public String respCode;
    public T responseDetail;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getRespMsg() {

        // Never returns null or empty: a missing message becomes the fallback text.
        if (respMsg == null || respMsg.length() == 0)
            return "系统响应异常,请稍候再试";
        else
            return StringUtil.unicode2String(respMsg);
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public T getResponseDetail() {
        return responseDetail;
    }

    public void setResponseDetail(T responseDetail) {
        this.responseDetail = responseDetail;
    }


    /**
     * 解析为基础响应模型
     *
     * @param response 服务器响应报文
     * @return
     */
    public static JsonResponseModel getObject(String response) {
        JsonResponseModel jsonObject = null;
        try {
            //对响应报文做空处理, 防止Gson解析出错
            if (response == null || response.length() < 10)
                return null;

            String temp = new String(Base64.decode(response, 0), "ISO8859-1");
            String jsonString = ZipUtil.getInstance().uncompress(temp);

            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
            // Parsed against the raw class, so responseDetail holds Gson's generic maps, lists and
            // primitives rather than a specific type.
            jsonObject = gson.fromJson(jsonString, JsonResponseModel.class);

            if (jsonObject != null) {

                // getRespMsg already substitutes its own fallback, so the second fallback text is
                // not reached. The stored message is the getter's result passed through
                // unicode2String again.
                jsonObject.setRespMsg((jsonObject.getRespMsg() == null || jsonObject.getRespMsg().length() == 0) ? "系统异常,请稍候再试" : StringUtil.unicode2String(jsonObject.getRespMsg()));

            }

            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
            AppUtil.print("解析报文出错: " + e.getMessage());
        }
        // Parse failures are logged and give null, the same as a too-short reply.
        return null;
    }

    /**
     * 直接解析
     *
     * @param response
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> T getObject(String response, Class cls) {
        try {
            //对响应报文做空处理, 防止Gson解析出错
            if (response == null || response.length() < 10)
                return null;

            String temp = new String(Base64.decode(response, 0), "ISO8859-1");
            String jsonString = ZipUtil.getInstance().uncompress(temp);
            AppUtil.print("[json]响应数据--->" + jsonString);
            AppUtil.print("[json]数据长度--->" + jsonString.length());
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();

            // Same as JsonHelper.getObject apart from the length guard: with no cls, the raw
            // DefaultResponseModel gives a Map detail.
            Type type = cls == null ?
                    type(DefaultResponseModel.class) :
                    type(cls, cls.getClass());
            T jsonObject = gson.fromJson(jsonString, type);
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
            AppUtil.print("解析报文出错: " + e.getMessage());
        }
        return null;

    }

    /**
     * Builds the parameterized Type given to Gson, with no owner type.
     */
    static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return args;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }
}
