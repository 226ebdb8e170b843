package com.seltarel.urumchimetrocloudserver.listener.cloudcomn;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.ListOpinionDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to a ResultList of ListOpinionDetail and adds no methods.
 */
public interface ComnOpinionQueryListListener extends NetWorkListener<ResultList<ListOpinionDetail>> {
}
