/*
 * Banner-fetch callbacks: a string type on success, an int type on failure, with an untyped
 * message in both.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface ObtainBannerView extends BaseView {

    void obtainBannerSuccess(String type, Object msg);
    void obtainBannerFailed(int type, Object msg);
}
