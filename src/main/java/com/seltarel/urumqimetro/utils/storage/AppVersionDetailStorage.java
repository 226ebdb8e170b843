/*
 * Persists an AppVersionDetail as Gson JSON under one key and a separate string under another,
 * both going through BaseStorage's encrypting update and decrypting get. The detail is serialized
 * and written by its setter and rebuilt from storage on every get. The string is held in a field
 * once it is non-empty. Reading and writing both register NullStringToEmptyAdapterFactory.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.rx.responsebean.AppVersionDetail;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 版本更新信息缓存
 */
public class AppVersionDetailStorage extends BaseStorage {

    private final String INFO = "appVersion";
    private final String JS_INFO = "JS_INFO";

    private AppVersionDetail versionDetail;
    private String jsLocalInfo;

    public AppVersionDetailStorage(Context context) {
        super(context, "AppVersionDetailStorage");
    }

    /**
     * A null detail writes "" under INFO, which makes getAppVersionDetail return a fresh default
     * object rather than null.
     */
    public void setAppVersionDetail(AppVersionDetail appVersionDetail) {
        String jsonStr = "";
        this.versionDetail = appVersionDetail;
        if (appVersionDetail != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
            Type newtype = type(versionDetail.getClass(), AppVersionDetail.class);
            jsonStr = gson.toJson(versionDetail, newtype);

        }
        update(INFO, jsonStr);

    }


    /**
     * There are three outcomes. Nothing stored, or a decryption failure (which yields ""), gives a
     * new default instance. Valid JSON gives the parsed object. A Gson exception gives null, so
     * callers must check for null.
     */
    public AppVersionDetail getAppVersionDetail() {
        String str = get(INFO, "");
        AppUtil.print("读取版本信息--->" + str);
        AppVersionDetail newAppVersionDetail = new AppVersionDetail();
        if (!TextUtils.isEmpty(str)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                Type newtype = type(newAppVersionDetail.getClass(), newAppVersionDetail.getClass());
                newAppVersionDetail = gson.fromJson(str, newtype);
            } catch (Exception ex) {
                AppUtil.printException(ex);
                newAppVersionDetail = null;
            }
        }
        return newAppVersionDetail;
    }

    /**
     * Builds a ParameterizedType whose raw type is the given class, whose arguments are args, and
     * which has no owner; here it wraps the detail class for Gson.
     */
    private static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                return null;
            }

        };
    }


    /**
     * An empty cached value, including the initial null, forces a re-read, so while storage holds
     * "" every call reads it again.
     */
    public String getJsLocalInfo() {
        if (TextUtils.isEmpty(jsLocalInfo)) {
            jsLocalInfo = get(JS_INFO, "");
        }
        return jsLocalInfo;
    }

    /**
     * Empty input is ignored, so this can never clear the stored value. Both storage and the
     * cached field are written here.
     */
    public void setJsLocalInfo(String jsLocalInfo) {
        if (!TextUtils.isEmpty(jsLocalInfo)) {
            this.jsLocalInfo = jsLocalInfo;
            update(JS_INFO, jsLocalInfo);
        }

    }
}
