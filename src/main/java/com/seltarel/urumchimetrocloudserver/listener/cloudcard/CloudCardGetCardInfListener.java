/*
 * Binds NetWorkListener to CloudCardDetail, so onSuccess receives that reply detail; no methods
 * are added.
 */
package com.seltarel.urumchimetrocloudserver.listener.cloudcard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface CloudCardGetCardInfListener extends NetWorkListener<CloudCardDetail> {
}
