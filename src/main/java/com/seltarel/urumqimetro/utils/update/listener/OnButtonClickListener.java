package com.seltarel.urumqimetro.utils.update.listener;

/**
 * Told which button of the update dialog was tapped.
 */
public interface OnButtonClickListener {
    /**
     * 升级按钮
     */
    int UPDATE = 0;
    /**
     * 取消（以后再说）按钮
     */
    int CANCEL = 1;

    /**
     * @param id UPDATE or CANCEL
     */
    void onButtonClick(int id);
}
