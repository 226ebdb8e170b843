/*
 * Saves one LocalTradeInfo as JSON under the key "LOCALTRADEINFO" and reads it back. It uses the
 * store "LocalTradeInfoStorage", which LocalQrcodeStorage and QRCodeCardNoStorage also open with
 * their own keys. Both directions use a Gson built with NullStringToEmptyAdapterFactory. Reading
 * returns a fresh LocalTradeInfo when nothing is stored and null when parsing fails.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.constant.LocalTradeInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LocalTradeInfoStorage extends BaseStorage {
    /**
     * Set only by setLocalTradeInfo; getLocalTradeInfo always reads from storage instead.
     */
    private LocalTradeInfo localTradeInfo;

    private String INFO = "LOCALTRADEINFO";

    public LocalTradeInfoStorage(Context context) {
        super(context, "LocalTradeInfoStorage");
    }

    // Builds a ParameterizedType from a raw class and its type arguments for Gson.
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

    public void setLocalTradeInfo(LocalTradeInfo localTradeInfo) {
        this.localTradeInfo = localTradeInfo;
        String json = "";
        if (localTradeInfo != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .create();
            // The Gson type is the value's runtime class, parameterised by LocalTradeInfo.
            Type type = type(this.localTradeInfo.getClass(), LocalTradeInfo.class);
            json = gson.toJson(this.localTradeInfo, type);
        }
        // A null argument stores the empty string, which the getter reads as absent and answers
        // with a new empty LocalTradeInfo.
        update(INFO, json);
    }

    public LocalTradeInfo getLocalTradeInfo() {
        String json = get(INFO, "");
        AppUtil.print("获取本地卡交易数据--->" + json);
        LocalTradeInfo localTradeInfo = new LocalTradeInfo();
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                        .create();

                // If the stored text cannot be parsed for this type, Gson throws; the exception is
                // logged and null is returned.
                localTradeInfo = gson.fromJson(json, type(LocalTradeInfo.class, localTradeInfo.getClass()));
            } catch (Exception e) {
                AppUtil.printException(e);
                localTradeInfo = null;
            }
        }
        return localTradeInfo;
    }
}
