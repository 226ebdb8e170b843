/*
 * Holds a card's debt-record query reply: a serial number, an internal card number and a list of
 * AllCityDebtRecordItem entries. The list is kept by reference, and every field stays null until
 * its setter is called.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;
import java.util.List;

public class AllCityDebtRecordResponse extends CommonResponse implements Serializable{

        /**
         * 流水号
         */
        private String biz_no;
        /**
         *内部卡号
         */
        private String card_no;
        /**
         * 查询欠款记录明细
         */
        private List<AllCityDebtRecordItem> record;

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
         * Hands back the stored list itself, so changes made through it alter this response; it is
         * null rather than empty when no list was set.
         */
        public List<AllCityDebtRecordItem> getRecord() {
            return record;
        }

        public void setRecord(List<AllCityDebtRecordItem> record) {
            this.record = record;
        }
}
