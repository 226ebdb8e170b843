/*
 * Binds the cloud library's NetWorkListener to AppVersionDetail, unlike the sibling
 * DefaultListener markers.
 */
package com.seltarel.urumqimetro.mvp.listener;

import com.seltarel.urumchimetrocloudserver.listener.NetWorkListener;
import com.seltarel.urumqimetro.rx.responsebean.AppVersionDetail;

public interface ComnAppVersionQueryListener extends NetWorkListener<AppVersionDetail> {
}
