/*
 * Success and failure callbacks, tagged by a string and an int respectively, each carrying untyped
 * info.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface BankBindConfirmView extends BaseView {
    void bankBindConfirmViewSuccess(String messageTag, Object messageInfo);

    void bankBindConfirmViewFailed(int messageTag, Object messageInfo);

}
