/*
 * Request for a volunteer application, holding the job, gender and picture plus the chosen line,
 * station and line-station codes. The constructor sets the API name, so every new instance is
 * tagged for the volunteer-apply call before any field is filled. The fields are public, so
 * callers may write them directly as well as through the setters.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.volunteer;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudComnVolunteerApplyRequest extends CloudBaseRequest implements Serializable {
    /**
     * Fixed serialization id, so Java serialization still matches this class across recompiles
     * while the field set stays compatible.
     */
    private static final long serialVersionUID = 2230918229009384959L;
    public String volunteerJob;            //志愿者工作
    public String volunteerGender;        //志愿者性别
    /**
     * Front-facing photo, held as a String.
     */
    public String volunteerPicture;       //志愿者正面照
    public String lineCode;                 //申请线路
    public String stationCode;              //申请场站
    public String lineStationCode;          //申请车站

    /**
     * Calls setApiName with CLOUD_COMN_VOLUNTEER_APPLY, so callers never have to name the call
     * themselves.
     */
    public CloudComnVolunteerApplyRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_VOLUNTEER_APPLY);
    }

    public String getVolunteerJob() {
        return volunteerJob;
    }

    public void setVolunteerJob(String volunteerJob) {
        this.volunteerJob = volunteerJob;
    }

    public String getVolunteerGender() {
        return volunteerGender;
    }

    public void setVolunteerGender(String volunteerGender) {
        this.volunteerGender = volunteerGender;
    }

    public String getVolunteerPicture() {
        return volunteerPicture;
    }

    public void setVolunteerPicture(String volunteerPicture) {
        this.volunteerPicture = volunteerPicture;
    }

    public String getLineCode() {
        return lineCode;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getLineStationCode() {
        return lineStationCode;
    }

    public void setLineStationCode(String lineStationCode) {
        this.lineStationCode = lineStationCode;
    }

    /**
     * Prints only the six fields declared in this class, not the inherited userId.
     */
    @Override
    public String toString() {
        return "CloudComnVolunteerApplyRequest{" +
                "volunteerJob='" + volunteerJob + '\'' +
                ", volunteerGender='" + volunteerGender + '\'' +
                ", volunteerPicture='" + volunteerPicture + '\'' +
                ", lineCode='" + lineCode + '\'' +
                ", stationCode='" + stationCode + '\'' +
                ", lineStationCode='" + lineStationCode + '\'' +
                '}';
    }
}
