package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * One discount of a trip; only passed on to the page as JSON.
 */
public class DiscountItem implements Serializable {
}
