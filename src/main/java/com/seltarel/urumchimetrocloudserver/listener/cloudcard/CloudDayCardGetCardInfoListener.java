package com.seltarel.urumchimetrocloudserver.listener.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardGetCardInfoDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to CloudDayCardGetCardInfoDetail and adds no methods of its own.
 */
public interface CloudDayCardGetCardInfoListener extends NetWorkListener<CloudDayCardGetCardInfoDetail> {
}
