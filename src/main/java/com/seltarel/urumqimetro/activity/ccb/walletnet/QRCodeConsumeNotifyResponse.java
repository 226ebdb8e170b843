package com.seltarel.urumqimetro.activity.ccb.walletnet;

import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;

/**
 * 乘车码消费通知
 */
class QRCodeConsumeNotifyResponse extends CommonResponse {
}
