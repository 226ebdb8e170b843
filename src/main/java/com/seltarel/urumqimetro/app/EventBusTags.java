/*
 * Shared string tags for event-bus posts and subscriptions: success and failure pairs for
 * pay-password setup, deposit, cloud-card and real-name authentication, plus a fragment-replace
 * tag and an extra key.
 */
package com.seltarel.urumqimetro.app;

public interface EventBusTags {
    String SETUP_PAY_PASSWORD_SUCCESS = "SetupPaySuccess";
    String SETUP_PAY_FAIL = "SetupPayFail";
    String DEPOSIT_SUCCESS = "DepositSuccess";
    String DEPOSIT_FAIL = "DepositFail";
    String CLOUD_CARD_AUTH_SUCCESS = "CloudCardAuthSuccess";
    String CLOUD_CARD_AUTH_FAIL = "CloudCardAuthFail";
    String ACTIVITY_FRAGMENT_REPLACE = "ActivityFragmentReplace";
    String EXTRA_DETAIL = "extra_detail";
    String REAL_NAME_AUTH_SUCCESS = "RealNameAuthSuccess";
    String REAL_NAME_AUTH_FAIL = "RealNameAuthFail";
}
