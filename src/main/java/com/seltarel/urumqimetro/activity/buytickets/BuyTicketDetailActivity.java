/*
 * Shows the detail of one QR-code ticket order and lets the user ask for a refund. The order
 * number comes from the launch extras, and a non-empty "orderNo" query parameter in the launch URI
 * overrides it. Each onResume queries the order from the server, then sets the stations, count,
 * price, QR image, tip text and refund button from orderStatus and ticketOutStatus. The refund
 * button opens RefundDialogFragment with the stored total, and confirming it sends a refund
 * request that closes the screen on success. onStop cancels whichever requests their stored
 * observers still hold.
 */
package com.seltarel.urumqimetro.activity.buytickets;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnQrOrderInfoQueryRequest;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityBuyTicketDetailBinding;
import com.seltarel.urumqimetro.encoding.EncodingUtils;
import com.seltarel.urumqimetro.fragment.RefundDialogFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnQrOrderRefundRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderInfoQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderRefundResponse;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

public class BuyTicketDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBuyTicketDetailBinding binding;
    /**
     * Parsed once per instance and passed to setImmersiveColor before the content view is set.
     */
    private final int color_title = Color.parseColor("#2394f3");
    private String qrOrderN;
    /**
     * Stays null until the first info query succeeds, so a refund tap before then only shows the
     * retry toast.
     */
    private String totle;
    /**
     * Ticket price as an integer scaled by 0.01 for display, for example 300 is shown as "3.00".
     */
    private int price;
    private int ticketCount;

    /**
     * Both observers are kept as fields so onStop can cancel them, and each new request replaces
     * the previous reference.
     */
    private MyObserver<CloudComnQrOrderInfoQueryResponse> cloudComnQrOrderInfoQueryResponseMyObserver;
    private MyObserver<CloudComnQrOrderRefundResponse> cloudComnQrOrderRefundResponseMyObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyTicketDetailBinding.inflate(getLayoutInflater());
        setImmersiveColor(color_title);
        setContentView(binding.getRoot());
        binding.refund.setOnClickListener(this);//申请退款
        binding.tvTakeError.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras qrOrderN stays null unless the URI supplies an order number.
        if (bundle != null) {
            qrOrderN = bundle.getString("QrOrderN");
        }
        binding.back.setOnClickListener(this);
        //启动Uri中带有订单号时，使用该订单号
        Uri data = getIntent().getData();
        // The URI value wins over the extra, but only when it is non-empty.
        if (data != null) {
            String orderNo = data.getQueryParameter("orderNo");
            if (!TextUtils.isEmpty(orderNo)) {
                qrOrderN = orderNo;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen refreshes the order state; a null
        // order number is still sent.
        cloudComnQrOrderInfoQuery(qrOrderN);
    }

    private void cloudComnQrOrderInfoQuery(String qrOrderN) {
        CloudComnQrOrderInfoQueryRequest request = new CloudComnQrOrderInfoQueryRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setQrOrderNo(qrOrderN);

        cloudComnQrOrderInfoQueryResponseMyObserver = new MyObserver<CloudComnQrOrderInfoQueryResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnQrOrderInfoQueryResponse demo) {
                totle = demo.getTotle();
                String orderStatus = demo.getOrderStatus();//1 为正常订单
                String ticketOutStatus = demo.getTicketOutStatus();
                //该订单号相关信息显示
                binding.stationStart.setText(StringUtils.unicode2String(demo.getStationInName()));
                binding.stationEnd.setText(StringUtils.unicode2String(demo.getStationOutName()));
                // A non-numeric or null ticketPrice makes parseInt throw here, so the count, taken
                // count and status views are not updated.
                price = Integer.parseInt(demo.getTicketPrice());
                // 保留两位小数
                DecimalFormat df = new DecimalFormat("0.00");
                // For example, price 250 gives 0.01 * 250 = 2.5, which the "0.00" pattern formats
                // as "2.50".
                String price1 = df.format(0.01 * price);
                //该订单号相关信息显示end
                ticketCount = Integer.parseInt(demo.getTicketCount());
                //单程票张数
                binding.ticketCount.setText("单程票 " + ticketCount + "张 x "
                        + price1 + "元");
                //单程票张数 end
                String ticketOutCount = demo.getTicketOutCount();
                int ticketUsed = Integer.parseInt(ticketOutCount);
                // The refund button is hidden as soon as any ticket has been taken; nothing here
                // makes it visible again, so it stays hidden for later refreshes too.
                if (ticketUsed > 0) {
                    binding.refund.setVisibility(View.GONE);
                }
                //已取张数
                binding.ticketUsed.setText("已取：" + ticketUsed + "张");
                //已取张数 end
                // 根据orderStatus进行配置
                switch (orderStatus) {
                    case "2":
                        binding.refund.setVisibility(View.GONE);
                        binding.ivQrcodeForGetticket.setImageResource(R.drawable.qrcode_refund);
                        binding.tvInfoTip.setText("支付失败");
                        break;
                    case "3":
                    case "4":
                        binding.refund.setVisibility(View.GONE);
                        binding.ivQrcodeForGetticket.setImageResource(R.drawable.qrcode_refund);
                        binding.tvInfoTip.setText("已收到您的退款申请,退款将在3-5个工作日内返回原支付渠道,请耐心等待");
                        break;
                    case "5":
                        binding.refund.setVisibility(View.GONE);
                        binding.ivQrcodeForGetticket.setImageResource(R.drawable.qrcode_refund);
                        binding.tvInfoTip.setText("退款成功，请于原支付渠道中查收");
                        break;
                }
                //根据属性值ticketOutStatus进行配置，以下情况均需要orderStatus==1
                //ticketOutStatus为空时生成取票二维码
                if (TextUtils.isEmpty(ticketOutStatus) && "1".equals(orderStatus)) {
                    String qrStr = demo.getQrStr();
                    // The tip is set even when qrStr is empty, in which case the image view keeps
                    // whatever it showed before.
                    if (!TextUtils.isEmpty(demo.getQrStr())) {
                        binding.ivQrcodeForGetticket.setImageBitmap(
                                EncodingUtils.createQRCodeWithoutLogo(qrStr, 600, 600));
                    }
                    binding.tvInfoTip.setText("请使用此取票码在取票机上兑换地铁票");
                    return;
                }

                // Unlike the empty-status case, the QR is drawn without checking qrStr, and the
                // warning dialog appears again on every resume.
                if ("00".equals(ticketOutStatus) && "1".equals(orderStatus)) {
                    binding.ivQrcodeForGetticket.setImageBitmap(
                            EncodingUtils.createQRCodeWithoutLogo(demo.getQrStr(), 600, 600));
                    binding.tvInfoTip.setText("请使用此取票码在取票机上兑换地铁票");
                    showWarningDialog();
                    return;
                }

                //ticketOutStatus==01-部分取票，提示后仍显示取票二维码
                if ("01".equals(ticketOutStatus) && "1".equals(orderStatus)) {
                    // Shows the partial-take dialog first, then still draws the QR so the
                    // remaining tickets can be taken.
                    showTakeErrorDialog(getString(R.string.take_error_take_part_ticket_title),
                            getString(R.string.take_error_take_part_ticket));
                    binding.ivQrcodeForGetticket.setImageBitmap(
                            EncodingUtils.createQRCodeWithoutLogo(demo.getQrStr(), 600, 600));
                    binding.tvInfoTip.setText("请使用此取票码在取票机上兑换地铁票");
                    return;
                }

                //ticketOutStatus==82-已过了兑换时间
                if ("82".equals(ticketOutStatus) && "1".equals(orderStatus)) {
                    // Expired exchange time: refund is hidden and the expired image replaces the
                    // QR.
                    binding.refund.setVisibility(View.GONE);
                    binding.ivQrcodeForGetticket.setImageResource(R.drawable.qrcode_expired);
                    binding.tvInfoTip.setText("未在规定时间内取票，该二维码已失效");
                    return;
                }

                //ticketOutStatus==81-已取票
                if ("81".equals(ticketOutStatus) && "1".equals(orderStatus)) {
                    // Tickets already taken: the taken image replaces the QR.
                    binding.refund.setVisibility(View.GONE);
                    binding.ivQrcodeForGetticket.setImageResource(R.drawable.qrcode_taked);
                    binding.tvInfoTip.setText("您已取票，请于取票当日使用");
                    return;
                }

                if ("83".equals(ticketOutStatus) && "1".equals(orderStatus)) {
                    // Shows the expired image with a start-station mismatch tip.
                    binding.refund.setVisibility(View.GONE);
                    binding.ivQrcodeForGetticket.setImageResource(R.drawable.qrcode_expired);
                    binding.tvInfoTip.setText("购票、取票始发站不一致");
                    return;
                }

                if ("84".equals(ticketOutStatus) && "1".equals(orderStatus)) {
                    // Locked order: refund hidden, expired image shown.
                    binding.refund.setVisibility(View.GONE);
                    binding.ivQrcodeForGetticket.setImageResource(R.drawable.qrcode_expired);
                    binding.tvInfoTip.setText("订单锁定");
                    return;
                }

                if ("02".equals(ticketOutStatus) && "1".equals(orderStatus)) {
                    // Cancelled order reuses the taken image.
                    binding.refund.setVisibility(View.GONE);
                    binding.ivQrcodeForGetticket.setImageResource(R.drawable.qrcode_taked);
                    binding.tvInfoTip.setText("订单取消");
                    return;
                }
                if ("80".equals(ticketOutStatus) && "1".equals(orderStatus)) {
                    // Not bought or missing order also reuses the taken image.
                    binding.refund.setVisibility(View.GONE);
                    binding.ivQrcodeForGetticket.setImageResource(R.drawable.qrcode_taked);
                    binding.tvInfoTip.setText("未购票或不存在");
                    return;
                }
            }


            @Override
            public void onFailure(String code, String errorMsg) {
                // On failure only a toast is shown, and the views keep the values from any earlier
                // successful query.
                Toast.makeText(BuyTicketDetailActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitManager.getApiService(ApiService.class)
                .requestQrOrderInfoQuery(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudComnQrOrderInfoQueryResponseMyObserver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refund://申请退款
                // An empty total means no successful query yet, so the dialog is not opened
                // without an amount to show.
                if (TextUtils.isEmpty(totle)) {
                    Toast.makeText(this, "退款失败，请稍后重试", Toast.LENGTH_SHORT).show();
                } else {
                    showBottomDialog();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_take_error:
                // The same dialog helper as the partial-take branch, here with the general
                // take-error strings.
                showTakeErrorDialog(getString(R.string.take_error_title), getString(R.string.take_error));
                break;
            default:
                break;
        }
    }


    /**
     * 底部弹窗
     * 申请退款
     */
    public void showBottomDialog() {
        // The dialog only displays the total; the refund request itself uses the order number.
        RefundDialogFragment refundDialogFragment = RefundDialogFragment.newInstance(totle);
        refundDialogFragment.setConfirmClickListener(new RefundDialogFragment.ClickListener() {
            @Override
            public void confirmButtonClick() {
                // No request is sent when the order number is null or empty, and the dialog gives
                // no other feedback in that case.
                if (!TextUtils.isEmpty(qrOrderN)) {
                    refund(qrOrderN);
                }
            }

            @Override
            public void cancelButtonClick() {

            }
        });
        refundDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 后台请求退款接口
     *
     * @param qrOrderNo 订单号
     */
    public void refund(String qrOrderNo) {
        // Built the same way as the info query, with the login user's id and token plus the order
        // number.
        CloudComnQrOrderRefundRequest request = new CloudComnQrOrderRefundRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setQrOrderNo(qrOrderNo);
        cloudComnQrOrderRefundResponseMyObserver = new MyObserver<CloudComnQrOrderRefundResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnQrOrderRefundResponse demo) {
                Toast.makeText(BuyTicketDetailActivity.this, "退票成功!", Toast.LENGTH_SHORT).show();
                // Closes the screen after a successful refund, so the stale order state is not
                // shown.
                BuyTicketDetailActivity.this.finish();
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // On failure the screen stays open, so the user can try again.
                Toast.makeText(BuyTicketDetailActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitManager.getApiService(ApiService.class)
                .requestQrOrderRefund(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudComnQrOrderRefundResponseMyObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // An observer is null if its request was never made, for example when refund was never
        // confirmed.
        if (cloudComnQrOrderInfoQueryResponseMyObserver != null) {
            cloudComnQrOrderInfoQueryResponseMyObserver.cancleRequest();
        }
        if (cloudComnQrOrderRefundResponseMyObserver != null) {
            cloudComnQrOrderRefundResponseMyObserver.cancleRequest();
        }

    }

    private void showWarningDialog() {
        // Shown only from the "00" branch; it tells the user that the code is for the ticket
        // machine and cannot be scanned to enter the station.
        DialogUtils.showSingleButtonDialog(BuyTicketDetailActivity.this, "提示", "请使用此取票码在取票机上兑换地铁单程票，不可直接用于刷码进站", null, 3);
    }
}
