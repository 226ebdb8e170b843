package com.seltarel.urumchimetrocloudserver.entity.response.clouduser;

import com.seltarel.urumchimetrocloudserver.entity.info.userdetail.UserLoginInfoDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is UserLoginInfoDetail; the subclass keeps that type for Gson.
 */
public class UserLoginResponse extends JsonResponseModel<UserLoginInfoDetail> {
}
