/*
 * Response type that binds JsonResponseModel's type parameter to BankInfoQueryDetail and declares
 * nothing else.
 */
package com.seltarel.urumchimetrocloudserver.entity.response.cloudbank;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

public class BankInfoQueryResponse extends JsonResponseModel<BankInfoQueryDetail> {
}
