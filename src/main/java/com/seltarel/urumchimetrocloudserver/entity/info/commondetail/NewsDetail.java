package com.seltarel.urumchimetrocloudserver.entity.info.commondetail;

import java.io.Serializable;

/**
 * One entry of the news list query; nothing reads its fields.
 */
public class NewsDetail implements Serializable {

    private static final long serialVersionUID = -1090135567097003711L;
}
