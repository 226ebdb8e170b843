/*
 * Serializable holder for the two String fields of a successful result.
 */
package com.symetor.facelib.bean;

import java.io.Serializable;

//零售 1_1 成功返回
public class ECC1To1FaceResultBean implements Serializable {
    public String SYS_EVT_TRACE_ID;
    public String Apl_Exmp_ID;
}
