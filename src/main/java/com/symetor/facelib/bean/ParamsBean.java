/*
 * Serializable set of public String parameters, including txCode, for the face verification
 * interface.
 */
package com.symetor.facelib.bean;

import java.io.Serializable;

//核身接口参数
public class ParamsBean implements Serializable {
    public String Comm_Auth_Fields;
    public String Stm_Chnl_ID;
    public String Stm_Chnl_Txn_CD;
    public String Cst_ID;
    public String Cst_Nm;
    public String Crdt_No;
    public String Rmrk_1_Rcrd_Cntnt;
    public String txCode;
}
