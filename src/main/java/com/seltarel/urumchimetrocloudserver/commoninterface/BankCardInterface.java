package com.seltarel.urumchimetrocloudserver.commoninterface;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankBindApplyRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankBindConfirmRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankBindModifyRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankQueryDetailRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudbank.CloudBankQueryListRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudbank.BankBindApplyListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudbank.BankInfoQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudbank.BankQueryListListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudbank.BankQueryListener;

/**
 * @program: urumchimetrocloudserver
 * @description: 银行卡模块
 **/
public interface BankCardInterface {

    /**
     * 查询银行卡列表
     *
     * @param request         请求参数
     * @param returnListener 返回回调
     */
    void queryBankCardList(CloudBankQueryListRequest request, final BankQueryListListener returnListener);

    /**
     * 查询银行卡信息详情
     *
     * @param request         请求参数
     * @param returnListener 返回回调
     */
    void queryBankCardInfoDetail(CloudBankQueryDetailRequest request, final BankQueryListener returnListener);

    /**
     * 绑卡：银行卡绑定申请
     *
     * @param request         请求参数
     * @param returnListener 返回回调
     */
    void bankCardBindApply(CloudBankBindApplyRequest request, final BankBindApplyListener returnListener);

    /**
     * 绑卡确认：银行卡绑定确认
     *
     * @param request         请求参数
     * @param returnListener 返回回调
     */
    void bankCardBindConfirm(CloudBankBindConfirmRequest request, final DefaultListener returnListener);

    /**
     * 换绑：银行卡绑定信息修改
     *
     * @param request         请求参数
     * @param returnListener 返回回调
     */
    void modifyBankBindInfo(CloudBankBindModifyRequest request, final DefaultListener returnListener);

    /**
     * 银行卡信息查询
     *
     * @param request         请求参数
     * @param returnListener 返回回调
     */
    void queryBankInfo(CloudBankInfoQueryRequest request, final BankInfoQueryListener returnListener);




}
