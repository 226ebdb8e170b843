/*
 * DefaultListener marker fixing the success payload to QRCodeOrderInfoDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QRCodeOrderInfoDetail;

public interface QrOrderInfoListener extends DefaultListener<QRCodeOrderInfoDetail> {

}
