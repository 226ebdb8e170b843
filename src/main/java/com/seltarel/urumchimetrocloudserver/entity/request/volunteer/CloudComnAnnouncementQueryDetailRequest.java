/*
 * Request carrying one announcement number. The field is public, so it can be set directly or
 * through its setter. toString prints it after the userId inherited from CloudBaseRequest.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.volunteer;

import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

public class CloudComnAnnouncementQueryDetailRequest extends CloudBaseRequest {
    public String announcementNo;        //公告编号

    public String getAnnouncementNo() {
        return announcementNo;
    }

    public void setAnnouncementNo(String announcementNo) {
        this.announcementNo = announcementNo;
    }

    @Override
    public String toString() {
        return "CloudComnAnnouncementQueryDetailRequest{" +
                "userId='" + userId + '\'' +
                ", announcementNo='" + announcementNo + '\'' +
                '}';
    }
}
