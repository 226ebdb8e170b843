/*
 * Holds one account from the account info query, with its balance as a single string field that
 * toString prints.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.transdetail;

import java.io.Serializable;

/**
 * One account of the account info query.
 */
public class TransAccountInfoQueryDetail implements Serializable {

    private static final long serialVersionUID = -4034043573555599739L;
    //账户余额
    private String accountBalance;

    /**
     * Returns the balance unparsed; it is null when the reply carried none.
     */
    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    @Override
    public String toString() {
        return "TransAccountInfoQueryDetail{" +
                "accountBalance='" + accountBalance + '\'' +
                '}';
    }
}
