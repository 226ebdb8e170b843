/*
 * Holds the result of a volunteer application status query: the application status and the
 * approval conclusion text, both Strings with plain accessors.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.volunteer;

import java.io.Serializable;

public class VolunteerApplyStatusDetail implements Serializable {
    private static final long serialVersionUID = -420063601884164347L;

    //申请状态
    private String applyStatus;
    //审批结论
    private String approvalDescription;

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * The approval description is free text returned unchanged; it is null until the setter has
     * been called.
     */
    public String getApprovalDescription() {
        return approvalDescription;
    }

    public void setApprovalDescription(String approvalDescription) {
        this.approvalDescription = approvalDescription;
    }

    @Override
    public String toString() {
        return "VolunteerApplyStatusDetail{" +
                "applyStatus='" + applyStatus + '\'' +
                ", approvalDescription='" + approvalDescription + '\'' +
                '}';
    }
}
