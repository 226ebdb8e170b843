/*
 * Holds the userLogin result: the CommonResponse status fields plus the user's token, id, status,
 * name and certificate number, several payment and password flags as strings, and a list of
 * CloudCardDetail entries in resultList. The class declares no accessors or toString, so the
 * inherited toString shows only the base fields.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;

import java.util.List;

/**
 * <p>
 * 接口名称：乘客手机APP登录信息
 * 业务状态码：userLogin
 * </p>
 *
 */



public class CloudUserLoginResponse extends CommonResponse {
    private String antennaType;

    private String hasBindBankCard;

    private String havePayMargin;

    private String havePayPassword;

    private String qrPayType;

    private String qrBankCardNo;

    private String dn;

    private String haveGesturesPassword;

    private String qrHaveNoPwdType;

    private String bankCardNo;

    private String volunteerStatus;

    private String volunteerApplyStatus;

    private String userToken;

    private String userId;

    private String userStatus;

    private String userCertNo;

    private String userName;

    private List<CloudCardDetail> resultList;



}
