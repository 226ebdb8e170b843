/*
 * Binds NetWorkListener's type argument to VolunteerInfoQueryDetail, adding no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.listener.volunteer;

import com.seltarel.urumchimetrocloudserver.entity.info.volunteer.VolunteerInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface CloudComnVolunteerInfoQueryListener extends NetWorkListener<VolunteerInfoQueryDetail> {
}
