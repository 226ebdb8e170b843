package com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.MetroLineDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is MetroLineDetail; the subclass keeps that type for Gson.
 */
public class CloudComnMetroLineAndStationResponse extends JsonResponseModel<MetroLineDetail> {
}
