package com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QROrderListDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is ResultList of QROrderListDetail; the subclass keeps that type for Gson.
 */
public class CloudComnQrOrderListQueryResponse extends JsonResponseModel<ResultList<QROrderListDetail>> {
}
