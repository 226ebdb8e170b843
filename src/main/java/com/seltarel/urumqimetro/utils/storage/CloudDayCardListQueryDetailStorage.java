/*
 * Persists a CloudDayCardListQueryDetail as encrypted Gson JSON in a preference file whose name
 * matches its storage key. Unlike the sibling storages, the setter reports whether the commit
 * succeeded by going through updateWithReturn. The getter rebuilds the object from storage on each
 * call.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 天票卡列表查询详情缓存类
 */
public class CloudDayCardListQueryDetailStorage extends BaseStorage {
    private String INFO = "CLOUDDAYCARDLISTQUERYDETAIL";
    private CloudDayCardListQueryDetail openDetail;

    public CloudDayCardListQueryDetailStorage(Context context) {
        super(context, "CLOUDDAYCARDLISTQUERYDETAIL");
    }

    /**
     * Returns commit's result, so false means the write was not saved. A null detail stores "",
     * which the getter maps to a default object.
     */
    public boolean setCloudDayCardListQueryDetail(CloudDayCardListQueryDetail detail) {
        this.openDetail = detail;
        String jsonStr = "";
        if (detail != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
            Type newtype = type(detail.getClass(), CloudCardOpenDetail.class);
            jsonStr = gson.toJson(detail, newtype);
        }
        return updateWithReturn(INFO, jsonStr);

    }


    /**
     * No logging here, unlike the other getters. Empty storage gives a new default instance, valid
     * JSON gives the parsed object, and a parse exception gives null.
     */
    public CloudDayCardListQueryDetail getCloudDayCardListQueryDetail() {
        String str = get(INFO, "");
        CloudDayCardListQueryDetail detail = new CloudDayCardListQueryDetail();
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
     * Builds a ParameterizedType from a raw class and type arguments with no owner, for the Gson
     * calls above.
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
