package com.seltarel.urumchimetrocloudserver.listener.cloudcomn;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.NewsDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to a ResultList of NewsDetail and adds no methods.
 */
public interface ComnNewsQueryListListener extends NetWorkListener<ResultList<NewsDetail>> {
}
