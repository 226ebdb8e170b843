package com.seltarel.urumqimetro.activity.ccb.walletnet;

import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;

/**
 * 签约
 */
public class PaySignResponse extends CommonResponse {
}
