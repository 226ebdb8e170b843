/*
 * Binds NetWorkListener's type argument to VolunteerListQueryDetail, adding no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.listener.volunteer;

import com.seltarel.urumchimetrocloudserver.entity.info.volunteer.VolunteerListQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface CloudComnVolunteerListQueryListener extends NetWorkListener<VolunteerListQueryDetail> {
}
