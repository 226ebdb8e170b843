// Stand-in for the CCB pay SDK (not served): only the members this project calls.
package com.symetor.ccbnetpay.message;

import java.util.Map;

/**
 * Result of a CCB payment: onSuccess carries the bank's result fields (SUCCESS "Y" means paid),
 * onFailed a message when the payment could not be run.
 */
public interface CcbPayResultListener {

    void onSuccess(Map<String, String> returnMap);

    void onFailed(String returnMsg);
}
