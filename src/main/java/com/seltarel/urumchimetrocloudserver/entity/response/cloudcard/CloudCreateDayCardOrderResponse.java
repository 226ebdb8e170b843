/*
 * Response type that binds JsonResponseModel's type parameter to CloudCreateDayCardOrderDetail,
 * with no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.entity.response.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCreateDayCardOrderDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

public class CloudCreateDayCardOrderResponse extends JsonResponseModel<CloudCreateDayCardOrderDetail> {
}
