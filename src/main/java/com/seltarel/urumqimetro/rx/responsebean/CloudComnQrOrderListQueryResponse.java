/*
 * Typed ResultList reply whose entries are CloudComnQrOrderListQuery rows.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;

public class CloudComnQrOrderListQueryResponse extends ResultList<CloudComnQrOrderListQuery> {
}
