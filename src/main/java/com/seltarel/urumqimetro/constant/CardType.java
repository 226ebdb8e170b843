/*
 * Card type codes: three two-character kinds plus a four-character single-card type value.
 */
package com.seltarel.urumqimetro.constant;

public interface CardType {

  /**
   * 单项
   */
  String CARD_SINGLE = "00";

  /**
   * 日票
   */
  String CARD_DAY = "01";

  /**
   * 计时票
   */
  String CARD_TIME = "02";

  /**
   * 单程票
   */
  String SINGLE_CARD_TYPE = "0800";

}
