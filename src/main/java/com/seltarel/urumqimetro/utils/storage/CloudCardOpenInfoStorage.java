/*
 * Keeps one CloudCardOpenDetail as encrypted Gson JSON under a fixed key in its own preference
 * file. setCloudCardOpenInfo serializes the object and commits it. getCloudCardOpenInfo re-reads,
 * logs and parses the stored text on each call. The field the setter fills is not consulted by the
 * getter.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CloudCardOpenInfoStorage extends BaseStorage {
    private String INFO = "CLOUDCARDOPENDETAIL";
    private CloudCardOpenDetail openDetail;

    public CloudCardOpenInfoStorage(Context context) {
        super(context, "CloudCardOpenInfoStorage");
    }

    /**
     * Null writes "", which the getter turns into a new default CloudCardOpenDetail rather than
     * null.
     */
    public void setCloudCardOpenInfo(CloudCardOpenDetail cloudCardOpenDetail) {
        this.openDetail = cloudCardOpenDetail;
        String jsonStr = "";
        if (cloudCardOpenDetail != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
            Type newtype = type(cloudCardOpenDetail.getClass(), CloudCardOpenDetail.class);
            jsonStr = gson.toJson(openDetail, newtype);
        }
        update(INFO, jsonStr);
    }

    /**
     * Three results are possible: a new default object when storage holds "", the parsed object
     * for valid JSON, or null after a logged parse exception.
     */
    public CloudCardOpenDetail getCloudCardOpenInfo() {
        String str = get(INFO, "");
        AppUtil.print("获取卡开信息--->" + str);
        CloudCardOpenDetail cloudCardOpenDetail = new CloudCardOpenDetail();
        if (!TextUtils.isEmpty(str)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                Type newtype = type(cloudCardOpenDetail.getClass(), cloudCardOpenDetail.getClass());
                cloudCardOpenDetail = gson.fromJson(str, newtype);
            } catch (Exception ex) {
                AppUtil.printException(ex);
                cloudCardOpenDetail = null;
            }
        }
        return cloudCardOpenDetail;
    }

    /**
     * Produces a ParameterizedType with the given raw class and arguments and a null owner type,
     * which is what the setter and getter give Gson.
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
