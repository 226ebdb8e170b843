/*
 * Turns each CommonResponse that a Retrofit Observable emits into a call to one of two abstract
 * callbacks: the response detail on code "0000", or a code and a decoded message otherwise. Errors
 * raised before any response is delivered arrive through onError and are reported as failure code
 * "666666". On "0010" it also opens LoginActivity when a Context was given. Subclasses implement
 * only onSuccess and onFailure; onSubscribe keeps no Disposable, so the observer cannot cancel its
 * own request.
 */
package com.seltarel.urumqimetro.rx;

import android.content.Context;
import android.content.Intent;

import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;
import com.seltarel.urumqimetro.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

abstract class BaseObserver<T> implements Observer<CommonResponse<T>> {
    /**
     * Read only when code "0010" arrives, to launch the login screen; stays null with the
     * no-argument constructor.
     */
    private Context context;

    /**
     * 构造函数
     * @param context
     */
    public BaseObserver(Context context) {
        this.context = context;
    }

    // WebModel builds its observers without a context: "0010" then only reports the failure.
    public BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommonResponse<T> value) {
        switch (value.getRespCode()){
            case "0000":
                onSuccess(value.getResponseDetail());
                break;
            case "0010":
                //踢出登录
                if (context!=null){
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                    // Activity, such as the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                // respMsg is passed through StringUtils.unicode2String before it reaches
                // onFailure, as in every failure branch.
                onFailure("0010", StringUtils.unicode2String(value.respMsg));
                break;
            // Each code listed from here down calls onFailure with that same code and the decoded
            // message, which is exactly what default does for any other code.
            case "0037":
                onFailure("0037", StringUtils.unicode2String(value.respMsg));
                break;
            case "0036":
                onFailure("0036", StringUtils.unicode2String(value.respMsg));
                break;
            case "2222":
                onFailure("2222", StringUtils.unicode2String(value.respMsg));
                break;
            case "1111":
                onFailure("1111", StringUtils.unicode2String(value.respMsg));
                break;
            case "0035":
                onFailure("0035", StringUtils.unicode2String(value.respMsg));
                break;
            case "4002":
                onFailure("4002", StringUtils.unicode2String(value.respMsg));
                break;
            case "0099":
                onFailure("0099", StringUtils.unicode2String(value.respMsg));
                break;

            default:
                onFailure(value.getRespCode(), StringUtils.unicode2String(value.respMsg));
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network, HTTP and parsing errors all end here, and Rx calls no onComplete after onError.
        onFailure("666666", RxExceptionUtil.exceptionHandler(e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * 成功后的回调方法
     * @param t CommonResponse中的响应数据
     */
    public abstract void onSuccess(T t);  //成功后的回调方法

    /**
     * 失败后的回调方法
     * @param code
     * @param message
     */
    public abstract void onFailure(String code, String message); //失败后的回调方法

}
