package com.seltarel.urumchimetrocloudserver.listener.cloudbank;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankBindApplyDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to BankBindApplyDetail and adds no methods of its own.
 */
public interface BankBindApplyListener extends NetWorkListener<BankBindApplyDetail> {
}
