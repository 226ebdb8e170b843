package com.seltarel.urumchimetrocloudserver.listener.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QrCheckDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to QrCheckDetail and adds no methods of its own.
 */
public interface CloudComnQrCheckListener extends NetWorkListener<QrCheckDetail> {
}
