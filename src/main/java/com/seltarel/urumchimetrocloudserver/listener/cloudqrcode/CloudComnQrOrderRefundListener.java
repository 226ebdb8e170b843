package com.seltarel.urumchimetrocloudserver.listener.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.RefundDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to RefundDetail and adds no methods of its own.
 */
public interface CloudComnQrOrderRefundListener extends NetWorkListener<RefundDetail> {
}
