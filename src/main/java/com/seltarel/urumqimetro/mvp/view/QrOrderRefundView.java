/*
 * It does not extend BaseView. On success it gets a typed RefundDetail; on failure, an int tag and
 * a string.
 */
package com.seltarel.urumqimetro.mvp.view;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.RefundDetail;

public interface QrOrderRefundView {

    void qrOrderRefundSuccess(String msgTag, RefundDetail refundDetail);

    void qrOrderRefundFailed(int msgTag, String refundDetail);
}
