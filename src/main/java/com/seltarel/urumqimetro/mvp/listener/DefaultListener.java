/*
 * Callback pair: success gets a message plus payload, failure gets a code and message.
 */
package com.seltarel.urumqimetro.mvp.listener;

public interface DefaultListener<T> {
    void onSuccess(String msg, T t);

    void onFailed(int errorCode, Object errorMsg);

}
