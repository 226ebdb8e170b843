/*
 * Request for listing volunteers, filtered by line code, line-station code and volunteer status,
 * each a public String with a matching getter and setter. Unlike the apply, status and info
 * requests, this class has no constructor that sets an API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.volunteer;

import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudComnVolunteerListQueryRequset extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = -3907051304411025860L;
    public String lineCode;                 //线路编号
    public String lineStationCode;        //车站编号
    public String volunteerStatus;        //志愿者状态

    public String getLineCode() {
        return lineCode;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public String getLineStationCode() {
        return lineStationCode;
    }

    public void setLineStationCode(String lineStationCode) {
        this.lineStationCode = lineStationCode;
    }

    public String getVolunteerStatus() {
        return volunteerStatus;
    }

    public void setVolunteerStatus(String volunteerStatus) {
        this.volunteerStatus = volunteerStatus;
    }

    /**
     * Prints the inherited userId first, then the three filter fields in declaration order.
     */
    @Override
    public String toString() {
        return "CloudComnVolunteerListQueryRequset{" +
                "userId='" + userId + '\'' +
                ", lineCode='" + lineCode + '\'' +
                ", lineStationCode='" + lineStationCode + '\'' +
                ", volunteerStatus='" + volunteerStatus + '\'' +
                '}';
    }
}
