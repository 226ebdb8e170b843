// Stand-in for the SenseTime interactive liveness SDK (not served): the result codes it reports.
package com.sensetime.senseid.ccb.sdk.liveness.interactive.common.type;

public enum ResultCode {
    OK,
    STID_E_LICENSE_FILE_NOT_FOUND,
    STID_E_MODEL_FILE_NOT_FOUND,
    STID_E_CALL_API_IN_WRONG_STATE,
    STID_E_CAMERA,
    STID_E_TIMEOUT
}
