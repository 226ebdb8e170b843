/*
 * Builds QR-code order queries for the logged-in user and sends them through the cloud service
 * from getCloudService. Each of the three methods fills a request with the session's user id and
 * token plus its own filters. It then wraps the caller's listener in a cloud-library listener. The
 * wrapper reverses the success arguments to (message, data) and maps onError to onFailed, so
 * callers never handle the library's listener types.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QRCodeOrderInfoDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QROrderListDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrOrderInfoQueryRequest;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrOrderListQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnQrOrderInfoQueryListener;
import com.seltarel.urumchimetrocloudserver.listener.cloudqrcode.ComnQrOrderListQueryListener;
import com.seltarel.urumqimetro.mvp.listener.CloudComnQrOrderInfoQueryListener;
import com.seltarel.urumqimetro.mvp.listener.CloudComnQrOrderListQueryListener;

public class CloudComnQrOrderListQueryModel extends BaseModel {

    /**
     * Requests the order list filtered only by ticket status and order type. Count, page and page
     * number are never set on this request, unlike in query.
     */
    public void queryList(Context context,String ticketStatus,String orderType,CloudComnQrOrderListQueryListener listener){

        final CloudComnQrOrderListQueryRequest request=new CloudComnQrOrderListQueryRequest();
        // getLoginUserInfo is called once for the id and again for the token, so both values are
        // read from whatever the base model holds at that moment.
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        request.setOrderType(orderType);
        request.setTicketStatus(ticketStatus);

        final ComnQrOrderListQueryListener queryListener=new ComnQrOrderListQueryListener() {
            @Override
            public void onSuccess(ResultList<QROrderListDetail> qrOrderListDetailResultList, String s) {
                // The library hands over (data, message), but the app listener takes (message,
                // data), so the arguments are swapped here.
                listener.onSuccess(s,qrOrderListDetailResultList);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i,s);
            }
        };
        getCloudService(context).queryQrOrderList(request,queryListener);
    }

    /**
     * Looks up a single order. The qrcode argument goes into the request's QR order number field,
     * and the detail comes back through the same swap-and-rename wrapping as the list queries.
     */
    public void querySingle(Context context, String qrcode, final CloudComnQrOrderInfoQueryListener listener){
        CloudComnQrOrderInfoQueryRequest request = new CloudComnQrOrderInfoQueryRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        request.setQrOrderNo(qrcode);
        ComnQrOrderInfoQueryListener queryListener = new ComnQrOrderInfoQueryListener() {
            @Override
            public void onSuccess(QRCodeOrderInfoDetail qrCodeOrderInfoDetail, String s) {
                listener.onSuccess(s,qrCodeOrderInfoDetail);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i,s);
            }
        };
        getCloudService(context).queryQrOrderInfo(request,queryListener);
    }

    /**
     * Paged variant of queryList, using the same request type and service call. Count, page and
     * pageNUm are copied into the request as strings without parsing, so any numeric formatting is
     * the caller's job.
     */
    public void query(Context context,String count,String page,String pageNUm,String ticketStatus,String orderType,
                      CloudComnQrOrderListQueryListener listener){

        final CloudComnQrOrderListQueryRequest request=new CloudComnQrOrderListQueryRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        request.setCount(count);
        request.setPage(page);
        request.setPageNum(pageNUm);
        request.setOrderType(orderType);
        request.setTicketStatus(ticketStatus);

        final ComnQrOrderListQueryListener queryListener=new ComnQrOrderListQueryListener() {
            @Override
            public void onSuccess(ResultList<QROrderListDetail> qrOrderListDetailResultList, String s) {
                listener.onSuccess(s,qrOrderListDetailResultList);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i,s);
            }
        };
        // Same endpoint as queryList; the two requests differ only in the paging fields.
        getCloudService(context).queryQrOrderList(request,queryListener);
    }

}
