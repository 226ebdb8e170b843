package com.seltarel.urumchimetrocloudserver.entity.response.cloudcomn;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.NewsDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is ResultList of NewsDetail; the subclass keeps that type for Gson.
 */
public class CloudComnNewsQueryListResponse extends JsonResponseModel<ResultList<NewsDetail>> {
}
