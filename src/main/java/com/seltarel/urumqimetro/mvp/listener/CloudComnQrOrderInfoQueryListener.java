/*
 * DefaultListener marker whose success payload is one QRCodeOrderInfoDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QRCodeOrderInfoDetail;

public interface CloudComnQrOrderInfoQueryListener extends DefaultListener<QRCodeOrderInfoDetail> {
}
