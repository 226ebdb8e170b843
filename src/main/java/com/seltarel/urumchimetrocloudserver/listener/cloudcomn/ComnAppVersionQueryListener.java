package com.seltarel.urumchimetrocloudserver.listener.cloudcomn;

import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.AppVersionDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to AppVersionDetail and adds no methods of its own.
 */
public interface ComnAppVersionQueryListener extends NetWorkListener<AppVersionDetail> {
}
