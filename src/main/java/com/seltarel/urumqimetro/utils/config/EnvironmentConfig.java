/*
 * Maps an environment tag to a newly built Environment whose URLs point at that environment's
 * server. Each call builds a fresh object, so callers never share or change one another's
 * settings.
 */
package com.seltarel.urumqimetro.utils.config;

/**
 * API环境变量配置标识
 *
 */
public class EnvironmentConfig {

    //配置具体参数
    public static Environment getEnvironment(String environmentTag) {

        Environment environment = new Environment();

        // A switch on a String throws NullPointerException when environmentTag is null, and
        // matching is exact and case-sensitive, so "pro" falls to the default branch.
        switch (environmentTag) {
            case "PRO":
                environment.setDomainName("https://app.transit.example:10443");
                environment.setHostUrl("https://app.transit.example:10443/metroHceService/service");
                environment.setAppDownloadUrl("https://app.transit.example:10443/gdjthce/download");
                environment.setRegisterProtocolUrl(
                        "https://app.transit.example:10443/RecordFile/metroh5/protocol/registered_protocol.html");

                break;
            // DEV uses plain http, unlike the other tags, and sets the download URL but not the
            // registration protocol URL.
            case "DEV":

                environment.setDomainName("http://devhost.example:18083");
                environment.setHostUrl("http://devhost.example:18083/metroHceService/service");
                environment.setAppDownloadUrl("http://devhost.example:18083/metroHceService/download");
                break;

            // TEST, TEST_IP6 and TEMP set only the domain and service URL, so getAppDownloadUrl
            // and getRegisterProtocolUrl return null for them.
            case "TEST":
                environment.setDomainName("https://app.transit.example:18090");
                environment.setHostUrl("https://app.transit.example:18090/metroHceService/service");

                break;
            case "TEST_IP6":

                environment.setDomainName("https://app4.transit.example:10443");
                environment.setHostUrl("https://app4.transit.example:10443/metroHceService/service");
                break;

            case "TEMP":
                environment.setDomainName("https://app.transit.example:8443");
                environment.setHostUrl("https://app.transit.example:8443/metroHceService/service");

                break;

            default:
                // An unrecognized tag is not rejected: only the service URL is set, to this fixed
                // value, and the domain stays null.
                environment.setHostUrl("44444444444");

                break;
        }

        return environment;
    }


}
