/*
 * On success it passes an untyped result; on failure, an int type and a message string.
 */
package com.seltarel.urumqimetro.mvp.view;

/**
 * title:application版本查询
 */

public interface AppVersionQueryView extends BaseView {

    void versionQuerySuccess(Object msg);

    void versionQueryFailed(int type,String msg);

}
