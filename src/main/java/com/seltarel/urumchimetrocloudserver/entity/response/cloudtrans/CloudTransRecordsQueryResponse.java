package com.seltarel.urumchimetrocloudserver.entity.response.cloudtrans;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransRecordQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is ResultList of TransRecordQueryDetail; the subclass keeps that type for Gson.
 */
public class CloudTransRecordsQueryResponse extends JsonResponseModel<ResultList<TransRecordQueryDetail>> {
}
