package com.seltarel.urumchimetrocloudserver.listener.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to CloudDayCardOpenDetail and adds no methods of its own.
 */
public interface CloudDayCardOpenListener extends NetWorkListener<CloudDayCardOpenDetail> {
}
