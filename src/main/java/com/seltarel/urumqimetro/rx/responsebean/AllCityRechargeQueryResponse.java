package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Reply of the recharge state query; passed on to the page as JSON.
 */
public class AllCityRechargeQueryResponse extends CommonResponse implements Serializable {
}
