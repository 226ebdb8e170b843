/*
 * Callbacks for fetching advertisements: a string type on success, an int type on failure, each
 * with an untyped payload.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * title:获取广告信息
 */

public interface ObtainAdvertismentView extends BaseView {

    void obtainAdvertismentSuccess(String msgType,Object msg);

    void obtainAdvertismentFailed(int msgType,Object msg);
}
