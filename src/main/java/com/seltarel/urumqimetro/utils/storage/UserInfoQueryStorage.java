/*
 * Saves one UserInfoQueryDetail as JSON under the key "QUERY" in the store "USERINFOQUERYSTORAGE"
 * and reads it back. setUserInfo serialises with a Gson built with
 * NullStringToEmptyAdapterFactory. getUserInfo parses with the same setup and falls back to a
 * fresh UserInfoQueryDetail when nothing is stored. It returns null when parsing fails.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class UserInfoQueryStorage extends BaseStorage {
    /**
     * Cached copy of the last value set; getUserInfo never reads it and always parses storage.
     */
    private UserInfoQueryDetail userInfoDetail;

    private final String INFO = "QUERY";

    public UserInfoQueryStorage(Context context) {
        super(context, "USERINFOQUERYSTORAGE");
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

    public void setUserInfo(UserInfoQueryDetail userInfoDetail) {
        this.userInfoDetail = userInfoDetail;
        String json = "";
        if (userInfoDetail != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .create();
            // The Gson type is the value's runtime class, parameterised by UserInfoQueryDetail.
            Type type = type(this.userInfoDetail.getClass(), UserInfoQueryDetail.class);
            json = gson.toJson(this.userInfoDetail, type);
        }
        // A null argument stores the empty string, so a later getUserInfo returns an empty object
        // instead of null.
        update(INFO, json);
    }

    public UserInfoQueryDetail getUserInfo() {
        String json = get(INFO, "");

        UserInfoQueryDetail userInfoDetail = new UserInfoQueryDetail();
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                        .create();

                // A parse error throws, which the catch logs before the method returns null.
                userInfoDetail = gson.fromJson(json, type(UserInfoQueryDetail.class, userInfoDetail.getClass()));
            } catch (Exception e) {
                AppUtil.printException(e);
                userInfoDetail = null;
            }
        }
        return userInfoDetail;
    }
}
