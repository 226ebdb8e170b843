/*
 * Open-result callbacks; the response is untyped in both, and only the tag type differs, string on
 * success and int on failure.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * title:云钱包开通日票
 */

public interface CloudDayCardOpenView extends BaseView {
    void cloudDayCardOpenSuccess(String type, Object response);
    void cloudDayCardOpenFailed(int type, Object response);
}
