package com.seltarel.urumqimetro.rx.responsebean;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;

/**
 * {@link CloudBankQueryList}
 */
public class CloudBankQueryListResponse extends ResultList<CloudBankQueryList> {
}
