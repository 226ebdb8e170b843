/*
 * Response type that binds JsonResponseModel's type parameter to CloudCardOpenDetail and declares
 * nothing else.
 */
package com.seltarel.urumchimetrocloudserver.entity.response.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

public class CloudCardOpenResponse extends JsonResponseModel<CloudCardOpenDetail> {
}
