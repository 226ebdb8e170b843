/*
 * Reports the info request: a string type and response on success, an int type and response on
 * failure.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * title:发起获取日票信息
 */

public interface CloudDayCardGetCardInfoView extends BaseView {
    void getCloudDayCardInfoSuccess(String type, Object response);
    void getCloudDayCardInfoFailed(int type, Object response);
}
