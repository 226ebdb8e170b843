package com.seltarel.urumchimetrocloudserver.listener.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOrderListQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to a ResultList of CloudDayCardOrderListQueryDetail and adds no methods.
 */
public interface CloudDayCardOrderListQueryListener extends NetWorkListener<ResultList<CloudDayCardOrderListQueryDetail>> {
}
