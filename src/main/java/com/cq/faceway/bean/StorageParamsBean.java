package com.cq.faceway.bean;

import java.io.Serializable;

//存储接口参数
public class StorageParamsBean implements Serializable {

    /**
     * FaceWayImpl.setParams copies these fields one by one. A null bean leaves the earlier values
     * in place.
     */
    public String Channel_ID;//渠道编号
    public String Cust_Name;//客户姓名
    public String Cust_Id;//客户id
    public String Id_Type;//证件类型
    public String Id_No;//证件号码
    public String Mobile;//手机号码
    public String Pay_Sign;//欠费标识
    public String Common_Site;//公共场所标识
    public String Vip_Sign;//VIP用户标识
    public String White_Sign;//白名单标识
    public String Remark;//备注信息
    public String Token;//刷脸唯一识别号
    public String CardId;//卡号
}
