/*
 * Stores one BankBindApplyInfo as encrypted Gson JSON in its own preference file and rebuilds it
 * on request. The setter serializes the object and commits it at once. The getter reads storage on
 * every call and never consults the field the setter fills.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.constant.BankBindApplyInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BankBindApplyInfoStorage extends BaseStorage {


    private final String INFO = "BankBindApplyInfoStorage";

    private BankBindApplyInfo bankBindApplyInfo;

    public BankBindApplyInfoStorage(Context context) {
        super(context, "BankBindApplyInfoStorage");
    }


    /**
     * Null clears the entry by writing "", because update stores empty values unencrypted as "".
     */
    public void setBankBindApplyInfo(BankBindApplyInfo bankBindApplyInfo) {
        String jsonStr = "";
        this.bankBindApplyInfo = bankBindApplyInfo;
        if (bankBindApplyInfo != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
            Type newtype = type(bankBindApplyInfo.getClass(), BankBindApplyInfo.class);
            jsonStr = gson.toJson(bankBindApplyInfo, newtype);
        }

        update(INFO, jsonStr);

    }

    /**
     * Returns a new empty BankBindApplyInfo when nothing is stored or decryption produced "". It
     * returns the parsed object for valid JSON, and null if Gson throws.
     */
    public BankBindApplyInfo getBankBindApplyInfo() {
        String str = get(INFO, "");
        BankBindApplyInfo bankDetailList = new BankBindApplyInfo();
        if (!TextUtils.isEmpty(str)) {
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                Type newtype = type(bankDetailList.getClass(), bankDetailList.getClass());
                bankDetailList = gson.fromJson(str, newtype);
            } catch (Exception ex) {
                AppUtil.printException(ex);
                bankDetailList = null;
            }
        }
        return bankDetailList;
    }

    /**
     * Wraps the class as a ParameterizedType with itself as the only argument and no owner type,
     * the form both the setter and the getter hand to Gson.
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
