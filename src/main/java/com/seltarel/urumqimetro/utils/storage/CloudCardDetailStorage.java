/*
 * Caches a CloudCardDetail as encrypted Gson JSON under a single key in its own preference file.
 * The setter records the object in a field, serializes it and commits. The getter ignores that
 * field: it reads, logs and parses the stored text on every call.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 云卡详情缓存类
 */
public class CloudCardDetailStorage extends BaseStorage {
    private String INFO = "CLOUDCARDDETAILSTORAGE";
    private CloudCardDetail cardDetail;

    public CloudCardDetailStorage(Context context) {
        super(context, "CloudCardDetailStorage");
    }

    /**
     * A null argument stores "", so the next getCloudCardDetailInfo returns a fresh default
     * CloudCardDetail.
     */
    public void setCloudCardDetailInfo(CloudCardDetail cloudCardDetail) {
        this.cardDetail = cloudCardDetail;
        String jsonStr = "";
        if (cloudCardDetail != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
            Type newtype = type(cloudCardDetail.getClass(), CloudCardDetail.class);
            jsonStr = gson.toJson(cardDetail, newtype);
        }
        update(INFO, jsonStr);
    }

    /**
     * Empty stored text, which is also what a failed decryption leaves, returns a new
     * CloudCardDetail. Valid JSON returns the parsed object. A Gson exception is logged and
     * returns null.
     */
    public CloudCardDetail getCloudCardDetailInfo() {
        String str = get(INFO, "");
        AppUtil.print("获取卡开信息--->" + str);
        CloudCardDetail cloudCard = new CloudCardDetail();
        if (!TextUtils.isEmpty(str)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                Type newtype = type(cloudCard.getClass(), cloudCard.getClass());
                cloudCard = gson.fromJson(str, newtype);
            } catch (Exception ex) {
                AppUtil.printException(ex);
                cloudCard = null;
            }
        }
        return cloudCard;
    }

    /**
     * Makes a ParameterizedType from a raw class and arguments with no owner; both callers pass
     * the card detail class as raw type and sole argument.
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
