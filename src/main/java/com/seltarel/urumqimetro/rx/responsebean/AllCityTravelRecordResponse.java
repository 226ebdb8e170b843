/*
 * Holds a card's ride-record query reply: a serial number, an internal card number and a list of
 * AllCityTravelRecordItem rides, on top of the inherited CommonResponse state. Every field stays
 * null until set.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;
import java.util.List;

public class AllCityTravelRecordResponse extends CommonResponse implements Serializable{

        /**
         * 流水号
         */
        private String biz_no;
        /**
         *内部卡号
         */
        private String card_no;
        /**
         * 查询交易记录明细
         */
        private List<AllCityTravelRecordItem> record;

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
         * Returns the live list rather than a copy; an unset record reads as null, so callers must
         * check for null as well as for an empty list.
         */
        public List<AllCityTravelRecordItem> getRecord() {
            return record;
        }

        public void setRecord(List<AllCityTravelRecordItem> record) {
            this.record = record;
        }
}
