/*
 * Mutable holder for the fields of an agreement-signing response: eleven string fields and one
 * Date, each reached only through a plain getter and setter pair. There are no defaults and no
 * validation, so every field stays null until set.
 */
package com.seltarel.urumqimetro.constant;

public class AlipayUserAgreementSignResponse {

    /**
     * The accessors are named setApp_id and getApp_id, so by JavaBeans naming the property is
     * app_id. Every field here follows the same underscore pattern, so renaming one changes the
     * property name any bean-based tool sees.
     */
    private String app_id;
    private String auth_app_id;
    private String charset;
    /**
     * The class keeps code/msg and sub_code/sub_msg as independent fields; nothing here ties one
     * pair to the other or checks them against each other.
     */
    private String code;
    private String external_agreement_no;
    private String external_logon_id;
    private String msg;
    private String personal_product_code;
    private String sign_scene;
    private String sub_code;
    private String sub_msg;
    /**
     * This is the only non-string field. The getter returns this same Date object and the setter
     * keeps the caller's reference, so mutating that Date afterwards changes what this holder
     * reports.
     */
    private java.util.Date timestamp;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setAuth_app_id(String auth_app_id) {
        this.auth_app_id = auth_app_id;
    }

    public String getAuth_app_id() {
        return auth_app_id;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getCharset() {
        return charset;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setExternal_agreement_no(String external_agreement_no) {
        this.external_agreement_no = external_agreement_no;
    }

    public String getExternal_agreement_no() {
        return external_agreement_no;
    }

    public void setExternal_logon_id(String external_logon_id) {
        this.external_logon_id = external_logon_id;
    }

    public String getExternal_logon_id() {
        return external_logon_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setPersonal_product_code(String personal_product_code) {
        this.personal_product_code = personal_product_code;
    }

    public String getPersonal_product_code() {
        return personal_product_code;
    }

    public void setSign_scene(String sign_scene) {
        this.sign_scene = sign_scene;
    }

    public String getSign_scene() {
        return sign_scene;
    }

    public void setSub_code(String sub_code) {
        this.sub_code = sub_code;
    }

    public String getSub_code() {
        return sub_code;
    }

    public void setSub_msg(String sub_msg) {
        this.sub_msg = sub_msg;
    }

    public String getSub_msg() {
        return sub_msg;
    }

    public void setTimestamp(java.util.Date timestamp) {
        this.timestamp = timestamp;
    }

    public java.util.Date getTimestamp() {
        return timestamp;
    }
}
