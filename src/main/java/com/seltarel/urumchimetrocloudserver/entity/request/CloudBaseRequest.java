package com.seltarel.urumchimetrocloudserver.entity.request;

import com.seltarel.urumchimetrocloudserver.json.JsonRequestModel;

/**
 * Base of the cloud requests: the common parameters of JsonRequestModel plus the user id.
 * userId stays null (and is then not sent) until set; it must not repeat a JsonRequestModel
 * field name.
 */
public class CloudBaseRequest extends JsonRequestModel {

    public String userId;//用户编号

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
