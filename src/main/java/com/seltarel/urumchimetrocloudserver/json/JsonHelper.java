/*
 * Turns request objects into URL-encoded form strings and signatures by reflection, and turns
 * compressed server replies back into typed Gson objects. getJson and getParamSign both gather
 * fields by climbing from the given class to Object, with ancestor fields first, and read only
 * String values. Replies go through Base64 decoding, an ISO-8859-1 byte-to-char step and ZipUtil
 * decompression before Gson, whose builder carries NullStringToEmptyAdapterFactory. The type
 * helper builds the parameterized Type that getObject hands to Gson.
 */
package com.seltarel.urumchimetrocloudserver.json;

import android.text.TextUtils;
import android.util.Base64;

import cn.com.brivotia.mobile.android.InfosecAndroidSecurity;

import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumchimetrocloudserver.utils.ZipUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonHelper {

    /**
     * Joins each non-null field of parentObject as name=value with "&". Each class's fields are
     * inserted at index 0 while climbing, so for B extends A, A's fields come first. For
     * apiName="a b" and lang="CN" the result is "apiName=a+b&lang=CN", since URLEncoder turns
     * spaces into "+".
     */
    public static StringBuilder getJson(Class superClass, Object parentObject) {
        StringBuilder json = new StringBuilder();
        try {
            //使用一个list来存放所有的字段，用addAll()来将字段数组转化成list
            List<Field> fields = new ArrayList<>();

            //把所有的父类的字段先循环出来
            while (superClass != null) {
                //把父类的字段放在子类之前
                fields.addAll(0, Arrays.asList(superClass.getDeclaredFields()));
                superClass = superClass.getSuperclass();
            }

            for (Field field : fields) {
                // Skips the serial version field and the two fields the Android runtime adds to
                // Object.
                if (!(field.getName().equals("serialVersionUID") || field.getName().equals("shadow$_klass_") || field.getName().equals("shadow$_monitor_"))) {
                    field.setAccessible(true);
                    // Null fields are left out rather than sent empty. A non-null field that is
                    // not a String throws ClassCastException, which none of the catches below
                    // handle.
                    if (field.get(parentObject) != null)
                        if (json.length() == 0)
                            json.append(field.getName() + "=" + URLEncoder.encode((String) field.get(parentObject), "UTF-8"));
                        else
                            json.append("&" + field.getName() + "=" + URLEncoder.encode((String) field.get(parentObject), "UTF-8"));
                }
            }
        } catch (IllegalAccessException e) {
            // After a caught failure, the pairs built so far are still returned.
            e.printStackTrace();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Concatenates the values of fields named apiName, userId, timesTamp and token, in that order,
     * and signs the bytes. Absent or null fields add nothing. When two classes declare the same
     * name, the subclass's field comes later in the list and its value wins. Returns an empty
     * string when there is nothing to sign or the signer reports an error.
     */
    public static String getParamSign(Class superClass, Object parentObject, InfosecAndroidSecurity infosecAndroidSecurity) {
        String shaResult = "";
        StringBuilder sb = new StringBuilder();
        String apiName = "";
        String userId = "";
        String timesTamp = "";
        String token = "";
        try {
            //使用一个list来存放所有的字段，用addAll()来将字段数组转化成list
            List<Field> fields = new ArrayList<>();

            //把所有的父类的字段先循环出来
            while (superClass != null) {
                //把父类的字段放在子类之前
                fields.addAll(0, Arrays.asList(superClass.getDeclaredFields()));
                superClass = superClass.getSuperclass();
            }

            String[] str = new String[fields.size()];
            for (int i = 0; i < fields.size(); i++) {
                fields.get(i).setAccessible(true);
                str[i] = fields.get(i).getName();
                if (!(str[i].equals("serialVersionUID") || str[i].equals("shadow$_klass_") || str[i].equals("shadow$_monitor_"))) {
                    String fieldResult = (String) fields.get(i).get(parentObject);

                    if (fieldResult != null) {
                        if (str[i].equals("apiName"))
                            apiName = fieldResult;
                        if (str[i].equals("timesTamp"))
                            timesTamp = fieldResult;
                        if (str[i].equals("userId"))
                            userId = fieldResult;
                        if (str[i].equals("token"))
                            token = fieldResult;
                    }

                }

            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        // For apiName "login", userId "7" and nothing else, the signed text is "login7".
        sb.append(apiName);
        sb.append(userId);
        sb.append(timesTamp);
        sb.append(token);

        AppUtil.print("Api sign  ：" + sb.toString());

        if (!TextUtils.isEmpty(sb)) {
            String signResult = "";
            try {
                // An encoding failure leaves signResult empty.
                signResult = infosecAndroidSecurity.DetachedSign(sb.toString().getBytes("utf-8"), "123456");
            } catch (UnsupportedEncodingException e) {

            }
            String code = infosecAndroidSecurity.getLastErrnum();
            // Only this error code keeps the signature; any other code leaves the result empty.
            if (code.equals("00000000")) {
                shaResult = signResult;
            }
        }

        AppUtil.print("Api SignResult:" + shaResult);

        return shaResult;
    }

    /**
     * Json 转数组
     *
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> List<T> jsonToList(String json, Class<T[]> cls) {
        if (json == null || json.length() == 0)
            return null;
        // cls must be an array class such as Foo[].class. The list is a fixed-size view of the
        // array, so add and remove throw. Null or empty input gives null.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
        T[] array = gson.fromJson(json, cls);
        return Arrays.asList(array);
    }


    /**
     * json字符串解析成为该类型对象
     *
     * @param json
     * @param cls
     * @return
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> cls) {
        if (json == null || json.length() == 0)
            return null;
        // Parses into generic JsonObjects first, then maps each element to cls.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
        ArrayList<JsonObject> jsonObjects = gson.fromJson(json, type);
        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            // Elements are converted with a plain Gson that lacks the null-string adapter factory.
            arrayList.add(new Gson().fromJson(jsonObject, cls));
        }
        return arrayList;
    }

    public static <T> T getObject(String response, Class cls) {
        try {
            // Flag 0 selects default Base64. ISO-8859-1 maps each decoded byte to one char, so the
            // compressed bytes reach ZipUtil unchanged.
            String temp = new String(Base64.decode(response, 0), "ISO8859-1");
            String jsonString = ZipUtil.getInstance().uncompress(temp);
            AppUtil.print("[json]响应数据--->" + jsonString);
            AppUtil.print("[json]数据长度--->" + jsonString.length());
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();

            // With no cls, the raw DefaultResponseModel type is used, so the detail comes back as
            // a Map.
            Type type = cls == null ?
                    type(DefaultResponseModel.class) :
                    type(cls, cls.getClass());
            T jsonObject = gson.fromJson(jsonString, type);
            return jsonObject;
        } catch (Exception e) {
            // Any decoding, decompression or parsing failure is logged and gives null.
            e.printStackTrace();
            AppUtil.print("解析报文出错: " + e.getMessage());
        }
        return null;

    }

    /**
     * Minimal ParameterizedType carrying the raw class and its type arguments, with no owner type.
     */
    static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return args;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }
}
