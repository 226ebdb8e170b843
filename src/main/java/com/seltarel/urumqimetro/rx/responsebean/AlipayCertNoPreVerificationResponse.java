package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Reply of the Alipay ID number pre-check; no field is read.
 */
public class AlipayCertNoPreVerificationResponse extends CommonResponse implements Serializable {
}
