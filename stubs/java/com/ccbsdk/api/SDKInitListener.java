// Stand-in for the CCB open-banking SDK (not served): only the members this project calls.
package com.ccbsdk.api;

import java.util.Map;

/**
 * Receives the SDK's init result and the requests its H5 pages make of the host app.
 */
public interface SDKInitListener {

    void onSuccess(String successInfo);

    void onFailed(String failedInfo);

    /** An H5 page asks the app to run another SDK (eventId) and answer through the listener. */
    void invokeOtherSDKWithHandle(String eventId, String fromH5params, ResponseThirdSDKListener responseThirdSDKListener);

    /** An H5 page asks the app to open another H5 scene. */
    void invokeOtherSDKWithHandle(String pdId, String scnId, String backColor, Map h5ParamsMap);

    /** Data an H5 page hands back when it closes. */
    void onReceiveH5Result(String h5Data);
}
