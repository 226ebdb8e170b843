package com.seltarel.urumchimetrocloudserver.entity.response.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.TicketDetail;
import com.seltarel.urumchimetrocloudserver.json.JsonResponseModel;

/**
 * Reply whose detail is TicketDetail; the subclass keeps that type for Gson.
 */
public class CloudComnMetroTicketPriceQueryReponse extends JsonResponseModel<TicketDetail> {
}
