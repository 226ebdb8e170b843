package com.seltarel.urumchimetrocloudserver.listener.cloudbank;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to BankQueryDetail and adds no methods of its own.
 */
public interface BankQueryListener extends NetWorkListener<BankQueryDetail> {
}
