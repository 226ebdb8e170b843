package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * One discount description; only passed on as data.
 */
public class DiscountDescription implements Serializable {
}
