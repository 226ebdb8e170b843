/*
 * Binds NetWorkListener's type argument to AnnouncementQueryDetail, adding no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.listener.volunteer;

import com.seltarel.urumchimetrocloudserver.entity.info.volunteer.AnnouncementQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface CloudComnAnnouncementQueryDetailListener extends NetWorkListener<AnnouncementQueryDetail> {
}
