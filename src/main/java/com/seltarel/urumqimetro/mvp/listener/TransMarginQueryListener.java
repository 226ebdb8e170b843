/*
 * DefaultListener marker whose success payload is a CardMarginQueryDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.CardMarginQueryDetail;

public interface TransMarginQueryListener extends DefaultListener<CardMarginQueryDetail>{
}
