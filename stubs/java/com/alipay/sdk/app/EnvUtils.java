// Stand-in for the Alipay SDK (not served): only the members this project calls.
package com.alipay.sdk.app;

/**
 * Selects the Alipay environment the pay and auth tasks would talk to.
 */
public class EnvUtils {

    public enum EnvEnum {
        ONLINE
    }

    private static volatile EnvEnum env = EnvEnum.ONLINE;

    public static void setEnv(EnvEnum value) {
        if (value != null) {
            env = value;
        }
    }
}
