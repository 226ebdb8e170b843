/*
 * Holds the settings for one server environment as plain mutable strings: a domain, a tag, a
 * service base URL, an app download URL and a registration agreement URL.
 * EnvironmentConfig.getEnvironment fills one instance per call, and any field it leaves unset
 * stays null.
 */
package com.seltarel.urumqimetro.utils.config;

public class Environment {

    private String domainName;
    /**
     * Never set by EnvironmentConfig.getEnvironment, so it stays null unless a caller sets it.
     */
    private String environmentTag; //环境标识
    private String host_url;
    private String appDownloadUrl;
    private String registerProtocolUrl;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getEnvironmentTag() {
        return environmentTag;
    }

    public void setEnvironmentTag(String environmentTag) {
        this.environmentTag = environmentTag;
    }

    public String gethostUrl() {
        return host_url;
    }

    public void setHostUrl(String host_url) {
        this.host_url = host_url;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public String getRegisterProtocolUrl() {
        return registerProtocolUrl;
    }

    public void setRegisterProtocolUrl(String registerProtocolUrl) {
        this.registerProtocolUrl = registerProtocolUrl;
    }
}
