/*
 * Response type that binds JsonResponseModel's type parameter to CloudDayCardGetCardInfoDetail,
 * with no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.entity.response.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardGetCardInfoDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

public class CloudDayCardGetCardInfoResponse extends JsonResponseModel<CloudDayCardGetCardInfoDetail> {
}
