/*
 * Binds NetWorkListener's type argument to UserLoginInfoDetail, adding no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.listener.clouduser;

import com.seltarel.urumchimetrocloudserver.entity.info.userdetail.UserLoginInfoDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface UserLoginListener extends NetWorkListener<UserLoginInfoDetail> {
}
