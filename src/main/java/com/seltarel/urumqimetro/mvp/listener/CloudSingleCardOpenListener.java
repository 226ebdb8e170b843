/*
 * DefaultListener marker; CloudCardOpenModel passes it a CloudCardOpenDetail on success.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;

public interface CloudSingleCardOpenListener extends DefaultListener<CloudCardOpenDetail> {
}
