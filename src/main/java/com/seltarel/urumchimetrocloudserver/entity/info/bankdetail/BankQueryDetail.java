package com.seltarel.urumchimetrocloudserver.entity.info.bankdetail;

import java.io.Serializable;

/**
 * Reply detail of the bank-card detail query; nothing reads its fields.
 */
public class BankQueryDetail implements Serializable {

    private static final long serialVersionUID = 2334804477438267776L;
}
