package com.seltarel.urumqimetro.activity.ccb.walletnet;

import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;

/**
 * 关闭人脸识别
 */
public class CloseFaceResponse extends CommonResponse {

}
