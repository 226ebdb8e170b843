package com.seltarel.urumchimetrocloudserver.entity.info.clouddetail;

import java.io.Serializable;

/**
 * Reply detail of the day-card order creation over the cloud service; nothing reads its
 * fields.
 */
public class CloudCreateDayCardOrderDetail implements Serializable {

    private static final long serialVersionUID = 2586417290448037535L;
}
