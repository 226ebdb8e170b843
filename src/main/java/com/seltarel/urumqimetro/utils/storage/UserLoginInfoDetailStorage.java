/*
 * Saves one UserLoginInfoDetail as JSON under the key "APP" in the store "USERLOGININFODETAIL" and
 * reads it back. Serialising and parsing both go through a Gson carrying
 * NullStringToEmptyAdapterFactory. A read with nothing stored yields a new empty
 * UserLoginInfoDetail, and a read of text that fails to parse yields null.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class UserLoginInfoDetailStorage extends BaseStorage {

    /**
     * Set by setUserInfo only; the getter works from storage, not from this field.
     */
    private UserLoginInfoDetail userInfoDetail;

    private final String INFO = "APP";

    public UserLoginInfoDetailStorage(Context context) {
        super(context, "USERLOGININFODETAIL");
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

    public void setUserInfo(UserLoginInfoDetail userInfoDetail) {
        this.userInfoDetail = userInfoDetail;
        String json = "";
        if (userInfoDetail != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .create();
            // The Gson type uses the value's runtime class as raw type and UserLoginInfoDetail as
            // its type argument.
            Type type = type(this.userInfoDetail.getClass(), UserLoginInfoDetail.class);
            json = gson.toJson(this.userInfoDetail, type);
        }
        // A null argument writes the empty string, which getUserInfo treats as nothing stored.
        update(INFO, json);
    }

    public UserLoginInfoDetail getUserInfo() {
        String json = get(INFO, "");

        UserLoginInfoDetail userInfoDetail = new UserLoginInfoDetail();
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                        .create();

                // On success this replaces the default instance; on an exception the catch sets
                // the result to null.
                userInfoDetail = gson.fromJson(json, type(UserLoginInfoDetail.class, userInfoDetail.getClass()));
            } catch (Exception e) {
                AppUtil.printException(e);
                userInfoDetail = null;
            }
        }
        return userInfoDetail;
    }
}
