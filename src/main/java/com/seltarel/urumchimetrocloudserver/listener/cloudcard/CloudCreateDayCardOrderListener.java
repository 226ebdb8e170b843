package com.seltarel.urumchimetrocloudserver.listener.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCreateDayCardOrderDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to CloudCreateDayCardOrderDetail and adds no methods of its own.
 */
public interface CloudCreateDayCardOrderListener extends NetWorkListener<CloudCreateDayCardOrderDetail> {
}
