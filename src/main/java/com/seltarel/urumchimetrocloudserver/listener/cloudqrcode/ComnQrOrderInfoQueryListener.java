package com.seltarel.urumchimetrocloudserver.listener.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QRCodeOrderInfoDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to QRCodeOrderInfoDetail and adds no methods of its own.
 */
public interface ComnQrOrderInfoQueryListener extends NetWorkListener<QRCodeOrderInfoDetail> {
}
