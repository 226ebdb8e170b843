/*
 * DefaultListener marker whose success payload is a ResultList of BankQueryListDetail entries,
 * filled by BankQueryListModel.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankQueryListDetail;

public interface BankListQueryListener extends DefaultListener<ResultList<BankQueryListDetail>> {
}
