/*
 * DefaultListener marker receiving a ResultList of TransAccountInfoQueryDetail entries as its
 * success payload.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransAccountInfoQueryDetail;

public interface TransAccountInfoListener extends DefaultListener<ResultList<TransAccountInfoQueryDetail>> {
}
