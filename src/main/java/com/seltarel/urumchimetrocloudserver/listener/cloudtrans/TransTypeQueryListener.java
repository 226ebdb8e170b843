/*
 * Binds NetWorkListener's type argument to TradeTypeDetail, adding no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.listener.cloudtrans;

import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TradeTypeDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface TransTypeQueryListener extends NetWorkListener<TradeTypeDetail> {
}
