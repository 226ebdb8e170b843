/*
 * Saves one RefreshRideCodeV2Response as JSON under the key "LocalQrcodeStorage" and reads it
 * back. The store name passed to BaseStorage is "LocalTradeInfoStorage", which
 * LocalTradeInfoStorage and QRCodeCardNoStorage also use. Their entries stay apart only while the
 * three INFO keys differ. Writing and reading both build a Gson with
 * NullStringToEmptyAdapterFactory.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.rx.responsebean.GetQRCodeResponse;
import com.seltarel.urumqimetro.rx.responsebean.RefreshRideCodeV2Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LocalQrcodeStorage extends BaseStorage {
    /**
     * Holds the last value passed to the setter; getQrCodeStoreInfo does not consult it.
     */
    private RefreshRideCodeV2Response qrCodeStoreInfo;

    private String INFO = "LocalQrcodeStorage";

    public LocalQrcodeStorage(Context context) {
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

    public void setQrCodeStoreInfo(RefreshRideCodeV2Response qrCodeStoreInfo) {
        this.qrCodeStoreInfo = qrCodeStoreInfo;
        String json = "";
        if (qrCodeStoreInfo != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .create();
            // The type given to Gson has the value's runtime class as raw type and
            // GetQRCodeResponse as its single type argument.
            Type type = type(this.qrCodeStoreInfo.getClass(), GetQRCodeResponse.class);
            json = gson.toJson(this.qrCodeStoreInfo, type);
        }
        // A null argument writes the empty string, so a later getQrCodeStoreInfo returns a new
        // empty response rather than null.
        update(INFO, json);
    }

    public RefreshRideCodeV2Response getQrCodeStoreInfo() {
        String json = get(INFO, "");
        AppUtil.print("获取本地卡交易数据--->" + json);
        // This default instance is returned when nothing is stored; on a parse failure the method
        // returns null instead.
        RefreshRideCodeV2Response qrCodeStoreInfo = new RefreshRideCodeV2Response();
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                        .create();

                // Reading uses RefreshRideCodeV2Response as raw type and the default instance's
                // class as argument, not the GetQRCodeResponse argument used when writing.
                qrCodeStoreInfo = gson.fromJson(json, type(RefreshRideCodeV2Response.class, qrCodeStoreInfo.getClass()));
            } catch (Exception e) {
                AppUtil.printException(e);
                qrCodeStoreInfo = null;
            }
        }
        return qrCodeStoreInfo;
    }
}
