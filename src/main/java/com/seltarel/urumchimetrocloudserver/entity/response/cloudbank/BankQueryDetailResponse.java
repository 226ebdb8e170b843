/*
 * Response type that binds JsonResponseModel's type parameter to BankQueryDetail and declares
 * nothing else.
 */
package com.seltarel.urumchimetrocloudserver.entity.response.cloudbank;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

public class BankQueryDetailResponse extends JsonResponseModel<BankQueryDetail> {
}
