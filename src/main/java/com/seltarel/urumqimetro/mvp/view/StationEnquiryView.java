/*
 * It does not extend BaseView. On success it gets a typed MetroLineDetail; on failure, an int type
 * and a message.
 */
package com.seltarel.urumqimetro.mvp.view;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.MetroLineDetail;

public interface StationEnquiryView {
    void onFail(int type, String msg);

    void onSuccess(MetroLineDetail info);
}
