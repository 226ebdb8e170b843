package com.seltarel.urumqimetro.rx.responsebean;

/**
 * 修改 QR 绑定银行卡
 */
public class CloudBankBindModifyResponse extends CommonResponse {
}
