package com.seltarel.urumchimetrocloudserver.entity.response.cloudtrans;

import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TradeTypeDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is TradeTypeDetail; the subclass keeps that type for Gson.
 */
public class CloudTransTypeQueryResponse extends JsonResponseModel<TradeTypeDetail> {
}
