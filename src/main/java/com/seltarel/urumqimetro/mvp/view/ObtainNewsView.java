/*
 * Callbacks for fetching news: a string type on success, an int type on failure, each with an
 * untyped payload.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * title: 获取公共信息接口
 */

public interface ObtainNewsView extends BaseView{

    void obtainNewsSuccess(String msgType,Object msg);

    void obtainNewsFailed(int msgType,Object msg);
}
