/*
 * Holds the common request parameters and renders them as a form-encoded request body, either
 * plain or signed. Fields are read by reflection, so every declared field becomes a pair once it
 * is non-null, including private ones and those added by subclasses. The CloudService variants
 * first copy versionNo and hashCode from the service. The signed variant merges device info with
 * these fields, hashes the GET-style link string with MD5 and signs that hash with SHA256withRSA.
 * It then appends the hex signature to the body.
 */
package com.seltarel.urumchimetrocloudserver.json;

import com.seltarel.urumchimetrocloudserver.cloudservice.CloudService;
import com.seltarel.urumchimetrocloudserver.entity.info.MobileInfo;
import com.seltarel.urumchimetrocloudserver.security.HexStr;
import com.seltarel.urumchimetrocloudserver.security.MD5;
import com.seltarel.urumchimetrocloudserver.security.SecurityUtils;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 说明: 基础请求参数
 *
 */

public class JsonRequestModel {

    public String apiName = "";//API接口名称
    public String userToken = "";//用户验证Token
    public String versionNo = "";//版本号
    public String hashCode = "";//验证码
    public String appNo = "0000";//应用编号
    public String terminalNo = "12345368";//设备标识
    public String deviceType = "mobile";//设备类型（mobile:代表移动设备，ipad）
    public String deviceInfo = "Android";//设备信息
    public String lang = "CN";//语言版本 CN／EN
    /**
     * Fixed in local time when the object is constructed, so a reused request carries its creation
     * time, not its send time.
     */
    public String timesTamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());//请求时间
    public String sign = "";//签名

    private StringBuilder builder;

    /**
     * Set by the signed getParams: the GET-style string that gets hashed, and the linked string
     * that becomes the body. As String fields, once non-null they are also picked up by any later
     * reflective serialization of this object.
     */
    private String linkStringByGet;
    private String sourceRequestString;



    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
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

    public void setAppNo(String appNo) {this.appNo = appNo;}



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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    //添加请求参数-弃用
    @Deprecated
    public void getParamInit(CloudService getCloudServer, String apiName) {
        // Only sets the API name and copies version and hash code from the service; no body is
        // built.
        this.apiName = apiName;
        this.versionNo = getCloudServer.getVersionNo();
        this.hashCode = getCloudServer.getHashCode();
    }

    //拼接请求参数
    @Deprecated
    public String getParams() {
        // getClass() is the runtime class, so subclass fields are serialized after this class's
        // fields.
        StringBuilder json = JsonHelper.getJson(getClass(), this);
        String jsonApply = "";
        if (json.length() > 0) {
            jsonApply = json.toString();
        }
        AppUtil.print("jsonApply--->" + jsonApply);
        return jsonApply;
    }


    //拼接请求参数
    public String getParams(CloudService getCloudServer) {
        // Overwrites versionNo and hashCode with the service's current values before serializing.
        this.versionNo = getCloudServer.getVersionNo();
        this.hashCode = getCloudServer.getHashCode();
        StringBuilder json = JsonHelper.getJson(getClass(), this);
        String jsonApply = "";
        if (json.length() > 0) {
            jsonApply = json.toString();
        }
        AppUtil.print("jsonApply--->" + jsonApply);
        return jsonApply;
    }


    //拼接请求参数
    @Deprecated
    public String getParams(MobileInfo mobileInfo) {
        StringBuilder json = JsonHelper.getJson(getClass(), this);
        try {
            System.err.println("--->获取用户手机信息");
            // Device pairs come from MobileInfo's toString(Class) and are appended after "&" only
            // when non-empty. A failure there is logged, and the body is returned without them.
            String deviceInfo = mobileInfo.toString(mobileInfo.getClass());
            System.err.println("--->当前手机硬件信息: " + deviceInfo);
            if (deviceInfo != null && deviceInfo.length() > 0) {
                json.append("&");//添加 & 链接符号
                json.append(deviceInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtil.printException(e);
        }

        String jsonApply = "";
        if (json.length() > 0) {
            jsonApply = json.toString();
        }
        System.err.println("jsonApply--->" + jsonApply);
        return jsonApply;
    }


    //拼接请求参数并签名
    public String getParams(MobileInfo mobileInfo, CloudService getCloudServer) {
        this.versionNo = getCloudServer.getVersionNo();
        this.hashCode = getCloudServer.getHashCode();

        // Request fields are put after device fields, so on a duplicate key the request's value
        // wins.
        Map<String, String> map = AppUtil.toMap(mobileInfo);
        map.putAll(AppUtil.toMap(this));// 普通数据
        Map<String, String> params = AppUtil.toMap(map);
        // sign is removed so the signature never covers its own field.
        params.remove("sign");

        try {
            // Two renderings of the same parameters: the GET-style one is hashed and signed, the
            // linked one is sent. If encoding fails, both keep their previous values.
            linkStringByGet = AppUtil.createLinkStringByGet(params);
            sourceRequestString = AppUtil.linkString(params);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // SHA256withRSA signs the MD5 text, not the raw parameters. getBytes() uses the platform
        // default charset.
        String hashString = MD5.encode(linkStringByGet);

        try {
            PrivateKey privateKey = SecurityUtils.getPrivateKey(getCloudServer.getmContext());

            SecurityUtils.getCertificate("seltarel", getCloudServer.getmContext());//获取证书
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(privateKey);
            signature.update(hashString.getBytes());
            byte[] encryptData = signature.sign();

            // The body ends up as the linked parameters followed by "&sign=" and the hex of the
            // signature bytes.
            String sign = HexStr.bufferToHex(encryptData);

            StringBuilder builder = new StringBuilder();
            builder.append(sourceRequestString).append("&").append("sign=").append(sign);
            return builder.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (SignatureException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Any key, certificate or signing failure is logged, and the method returns null instead
        // of an unsigned body.
        return null;
    }


    /**
     * Instance counterpart of JsonHelper.getJson that reads this object's fields and logs the API
     * name, timestamp and body length. superClass must be this object's class or an ancestor.
     * Otherwise reading a field throws IllegalArgumentException, which is caught and leaves the
     * body built so far.
     */
    public StringBuilder getJson(Class superClass){
        StringBuilder builder = new StringBuilder();
        try {
            //使用一个list来存放所有的字段，用addAll()来将字段数组转化成list
            List<Field> fields = new ArrayList<>();

            //把所有的父类的字段先循环出来
            while (superClass != null) {
                //把父类的字段放在子类之前
                fields.addAll(0, Arrays.asList(superClass.getDeclaredFields()));
                superClass = superClass.getSuperclass();
            }

            for (Field field : fields) {
                //field.getName() 获取属性的名字，field.get(this) 获取属性的值
                if(!("serialVersionUID".equals(field.getName())) && !("shadow$_klass_".equals(field.getName())) && !("shadow$_monitor_".equals(field.getName()))){

                    field.setAccessible(true);

                    // A non-null field that is not a String throws ClassCastException, which is
                    // not caught here.
                    if(field.get(this) != null)
                        if((builder.length() == 0)) {
                            builder.append(field.getName() + "=" + URLEncoder.encode((String)field.get(this),"UTF-8"));
                        }
                        else {
                            builder.append("&" + field.getName() + "=" + URLEncoder.encode((String)field.get(this), "UTF-8"));
                        }

                }
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        AppUtil.print("请求名称=== "+ getApiName() +" === 请求时间=== " + getTimesTamp() + " === 请求长度=== " + builder.length() + " === ");

        return builder;
    }


}
