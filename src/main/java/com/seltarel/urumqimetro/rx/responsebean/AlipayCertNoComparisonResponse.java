package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Reply of the Alipay ID number comparison; no field is read.
 */
public class AlipayCertNoComparisonResponse extends CommonResponse implements Serializable {
}
