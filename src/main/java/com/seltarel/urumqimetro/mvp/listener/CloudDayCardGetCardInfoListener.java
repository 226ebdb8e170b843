/*
 * DefaultListener marker whose success payload is a CloudDayCardGetCardInfoDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardGetCardInfoDetail;

public interface CloudDayCardGetCardInfoListener extends DefaultListener<CloudDayCardGetCardInfoDetail> {
}
