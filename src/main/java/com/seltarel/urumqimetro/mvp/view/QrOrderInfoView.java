/*
 * Unlike most views here, it does not extend BaseView. On success it gets a typed
 * QRCodeOrderInfoDetail; on failure, only a string.
 */
package com.seltarel.urumqimetro.mvp.view;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QRCodeOrderInfoDetail;

public interface QrOrderInfoView {
    void qrOrderInfoQuerySuccess(String type, QRCodeOrderInfoDetail info);

    void qrOrderInfoQueryFailed(int type, String info);
}
