package com.seltarel.urumchimetrocloudserver.listener;

/**
 * Result of a cloud service call: onSuccess gets the reply detail and the server message,
 * onError the error code and a "[code]message" text.
 */
public interface NetWorkListener<T> {

    void onSuccess(T data, String msg);

    void onError(int code, String msg);
}
