/*
 * Holds the reply to a card-close request: a business serial number and the close date, both kept
 * as plain Strings.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

public class AllCityCardCloseResponse extends CommonResponse implements Serializable{

        /**
         * 业务流水号
         */
        private String biz_no;

        private String close_date;

        public String getBiz_no() {
            return biz_no;
        }

        public void setBiz_no(String biz_no) {
            this.biz_no = biz_no;
        }

        /**
         * close_date has no doc comment; it is returned as stored, unparsed, and is null until it
         * is set.
         */
        public String getClose_date() {
            return close_date;
        }

        public void setClose_date(String close_date) {
            this.close_date = close_date;
        }
}
