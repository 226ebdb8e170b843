package com.seltarel.urumchimetrocloudserver.entity.response.cloudcomn;

import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.AppVersionDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is AppVersionDetail; the subclass keeps that type for Gson.
 */
public class CloudComnAppVersionQueryResponse extends JsonResponseModel<AppVersionDetail> {
}
