/*
 * Collects the app version, OS release, SDK level, manufacturer and model from Android's Build
 * values and fills the SIM, network and device fields with fixed placeholder strings. All
 * collection happens once in the constructor, and setters may then replace any field.
 * toString(Class) walks the declared fields of the class it is given by reflection, reads each
 * value from this object, URL-encodes it and joins the non-null ones as name=value pairs separated
 * by '&'.
 */
package com.seltarel.urumchimetrocloudserver.entity.info;

import android.content.Context;
import android.os.Build;

import com.seltarel.urumchimetrocloudserver.utils.AppUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;

public class MobileInfo {
    /**
     * Skipped by name in toString, so this static long never reaches the String cast or the
     * output.
     */
    private static final long serialVersionUID = 1078665451096267951L;
    private String mac;
    // 手机唯一标识号IMIE号
    private String imeiNo;
    // 手机系统版本号
    private String versionRelease;
    // 手机系统SDK版本号
    private String versionSdk = "1";
    // 手机制造商
    private String manufacturer = "1";
    // 手机型号：
    private String mobileModel = "1";
    //设备ID号
    private String deviceId;
    //SIM卡序列号
    private String simSerialNumber;
    //SIM卡状态
    private String simState;
    //SIM的国家代码
    private String simCountryIso;
    //设备类型
    private String mobileType;
    //网络运营商名称
    private String networkOperatorName;
    //获取设备软件版本信息
    private String deviceSoftwareVersion;
    //网络使用的类型(2G/3G/4G)
    private String networkType;
    //app版本
    private String versionApp;

    /**
     * All steps run in order inside one outer try: if AppUtil.getSoftVersion throws, everything
     * after it is skipped, so versionRelease stays null and is left out of toString, while
     * versionSdk, manufacturer and mobileModel keep their initial "1".
     */
    public MobileInfo(Context context) {
        try {
            //app版本
            this.versionApp = AppUtil.getSoftVersion(context);
            //操作系统版本
            this.versionRelease = Build.VERSION.RELEASE;
            // SDK_INT is an int, so it is turned into text to fit the String field that toString
            // casts; for example 30 becomes "30".
            this.versionSdk = String.valueOf(Build.VERSION.SDK_INT);
            //手机制造商
            this.manufacturer = android.os.Build.MANUFACTURER;
            // 手机型号
            this.mobileModel = android.os.Build.MODEL;
            //以下设备信息均使用固定占位值
            //IMEI码
            try {
                // The placeholders are plain literal assignments; deviceId and mac get no value in
                // this constructor, so both stay null and toString omits them unless setDeviceId
                // fills deviceId.
                this.imeiNo = "00000";
            } catch (Exception e) {
                this.deviceId = "";
            }
            //Sim卡的序列号
            try {
                this.simSerialNumber = "00000";
            } catch (Exception e) {
                this.simSerialNumber = "";
            }
            //SIM的国家代码
            try {
                this.simCountryIso = "00000";
            } catch (Exception e) {
                this.simCountryIso = "";
            }
            //SIM卡的状态
            try {
                this.simState = "00000";
            } catch (Exception e) {
                this.simState = "";
            }
            //设备类型
            try {
                // An empty string is not null, so toString still emits this field as "mobileType="
                // with nothing after the equals sign.
                this.mobileType = "";
            } catch (Exception e) {
                this.mobileType = "";
            }
            //网路服务商名称
            try {
                this.networkOperatorName = "00000";
            } catch (Exception e) {
                this.networkOperatorName = "";
            }
            //设备软件版本信息
            try {
                this.deviceSoftwareVersion = "00000";
            } catch (Exception e) {
                this.deviceSoftwareVersion = "";
            }
            //网络类型
            try {
                this.networkType = "00000";
            } catch (Exception e) {
                this.networkType = "";
            }
        } catch (Exception e) {
            // The exception is only printed; the object is still built with whatever fields were
            // set before the failure.
            e.printStackTrace();
        }
    }

    public String getImeiNo() {
        return imeiNo;
    }

    /**
     * A setter given null drops that field from the toString output, while an empty string keeps
     * it with an empty value.
     */
    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public String getVersionRelease() {
        return versionRelease;
    }

    public void setVersionRelease(String versionRelease) {
        this.versionRelease = versionRelease;
    }

    public String getVersionSdk() {
        return versionSdk;
    }

    public void setVersionSdk(String versionSdk) {
        this.versionSdk = versionSdk;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSimSerialNumber() {
        return simSerialNumber;
    }

    public void setSimSerialNumber(String simSerialNumber) {
        this.simSerialNumber = simSerialNumber;
    }

    public String getSimState() {
        return simState;
    }

    public void setSimState(String simState) {
        this.simState = simState;
    }

    public String getSimCountryIso() {
        return simCountryIso;
    }

    public void setSimCountryIso(String simCountryIso) {
        this.simCountryIso = simCountryIso;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public String getDeviceSoftwareVersion() {
        return deviceSoftwareVersion;
    }

    public void setDeviceSoftwareVersion(String deviceSoftwareVersion) {
        this.deviceSoftwareVersion = deviceSoftwareVersion;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getVersionApp() {
        return versionApp;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }

    /**
     * Lists the fields of the given class but reads every value from this instance, so it needs
     * MobileInfo.class; with a class whose fields this object lacks, field.get throws
     * IllegalArgumentException, which is caught below, and the method returns null.
     */
    public String toString(Class c) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // getDeclaredFields returns fields in no particular order, so the order of pairs in
            // the result is not fixed.
            Field[] declaredFields = c.getDeclaredFields();
            for (Field field : declaredFields) {

                // Only these three exact names are skipped; any other non-String field would make
                // the String cast below throw ClassCastException, which is not caught here.
                if (!field.getName().equals("serialVersionUID") && !field.getName().equals("shadow$_klass_") && !field.getName().equals("shadow$_monitor_")) {
                    // The fields are private, so access must be opened before get can read them.
                    field.setAccessible(true);
                    if ((String) field.get(this) != null) {
                        // The first pair gets no leading '&' and each later one is prefixed; for
                        // example imeiNo "00000" then simState "00000" gives
                        // "imeiNo=00000&simState=00000". Values are URL-encoded in UTF-8, so "A B"
                        // becomes "A+B"; field names are not encoded.
                        if (stringBuilder.length() == 0) {
                            stringBuilder.append(field.getName() + "=" + URLEncoder.encode((String) field.get(this), "UTF-8"));
                        } else {
                            stringBuilder.append("&" + field.getName() + "=" + URLEncoder.encode((String) field.get(this), "UTF-8"));
                        }

                    }

                }

            }
            // Returns an empty string when every field is null.
            return stringBuilder.toString();

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception, so callers get null rather than an empty string.
        return null;
    }

}
