/*
 * Typed ResultList reply whose entries are CloudCardInOutListQuery records.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;

public class CloudCardInOutListQueryResponse extends ResultList<CloudCardInOutListQuery> {
}
