/*
 * Typed ResultList of QrCardListQuery entries with its own fixed serialVersionUID.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

public class QrCardListQueryResponse extends com.seltarel.urumchimetrocloudserver.entity.ResultList<QrCardListQuery>
        implements Serializable {

    private static final long serialVersionUID = 3525401418903665805L;

}
