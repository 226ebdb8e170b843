/*
 * UserMobileModifyPresenter forwards the model's tag and payload here unchanged.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface UserMobileModifyView extends BaseView {

    void mobileModifySuccess(String msgTag, Object msgInfo);

    void mobileModifyFailed(int msgTag, Object msgInfo);

}
