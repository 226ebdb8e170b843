/*
 * Open-card callbacks, each with an untyped response: tagged by a string type on success and an
 * int type on failure.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * title:单程票开卡
 */

public interface CloudSingleCardOpenView extends BaseView {

    void cloudSingleCardOpenSuccess(String type, Object response);
    void cloudSingleCardOpenFailed(int type, Object response);
}
