package com.seltarel.urumchimetrocloudserver.listener.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to CloudCardOpenDetail and adds no methods of its own.
 */
public interface CloudCardOpenListener extends NetWorkListener<CloudCardOpenDetail> {
}
