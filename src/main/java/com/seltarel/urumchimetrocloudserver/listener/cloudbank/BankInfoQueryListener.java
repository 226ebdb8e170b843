package com.seltarel.urumchimetrocloudserver.listener.cloudbank;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to BankInfoQueryDetail and adds no methods of its own.
 */
public interface BankInfoQueryListener extends NetWorkListener<BankInfoQueryDetail> {
}
