/*
 * DefaultListener marker whose success payload is a QrCheckDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QrCheckDetail;

public interface QrCheckListener extends DefaultListener<QrCheckDetail> {

}
