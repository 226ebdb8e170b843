/*
 * Binds NetWorkListener's type argument to VolunteerApplyStatusDetail, adding no members of its
 * own.
 */
package com.seltarel.urumchimetrocloudserver.listener.volunteer;

import com.seltarel.urumchimetrocloudserver.entity.info.volunteer.VolunteerApplyStatusDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface ComnVolunteerApplyStatusQueryListener extends NetWorkListener<VolunteerApplyStatusDetail> {
}
