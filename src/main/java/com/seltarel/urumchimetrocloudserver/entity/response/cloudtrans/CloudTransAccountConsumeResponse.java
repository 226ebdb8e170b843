package com.seltarel.urumchimetrocloudserver.entity.response.cloudtrans;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is CloudCardDetail; the subclass keeps that type for Gson.
 */
public class CloudTransAccountConsumeResponse extends JsonResponseModel<CloudCardDetail> {
}
