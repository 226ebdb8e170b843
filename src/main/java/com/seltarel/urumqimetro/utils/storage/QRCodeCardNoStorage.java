/*
 * Saves one QrCardListQuery as JSON under the key "QrCardListQuery" and reads it back. It shares
 * the store "LocalTradeInfoStorage" with LocalQrcodeStorage and LocalTradeInfoStorage, so this key
 * must stay distinct from theirs. Serialising and parsing both use a Gson carrying
 * NullStringToEmptyAdapterFactory, and the parse side logs the raw JSON first.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.rx.responsebean.QrCardListQuery;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class QRCodeCardNoStorage extends BaseStorage {
    /**
     * Last value handed to setQrCardListQuery; the getter ignores it and reads storage.
     */
    private QrCardListQuery qrCodeStoreInfo;

    private String INFO = "QrCardListQuery";

    public QRCodeCardNoStorage(Context context) {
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

    public void setQrCardListQuery(QrCardListQuery qrCodeStoreInfo) {
        this.qrCodeStoreInfo = qrCodeStoreInfo;
        String json = "";
        if (qrCodeStoreInfo != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .create();
            // The Gson type is the value's runtime class with QrCardListQuery as its one type
            // argument.
            Type type = type(this.qrCodeStoreInfo.getClass(), QrCardListQuery.class);
            json = gson.toJson(this.qrCodeStoreInfo, type);
        }
        // A null argument writes the empty string, so the getter then returns a new empty
        // QrCardListQuery.
        update(INFO, json);
    }

    public QrCardListQuery getQrCardListQuery() {
        String json = get(INFO, "");
        AppUtil.print("存储单程票列表第一条数据--->" + json);
        // Returned as is when nothing is stored; replaced by the parsed value on success or by
        // null if parsing throws.
        QrCardListQuery qrCodeStoreInfo = new QrCardListQuery();
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                        .create();

                qrCodeStoreInfo = gson.fromJson(json, type(QrCardListQuery.class, qrCodeStoreInfo.getClass()));
            } catch (Exception e) {
                AppUtil.printException(e);
                qrCodeStoreInfo = null;
            }
        }
        return qrCodeStoreInfo;
    }
}
