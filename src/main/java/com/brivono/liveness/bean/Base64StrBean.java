package com.brivono.liveness.bean;

import java.io.Serializable;

/**
 * 活体结果：原图、加密图、签名（均为 Base64）
 */
public class Base64StrBean implements Serializable {
    public String pic;
    public String fileBase64;
    public String sign;
}
