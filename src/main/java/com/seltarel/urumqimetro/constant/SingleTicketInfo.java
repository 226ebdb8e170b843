/*
 * Fills the four display fields inherited from TicketInfo in one constructor call: left image,
 * main title, subtitle and button type.
 */
package com.seltarel.urumqimetro.constant;

/**
 * @Description: 单程票
 */
public class SingleTicketInfo extends TicketInfo {
    public SingleTicketInfo(String leftImage,String mainTitle,String subTitle,String buttonType) {
        this.leftImage=leftImage;
        this.mainTitle=mainTitle;
        this.subTitle=subTitle;
        this.buttonType = buttonType;
    }
}
