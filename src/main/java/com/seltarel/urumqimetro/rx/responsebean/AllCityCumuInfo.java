package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * One accumulated-discount rule; only passed on to the page as JSON.
 */
public class AllCityCumuInfo implements Serializable {
}
