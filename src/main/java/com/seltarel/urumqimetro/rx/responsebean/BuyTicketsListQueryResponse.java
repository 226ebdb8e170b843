package com.seltarel.urumqimetro.rx.responsebean;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;

/**
 * {@link BuyTicketsListQuery}
 */
public class BuyTicketsListQueryResponse extends ResultList<BuyTicketsListQuery>{
}
