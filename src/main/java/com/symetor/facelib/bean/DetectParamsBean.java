/*
 * Serializable holder for the face verification request message, made only of public String fields
 * with no logic. Fields not set stay null, and field names are used as they stand.
 */
package com.symetor.facelib.bean;

import java.io.Serializable;

//核身请求报文
public class DetectParamsBean implements Serializable {
    public String SYSTEM_TIME;
    public String Br_ID;
    public String CrdTp_Cd;
    public String Apl_Exmp_ID;
    public String Comm_Auth_Fields;
    public String Stm_Chnl_ID;
    public String Stm_Chnl_Txn_CD;
    public String Cst_ID;
    public String Cst_Nm;
    public String Crdt_No;
    public String Rmrk_1_Rcrd_Cntnt;
    public String base64_Ecrp_Txn_Inf;
    public String base64_ECD_Txn_Inf;
    public String Hmac_Val;
    public String Mftr_Str_VNo;
    public String Tmnl_Eqmt_VNo;
    public String Tmnl_Eqmt_No;
    public String Aflt_Inf_Dsc;
    public String Rsrv_5_Inf_Dsc;
    public String Ftr_Col_TmnlInf;
    public String EcrpAfsEcrptKey_Cntnt;
    public String Ext_Stm_StCd;
}
