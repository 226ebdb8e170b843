/*
 * DefaultListener marker receiving a ResultList of QROrderListDetail entries as its success
 * payload.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QROrderListDetail;

public interface CloudComnQrOrderListQueryListener extends DefaultListener<ResultList<QROrderListDetail>> {
}
