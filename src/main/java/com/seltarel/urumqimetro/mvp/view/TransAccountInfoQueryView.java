/*
 * Balance-query callbacks: a string type on success, an int type on failure, with untyped info in
 * both.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface TransAccountInfoQueryView extends BaseView {

    void transAccountInfoQuerySuccess(String msgTYpe, Object msgInfo);

    void transAccountInfoQueryFailed(int msgTYpe, Object msgInfo);
}//云钱包查询余额
