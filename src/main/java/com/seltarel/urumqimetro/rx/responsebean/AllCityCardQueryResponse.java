package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Reply of the all-city card query; passed on to the page as JSON.
 */
public class AllCityCardQueryResponse extends CommonResponse implements Serializable {
}
