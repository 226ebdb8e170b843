/*
 * Serialises any object to JSON with Gson and wraps it as a UTF-8 application/json RequestBody,
 * the form that BaseParamsInterceptor parses back into a map.
 */
package com.seltarel.urumqimetro.rx;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConvertRequestBody {

    /**
     * 将对象转换为JSON请求体
     * @param object
     * @return
     */
    public static RequestBody getRequestBody(Object object) {
        Gson gson = new Gson();
        String objJson = gson.toJson(object);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objJson);
    }
}
