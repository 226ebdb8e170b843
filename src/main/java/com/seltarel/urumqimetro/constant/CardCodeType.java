/*
 * Eight-digit card code strings for the single card and seven times-card variants. SINGLE_CARD
 * equals the code that CardMarginQueryInfo.getCardCode forces.
 */
package com.seltarel.urumqimetro.constant;

public interface CardCodeType {

  String SINGLE_CARD = "83000003";

  String TIMES_CARD_560 = "83000846";

  String TIMES_CARD_770 = "83000847";

  String TIMES_CARD_420 = "83000845";

  String TIMES_CARD_140 = "83000843";

  String TIMES_CARD_280 = "83000844";

  String TIMES_CARD_30 = "83000841";

  String TIMES_CARD_50 = "83000842";

}
