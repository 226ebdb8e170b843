/*
 * Binds NetWorkListener's type argument to SignRecordsQueryDetail, adding no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.listener.volunteer;

import com.seltarel.urumchimetrocloudserver.entity.info.volunteer.SignRecordsQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface CloudComnSignRecordsQueryListener extends NetWorkListener<SignRecordsQueryDetail> {
}
