package com.seltarel.urumchimetrocloudserver.entity.response.cloudtrans;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransAccountInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is ResultList of TransAccountInfoQueryDetail; the subclass keeps that type for Gson.
 */
public class CloudTransAccountInfoQueryResponse extends JsonResponseModel<ResultList<TransAccountInfoQueryDetail>> {
}
