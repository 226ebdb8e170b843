/*
 * On success it gets a string tag and a typed BankInfoQueryDetail; on failure, an int tag and an
 * untyped info object.
 */
package com.seltarel.urumqimetro.mvp.view;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankInfoQueryDetail;

public interface BankInfoQueryView extends BaseView {

    void bankInfoQuerySuccess(String msgTag, BankInfoQueryDetail bankInfoQueryDetail);

    void bankInfoQueryFailed(int msgTag, Object msgInfo);

}
