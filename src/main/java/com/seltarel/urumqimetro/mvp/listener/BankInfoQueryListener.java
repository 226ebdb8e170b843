/*
 * DefaultListener marker that fixes the success payload to BankInfoQueryDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankInfoQueryDetail;

public interface BankInfoQueryListener extends DefaultListener<BankInfoQueryDetail> {
}
