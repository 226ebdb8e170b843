/*
 * Carries only a serial number beyond the inherited CommonResponse state; the value is null until
 * setBiz_no is called.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

public class AllCityCardCloseCancelResponse extends CommonResponse implements Serializable{

        /**
         * 流水号
         */
        private String biz_no;

        public String getBiz_no() {
            return biz_no;
        }

        public void setBiz_no(String biz_no) {
            this.biz_no = biz_no;
        }

}
