/*
 * Binds NetWorkListener's type argument to a ResultList of TransAccountInfoQueryDetail entries, so
 * results arrive as a list, adding no members.
 */
package com.seltarel.urumchimetrocloudserver.listener.cloudtrans;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransAccountInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

public interface TransAccountInfoQueryListener extends NetWorkListener<ResultList<TransAccountInfoQueryDetail>> {
}
