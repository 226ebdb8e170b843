/*
 * Margin-query callbacks: a string type on success, an int type on failure, with untyped info.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface TransMarginQueryView extends BaseView {

    void cardMarginQuerySuccess(String msgTYpe, Object msgInfo);

    void cardMarginQueryFail(int msgTYpe, Object msgInfo);
}
