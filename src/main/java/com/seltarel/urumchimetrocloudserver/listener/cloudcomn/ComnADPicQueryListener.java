package com.seltarel.urumchimetrocloudserver.listener.cloudcomn;

import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.ComnADPicQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to ComnADPicQueryDetail and adds no methods of its own.
 */
public interface ComnADPicQueryListener extends NetWorkListener<ComnADPicQueryDetail> {
}
