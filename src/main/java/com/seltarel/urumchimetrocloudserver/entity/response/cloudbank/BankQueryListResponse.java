/*
 * Response type that binds JsonResponseModel's type parameter to a ResultList of
 * BankQueryListDetail, for list results; it declares no members.
 */
package com.seltarel.urumchimetrocloudserver.entity.response.cloudbank;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankQueryListDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

public class BankQueryListResponse extends JsonResponseModel<ResultList<BankQueryListDetail>> {
}
