/*
 * Raw DefaultListener marker; BankBindConfirmModel hands it a String payload.
 */
package com.seltarel.urumqimetro.mvp.listener;

public interface BankBindConfirmListener extends DefaultListener {
}
