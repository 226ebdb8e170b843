/*
 * Reports the info request: a string type and untyped response on success, an int type and untyped
 * response on failure.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * title:发起获取单程票信息
 */

public interface CloudSingleCardGetCardInfoView extends BaseView {

    void getCloudSingleCardInfoSuccess(String type, Object response);
    void getCloudSingleCardInfoFailed(int type, Object response);
}
