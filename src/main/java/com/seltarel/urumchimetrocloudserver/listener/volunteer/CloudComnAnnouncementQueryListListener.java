/*
 * Binds NetWorkListener's type argument to AnnouncementQueryListDetail, adding no members of its
 * own.
 */
package com.seltarel.urumchimetrocloudserver.listener.volunteer;

import com.seltarel.urumchimetrocloudserver.entity.info.volunteer.AnnouncementQueryListDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface CloudComnAnnouncementQueryListListener extends NetWorkListener<AnnouncementQueryListDetail> {
}
