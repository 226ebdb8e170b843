/*
 * Binds NetWorkListener's type argument to a ResultList of TransRecordQueryDetail entries, adding
 * no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.listener.cloudtrans;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransRecordQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface TransRecordsQueryListener extends NetWorkListener<ResultList<TransRecordQueryDetail>> {
}
