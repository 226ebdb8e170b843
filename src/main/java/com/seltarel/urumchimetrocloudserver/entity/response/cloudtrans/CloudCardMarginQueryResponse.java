package com.seltarel.urumchimetrocloudserver.entity.response.cloudtrans;

import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.CardMarginQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is CardMarginQueryDetail; the subclass keeps that type for Gson.
 */
public class CloudCardMarginQueryResponse extends JsonResponseModel<CardMarginQueryDetail> {
}
