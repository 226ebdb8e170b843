package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Reply of the all-city card apply; passed on to the page as JSON.
 */
public class AllCityCardApplyResponse extends CommonResponse implements Serializable {
}
