package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Reply of ending the WeChat agreement; no field is read.
 */
public class CloudUnSignAgreementWxResponse extends CommonResponse implements Serializable {
}
