package com.seltarel.urumchimetrocloudserver.entity.response.cloudcomn;

import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.ComnADPicQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is ComnADPicQueryDetail; the subclass keeps that type for Gson.
 */
public class CloudComnADPicQueryResponse extends JsonResponseModel<ComnADPicQueryDetail> {
}
