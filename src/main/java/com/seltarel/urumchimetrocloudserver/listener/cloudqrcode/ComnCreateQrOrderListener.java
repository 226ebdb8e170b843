package com.seltarel.urumchimetrocloudserver.listener.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.CreateQRCodeOrderDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to CreateQRCodeOrderDetail and adds no methods of its own.
 */
public interface ComnCreateQrOrderListener extends NetWorkListener<CreateQRCodeOrderDetail> {
}
