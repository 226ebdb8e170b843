/*
 * Request for the deposit charged for a card type in a city, keyed by cityCode and cardCode beside
 * the user id. The constructor fixes the API name, so only these fields need setting.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Asks for the deposit of a card type in a city.
 */
public class CloudCardMarginQueryRequest extends CloudBaseRequest implements Serializable {

    /**
     * Keep this fixed so serialized instances remain readable.
     */
    private static final long serialVersionUID = 3571863916634340791L;

    /**
     * 城市代码
     */
    public String cityCode;

    /**
     * 卡片类型
     */
    public String cardCode;

    public CloudCardMarginQueryRequest() {
        setApiName(ApiNameConstant.CLOUD_CARD_MARGIN_QUERY);
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCardCode() {
        return cardCode;
    }

    /**
     * Both codes are stored as given, with no check.
     */
    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    @Override
    public String toString() {
        // Prints the user id, the city code and the card code unmasked.
        return "CloudCardMarginQueryRequest{" +
                "userId='" + userId + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cardCode='" + cardCode + '\'' +
                '}';
    }
}
