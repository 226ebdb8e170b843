package com.seltarel.urumchimetrocloudserver.listener.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QROrderListDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to a ResultList of QROrderListDetail and adds no methods.
 */
public interface ComnQrOrderListQueryListener extends NetWorkListener<ResultList<QROrderListDetail>> {
}
