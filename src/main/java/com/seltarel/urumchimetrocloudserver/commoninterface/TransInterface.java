package com.seltarel.urumchimetrocloudserver.commoninterface;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudCardMarginQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransAccountConsumeRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransAccountInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransMarginPaymentRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransMarginRefundCheckRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransMarginRefundRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransMarginSupplementRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransRecordsQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransTypeQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.DefaultListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.CardMarginQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransAccountConsumeListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransAccountInfoQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransMarginSupplementListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransRecordsQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransTypeQueryListener;

/**
 * @program: urumchimetrocloudserver
 * @description: 交易类模块
 **/
public interface TransInterface {

    /**
     * 保证金查询
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void cardMarginQuery(CloudCardMarginQueryRequest request, CardMarginQueryListener returnListener);

    /**
     * 保证金补缴
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void transMarginSupplement(CloudTransMarginSupplementRequest request, TransMarginSupplementListener returnListener);

    /**
     * 保证金补缴成功状态查询
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void transMarginPayment(CloudTransMarginPaymentRequest request, DefaultListener returnListener);

    /**
     * 发起保证金退款
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void cardMarginRefund(CloudTransMarginRefundRequest request, DefaultListener returnListener);

    /**
     * 保证金退款状态确定
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void cardMarginRefundCheck(CloudTransMarginRefundCheckRequest request, DefaultListener returnListener);

    /**
     * 账户类交易
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void transAccountConsume(CloudTransAccountConsumeRequest request, TransAccountConsumeListener returnListener);

    /**
     * 交易信息查询
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void queryTransAccountInfo(CloudTransAccountInfoQueryRequest request, TransAccountInfoQueryListener returnListener);

    /**
     * 交易记录查询
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void transRecordsQuery(CloudTransRecordsQueryRequest request, TransRecordsQueryListener returnListener);

    /**
     * 交易类型查询
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void transTypeQuery(CloudTransTypeQueryRequest request, TransTypeQueryListener returnListener);

}
