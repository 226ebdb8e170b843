package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Token of the AI customer service; passed on to the page as JSON.
 */
public class GetAICustomerServiceTokenDetail implements Serializable {
}
