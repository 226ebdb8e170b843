package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * One recharge record; only passed on to the page as JSON.
 */
public class AllCityRechargeRecordItem implements Serializable {
}
