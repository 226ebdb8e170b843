/*
 * Lists the logged-in user's unpaid ride-code trips and lets the user settle each one. onCreate
 * sets up the toolbar and list, then getTradeRecord fetches the arrears and either fills the
 * adapter or shows the empty view. Tapping a row routes by its status and pay type: to a wait
 * dialog, to closeOrder, or to getChanel, which opens a ChannelFragment channel picker. reApplyPay
 * and toPaySuccess finish a payment and reload the list. The fields tradeOrderNo, payType and
 * signedList carry state from the tap into the later network callbacks, and onPause cancels
 * in-flight requests while onResume retries a list fetch that pausing cut off.
 */
package com.seltarel.urumqimetro.activity.buytickets;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.QrcodeChanelActivity;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentLisDetail;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentListRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentListResponse;
import com.seltarel.urumqimetro.adapter.UnPayRecordAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ActivityUnpayListBinding;
import com.seltarel.urumqimetro.fragment.PayingDialogFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloseOrderRequest;
import com.seltarel.urumqimetro.rx.requestbean.RideCodeArrearsRequest;
import com.seltarel.urumqimetro.rx.requestbean.UnconsciousPayByTypeRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloseOrderResponse;
import com.seltarel.urumqimetro.rx.responsebean.RideCodeArrearsQuery;
import com.seltarel.urumqimetro.rx.responsebean.RideCodeArrearsResponse;
import com.seltarel.urumqimetro.rx.responsebean.UnconsciousPayByTypeResponse;
import com.seltarel.urumqimetro.rx.responsebean.UnconsciousPayResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.widget.chanaldialog.ChannelFragment;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's row-click listener and as the ToPaySuccessListener handed to each
 * ChannelFragment it creates, so both taps and payment results come back into this activity.
 */
public class UnpayListActivity extends BaseActivity implements UnPayRecordAdapter.OnItemClickListener, ChannelFragment.ToPaySuccessListener {

    private ActivityUnpayListBinding binding;

    private UnPayRecordAdapter adapter;
    /**
     * Held in a field so onPause can hide its loading dialog and cancel the arrears request.
     */
    private MyObserver<RideCodeArrearsResponse> rideCodeArrearsResponseMyObserver;
    /**
     * True from the start of getTradeRecord until either of its callbacks runs; onPause copies it
     * into reloadTradeRecord.
     */
    private boolean tradeRecordLoading;
    /**
     * Set in onPause when a list fetch was still running; onResume clears it and fetches again, so
     * a request cancelled by pausing is retried once.
     */
    private boolean reloadTradeRecord;

    /**
     * Last arrears list from the server; itemClick indexes it by adapter position, so it must be
     * the same list the adapter was given.
     */
    private List<RideCodeArrearsQuery> resultList;

    private MyObserver<UnconsciousPayResponse> unconsciousPayResponseMyObserver;
    /**
     * A channel counts as signed only when its getIsSign() value equals this string.
     */
    private final String IS_SIGNED = "0";
    private final String IS_RELATION = "0";
    private ChannelFragment channelFragment;
    private MyObserver<CloseOrderResponse> closeOrderResponseMyObserver;
    private String tradeType = "";
    /**
     * Passed as the count in every arrears request; nothing in this activity changes it.
     */
    private String pageLimit = "10";
    /**
     * Signed channels from the last successful getChanel; final, so it is refilled in place rather
     * than replaced.
     */
    private final List<PaymentLisDetail> signedList = new ArrayList<>();
    /**
     * Order number and pay type of the last tapped row; getChanel reads them after its network
     * round trip, so a later tap replaces what the picker will use.
     */
    private String tradeOrderNo = "";
    private String payType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnpayListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.commonToolbar.setTitleMainText("未支付行程");
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(view -> {
            finish();
        });

        // Both this button and the toolbar's left text just finish the activity.
        binding.toRide.setOnClickListener(view -> {
            finish();
        });

