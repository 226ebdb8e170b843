package com.seltarel.urumchimetrocloudserver.listener.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to a ResultList of CloudDayCardListQueryDetail and adds no methods.
 */
public interface CloudDayCardListQueryListener extends NetWorkListener<ResultList<CloudDayCardListQueryDetail>> {
}
