/*
 * Caches a queried BankInfoQueryDetail as encrypted Gson JSON under one key in its own preference
 * file. The setter serializes the object and commits it. The getter re-reads storage each call,
 * logs the decrypted text, and parses it back, so the field set by the setter is never what is
 * returned.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.NullStringToEmptyAdapterFactory;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 查询到的银行卡信息缓存
 */
public class BankInfoQueryStorage extends BaseStorage {
    private final String INFO = "bankInfo";
    private BankInfoQueryDetail bankInfoQueryDetail;

    public BankInfoQueryStorage(Context context) {
        super(context, "BankInfoQueryStorage");
    }

    /**
     * Passing null stores "", after which getBankInfoDetail yields a new default
     * BankInfoQueryDetail instead of null.
     */
    public void setBankInfoDetail(BankInfoQueryDetail bankInfoQueryDetail) {
        String jsonStr = "";
        this.bankInfoQueryDetail = bankInfoQueryDetail;
        if (bankInfoQueryDetail != null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
            Type newtype = type(bankInfoQueryDetail.getClass(), BankInfoQueryDetail.class);
            jsonStr = gson.toJson(bankInfoQueryDetail, newtype);

        }

        update(INFO, jsonStr);

    }

    /**
     * The logged string is already decrypted by BaseStorage.get. Empty text gives a default
     * instance, a parse exception gives null, and otherwise the parsed object is returned.
     */
    public BankInfoQueryDetail getBankInfoDetail() {
        String str = get(INFO, "");
        AppUtil.print("获取查询到到银行卡信息--->" + str);
        BankInfoQueryDetail detail = new BankInfoQueryDetail();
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
     * Returns a ParameterizedType with the given raw class, the given arguments and a null owner;
     * the setter and getter both pass the detail class for both roles.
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