        // The adapter is attached to the RecyclerView only in getTradeRecord's success path when
        // the list is non-empty.
        adapter = new UnPayRecordAdapter(UnpayListActivity.this);
        adapter.setOnItemClickListener(UnpayListActivity.this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Initial load; later reloads come from dialog confirms, onResume and the payment-done
        // dialog.
        getTradeRecord();
    }

    /**
     * Runs the arrears request on an IO thread and handles the result on the main thread. Each
     * call replaces the observer field, so onPause only cancels the most recent fetch.
     */
    private void getTradeRecord() {
        RideCodeArrearsRequest requestBean = new RideCodeArrearsRequest();
        requestBean.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        requestBean.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        requestBean.setCount(pageLimit);
        // Set before subscribing so a pause during the request marks the list for reload.
        tradeRecordLoading = true;

        rideCodeArrearsResponseMyObserver = new MyObserver<RideCodeArrearsResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(RideCodeArrearsResponse demo) {
                tradeRecordLoading = false;
                // finishRefresh runs in both callbacks so the pull-to-refresh indicator stops
                // whatever the outcome.
                binding.smartRefresh.finishRefresh(true);
                resultList = demo.getResultList();

                // A null or empty list shows rlNoOrder and hides the refresh list; for example,
                // zero arrears leaves only the no-order view visible.
                if (resultList != null && resultList.size() > 0) {
                    binding.rlNoOrder.setVisibility(View.GONE);
                    binding.smartRefresh.setVisibility(View.VISIBLE);
                    adapter.setData(resultList);
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    binding.rlNoOrder.setVisibility(View.VISIBLE);
                    binding.smartRefresh.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(String code, String errorMsg) {
                tradeRecordLoading = false;
                binding.smartRefresh.finishRefresh(true);
                // On failure the previously shown list stays as it was and only the server message
                // is shown.
                Toast.makeText(UnpayListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };

        RetrofitManager.getApiService(ApiService.class)
                .requestRideCodeArrears(ConvertRequestBody.getRequestBody(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rideCodeArrearsResponseMyObserver);
    }


    /**
     * The status string comes from the adapter. Status "1" or "2" is treated as in progress and
     * status "3" as failed; any other value does nothing. Taps arriving before the first
     * successful fetch, while resultList is null, are ignored.
     */
    @Override
    public void itemClick(int position, String status) {
        if (resultList != null) {
            RideCodeArrearsQuery info = resultList.get(position);
            // Stored in fields before validation so the picker opened later by getChanel, even
            // when reached through closeOrder, works on this row's order.
            tradeOrderNo = info.getTradeOrderNo();
            payType = info.getPayType();
            // An empty order number or status stops here with a toast and sends nothing.
            if (TextUtils.isEmpty(tradeOrderNo) || TextUtils.isEmpty(status)) {
                Toast.makeText(this, "订单号为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                switch (status) {
                    // In progress: for CCB, UP and YIZHIFU the user is told to wait, and
                    // confirming reloads the list; any other pay type has its order closed first,
                    // and closeOrder's success leads to the channel picker.
                    case "2":
                    case "1":
                        if (Constants.PAY_TYPE_CCB.equals(payType) || Constants.PAY_TYPE_UP.equals(payType) || Constants.PAY_TYPE_YIZHIFU.equals(payType)) {
                            DialogUtils.showSingleButtonDialog(this, "提示", "订单支付中，请耐心等待支付结果更新", new DialogUtils.ConfirmListener() {
                                @Override
                                public void confirmClick(SweetAlertDialog pDialog) {
                                    getTradeRecord();
                                }
                            }, 3);
                        } else {
                            closeOrder(tradeOrderNo, payType);
                        }
                        break;
                    // Failed: for CCB a reminder to keep the wallet balance sufficient is shown,
                    // and its confirm does nothing; any other pay type goes straight to fetching
                    // signed channels.
                    case "3":
                        if (Constants.PAY_TYPE_CCB.equals(payType)) {
                            DialogUtils.showSingleButtonDialog(this, "提醒", "系统扣款失败, 请保持会员钱包余额充足", new DialogUtils.ConfirmListener() {
                                @Override
                                public void confirmClick(SweetAlertDialog pDialog) {
                                }
                            }, 3);
                        } else {
                            getChanel();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Hides each stored observer's dialog and cancels its request. Only the list fetch is
     * remembered for retry. The observers created in getChanel and reApplyPay are not stored in
     * fields, so they are not touched here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (rideCodeArrearsResponseMyObserver != null) {
            // Captured before cancelling, because it records whether the fetch was still in flight
            // at the moment of pausing.
            reloadTradeRecord = tradeRecordLoading;
            rideCodeArrearsResponseMyObserver.hidDialog();
            rideCodeArrearsResponseMyObserver.cancleRequest();
        }
        if (unconsciousPayResponseMyObserver != null) {
            unconsciousPayResponseMyObserver.hidDialog();
            unconsciousPayResponseMyObserver.cancleRequest();
        }
        if (closeOrderResponseMyObserver != null) {
            closeOrderResponseMyObserver.hidDialog();
            closeOrderResponseMyObserver.cancleRequest();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before fetching so that one pause leads to only one reload.
        if (reloadTradeRecord) {
            reloadTradeRecord = false;
            getTradeRecord();
        }
    }

    /**
     * Asks the server to close the given order. On success the flow moves to channel selection. On
     * failure the error is shown, and confirming reloads the list so it reflects the server's
     * state. The payType parameter hides the field of the same name and is what a newly built
     * picker receives.
     */
    private void closeOrder(String orderNo, String payType) {
        CloseOrderRequest requestBean = new CloseOrderRequest();
        requestBean.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        requestBean.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        requestBean.setTradeOrderNo(orderNo);

        closeOrderResponseMyObserver = new MyObserver<CloseOrderResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloseOrderResponse demo) {
                // signedList is a final, initialised field and is never null, so only resultList
                // decides this branch; signedList holds whatever the last getChanel success left.
                // While it is empty the signed channels are fetched first, and getChanel opens
                // the picker.
                if (signedList.isEmpty()) {
                    getChanel();
                } else if (signedList != null && resultList != null) {
                    // A picker already registered under "channel" is reused as is; only a newly
                    // built one receives this order number and pay type.
                    channelFragment = (ChannelFragment) getSupportFragmentManager().findFragmentByTag("channel");
                    if (channelFragment == null) {
                        channelFragment = new ChannelFragment(signedList, orderNo, payType);
                        channelFragment.setToPaySuccessListener(UnpayListActivity.this);
                    }
                    if (!channelFragment.isAdded()) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        fragmentManager.beginTransaction().add(channelFragment, "channel").commitNow();
                        // 强制同步执行上面事务
                        fragmentManager.executePendingTransactions();
                    }
                } else {
                    // Reached with signedList non-empty; after the toast, channels are fetched
                    // again, and that fetch opens the picker if any channel is signed.
                    Toast.makeText(UnpayListActivity.this, "获取信息失败，稍后重试", Toast.LENGTH_SHORT).show();
                    getChanel();
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                DialogUtils.showSingleButtonDialog(UnpayListActivity.this, "提醒", errorMsg, new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog pDialog) {
                        getTradeRecord();
                    }
                }, 3);
            }
        };
        RetrofitManager.getApiService(ApiService.class)
                .requestCloseOrder(ConvertRequestBody.getRequestBody(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(closeOrderResponseMyObserver);
    }

    /**
     * Fetches all payment channels and keeps the signed ones. With none signed, it offers to open
     * QrcodeChanelActivity; otherwise it opens the picker for the tradeOrderNo and payType fields
     * set by the last tap.
     */
    private void getChanel() {
        PaymentListRequest requestBean = new PaymentListRequest();
        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        requestBean.setUserToken(userLoginInfoDetail.getUserToken());
        requestBean.setUserId(userLoginInfoDetail.getUserId());
        RetrofitManager.getApiService(ApiService.class).requestPaymentList(ConvertRequestBody.getRequestBody(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<PaymentListResponse>(UnpayListActivity.this, true, getSupportFragmentManager()) {
                    @Override
                    public void onSuccess(PaymentListResponse paymentListResponse) {
                        // Cleared first so channels from an earlier fetch never remain; for
                        // example, flags "0", "1", "0" leave two entries.
                        signedList.clear();
                        // This local holds channels, not arrears, and hides the resultList field
                        // inside this callback.
                        List<PaymentLisDetail> resultList = paymentListResponse.getResultList();
                        for (PaymentLisDetail paymentLisDetail : resultList) {
                            if (IS_SIGNED.equals(paymentLisDetail.getIsSign())) {
                                signedList.add(paymentLisDetail);
                            }
                        }
                        if (signedList.isEmpty()) {
                            // The confirm listener opens the signing screen; the other button gets
                            // a null listener.
                            DialogUtils.showDoubleButtonDialog(UnpayListActivity.this, "提示", "你还未签约扣款渠道，是否去签约", "取消", "去签约", new DialogUtils.ConfirmListener() {
                                @Override
                                public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                    Intent intent = new Intent();
                                    intent.setClass(UnpayListActivity.this, QrcodeChanelActivity.class);
                                    startActivity(intent);
                                }
                            }, null);
                        } else {
                            // Same reuse rule as in closeOrder: an existing "channel" fragment
                            // keeps the order it was built with.
                            channelFragment = (ChannelFragment) getSupportFragmentManager().findFragmentByTag("channel");
                            if (channelFragment == null) {
                                channelFragment = new ChannelFragment(signedList, tradeOrderNo, payType);
                                channelFragment.setToPaySuccessListener(UnpayListActivity.this);
                            }
                            if (!channelFragment.isAdded()) {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                fragmentManager.beginTransaction().add(channelFragment, "channel").commitNow();
                                // 强制同步执行上面事务
                                fragmentManager.executePendingTransactions();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String errorMsg) {
                        Toast.makeText(UnpayListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Public entry for paying an order through a chosen channel: the channel is sent as the pay
     * type. Success goes through toPaySuccess, the same method the picker's listener calls;
     * failure only shows a toast, so the list is not reloaded.
     */
    public void reApplyPay(String orderNo, String channel) {
        UnconsciousPayByTypeRequest requestBean = new UnconsciousPayByTypeRequest();
        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        requestBean.setUserToken(userLoginInfoDetail.getUserToken());
        requestBean.setUserId(userLoginInfoDetail.getUserId());
        requestBean.setTradeOrderNo(orderNo);
        requestBean.setPayType(channel);
        RetrofitManager.getApiService(ApiService.class).requestUnconsciousPayByType(ConvertRequestBody.getRequestBody(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UnconsciousPayByTypeResponse>(UnpayListActivity.this, true, getSupportFragmentManager()) {
                    @Override
                    public void onSuccess(UnconsciousPayByTypeResponse paymentListResponse) {
                        toPaySuccess();
                    }

                    @Override
                    public void onFailure(String code, String errorMsg) {
                        Toast.makeText(UnpayListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shows a PayingDialogFragment tagged "unpay"; its confirm dismisses the dialog and reloads
     * the arrears list so the list reflects the payment.
     */
    @Override
    public void toPaySuccess() {
        PayingDialogFragment fragment = new PayingDialogFragment("");
        fragment.setConfirmClickListener(() -> {
            fragment.dismiss();
            getTradeRecord();
        });
        fragment.show(getSupportFragmentManager(), "unpay");
    }
}
