/*
 * Response type that binds JsonResponseModel's type parameter to CloudDayCardOpenDetail and
 * declares no members.
 */
package com.seltarel.urumchimetrocloudserver.entity.response.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

public class CloudDayCardOpenResponse extends JsonResponseModel<CloudDayCardOpenDetail> {
}
