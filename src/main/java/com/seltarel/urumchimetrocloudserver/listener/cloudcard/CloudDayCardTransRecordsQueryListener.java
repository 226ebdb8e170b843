package com.seltarel.urumchimetrocloudserver.listener.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardTransRecordsQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to a ResultList of CloudDayCardTransRecordsQueryDetail and adds no methods.
 */
public interface CloudDayCardTransRecordsQueryListener extends NetWorkListener<ResultList<CloudDayCardTransRecordsQueryDetail>> {
}
