/*
 * Serializable row of a ticket list, holding an image reference, two titles and a button type.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * Row of a ticket list: image, titles and button type.
 */
public class TicketInfo implements Serializable {

    /**
     * The fields are public and also have accessors; both paths reach the same fields.
     */
    public String leftImage;
    public String mainTitle;
    public String subTitle;
    /**
     * Constants.BUY_TYPE or Constants.USING_TYPE
     */
    public String buttonType;

    public String getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(String leftImage) {
        this.leftImage = leftImage;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }
}
