/*
 * Binds NetWorkListener's type argument to SignTypeQueryDetail, adding no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.listener.volunteer;

import com.seltarel.urumchimetrocloudserver.entity.info.volunteer.SignTypeQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface CloudComnSignTypeQueryListener extends NetWorkListener<SignTypeQueryDetail> {
}
