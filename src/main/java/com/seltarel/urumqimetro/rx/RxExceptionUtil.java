/*
 * Turns a request failure into a short Chinese message for the user. Checks run in order and the
 * first match wins. Host-lookup and timeout errors, HTTP errors with their status code, parse
 * errors, ApiService-typed errors (which pass through their own message) and refused connections
 * each get their own branch, and anything else falls back to the generic network message.
 */
package com.seltarel.urumqimetro.rx;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        String error;
        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            error = "网络异常";
        } else if (e instanceof HttpException) {
            error = convertStatusCode((HttpException) e);
        } else if (e instanceof ParseException || e instanceof JSONException) {
            error = "数据解析错误";
        } else if (e instanceof ApiService){
            error = e.getMessage();
        }else if (e instanceof ConnectException) {
            error = "无法连接主机";
        } else {
            error = "网络异常";
        }
        return error;
    }

    /**
     * Appends the HTTP status code to the generic message; for example, a 404 gives "网络异常404".
     */
    private static String convertStatusCode(HttpException httpException) {
        return  "网络异常" +httpException.code();
    }
}
