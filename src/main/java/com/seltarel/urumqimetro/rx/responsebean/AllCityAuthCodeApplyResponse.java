/*
 * Holds the reply to an authorization-code request: a serial number, card number, code expiry and
 * code content, on top of whatever state CommonResponse carries. Every value is a raw String, so
 * callers must parse or render the expiry and content themselves.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * The accessor names copy the underscore field names, so the bean properties are named biz_no,
 * card_no and so on; renaming a getter or setter changes the property name a bean-based mapper
 * sees.
 */
public class AllCityAuthCodeApplyResponse extends CommonResponse implements Serializable{

        /**
         * 流水号
         */
        private String biz_no;
        /**
         * 卡号
         */
        private String card_no;
        /**
         * 二维码链接有效期
         */
        private String qrcode_expire;
        /**
         * 授权码内容
         */
        private String qrcode_content;

        public String getBiz_no() {
            return biz_no;
        }

        public void setBiz_no(String biz_no) {
            this.biz_no = biz_no;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        /**
         * The expiry is returned exactly as stored, with no format check, and is null until
         * setQrcode_expire is called.
         */
        public String getQrcode_expire() {
            return qrcode_expire;
        }

        public void setQrcode_expire(String qrcode_expire) {
            this.qrcode_expire = qrcode_expire;
        }

        public String getQrcode_content() {
            return qrcode_content;
        }

        public void setQrcode_content(String qrcode_content) {
            this.qrcode_content = qrcode_content;
        }

}
