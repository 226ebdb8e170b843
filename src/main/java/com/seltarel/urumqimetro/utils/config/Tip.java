/*
 * User-facing certificate error messages; the bracketed codes tell apart the three apply failures.
 */
package com.seltarel.urumqimetro.utils.config;

/**
 * 错误提示信息表
 *
 */
public interface Tip {
    String CFCA_APPLY_RANDOM_FAIL="证书申请失败[0001]";
    String CFCA_APPLY_RANDOM_SIGN_FAIL="证书申请失败[0002]";
    String CFCA_APPLY_RANDOM_SIGN_AUTH_FAIL="证书申请失败[0003]";
    String CFCA_DOWNLOAD_FAIL="证书下载失败";
    String CFCA_MSG_SIGN_ERR = "消息签名错误";

}
