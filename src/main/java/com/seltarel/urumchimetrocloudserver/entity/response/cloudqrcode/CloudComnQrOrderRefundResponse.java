package com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.RefundDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is RefundDetail; the subclass keeps that type for Gson.
 */
public class CloudComnQrOrderRefundResponse extends JsonResponseModel<RefundDetail> {
}
