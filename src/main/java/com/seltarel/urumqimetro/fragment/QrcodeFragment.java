/*
 * Shows the logged-in user's ticket pickup QR code, built from two chained network calls. The list
 * query takes the first order in the result and passes its order number to querySingle. The detail
 * query fills the station names, ticket counts and price, and draws the QR bitmap. Failures from
 * either call go to queryResultFailed, which switches among a retry view, the have-tickets panel
 * with its title bar, and the no-tickets panel. Queries and click handlers depend on userId, which
 * is read from the application's login info only in onResume.
 */
package com.seltarel.urumqimetro.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.seltarel.urumchimetrocloudserver.utils.StringUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.buytickets.BuyTicketsActivity;
import com.seltarel.urumqimetro.activity.buytickets.BuyTicketsRecordActivity;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.FragmentQrcodeBinding;
import com.seltarel.urumqimetro.encoding.EncodingUtils;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnQrOrderInfoQueryRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnQrOrderListQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderInfoQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderListQuery;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderListQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class QrcodeFragment extends BaseFragment {
    /**
     * Inflated in onCreateView and used by every click handler and network callback. Those
     * callbacks run on the main thread because of observeOn, so touching views from them is
     * allowed.
     */
    private FragmentQrcodeBinding binding;
    /**
     * Set only in onResume, and only while the parent fragment is visible. Until then it is null,
     * so the title bar, buy and QR image clicks all open LoginActivity.
     */
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToParent because the fragment returns the root view itself and
        // lets the fragment manager attach it.
        binding = FragmentQrcodeBinding.inflate(inflater, container, false);
        initTitleBarEvent();
        eventInit();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void eventInit() {
        // The net view is made visible only by the "112" branch of queryResultFailed. Tapping it
        // reruns the list query without checking userId.
        binding.net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The query runs only when Utils.isFastClick() returns true, so repeated taps do
                // not stack requests.
                if (Utils.isFastClick()) {
                    qrOrderListQuery(getContext());
                }
            }
        });
        binding.ivQrcodeForGetticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    if (TextUtils.isEmpty(userId)) {
                        startTargetActivity(LoginActivity.class, null);
                    } else {
                        qrOrderListQuery(getContext());
                    }
                }
            }
        });
        binding.tvTakeError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTakeErrorDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no parent fragment the condition is false, so nothing is refreshed and userId keeps
        // its earlier value.
        if (getParentFragment() != null ? getParentFragment().getUserVisibleHint() : false) {
            // Re-read on each visible resume, so logging in or out elsewhere is picked up when the
            // user returns to this screen.
            userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
            if (TextUtils.isEmpty(userId)) {
                startTargetActivity(LoginActivity.class, null);
            } else {
                qrOrderListQuery(getContext());

            }
        }
    }

    /**
     * 先查询列表  然后在查询单个
     */

    private void qrOrderListQuery(Context context) {
        // Success drives the second request, and failure shares queryResultFailed with the detail
        // query. Either way, the panels end up in a definite visibility state.
        MyObserver<CloudComnQrOrderListQueryResponse> observer = new MyObserver<CloudComnQrOrderListQueryResponse>(context, true, getChildFragmentManager()) {
            @Override
            public void onSuccess(CloudComnQrOrderListQueryResponse data) {
                // Any successful list response hides the retry view, even when the list turns out
                // to be empty.
                binding.net.setVisibility(View.GONE);
                List<CloudComnQrOrderListQuery> qrOrderList = data.getResultList();
                if (qrOrderList != null && !qrOrderList.isEmpty()) {
                    // Only the first entry is used; the remaining orders in the list are ignored.
                    CloudComnQrOrderListQuery qrOrderNo = qrOrderList.get(0);
                    if (qrOrderNo != null) {
                        querySingle(context, qrOrderNo.getQrOrderNo());
                    } else {
                        binding.rlHaveTickets.setVisibility(View.GONE);
                        binding.ticketTitlebar.setVisibility(View.GONE);
                        binding.rlNoTickets.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rlHaveTickets.setVisibility(View.GONE);
                    binding.ticketTitlebar.setVisibility(View.GONE);
                    binding.rlNoTickets.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                queryFailed(code, message);
            }
        };
        CloudComnQrOrderListQueryRequest request = new CloudComnQrOrderListQueryRequest();

        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        request.setUserId(userLoginInfoDetail.getUserId());
        request.setUserToken(userLoginInfoDetail.getUserToken());
        // The list is requested with ticket status and order type both fixed to "0". The user id
        // and token come from the same login info that querySingle uses.
        request.setTicketStatus("0");
        request.setOrderType("0");

        // The request runs on the io scheduler and delivers to the main thread, which the view
        // updates in the observer need.
        RetrofitManager.getApiService(ApiService.class).requestQrOrderListQuery(
                        ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void queryFailed(String responseCode, String ErrorDesc) {
        queryResultFailed(responseCode, ErrorDesc);
    }

    private void queryResultFailed(String responseCode, String ErrorDesc) {
        // Code "112" shows a short toast and the retry view, and hides all three panels. Any other
        // code shows the no-tickets panel, the expired QR image, a tip text and a long toast.
        if ("112".equals(responseCode)) {
            Toast.makeText(getContext(), ErrorDesc, Toast.LENGTH_SHORT).show();
            binding.net.setVisibility(View.VISIBLE);
            binding.rlHaveTickets.setVisibility(View.GONE);
            binding.ticketTitlebar.setVisibility(View.GONE);
            binding.rlNoTickets.setVisibility(View.GONE);
        } else {
            binding.rlHaveTickets.setVisibility(View.GONE);
            binding.ticketTitlebar.setVisibility(View.GONE);
            binding.rlNoTickets.setVisibility(View.VISIBLE);
            binding.ivQrcodeForGetticket.setImageResource(R.drawable.qrcode_expired);
            binding.tvInfoTip.setText("未查询到取票码信息");
            Toast.makeText(getBaseActivity(), ErrorDesc, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called only from a successful list query, with the first order's number; the user id and
     * token are read again from the login info.
     */
    private void querySingle(Context context, String qrOrderNo) {
        MyObserver<CloudComnQrOrderInfoQueryResponse> observer = new MyObserver<CloudComnQrOrderInfoQueryResponse>(context, true, getChildFragmentManager()) {
            @Override
            public void onSuccess(CloudComnQrOrderInfoQueryResponse data) {
                // A null response falls back to the no-tickets panel rather than showing stale
                // station data.
                if (data == null) {
                    binding.rlHaveTickets.setVisibility(View.GONE);
                    binding.ticketTitlebar.setVisibility(View.GONE);
                    binding.rlNoTickets.setVisibility(View.VISIBLE);
                } else {
                    binding.rlHaveTickets.setVisibility(View.VISIBLE);
                    binding.ticketTitlebar.setVisibility(View.VISIBLE);
                    binding.rlNoTickets.setVisibility(View.GONE);
                    // Station names are passed through unicode2String before display, since the
                    // response carries them in an encoded form.
                    binding.stationStart.setText(StringUtil.unicode2String(data.getStationInName()));
                    binding.stationEnd.setText(StringUtil.unicode2String(data.getStationOutName()));
                    binding.tvTicketCount.setText(String.format("%s张", data.getTicketCount()));
                    // The total is divided by 100 before display. For example, "350" parses to
                    // 350.0, divides to 3.5 and shows as "3.5元".
                    binding.tvTicketUnitprice.setText(String.format("%s元", Double.parseDouble(data.getTotle()) / 100));
                    binding.tvHasGotTicketCount.setText(String.format("%s张", data.getTicketOutCount()));
                    binding.tvInfoTip.setText("请使用取票码在站内取票机上兑换地铁票");
                    // The QR string from the response is encoded into a 600 by 600 bitmap with no
                    // logo, replacing any expired image set earlier.
                    Bitmap myBitmap = EncodingUtils.createQRCodeWithoutLogo(data.getQrStr(), 600, 600);
                    binding.ivQrcodeForGetticket.setImageBitmap(myBitmap);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                queryResultFailed(code, message);
            }
        };
        CloudComnQrOrderInfoQueryRequest request = new CloudComnQrOrderInfoQueryRequest();

        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        request.setUserId(userLoginInfoDetail.getUserId());
        request.setUserToken(userLoginInfoDetail.getUserToken());
        request.setQrOrderNo(qrOrderNo);

        RetrofitManager.getApiService(ApiService.class).requestQrOrderInfoQuery(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Both buttons need userId. When it is empty they open LoginActivity; otherwise the title bar
     * opens the purchase record and btCommit opens ticket buying.
     */
    private void initTitleBarEvent() {
        binding.ticketTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    if (TextUtils.isEmpty(userId)) {
                        startTargetActivity(LoginActivity.class, null);
                    } else {
                        startTargetActivity(BuyTicketsRecordActivity.class, null);
                    }
                }
            }
        });
        binding.btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    if (TextUtils.isEmpty(userId)) {
                        startTargetActivity(LoginActivity.class, null);
                    } else {
                        startTargetActivity(BuyTicketsActivity.class, null);
                    }
                }
            }
        });
    }


}
