/*
 * Holds a day-card list query that carries a single card type in a private field with a getter and
 * setter. The constructor tags the instance with the day-card list-query API name through the
 * inherited setApiName.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcard;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudDayCardListQueryRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = 5806765822844817590L;
    /**
     * 卡片类型
     */
    private String                          cardType;

    public CloudDayCardListQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_DAY_CARD_LIST_QUERY);
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
