package com.seltarel.urumchimetrocloudserver.commoninterface;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnCreateQrOrderRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnMetroLineAndStationRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnMetroTicketPriceQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrCheckRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrOrderInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrOrderListQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrOrderRefundRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.CloudComnQrCheckListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.CloudComnQrOrderRefundListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnCreateQrOrderListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnMetroLineAndStationListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnMetroTicketPriceQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnQrOrderInfoQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnQrOrderListQueryListener;

/**
 * @program: urumchimetrocloudserver
 * @description: 乘车码模块
 **/
public interface QRCodeInterface {

    /**
     * 请求创建乘车码
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void createQROrder(CloudComnCreateQrOrderRequest request, final ComnCreateQrOrderListener returnListener);

    /**
     * 乘车码订单查询
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void queryQrOrderInfo(CloudComnQrOrderInfoQueryRequest request, final ComnQrOrderInfoQueryListener returnListener);

    /**
     * 乘车码历史订单查询
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void queryQrOrderList(CloudComnQrOrderListQueryRequest request, final ComnQrOrderListQueryListener returnListener);

    /**
     * 地铁线路及站点查询
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void metroLineAndStation(CloudComnMetroLineAndStationRequest request, final ComnMetroLineAndStationListener returnListener);

    /**
     * 地铁票价查询
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void queryMetroTicketPrice(CloudComnMetroTicketPriceQueryRequest request, final ComnMetroTicketPriceQueryListener returnListener);

    /**
     * 乘车码订单验票请求
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void qrCheck(CloudComnQrCheckRequest request, final CloudComnQrCheckListener returnListener);

    /**
     * 乘车码退款
     *
     * @param request        请求参数
     * @param returnListener 返回回调
     */
    void qrRefund(CloudComnQrOrderRefundRequest request, final CloudComnQrOrderRefundListener returnListener);

}
