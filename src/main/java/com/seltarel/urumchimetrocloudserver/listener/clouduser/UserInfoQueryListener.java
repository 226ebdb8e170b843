/*
 * Binds NetWorkListener's type argument to UserInfoQueryDetail, adding no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.listener.clouduser;

import com.seltarel.urumchimetrocloudserver.entity.info.userdetail.UserInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface UserInfoQueryListener extends NetWorkListener<UserInfoQueryDetail> {
}
