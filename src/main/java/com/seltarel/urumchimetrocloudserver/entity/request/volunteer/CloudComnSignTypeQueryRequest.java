/*
 * Request with no fields of its own; it adds only a serialization version id and a toString that
 * prints the userId inherited from CloudBaseRequest.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.volunteer;

import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;

public class CloudComnSignTypeQueryRequest extends CloudBaseRequest implements Serializable{
    private static final long serialVersionUID = 6554070436627622214L;

    @Override
    public String toString() {
        return "CloudComnSignTypeQueryRequest{" +
                "userId='" + userId + '\'' +
                '}';
    }
}
