/*
 * DefaultListener marker whose success payload is a single CloudCardDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;

public interface CloudCardConsumeListener extends DefaultListener<CloudCardDetail> {
}
