package com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QrCheckDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is QrCheckDetail; the subclass keeps that type for Gson.
 */
public class CloudComnQrCheckReponse extends JsonResponseModel<QrCheckDetail> {
}
