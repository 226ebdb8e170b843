package com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.CreateQRCodeOrderDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is CreateQRCodeOrderDetail; the subclass keeps that type for Gson.
 */
public class CloudComnCreateQrOrderResponse extends JsonResponseModel<CreateQRCodeOrderDetail> {
}
