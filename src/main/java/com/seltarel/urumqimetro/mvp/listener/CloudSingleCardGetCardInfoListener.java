/*
 * DefaultListener marker binding the success payload to CloudCardDetail.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;

public interface CloudSingleCardGetCardInfoListener extends DefaultListener<CloudCardDetail> {
}
