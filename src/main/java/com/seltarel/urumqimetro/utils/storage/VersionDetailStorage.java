/*
 * Saves one VersionDetail as JSON under the key "VersionDetail" in the store
 * "VersionDetailStorage" and reads it back. Both directions use a Gson built with
 * NullStringToEmptyAdapterFactory. Reading logs the raw JSON first. It then returns the parsed
 * value, a new VersionDetail when nothing is stored, or null when parsing throws.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.constant.VersionDetail;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class VersionDetailStorage extends BaseStorage {

    /**
     * Last value given to setVersionDetail; getVersionDetail does not use it.
     */
    private VersionDetail versionDetail;
    private final String INFO = "VersionDetail";

    public VersionDetailStorage(Context context) {
        super(context, "VersionDetailStorage");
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


    public void setVersionDetail(VersionDetail versionDetail) {
        this.versionDetail = versionDetail;
        String json = "";
        if (versionDetail != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .create();
            // The Gson type is the value's runtime class with VersionDetail as its type argument.
            Type type = type(this.versionDetail.getClass(), VersionDetail.class);
            json = gson.toJson(this.versionDetail, type);
        }
        // Passing null stores the empty string, so the next read yields an empty VersionDetail.
        update(INFO, json);
    }

    public VersionDetail getVersionDetail() {
        String json = get(INFO, "");
        AppUtil.print("读取版本信息--->" + json);
        VersionDetail detail = new VersionDetail();
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                        .create();

                // Parse failures are caught below; they are logged and turn the result into null.
                detail = gson.fromJson(json, type(VersionDetail.class, detail.getClass()));
            } catch (Exception e) {
                AppUtil.printException(e);
                detail = null;
            }
        }
        return detail;
    }
}
