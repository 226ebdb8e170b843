package com.seltarel.urumchimetrocloudserver.listener.cloudcomn;

import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.OpinionDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to OpinionDetail and adds no methods of its own.
 */
public interface ComnOpinionQueryDetailListener extends NetWorkListener<OpinionDetail> {
}
