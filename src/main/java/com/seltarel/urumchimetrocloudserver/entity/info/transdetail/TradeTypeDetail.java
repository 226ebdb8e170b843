package com.seltarel.urumchimetrocloudserver.entity.info.transdetail;

import java.io.Serializable;

/**
 * Reply detail of the trade type query; nothing reads its fields.
 */
public class TradeTypeDetail implements Serializable {

    private static final long serialVersionUID = 1770868910184890208L;
}
