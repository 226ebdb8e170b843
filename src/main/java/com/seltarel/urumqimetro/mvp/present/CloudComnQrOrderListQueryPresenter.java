/*
 * Queries QR-code ticket orders through CloudComnQrOrderListQueryModel in two ways. queryNotTake
 * chains two requests: it fetches a list with fixed "0" arguments, then fetches details only for
 * the first order. It reports that single QRCodeOrderInfoDetail, or querySuccessButNoOrder when
 * the list is null or empty or its first entry is null. queryQrOrderList instead passes the
 * caller's paging and status values plus a fixed "1", and hands the whole ResultList to the view.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QRCodeOrderInfoDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QROrderListDetail;
import com.seltarel.urumqimetro.mvp.listener.CloudComnQrOrderInfoQueryListener;
import com.seltarel.urumqimetro.mvp.listener.CloudComnQrOrderListQueryListener;
import com.seltarel.urumqimetro.mvp.modle.CloudComnQrOrderListQueryModel;
import com.seltarel.urumqimetro.mvp.view.CloudComnQrOrderListQueryView;

import java.util.List;

/**
 * @desc : 普通票云二维码订单列表查询Presenter
 */
public class CloudComnQrOrderListQueryPresenter {


    private CloudComnQrOrderListQueryView view;

    private CloudComnQrOrderListQueryModel mModel;

    private Context mContext;



    public CloudComnQrOrderListQueryPresenter(CloudComnQrOrderListQueryView mView){

        view = mView;

        mModel = new CloudComnQrOrderListQueryModel();

    }



    /**
     * 查询未取票的订单
     * @param context
     */
    public void queryNotTake(Context context){

        // Both "0" strings are fixed arguments of queryList; callers of queryNotTake cannot change
        // them.
        mModel.queryList(context, "0", "0", new CloudComnQrOrderListQueryListener() {

            /**
             * 查询未取票列表，然后查询第一条订单的详细信息
             */
            @Override
            public void onSuccess(String page, ResultList<QROrderListDetail> t) {

                // A null result list takes the same no-order branch as an empty one.
                List<QROrderListDetail> detailList = t.getResultList();

                if (detailList != null && !detailList.isEmpty()){

                    // Only the first entry is used. For example, three untaken orders lead to one
                    // detail query, for the first order only.
                    QROrderListDetail orderListDetail = detailList.get(0);

                    if (orderListDetail != null){

                        // The detail request starts inside the list callback, so the view hears
                        // nothing until both requests finish or one of them fails.
                        mModel.querySingle(context, orderListDetail.getQrOrderNo(), new CloudComnQrOrderInfoQueryListener() {
                            @Override
                            public void onSuccess(String page, QRCodeOrderInfoDetail t) {

                                view.querySuccess(page,t);

                            }

                            @Override
                            public void onFailed(int page, Object t) {

                                // Failures of the list step and the detail step both reach
                                // queryFailed as a string, so the view cannot tell which step
                                // failed.
                                view.queryFailed(page,t.toString());

                            }
                        });

                    }else {

                        //取票列表中没有可取的订单，提示更新未取票列表
                        view.querySuccessButNoOrder();

                    }

                }else {

                    //取票列表中没有可取的订单，提示更新未取票列表
                    view.querySuccessButNoOrder();

                }


            }

            @Override
            public void onFailed(int page, Object t) {


                view.queryFailed(page,t.toString());

            }
        });

    }


    public void queryQrOrderList(Context context,
                                 String count,
                                 String page,
                                 String pageNum,
                                 String ticketStatus){

        // The trailing "1" is a fixed argument sent alongside the caller's values.
        mModel.query(context,
                count,
                page,
                pageNum,
                ticketStatus,"1",new CloudComnQrOrderListQueryListener() {

                    @Override
                    public void onSuccess(String t, ResultList<QROrderListDetail> resultList) {

                        view.querySuccess(t,resultList);

                    }

                    @Override
                    public void onFailed(int e, Object t) {

                        // Unlike queryNotTake, this path passes the raw failure payload without
                        // converting it to a string.
                        view.queryFailed(e,t);

                    }
                });

    }

}
