/*
 * Persists a map from string keys to CloudDayCardListQueryDetail entries as one JSON string under
 * the key "CloudDayCardUsingListStorage", in a store with the same name. setCloudDayCardUsingMap
 * serialises the map and reports whether the write succeeded. getCloudDayCardUsingMap reads the
 * string back and rebuilds the map. Both sides build Gson with NullStringToEmptyAdapterFactory and
 * the same generic map type, so a change to one must be mirrored in the other.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class CloudDayCardUsingListStorage extends BaseStorage {

    private String INFO = "CloudDayCardUsingListStorage";

    public CloudDayCardUsingListStorage(Context context) {
        super(context, "CloudDayCardUsingListStorage");
    }

    /**
     * Holds the last map given to the setter; the getter never reads it and always goes back to
     * storage.
     */
    private Map<String, CloudDayCardListQueryDetail> openDetail;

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

    public boolean setCloudDayCardUsingMap(Map<String, CloudDayCardListQueryDetail> value) {
        openDetail = value;
        String json = "";
        if (value != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .create();

            // The anonymous TypeToken subclass keeps the full Map<String,
            // CloudDayCardListQueryDetail> type, so Gson writes each value with its declared
            // class.
            Type type = new TypeToken<Map<String, CloudDayCardListQueryDetail>>() {
            }.getType();
            json = gson.toJson(openDetail, type);
        }

        // A null map is stored as the empty string; the getter then sees an empty value and
        // returns a new empty HashMap, not null.
        boolean isOk = updateWithReturn(INFO, json);
        return isOk;
    }

    public Map<String, CloudDayCardListQueryDetail> getCloudDayCardUsingMap() {
        String json = get(INFO, "");
        // Returns an empty map when the key is missing or empty, the parsed map on success, and
        // null only when parsing throws.
        Map<String, CloudDayCardListQueryDetail> detail = new HashMap<>();
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                        .create();
                Type type = new TypeToken<Map<String, CloudDayCardListQueryDetail>>() {
                }.getType();

                detail = gson.fromJson(json, type);

            } catch (Exception e) {
                AppUtil.printException(e);
                detail = null;
            }
        }
        return detail;
    }
}
