/*
 * Holds the common request fields, with defaults filled in by the constructor. The fields are
 * public and also have getters and setters, so callers can read or change them either way. The
 * object is Serializable, so it can be passed as a whole.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseRequestParameters implements Serializable{
    public String versionApp;
    public String entryType;
    public String versionNo;
    /**
     * A String field, separate from Object.hashCode(); getHashCode returns this string, not an
     * identity hash.
     */
    public String hashCode;
    public String appNo;
    public String terminalNo;
    public String deviceType;
    public String deviceInfo;
    public String lang;
    /**
     * The time this object was built, as text; it is not updated when a request is sent.
     */
    public String timesTamp;

    public String getVersionApp() {
        return versionApp;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }

    /**
     * Fills every field with a fixed default: entryType "MD5", appNo "0000", deviceType "mobile",
     * deviceInfo "android", lang "CN". versionNo, hashCode and versionApp are empty strings, so no
     * field starts out null.
     */
    public BaseRequestParameters() {
        this.entryType = "MD5";
        this.versionNo = "";
        this.hashCode = "";
        this.appNo = "0000";
        this.terminalNo = "12345368";
        this.deviceType = "mobile";
        this.deviceInfo = "android";
        this.lang = "CN";
        // Uses the pattern "yyyy-MM-dd HH:mm:ss" in the device's default time zone. A new
        // formatter is made for each object, so no SimpleDateFormat instance is shared between
        // threads. An instance that is reused keeps its old timestamp.
        this.timesTamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date());
        this.versionApp = "";
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getTimesTamp() {
        return timesTamp;
    }

    public void setTimesTamp(String timesTamp) {
        this.timesTamp = timesTamp;
    }
}
