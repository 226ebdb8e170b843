/*
 * On success it gets a string tag and a typed CloudCardDetail; on failure, an int tag and untyped
 * info.
 */
package com.seltarel.urumqimetro.mvp.view;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;

public interface TransAccountConsumeView extends BaseView {
    void transAccountConsumeSuccess(String msgTag,CloudCardDetail cloudCardDetail);
    void transAccountConsumeFailed(int msgTag,Object msgInfo);

}
