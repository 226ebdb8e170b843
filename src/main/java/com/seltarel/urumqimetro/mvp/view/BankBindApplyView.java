/*
 * On success it gets a string tag and a typed BankBindApplyDetail; on failure, an int tag and
 * untyped info.
 */
package com.seltarel.urumqimetro.mvp.view;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankBindApplyDetail;

public interface BankBindApplyView extends BaseView {

    void bankBindApplySuccess(String msgTag, BankBindApplyDetail bankBindApplyDetail);

    void bankBindApplyDFailed(int msgTag, Object msgInfo);

}
