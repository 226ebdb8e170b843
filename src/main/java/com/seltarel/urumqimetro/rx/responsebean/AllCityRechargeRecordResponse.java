/*
 * Holds a card's recharge-record query reply: a serial number, an internal card number and a list
 * of AllCityRechargeRecordItem entries. The list is kept by reference, and every field stays null
 * until set.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;
import java.util.List;

public class AllCityRechargeRecordResponse extends CommonResponse implements Serializable{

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
        private List<AllCityRechargeRecordItem> record;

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
         * Returns the stored list without copying it, so callers share it with this response; when
         * nothing was set it is null, not an empty list.
         */
        public List<AllCityRechargeRecordItem> getRecord() {
            return record;
        }

        public void setRecord(List<AllCityRechargeRecordItem> record) {
            this.record = record;
        }
}
