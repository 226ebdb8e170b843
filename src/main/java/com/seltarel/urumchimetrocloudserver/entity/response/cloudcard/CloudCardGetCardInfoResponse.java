/*
 * Response type that binds JsonResponseModel's type parameter to CloudCardDetail and declares
 * nothing else.
 */
package com.seltarel.urumchimetrocloudserver.entity.response.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

public class CloudCardGetCardInfoResponse extends JsonResponseModel<CloudCardDetail> {
}
