package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Reply of ending the Alipay agreement; no field is read.
 */
public class CloudUnSignAgreementResponse extends CommonResponse implements Serializable {
}
