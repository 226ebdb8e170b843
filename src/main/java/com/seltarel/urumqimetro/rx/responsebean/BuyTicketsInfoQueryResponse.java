/*
 * Wraps a ticket-info query reply whose resultList field holds a single purchase record, not a
 * list.
 */
package com.seltarel.urumqimetro.rx.responsebean;

public class BuyTicketsInfoQueryResponse {
    BuyTicketsInfoQueryItem resultList ;

    public BuyTicketsInfoQueryItem getResultList() {
        return resultList;
    }

    public void setResultList(BuyTicketsInfoQueryItem resultList) {
        this.resultList = resultList;
    }
}
