/*
 * Raw DefaultListener marker; CloudBankBindModifyModel delivers a String payload through it.
 */
package com.seltarel.urumqimetro.mvp.listener;

public interface BankBindModifyListener extends DefaultListener {
}
