package com.seltarel.urumchimetrocloudserver.entity.response.clouduser;

import com.seltarel.urumchimetrocloudserver.entity.info.userdetail.UserInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is UserInfoQueryDetail; the subclass keeps that type for Gson.
 */
public class CloudUserInfoQueryReponse extends JsonResponseModel<UserInfoQueryDetail> {
}
