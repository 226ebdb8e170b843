/*
 * Shared card operation result codes: byte values where IS_OK is zero and failures are nonzero,
 * plus two int codes for account authentication outcomes. Interface fields are implicitly public
 * static final constants.
 */
package com.seltarel.urumqimetro.utils.config;

public interface HceCardConfig {

    byte IS_OK=0;
    byte ERR_FAIL=1;
    byte ERR_DATA_VERIFY=4;
    byte ERR_TRANSACTION_STATE = 5;
    byte ERR_USERID_EMPTY=6;

    byte ERR_USERID_DIFF=7;
    byte ERR_USERID_PARAM=8;
    byte ERR_APP_PACKAGE_VERIFY=9;
    byte ERR_APP_SIGN_VERIFY=10;


    byte ERR_DATA_READ=11;

    byte ERR_DATA_START=12;
    byte ERR_DATA_END=13;
    byte ERR_DATA_NOT_ACTIVE=14;

    //设备已经绑定其他卡，请先解绑其他卡！
    byte  ERROR_CARD_KEY_INVALID = (byte) 0xCB;//index = 203

    //卡片已经进行账户认证
    int AUTH_INFO_ERROR = 4000;
    //卡片认证用户信息与账户不符
    int USER_INFO_ERROR = 10;
}
