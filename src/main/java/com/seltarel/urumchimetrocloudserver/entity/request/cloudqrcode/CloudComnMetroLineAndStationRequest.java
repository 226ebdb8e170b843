/*
 * Request for metro lines and their stations, narrowed by lineCode; an empty string asks for all
 * lines. The constructor fixes the API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

/**
 * Lines and stations of a line code ("" for all lines).
 */
public class CloudComnMetroLineAndStationRequest extends CloudBaseRequest implements Serializable {

    private static final long serialVersionUID = 4172248016582191922L;

    /**
     * 线路编号
     */
    public String lineCode;

    public CloudComnMetroLineAndStationRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_METRO_LINE_AND_STATION);
    }

    public String getLineCode() {
        return lineCode;
    }

    /**
     * Keep null and "" apart: null leaves the field unset, while "" is the value that selects
     * every line.
     */
    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    @Override
    public String toString() {
        return "CloudComnMetroLineAndStationRequest{" +
                "userId='" + userId + '\'' +
                ", lineCode='" + lineCode + '\'' +
                '}';
    }
}
