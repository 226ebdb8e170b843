/*
 * Request to change one volunteer's status, naming the volunteer by id and the operation to apply.
 * Both are public Strings with getters and setters, and this class sets no API name.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.volunteer;

import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudComnVolunteerStatusUpdateRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = 5748342047219794964L;
    /**
     * Plain String; nothing here limits it to the disable or enable values its comment names.
     */
    public String operationType;                //操作类型（禁用、启用）
    public String volunteerId;                //志愿者Id

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getVolunteerId() {
        return volunteerId;
    }

    public void setVolunteerId(String volunteerId) {
        this.volunteerId = volunteerId;
    }

    @Override
    public String toString() {
        return "CloudComnVolunteerStatusUpdateRequest{" +
                "userId='" + userId + '\'' +
                ", operationType='" + operationType + '\'' +
                ", volunteerId='" + volunteerId + '\'' +
                '}';
    }
}
