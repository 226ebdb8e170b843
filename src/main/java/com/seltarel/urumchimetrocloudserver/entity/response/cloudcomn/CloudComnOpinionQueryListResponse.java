package com.seltarel.urumchimetrocloudserver.entity.response.cloudcomn;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.ListOpinionDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is ResultList of ListOpinionDetail; the subclass keeps that type for Gson.
 */
public class CloudComnOpinionQueryListResponse extends JsonResponseModel<ResultList<ListOpinionDetail>> {
}
