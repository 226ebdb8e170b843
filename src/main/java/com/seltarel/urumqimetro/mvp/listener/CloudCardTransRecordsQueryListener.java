/*
 * DefaultListener marker receiving a ResultList of TransRecordQueryDetail entries as its success
 * payload.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransRecordQueryDetail;

public interface CloudCardTransRecordsQueryListener extends DefaultListener<ResultList<TransRecordQueryDetail>> {
}
