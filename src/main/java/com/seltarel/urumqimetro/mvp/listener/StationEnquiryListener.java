/*
 * DefaultListener marker whose success payload is a MetroLineDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.MetroLineDetail;

public interface StationEnquiryListener extends DefaultListener<MetroLineDetail> {
}
