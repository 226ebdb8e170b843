/*
 * DefaultListener marker whose success payload is a RefundDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.RefundDetail;

public interface QrOrderRefundListener extends DefaultListener<RefundDetail> {

}
