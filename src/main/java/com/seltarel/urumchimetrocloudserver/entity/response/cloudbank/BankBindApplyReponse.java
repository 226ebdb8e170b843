/*
 * Response type that binds JsonResponseModel's type parameter to BankBindApplyDetail and declares
 * nothing else.
 */
package com.seltarel.urumchimetrocloudserver.entity.response.cloudbank;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankBindApplyDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

public class BankBindApplyReponse extends JsonResponseModel<BankBindApplyDetail> {
}
