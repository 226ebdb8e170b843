package com.seltarel.urumqimetro.activity.ccb.walletnet;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;

/**
 * 已开通支付列表查询 Response
 */
public class PaymentListResponse extends ResultList<PaymentLisDetail>{
}
