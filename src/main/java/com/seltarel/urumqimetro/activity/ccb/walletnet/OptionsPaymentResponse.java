package com.seltarel.urumqimetro.activity.ccb.walletnet;

import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;

/**
 * 银行卡寄存器鉴权(静默签约)
 */
public class OptionsPaymentResponse extends CommonResponse {
}
