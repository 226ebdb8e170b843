package com.seltarel.urumqimetro.activity.ccb.walletnet;

import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;

/**
 * 用户注销
 */
public class CloseWalletResponse extends CommonResponse {
}
