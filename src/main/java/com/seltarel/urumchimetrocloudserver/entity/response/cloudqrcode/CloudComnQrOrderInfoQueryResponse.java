package com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QRCodeOrderInfoDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is QRCodeOrderInfoDetail; the subclass keeps that type for Gson.
 */
public class CloudComnQrOrderInfoQueryResponse extends JsonResponseModel<QRCodeOrderInfoDetail> {
}
