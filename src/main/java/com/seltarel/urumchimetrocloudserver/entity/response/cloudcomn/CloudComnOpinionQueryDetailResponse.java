package com.seltarel.urumchimetrocloudserver.entity.response.cloudcomn;

import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.OpinionDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is OpinionDetail; the subclass keeps that type for Gson.
 */
public class CloudComnOpinionQueryDetailResponse extends JsonResponseModel<OpinionDetail> {
}
