/*
 * Holds accumulated-spending data for one card: the discount month, start time, total spent,
 * current discount and the tiers of discount rules. It differs from AllCityCumuInfoQueryResponse
 * only in that the rule tiers arrive as a list of AllCityCumuInfo objects rather than a single
 * String. All other values are unparsed Strings.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;
import java.util.List;

public class AllCityCumuInfoQueryNewResponse extends CommonResponse implements Serializable{

        /**
         * 流水号
         */
        private String biz_no;
        /**
         *内部卡号
         */
        private String card_no;
        /**
         * 累计优惠月份
         */
        private String cumu_month;
        /**
         * 累计优惠开始时间
         */
        private String cumu_time;
        /**
         * 累计消费金额
         */
        private String cumu_amt;
        /**
         * 当前优惠金额
         */
        private String current_discount;
        /**
         * 累计消费规则层级
         */
        private List<AllCityCumuInfo> cumu_discount_rule;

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

        public String getCumu_month() {
            return cumu_month;
        }

        public void setCumu_month(String cumu_month) {
            this.cumu_month = cumu_month;
        }

        public String getCumu_time() {
            return cumu_time;
        }

        public void setCumu_time(String cumu_time) {
            this.cumu_time = cumu_time;
        }

        /**
         * The total is a String, so adding it up or comparing it with another amount means parsing
         * it first; no sign or range is checked here.
         */
        public String getCumu_amt() {
            return cumu_amt;
        }

        public void setCumu_amt(String cumu_amt) {
            this.cumu_amt = cumu_amt;
        }

        /**
         * The current discount is not derived from cumu_amt or from the rule tiers; it is only the
         * value that was set.
         */
        public String getCurrent_discount() {
            return current_discount;
        }

        public void setCurrent_discount(String current_discount) {
            this.current_discount = current_discount;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it also change this
         * response; it is null, not empty, until a list is set.
         */
        public List<AllCityCumuInfo> getCumu_discount_rule() {
            return cumu_discount_rule;
        }

        /**
         * Keeps the reference it is given, with no copy and no null check.
         */
        public void setCumu_discount_rule(List<AllCityCumuInfo> cumu_discount_rule) {
            this.cumu_discount_rule = cumu_discount_rule;
        }
}
