package com.seltarel.urumchimetrocloudserver.listener.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.MetroLineDetail;
import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;

/**
 * Binds NetWorkListener to MetroLineDetail and adds no methods of its own.
 */
public interface ComnMetroLineAndStationListener extends NetWorkListener<MetroLineDetail> {
}
