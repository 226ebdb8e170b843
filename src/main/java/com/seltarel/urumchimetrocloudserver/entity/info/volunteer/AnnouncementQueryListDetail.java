package com.seltarel.urumchimetrocloudserver.entity.info.volunteer;

import java.io.Serializable;

/**
 * Reply detail of the announcement list query; nothing reads its fields.
 */
public class AnnouncementQueryListDetail implements Serializable {

    private static final long serialVersionUID = 909340640709284856L;
}
