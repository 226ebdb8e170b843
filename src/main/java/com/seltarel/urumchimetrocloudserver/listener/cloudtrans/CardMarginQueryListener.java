/*
 * Binds NetWorkListener's type argument to CardMarginQueryDetail, adding no members of its own.
 */
package com.seltarel.urumchimetrocloudserver.listener.cloudtrans;

import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.CardMarginQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface CardMarginQueryListener extends NetWorkListener<CardMarginQueryDetail> {
}
