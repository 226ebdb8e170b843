package com.cq.faceway.util;

import java.util.UUID;

public class ServiceUtils {

    /**
     * 32 位无连字符的 UUID
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
