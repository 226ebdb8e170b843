package com.seltarel.urumchimetrocloudserver.listener.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.TicketDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to TicketDetail and adds no methods of its own.
 */
public interface ComnMetroTicketPriceQueryListener extends NetWorkListener<TicketDetail> {
}
