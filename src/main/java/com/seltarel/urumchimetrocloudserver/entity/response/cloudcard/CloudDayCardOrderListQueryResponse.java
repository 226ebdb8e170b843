/*
 * Response type that binds JsonResponseModel's type parameter to a ResultList of
 * CloudDayCardOrderListQueryDetail, for list results; it declares no members.
 */
package com.seltarel.urumchimetrocloudserver.entity.response.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOrderListQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

public class CloudDayCardOrderListQueryResponse extends JsonResponseModel<ResultList<CloudDayCardOrderListQueryDetail>> {
}
