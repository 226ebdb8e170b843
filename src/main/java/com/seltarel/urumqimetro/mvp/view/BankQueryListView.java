/*
 * Callbacks for a list query; both outcomes carry an untyped payload, tagged by a string or an
 * int.
 */
package com.seltarel.urumqimetro.mvp.view;

public interface BankQueryListView extends BaseView {
    void bankQueryListSuccess(String msgTag, Object msgXinxi);

    void bankQueryListFail(int msgTag, Object msgXinxi);
}
