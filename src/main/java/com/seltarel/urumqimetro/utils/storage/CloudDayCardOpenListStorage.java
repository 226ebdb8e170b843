/*
 * Persists a String-keyed map of CloudDayCardOpenDetail values as one encrypted Gson JSON object
 * under a single key. The whole map is rewritten on each set and fully re-parsed on each get, so
 * changing one entry means reading the map, editing it and setting it back.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 天票开卡列表缓存类
 */
public class CloudDayCardOpenListStorage extends BaseStorage {
    private String INFO = "CloudDayCardOpenListStorage";
    private Map<String, CloudDayCardOpenDetail> openDetail;

    public CloudDayCardOpenListStorage(Context context) {
        super(context, "CloudDayCardOpenListStorage");
    }

    /**
     * The TypeToken carries the full generic type so Gson knows the values are
     * CloudDayCardOpenDetail. A null map stores "".
     */
    public void setCloudDayCardOpenMap(Map<String, CloudDayCardOpenDetail> detailMap) {
        this.openDetail = detailMap;
        String jsonStr = "";
        if (detailMap != null) {
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
            Type newtype = new TypeToken<Map<String, CloudDayCardOpenDetail>>() {
            }.getType();
            jsonStr = gson.toJson(detailMap, newtype);

        }
        update(INFO, jsonStr);
    }

    /**
     * An empty store returns a new empty HashMap, for example before anything has been saved. A
     * parse exception returns null, so callers see either an empty map or null when no valid data
     * is available.
     */
    public Map<String, CloudDayCardOpenDetail> getCloudDayCardOpenMap() {
        String str = get(INFO, "");
        Map<String, CloudDayCardOpenDetail> map = new HashMap<>();
        if (!TextUtils.isEmpty(str)) {
            try {
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                Type newtype = new TypeToken<Map<String, CloudDayCardOpenDetail>>() {
                }.getType();
                map = gson.fromJson(str, newtype);
            } catch (Exception ex) {
                AppUtil.printException(ex);
                map = null;
            }
        }

        return map;
    }

    /**
     * Makes a ParameterizedType from a raw class and arguments with a null owner type.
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
