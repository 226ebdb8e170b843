/*
 * Caches a CloudDayCardOpenDetail as encrypted Gson JSON under one key in its own preference file.
 * The setter stores the object in a field, serializes it and commits. The getter always works from
 * storage: it reads the decrypted text, logs it and parses it again.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 天票开卡详情缓存类
 */
public class CloudDayCardOpenDetailStorage extends BaseStorage {
    private String INFO = "CloudDayCardOpenDetailStorage";
    private CloudDayCardOpenDetail openDetail;

    public CloudDayCardOpenDetailStorage(Context context) {
        super(context, "CloudDayCardOpenDetailStorage");
    }

    /**
     * Null stores "", so a following getCloudDayCardOpenDetail returns a default
     * CloudDayCardOpenDetail.
     */
    public void setCloudDayCardOpenDetail(CloudDayCardOpenDetail detail) {
        this.openDetail = detail;
        String jsonStr = "";
        if (detail != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
            Type newtype = type(detail.getClass(), CloudDayCardOpenDetail.class);
            jsonStr = gson.toJson(detail, newtype);
        }
        update(INFO, jsonStr);
    }


    /**
     * When storage is empty, or decryption failed and produced "", a new default object is
     * returned. Valid JSON returns the parsed object. A Gson exception is logged and returns null.
     */
    public CloudDayCardOpenDetail getCloudDayCardOpenDetail() {
        String str = get(INFO, "");
        AppUtil.print("获取卡开信息--->" + str);
        CloudDayCardOpenDetail detail = new CloudDayCardOpenDetail();
        if (!TextUtils.isEmpty(str)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                Type newtype = type(detail.getClass(), detail.getClass());
                detail = gson.fromJson(str, newtype);
            } catch (Exception ex) {
                AppUtil.printException(ex);
                detail = null;
            }
        }
        return detail;
    }

    /**
     * Returns a ParameterizedType with the given raw class, the given arguments and no owner type;
     * here the detail class fills both roles.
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


}
