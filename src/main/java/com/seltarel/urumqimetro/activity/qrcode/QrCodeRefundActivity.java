/*
 * Shows one QR ticket order's details and lets the user ask for a ticket notification, request a
 * refund or read take-failure help. The order number comes from the launching intent's extras, or
 * from a non-empty orderNo query parameter in its data URI. getOrderDetail fetches the order and
 * fills the screen with the pay method, status, time, number and price. The target field is set
 * from the TARGET extra and changed to "notify" by the notify row. It decides both the notify flag
 * sent to the server and whether a result dialog appears. A successful refund re-runs
 * getOrderDetail so the status rows refresh, and onStop hides the dialogs and cancels the requests
 * of both observers.
 */
package com.seltarel.urumqimetro.activity.qrcode;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.utils.DateUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityQrCodeRefundBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnQrOrderInfoQueryRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnQrOrderRefundRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderInfoQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderRefundResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.Date;

public class QrCodeRefundActivity extends BaseActivity {


    /**
     * Kept as fields so onStop can hide their dialogs and cancel their requests; each call to
     * getOrderDetail or orderRefund replaces the stored observer.
     */
    private MyObserver<CloudComnQrOrderRefundResponse> cloudComnQrOrderRefundResponseMyObserver;
    private MyObserver<CloudComnQrOrderInfoQueryResponse> cloudComnQrOrderInfoQueryResponseMyObserver;
    /**
     * Equals "TARGET" when opened from the order list; otherwise it is null or "notify", which
     * makes getOrderDetail send notify flag "1" and show the result dialog.
     */
    private String target;
    /**
     * Order number used for every query and refund from this screen; if it stays empty, no detail
     * query is made at start.
     */
    private String qrOrderNo;
    private ActivityQrCodeRefundBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrCodeRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            qrOrderNo = extras.getString("QrOrderN");
            target = extras.getString("TARGET");
        }
        // A non-empty orderNo in the data URI wins over the QrOrderN extra, so a link can open a
        // specific order.
        Uri uri = getIntent().getData();
        if (null != uri) {
            String orderNo = uri.getQueryParameter("orderNo");
            if(!TextUtils.isEmpty(orderNo)) {
                qrOrderNo = orderNo;
            }
        }
        if(!TextUtils.isEmpty(qrOrderNo)) {
            getOrderDetail(qrOrderNo);
        }

        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setTitleMainText("订单详情");
        //设置左侧文字
        commonToolbar.setLeftText("返回");
        //设置左侧文字点击监听
        commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The activity itself is the click listener for all three rows; onClick dispatches on the
        // view id.
        binding.rlGetTicket.setOnClickListener(this);
        binding.rlRefund.setOnClickListener(this);
        binding.rlTakeError.setOnClickListener(this);
    }

    /**
     * Builds an observer that renders the response, then posts a detail query for the given order
     * with the login user's id and token. The call runs on an IO thread and its result is
     * delivered on the main thread.
     */
    public void getOrderDetail(String qrOrderNo) {
        cloudComnQrOrderInfoQueryResponseMyObserver = new MyObserver<CloudComnQrOrderInfoQueryResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnQrOrderInfoQueryResponse demo) {
                //订单状态 0 订单创建成功等待支付 1 支付成功 2 支付失败
                // 3、4退款中 5退款成功 99订单关闭

                // 不是从订单列表进入时，提示出票通知结果
                if (!"TARGET".equals(target)) {
                    // Any entry other than the order list, including the notify row, gets this
                    // dialog after each successful query.
                    DialogUtils.showSingleButtonDialog(QrCodeRefundActivity.this, "",
                            "通知出票成功:若仍未出票,请联系地铁工作人员", null, 2);
                }

                // All fields are read as strings. payType and orderStatus are matched as text, so
                // a value outside the cases leaves the logo, pay-way and status views as they
                // were.
                String orderStatus = demo.getOrderStatus();
                String createTime = demo.getSystemTime();
                String mPrice = demo.getTotle();
                String mOrderNo = demo.getQrOrderNo();
                String payType = demo.getPayType();
                String refundTime = demo.getRefundTime();
                switch (payType) {
                    case "0":
                        binding.ivLogo.setBackgroundResource(R.drawable.unionpay);
                        binding.tvPayway.setText("银行卡支付");
                        break;
                    case "1":
                        binding.ivLogo.setBackgroundResource(R.drawable.wechat);
                        binding.tvPayway.setText("微信支付");
                        break;
                    case "2":
                        binding.ivLogo.setBackgroundResource(R.drawable.paytreasure);
                        binding.tvPayway.setText("支付宝支付");
                        break;
                    case "4":
                        binding.ivLogo.setBackgroundResource(R.drawable.pay_cloud_quick_pay);
                        binding.tvPayway.setText("云闪付");
                        break;
                    case "6":
                        binding.ivLogo.setBackgroundResource(R.drawable.yizhifu);
                        binding.tvPayway.setText("翼支付");
                        break;
                }
                switch (orderStatus) {
                    case "0"://创建成功
                        binding.tvTicketState.setText("订单创建成功等待支付");
                        break;
                    case "1"://支付成功
                        binding.tvTicketState.setText("支付成功");
                        // Only a paid order exposes the refund row and its divider lines.
                        binding.rlRefund.setVisibility(View.VISIBLE);
                        binding.line3.setVisibility(View.VISIBLE);
                        binding.line4.setVisibility(View.VISIBLE);

                        //已出票则不显示退款
                        if ("81".equals(demo.getTicketOutStatus())) {
                            binding.rlRefund.setVisibility(View.GONE);
                        }
                        break;
                    case "2"://支付失败

                        binding.tvTicketState.setText("支付失败");
                        break;
                    case "3":
                    case "4"://退款中
                        binding.tvTicketState.setText("退款中");
                        // The button text changes so the row shows the pending refund instead of
                        // the refund action.
                        binding.txRefundButton.setText("退款中");
                        break;
                    case "5"://退款成功
                        binding.tvTicketState.setText("退款成功");
                        binding.rlRefund.setVisibility(View.GONE);

                        // The refund time is shown as the server sent it, without the reformatting
                        // applied to the creation time.
                        binding.rlRefundTime.setVisibility(View.VISIBLE);
                        binding.tvRefundTime.setText(refundTime);
                        break;
                    case "99":
                        binding.tvTicketState.setText("订单关闭");
                        break;
                }

                // Reformats the server's compact yyyyMMddHHmmss timestamp into yyyy-MM-dd HH:mm:ss
                // for display.
                Date cteateTime = DateUtil.stringtoDate(createTime, "yyyyMMddHHmmss");
                String time = DateUtil.dateToString(cteateTime, "yyyy-MM-dd HH:mm:ss");
                binding.tvTime.setText(time);
                binding.tvOrderno.setText(mOrderNo);
                // The total is an integer count of hundredths; for example "250" becomes 250 *
                // 0.01, which the 0.00 pattern prints as "2.50".
                int v = Integer.parseInt(mPrice);
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String s = decimalFormat.format((double) v * 0.01);
                binding.tvPrice.setText(s);
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                Toast.makeText(QrCodeRefundActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        CloudComnQrOrderInfoQueryRequest cloudComnScanCodeOrderRequest = new CloudComnQrOrderInfoQueryRequest();
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        cloudComnScanCodeOrderRequest.setUserId(loginUserInfo.getUserId());
        cloudComnScanCodeOrderRequest.setUserToken(loginUserInfo.getUserToken());
        cloudComnScanCodeOrderRequest.setQrOrderNo(qrOrderNo);

        // Opening from the order list sends "0"; any other target sends "1", matching the case in
        // which the notify dialog is shown.
        if ("TARGET".equals(target)) {
            cloudComnScanCodeOrderRequest.setAccNotifyFlag("0");
        } else {
            cloudComnScanCodeOrderRequest.setAccNotifyFlag("1");
        }
        RetrofitManager.getApiService(ApiService.class).requestQrOrderInfoQuery(ConvertRequestBody.getRequestBody(cloudComnScanCodeOrderRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudComnQrOrderInfoQueryResponseMyObserver);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_get_ticket://提醒领票
                // Changing target before re-querying makes this query and every later one send
                // flag "1" and show the notify dialog, even if the screen came from the order
                // list.
                target = "notify";
                getOrderDetail(qrOrderNo);
                break;
            case R.id.rl_refund://退款
                orderRefund(qrOrderNo);
                break;
            case R.id.rl_take_error:
                //领票失败
                showTakeErrorDialog(getString(R.string.take_error_title),getString(R.string.scan_take));
                break;
        }

    }

    /**
     * 退票
     *
     * @param mqrOrderNo 订单号
     */
    public void orderRefund(String mqrOrderNo) {
        // Builds the refund request from the login user's id and token and the given order number,
        // then posts it off the main thread.
        CloudComnQrOrderRefundRequest cloudComnQrOrderRefundRequest = new CloudComnQrOrderRefundRequest();
        cloudComnQrOrderRefundRequest.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        cloudComnQrOrderRefundRequest.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        cloudComnQrOrderRefundRequest.setQrOrderNo(mqrOrderNo);
        cloudComnQrOrderRefundResponseMyObserver = new MyObserver<CloudComnQrOrderRefundResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnQrOrderRefundResponse demo) {
                DialogUtils.showSingleButtonDialog(QrCodeRefundActivity.this, "提示", "退票成功", new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        // Re-fetching after confirm updates the status rows; if target is not
                        // "TARGET", the notify dialog also appears again.
                        getOrderDetail(mqrOrderNo);
                    }
                }, 2);
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                Toast.makeText(QrCodeRefundActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitManager.getApiService(ApiService.class).requestQrOrderRefund(ConvertRequestBody.getRequestBody(cloudComnQrOrderRefundRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudComnQrOrderRefundResponseMyObserver);


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Either observer may still be null if its call never happened, hence the null checks.
        if (cloudComnQrOrderInfoQueryResponseMyObserver != null) {
            cloudComnQrOrderInfoQueryResponseMyObserver.hidDialog();
            cloudComnQrOrderInfoQueryResponseMyObserver.cancleRequest();
        }
        if (cloudComnQrOrderRefundResponseMyObserver != null) {
            cloudComnQrOrderRefundResponseMyObserver.hidDialog();
            cloudComnQrOrderRefundResponseMyObserver.cancleRequest();
        }
    }
}
