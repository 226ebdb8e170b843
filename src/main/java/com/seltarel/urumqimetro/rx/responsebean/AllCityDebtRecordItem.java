package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * One debt record; only passed on to the page as JSON.
 */
public class AllCityDebtRecordItem implements Serializable {
}
