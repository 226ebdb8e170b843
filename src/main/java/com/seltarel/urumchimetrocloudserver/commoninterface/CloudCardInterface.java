package com.seltarel.urumchimetrocloudserver.commoninterface;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudCardGetCardInfoRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudCardOpenRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudCreateDayCardOrderRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardGetCardInfoRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardListQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardOpenRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardOrderListQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcard.CloudDayCardTransRecordsQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudCardGetCardInfListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudCardOpenListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudCreateDayCardOrderListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardGetCardInfoListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardListQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardOpenListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardOrderListQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardTransRecordsQueryListener;

/**
 * @program: urumchimetrocloudserver
 * @description: 云卡包相关
 **/
public interface CloudCardInterface {


    /**
     * 获取云卡信息
     *
     * @param request              请求参数
     * @param returnListener 返回回调
     */
    void getCloudCardInformation(CloudCardGetCardInfoRequest request, final CloudCardGetCardInfListener returnListener);

    /**
     * 开通云卡
     *
     * @param request              请求参数
     * @param returnListener 返回回调
     */
    void openCloudCard(CloudCardOpenRequest request, final CloudCardOpenListener returnListener);

    /**
     * 开通云日票
     *
     * @param request              请求参数
     * @param returnListener 返回回调
     */
    void openCloudDayCard(CloudDayCardOpenRequest request, final CloudDayCardOpenListener returnListener);

    /**
     * 获取云日票信息
     *
     * @param request              请求参数
     * @param returnListener 返回回调
     */
    void cloudDayCardGetCardInfo(CloudDayCardGetCardInfoRequest request, final CloudDayCardGetCardInfoListener returnListener);

    /**
     * 云日票交易记录查询
     *
     * @param request              请求参数
     * @param returnListener 返回回调
     */
    void cloudDayCardTransRecordsQuery(CloudDayCardTransRecordsQueryRequest request, final CloudDayCardTransRecordsQueryListener returnListener);

    /**
     * 购买云日票
     *
     * @param request              请求参数
     * @param returnListener 返回回调
     */
    void cloudCreateDayCardOrder(CloudCreateDayCardOrderRequest request, final CloudCreateDayCardOrderListener returnListener);

    /**
     * 云日票订单查询
     *
     * @param request              请求参数
     * @param returnListener 返回回调
     */
    void cloudDayCardOrderListQuery(CloudDayCardOrderListQueryRequest request, final CloudDayCardOrderListQueryListener returnListener);

    /**
     * 已开通云日票查询
     *
     * @param request              请求参数
     * @param returnListener 返回回调
     */
    void queryCloudDayCardList(CloudDayCardListQueryRequest request, final CloudDayCardListQueryListener returnListener);
}
