/*
 * DefaultListener marker whose success payload is a BankBindApplyDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankBindApplyDetail;

public interface BankBindApplyListener extends DefaultListener<BankBindApplyDetail> {
}
