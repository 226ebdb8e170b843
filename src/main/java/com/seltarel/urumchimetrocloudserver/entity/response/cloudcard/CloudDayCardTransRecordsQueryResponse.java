/*
 * Response type that binds JsonResponseModel's type parameter to a ResultList of
 * CloudDayCardTransRecordsQueryDetail, for list results; it declares no members.
 */
package com.seltarel.urumchimetrocloudserver.entity.response.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardTransRecordsQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

public class CloudDayCardTransRecordsQueryResponse extends JsonResponseModel<ResultList<CloudDayCardTransRecordsQueryDetail>> {
}
