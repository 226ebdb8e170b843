/*
 * DefaultListener marker whose success payload is a CreateQRCodeOrderDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.CreateQRCodeOrderDetail;

public interface CreateQrOrderListener extends DefaultListener<CreateQRCodeOrderDetail> {

}
