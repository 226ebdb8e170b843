package com.seltarel.urumchimetrocloudserver.entity.info.volunteer;

import java.io.Serializable;

/**
 * Reply detail of the announcement detail query; nothing reads its fields.
 */
public class AnnouncementQueryDetail implements Serializable {

    private static final long serialVersionUID = -3094568073826622061L;
}
