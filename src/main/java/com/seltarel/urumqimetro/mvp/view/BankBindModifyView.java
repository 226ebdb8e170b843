/*
 * Reports a modify result: a string tag and info on success, an int tag and info on failure.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface BankBindModifyView extends BaseView {

    void bankBindModifySuccess(String msgTag, Object msgInfo);

    void bankBindModifyFailed(int msgTag, Object msgInfo);
}
