package com.seltarel.urumchimetrocloudserver.listener.cloudbank;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankQueryListDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to a ResultList of BankQueryListDetail and adds no methods.
 */
public interface BankQueryListListener extends NetWorkListener<ResultList<BankQueryListDetail>> {
}
