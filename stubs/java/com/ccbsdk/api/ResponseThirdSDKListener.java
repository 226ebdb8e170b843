// Stand-in for the CCB open-banking SDK (not served): only the members this project calls.
package com.ccbsdk.api;

/**
 * Carries the result of a third-party SDK call back to the H5 page that asked for it.
 */
public interface ResponseThirdSDKListener {

    void onRespSDKWithHandle(String result);
}
