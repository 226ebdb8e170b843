/*
 * Shows the checkout for a metro ticket order and takes payment through one of several channels:
 * WeChat, Alipay, UnionPay, a bound bank card with a pay password, CCB or the 翼支付 SDK. Station
 * codes, ticket count and amounts arrive as intent extras. The screen keeps the pay-way checkboxes
 * mutually exclusive and loads the user's bank cards on each resume. The confirm button asks the
 * server to create an order; the response's fields are then handed to the chosen SDK. Each SDK
 * reports back through a different path: a handler message, a listener, or onActivityResult. Each
 * path leads to BuyTicketDetailActivity with the order number under the key "QrOrderN".
 */
package com.seltarel.urumqimetro.activity.buytickets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.galtaria.app.PaymentTask;
import com.symetor.ccbnetpay.message.CcbPayResultListener;
import com.symetor.ccbnetpay.platform.CcbPayPlatform;
import com.symetor.ccbnetpay.platform.Platform;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.utils.StringUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.BindBankCardActivity;
import com.seltarel.urumqimetro.activity.SetPayPasswordActivity;
import com.seltarel.urumqimetro.activity.mine.PayPasswordResetStepOneActivity;
import com.seltarel.urumqimetro.adapter.PayWayChooseAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.AliPayResult;
import com.seltarel.urumqimetro.constant.AliPayTradeResponse;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.constant.PayResult;
import com.seltarel.urumqimetro.databinding.ActivityBuyTicketsPayBinding;
import com.seltarel.urumqimetro.fragment.PayPasswordInputFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudBankQueryListRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnCreateQrOrderRequestChild;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryList;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryListResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnCreateQrOrderResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderInfoQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;
import com.google.gson.Gson;
import com.unionpay.UPPayAssistEx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class BuyTicketsPayActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBuyTicketsPayBinding binding;
    private CloudDayCardListQueryDetail detail;
    /**
     * Holds the last create-order response. onActivityResult reads its order number, because the
     * UnionPay result arrives there without one.
     */
    private CloudComnCreateQrOrderResponse myDetail;
    /**
     * Set from intent extras in initView and passed unchanged into every order request.
     * ticketTotal and ticketPrice are integer strings in the smallest currency unit.
     */
    private String stationInCode, stationOutCode, ticketCount, ticketTotal, ticketPrice;
    //银行卡集合
    private List<CloudBankQueryList> resultList;
    /**
     * Index into resultList of the card shown and charged. It is reset to 0 on every successful
     * card load and changed by the card list's item click.
     */
    private int selectedPosition = 0;
    /**
     * Card-loading state read by the card row's click: "0" cards were found, "1" the query failed,
     * "2" no card is bound. The initial empty value matches no case, so the row does nothing until
     * onResume has set a state.
     */
    private String BANK_CARD_TAG = "";
    /**
     * Set only on the bank-card path, just before the password dialog opens. The dialog's finish
     * callback reads it.
     */
    private String payType;
    private MyObserver<CloudComnQrOrderInfoQueryResponse> cloudComnQrOrderInfoQueryResponseMyObserver;
    private MyObserver<CloudComnCreateQrOrderResponse> comnCreateQrOrderResponseMyObserver;
    private MyObserver<CloudBankQueryListResponse> bankQueryListResponseMyObserver;

    /**
     * Value of Message.what for Alipay results posted from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyTicketsPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * WeChat starts checked, so some channel is selected even if the user touches nothing. The
     * amounts are stored in the smallest unit and shown with two decimals. For example,
     * ticketPrice "200" with ticketCount "3" and ticketTotal "600" shows "2.00元 x 3张" and "6.00元".
     * A missing or non-numeric amount makes Integer.parseInt throw.
     */
    private void initView() {
        binding.wxCheckbox.setChecked(true);
        binding.rlWxPay.setOnClickListener(this);
        binding.rlAliPay.setOnClickListener(this);
        binding.rlUpPay.setOnClickListener(this);
        binding.rlYizhifuPay.setOnClickListener(this);//yizhifu
        binding.rlCcbPay.setOnClickListener(this);
        binding.rlCardDisplay.setOnClickListener(this);
        binding.btnDepositComfirm.setOnClickListener(this);
        binding.rlAddBankcard.setOnClickListener(this);
        Bundle data = getIntent().getExtras();
        if (data != null) {
            String stationNameInfo = data.getString("stationNameIn");
            String stationNameOut = data.getString("stationNameOut");
            stationInCode = data.getString("stationInCode");
            stationOutCode = data.getString("stationOutCode");
            ticketCount = data.getString("ticketCount");
            ticketTotal = data.getString("ticketTotal");
            ticketPrice = data.getString("ticketPrice");
            binding.stationStartAndEnd.setText(stationNameInfo + "----" + stationNameOut);
            String format = new DecimalFormat("0.00").format(Integer.parseInt(ticketTotal) * 0.01);
            binding.totalPrice.setText(format + "元");
            String format1 = new DecimalFormat("0.00").format(Integer.parseInt(ticketPrice) * 0.01);
            binding.priceAndCount.setText(format1 + "元 x " + ticketCount + "张");
        }
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.commonToolbar.setTitleMainText(getString(R.string.scan_to_pay_detail));
        binding.toolbar.commonToolbar.setLeftText("返回");
    }

    @Override
    protected void onResume() {
        // The check below scans the boxes in array order and keeps only the first checked one. For
        // example, if wx and ali were both checked, ali is cleared. This restores the
        // single-selection rule on each return to the screen.
        super.onResume();
        //设置只允许其中一个checkbox被选中
        CheckBox[] checkBoxs = {binding.wxCheckbox, binding.unionCheckbox, binding.aliCheckbox,
                binding.upCheckbox, binding.ccbCheckbox,binding.yizhifuCheckbox};//yizhifu
        for (int i = 0; i < checkBoxs.length; i++) {
            CheckBox temp = checkBoxs[i];
            if (temp.isChecked()) {
                for (int j = 0; j < checkBoxs.length; j++) {
                    CheckBox otherCb = checkBoxs[j];
                    if (otherCb != temp) otherCb.setChecked(false);
                }
                break;
            }
        }
        //查询银行卡列表
        if ("0".equals(MetroApplication
                .getMetroApplication().getQueryUserInfo().getHasBindBankCard())) {
            queryBankCardList();
        } else {
            BANK_CARD_TAG = "2";//未绑定银行卡
            binding.rlCardDisplay.setVisibility(View.VISIBLE);
            binding.tvBankName.setText("请先添加银行卡");
        }
    }

    /**
     * Fetches the user's bank cards on the io scheduler and delivers them on the main thread. It
     * is called from onResume and again when the row is tapped after a failure.
     */
    public void queryBankCardList() {
        bankQueryListResponseMyObserver = new MyObserver<CloudBankQueryListResponse>(BuyTicketsPayActivity.this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudBankQueryListResponse cloudBankQueryListResponse) {
                // An empty list leaves BANK_CARD_TAG and the row unchanged, so the row keeps
                // whatever state it had before.
                resultList = cloudBankQueryListResponse.getResultList();
                if (!resultList.isEmpty()) {
                    BANK_CARD_TAG = "0";//查出了银行卡
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.rlCardDisplay.setVisibility(View.VISIBLE);
                            DialogUtils.closeAllDialog();
                            binding.rlCardDisplay.setEnabled(true);
                            //展示第一张卡
                            selectedPosition = 0;
                            String bankCardNo = resultList.get(0).getBankCardNo();
                            String bankName = resultList.get(0).getBankName();
                            // Shows the decoded bank name plus the last four digits. For example,
                            // a card number ending "…5678" gives "Name(5678)". A card number
                            // shorter than four characters would make substring throw.
                            binding.tvBankName.setText(StringUtil.unicode2String(bankName) + "(" + bankCardNo.substring(bankCardNo.length() - 4) + ")");
                            final PayWayChooseAdapter adapter = new PayWayChooseAdapter(resultList);
                            // Picking a card records its index, collapses the list and updates the
                            // label. The charge later uses resultList.get(selectedPosition).
                            adapter.setOnItemClickListener(pos -> {
                                selectedPosition = pos;
                                binding.rcv.setVisibility(View.GONE);
                                String selectedCardNo = resultList.get(selectedPosition).getBankCardNo();
                                String selectedBankName = resultList.get(selectedPosition).getBankName();
                                binding.tvBankName.setText(StringUtil.unicode2String(selectedBankName) + "(" + selectedCardNo.substring(selectedCardNo.length() - 4) + ")");
                            });
                            binding.rcv.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            binding.rcv.setItemAnimator(new DefaultItemAnimator());
                            binding.rcv.setLayoutManager(new LinearLayoutManager(BuyTicketsPayActivity.this, LinearLayoutManager.VERTICAL, false));
                        }
                    });
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                binding.tvBankName.setText("点击重新加载");
                // A failure sets state "1", so the next tap on the card row calls
                // queryBankCardList again.
                BANK_CARD_TAG = "1";//查询失败或未查出带次信息的银行卡
                Toast.makeText(BuyTicketsPayActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };
        CloudBankQueryListRequest request = new CloudBankQueryListRequest();
        request.setUserId(MetroApplication
                .getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication
                .getMetroApplication().getLoginUserInfo().getUserToken());
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudBankQueryList(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bankQueryListResponseMyObserver);
    }

    /**
     * Two callbacks are wired before the dialog is shown. "Forgot password" opens the reset flow
     * with a slide animation. Finishing input hashes the password with SecurityUtils.getMac and
     * submits an order charged to the selected card. The raw password is never placed in the
     * request.
     */
    private void showPayPasswordInputDialog() {
        PayPasswordInputFragment payPasswordInputFragment = new PayPasswordInputFragment();
        payPasswordInputFragment.setOnPasswordForgetListener(new PayPasswordInputFragment.PasswordForgetListener() {
            @Override
            public void findPassword() {
                Intent toFindPsdIntent = new Intent();
                toFindPsdIntent.setClass(BuyTicketsPayActivity.this, PayPasswordResetStepOneActivity.class);
                startActivity(toFindPsdIntent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        payPasswordInputFragment.setOnPasswordInputFinishListener(new PayPasswordInputFragment.OnPasswordInputFinishListener() {
            @Override
            public void passwordFinish(String userInputPassword) {
                //加密
                String pass = SecurityUtils.getMac(userInputPassword);
                // Uses the payType field rather than a literal. onClick sets that field to
                // CHANNELTYPE_UNION just before the dialog opens.
                createQrcodeOrder(payType, stationInCode, stationOutCode, ticketCount,
                        ticketTotal, pass, resultList.get(selectedPosition).getBankCardNo());
            }
        });
        payPasswordInputFragment.show(getSupportFragmentManager(), "PayPasswordInputFragment");
    }

    /**
     * Builds the create-order request for one channel. When the server answers, it starts that
     * channel's payment with the returned fields. The pay password and card number are sent only
     * for the UnionPay-constant channel. The product description is sent only for CCB. The phone
     * number is added only when cached user info exists.
     */
    private void createQrcodeOrder(String requestPayType, String stationInCode,
                                   String stationOutCode, String ticketCount,
                                   String total, String safeCode, String bankCardNo) {
        CloudComnCreateQrOrderRequestChild child = new CloudComnCreateQrOrderRequestChild();
        child.setUserId(
                MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        child.setUserToken(
                MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        child.setStationCodeIn(stationInCode);
        child.setStationCodeOut(stationOutCode);
        child.setOrderType("0");
        child.setTicketCount(ticketCount);
        if (Constants.CHANNELTYPE_UNION.equals(requestPayType)) {
            child.setPayPwd(safeCode);
            child.setPayAccount(bankCardNo);
        }
        if (Constants.CHANNELTYPE_CCB.equals(requestPayType)) {
            child.setProinfo("地铁单程票");
            child.setProinfoEscape("");
        }
        UserInfoQueryDetail userInfo = MetroApplication.getMetroApplication().getQueryUserInfo();
        if (userInfo != null) {
            child.setLocalPhoneNumber(userInfo.getUserMobile());
        }
        child.setPayType(requestPayType);
        child.setTotle(total);
        // The success branch dispatches on the literal codes below, not on the Constants names. A
        // code without a case stores myDetail and does nothing more.
        comnCreateQrOrderResponseMyObserver = new MyObserver<CloudComnCreateQrOrderResponse>
                (BuyTicketsPayActivity.this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnCreateQrOrderResponse detail) {
                // Stored before dispatch so onActivityResult can find the order number after an
                // SDK returns.
                myDetail = detail;
                switch (requestPayType) {
                    // Code "0" needs no third-party step: the server response alone means success.
                    // The dialog's confirm then opens the order detail and closes this screen.
                    case "0":
                        DialogUtils.showSingleButtonDialog
                                (BuyTicketsPayActivity.this, "提示", "购票成功", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void confirmClick
                                            (SweetAlertDialog pDialog) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("QrOrderN", detail.getQrOrderNo());
                                        startTargetActivity2(BuyTicketDetailActivity.class, bundle);
                                        finish();
                                    }
                                }, 2);
                        break;
                    case "1"://微信支付
                        // WeChat reports its result outside this activity. The order number and
                        // this screen's name are parked on the application object so the result
                        // side can find the order.
                        MetroApplication metroApplication = MetroApplication.getMetroApplication();
                        metroApplication.setWeiXinorderNo(detail.getQrOrderNo());
                        metroApplication.setFromActivity("BuyTicketsPayActivity");
                        //开始微信支付逻辑
                        toWXPay(BuyTicketsPayActivity.this,
                                detail.getPartnerId(), detail.getPrepayId(), detail.getNonceStr(),
                                detail.getTimeStamp(), detail.getSign());
                        break;
                    case "2"://支付宝支付
                        String orderStr = detail.getOrderStr();
                        // PayTask.payV2 blocks while the Alipay UI runs, so it runs on a new
                        // thread. Its result map is posted to mHandler, which handles it on the
                        // main thread.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(BuyTicketsPayActivity.this);
                                Map<String, String> result = alipay.payV2(orderStr, true);
                                Log.i("msp", result.toString());
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        //阿里支付走异步实现
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        break;
                    case "4"://银联支付
                        String orderStr1 = detail.getOrderStr();
                        // UnionPay returns through onActivityResult, where the "pay_result" extra
                        // is read.
                        UPPayAssistEx.startPay(BuyTicketsPayActivity.this, null, null, orderStr1, "00");
                        break;
                    case "5"://建行支付
                        String param = detail.getParam();
                        // The server's param is trimmed before it is passed to the CCB builder.
                        String value = param.trim();
                        CcbPayPlatform.Builder builder = new CcbPayPlatform.Builder()
                                .setActivity(BuyTicketsPayActivity.this);
                        builder.setListener(new CcbPayResultListener() {

                            @Override
                            public void onSuccess(Map<String, String> returnMap) {
                                Log.e("Bank", returnMap.toString());
                                Log.e("Bank", returnMap.get("SUCCESS"));
                                // Only a SUCCESS value of "Y" opens the detail screen. Unlike the
                                // other success paths, this one does not finish the activity.
                                if ("Y".equals(returnMap.get("SUCCESS"))) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("QrOrderN", detail.getQrOrderNo());
                                    startTargetActivity2(BuyTicketDetailActivity.class, bundle);
                                } else {
                                    String errorMsg = returnMap.get("ERRORMSG");
                                    Toast.makeText(BuyTicketsPayActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailed(String returnMsg) {
                                Toast.makeText(BuyTicketsPayActivity.this, "支付失败:" + returnMsg, Toast.LENGTH_SHORT).show();
                            }
                        }).setParams(value).setPayStyle(Platform.PayStyle.APP_OR_H5_PAY).build().pay();
                        break;
                    case "6"://翼支付
                        // Builds the 翼支付 order string by joining the server's fields as key=value
                        // pairs, with a few fixed keys between them. The field order follows the
                        // concatenation exactly.
                        String bestPaySign =
                                "merchantNo=" + detail.getMerchantNo() +
                                        "&institutionCode=" + detail.getInstitutionCode() +
                                        "&institutionType=MERCHANT&" +
                                        "signType=CA&sign=" + detail.getSign() +
                                        "&platform=android_4.0&" +
                                        "tradeType=acquiring&tradeNo=" + detail.getTradeNo() +
                                        "&outTradeNo=" + detail.getOutTradeNo() +
                                        "&tradeAmt=" + detail.getTradeAmt() +
                                        "&tradeDesc=" + detail.getTradeDesc();
                        PaymentTask paymentTask = new PaymentTask(BuyTicketsPayActivity.this);
                        //调用翼支付方法
                        paymentTask.pay(bestPaySign);
                        break;
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // Any server-side order error is shown as a dialog with the server's message. No
                // payment SDK is started.
                DialogUtils.showSingleButtonDialog
                        (BuyTicketsPayActivity.this, "提示", msg, null, 3);
            }
        };
        RetrofitManager.getApiService(ApiService.class).requestCreateQrOrder
                (ConvertRequestBody.getRequestBody(child))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comnCreateQrOrderResponseMyObserver);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each pay-way row selects its own checkbox, clears the others and collapses the card
            // list if it is open.
            case R.id.rl_wx_pay:
                clearCheckExcept(binding.wxCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE)
                    binding.rcv.setVisibility(View.GONE);
                break;
            case R.id.rl_ali_pay:
                clearCheckExcept(binding.aliCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE)
                    binding.rcv.setVisibility(View.GONE);
                break;
            case R.id.rl_up_pay:
                clearCheckExcept(binding.upCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE)
                    binding.rcv.setVisibility(View.GONE);
                break;
            case R.id.rl_yizhifu_pay:
                clearCheckExcept(binding.yizhifuCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE)
                    binding.rcv.setVisibility(View.GONE);
                break;
            case R.id.rl_ccb_pay:
                clearCheckExcept(binding.ccbCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE)
                    binding.rcv.setVisibility(View.GONE);
                break;
            case R.id.btn_deposit_comfirm:
                // Confirm proceeds only when Utils.isFastClick returns true. This keeps rapid taps
                // from creating duplicate orders.
                if (Utils.isFastClick()) {
                    // The bank-card path also needs a loaded card list. If resultList is null, the
                    // tap does nothing for this channel.
                    if (binding.unionCheckbox.isChecked() && resultList != null) {
                        // A havePayPassword value other than "0" means no password is set. The
                        // user is offered SetPayPasswordActivity, and cancelling the dialog does
                        // nothing.
                        if (!"0".equals(MetroApplication
                                .getMetroApplication().getQueryUserInfo().getHavePayPassword())) {
                            //未设置过支付密码需要设置支付密码确认弹框
                            DialogUtils.showDoubleButtonDialog(this, "",
                                    "暂未设置支付密码，是否前往设置", "取消",
                                    "设置", new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                            startActivity(new Intent(BuyTicketsPayActivity.this, SetPayPasswordActivity.class));
                                        }
                                    }, () -> {
                                    });
                        } else {
                            payType = Constants.CHANNELTYPE_UNION;
                            resultList.get(selectedPosition).getBankCardNo();
                            showPayPasswordInputDialog();
                        }
                    }
                    // Each checked box starts its own order. Because selection is radio-like,
                    // normally only one of these branches runs per tap.
                    if (binding.wxCheckbox.isChecked()) {
                        createQrcodeOrder(Constants.CHANNELTYPE_WECHAT, stationInCode,
                                stationOutCode, ticketCount, ticketTotal, null, null);
                    }
                    if (binding.aliCheckbox.isChecked()) {
                        createQrcodeOrder(Constants.CHANNELTYPE_ALI, stationInCode,
                                stationOutCode, ticketCount, ticketTotal, null, null);
                    }
                    if (binding.upCheckbox.isChecked()) {
                        createQrcodeOrder(Constants.CHANNELTYPE_UP, stationInCode,
                                stationOutCode, ticketCount, ticketTotal, null, null);
                    }
                    if (binding.yizhifuCheckbox.isChecked()) {
                        createQrcodeOrder(Constants.CHANNELTYPE_YIZHIFU, stationInCode,
                                stationOutCode, ticketCount, ticketTotal, null, null);
                    }
                    if (binding.ccbCheckbox.isChecked()) {
                        createQrcodeOrder(Constants.CHANNELTYPE_CCB, stationInCode,
                                stationOutCode, ticketCount, ticketTotal, null, null);
                    }
                }

                break;
            case R.id.rl_card_display:
                // The card row's behaviour depends on the loading state. "0" selects the card
                // channel and toggles the card list. "1" retries the query. "2" changes nothing,
                // since setting the box to its own state is a no-op.
                switch (BANK_CARD_TAG) {
                    case "0":
                        //查出了银行卡
                        clearCheckExcept(binding.unionCheckbox);
                        if (binding.rcv.getVisibility() == View.VISIBLE)
                            binding.rcv.setVisibility(View.GONE);
                        else {
                            binding.rcv.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "1":
                        //查询失败或未查出带次信息的银行卡
                        binding.unionCheckbox.setChecked(binding.unionCheckbox.isChecked());
                        queryBankCardList();
                        break;
                    case "2":
                        //未绑定银行卡
                        binding.unionCheckbox.setChecked(binding.unionCheckbox.isChecked());
                        break;
                }
                break;
            case R.id.rl_add_bankcard:
                // The same fast-click gate as confirm applies, so the bind screen is not opened
                // twice.
                if (Utils.isFastClick())
                    startTargetActivity2(BindBankCardActivity.class, null);
                break;
        }
    }

    /**
     * Radio-group behaviour by identity: exactly the given box ends up checked and all six others
     * are cleared. Passing a box that is not one of the six clears them all.
     */
    private void clearCheckExcept(CheckBox checked) {
        binding.wxCheckbox.setChecked(checked == binding.wxCheckbox);
        binding.unionCheckbox.setChecked(checked == binding.unionCheckbox);
        binding.aliCheckbox.setChecked(checked == binding.aliCheckbox);
        binding.upCheckbox.setChecked(checked == binding.upCheckbox);
        binding.ccbCheckbox.setChecked(checked == binding.ccbCheckbox);
        binding.yizhifuCheckbox.setChecked(checked==binding.yizhifuCheckbox);//yizhifu
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The result map is parsed for its status and result string. The open dialogs
                    // are closed whether the payment succeeded or not.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    DialogUtils.closeAllDialog();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Gson gson = new Gson();
                        // On success, the order number comes from the JSON's out_trade_no rather
                        // than from myDetail.
                        AliPayResult aliPayResult = gson.fromJson(resultInfo, AliPayResult.class);
                        AliPayTradeResponse alipay_trade_app_pay_response =
                                aliPayResult.getAlipay_trade_app_pay_response();
                        Bundle bundle = new Bundle();
                        bundle.putString("QrOrderN", alipay_trade_app_pay_response.getOut_trade_no());
                        startTargetActivity2(BuyTicketDetailActivity.class, bundle);
                        finish();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        Toast.makeText(BuyTicketsPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    private String orderNo_Yizhifu = "";

    /**
     * Asks both observers to hide their loading dialogs and cancel their requests. A cancelled
     * card query is reissued by onResume when the screen returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (comnCreateQrOrderResponseMyObserver != null) {
            comnCreateQrOrderResponseMyObserver.hidDialog();
            comnCreateQrOrderResponseMyObserver.cancleRequest();
        }
        if (bankQueryListResponseMyObserver != null) {
            bankQueryListResponseMyObserver.hidDialog();
            bankQueryListResponseMyObserver.cancleRequest();
        }
    }

    private String payType_yizhifu = "";

    //银联支付设置
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                //支付成功
                Bundle bundle = new Bundle();
                // If no order response was stored, the detail screen opens with an empty bundle.
                if (myDetail != null) {
                    bundle.putString("QrOrderN", myDetail.getQrOrderNo());
                }
                startTargetActivity2(BuyTicketDetailActivity.class, bundle);
            }
            // Result code 1 and RESULT_CANCELED share the same cancel-or-fail message.
            if (resultCode == 1 || resultCode == Activity.RESULT_CANCELED) {
                //支付取消或支付失败
                Toast.makeText(this, "取消支付或支付失败", Toast.LENGTH_SHORT).show();
            }
            if (resultCode == 512) {
                //支付处理中
                DialogUtils.showSingleButtonDialog
                        (BuyTicketsPayActivity.this, "提示", "支付处理中，稍后交易记录查看结果", null, 3);
            }
        }
        // Results with no intent stop here. For example, a plain cancel with no data shows only
        // the toast from the block above.
        if (data == null) return;
        String str = data.getExtras().getString("pay_result");
        // The extra is compared case-insensitively against "success", "fail" and "cancel". Any
        // other value, or a missing one, does nothing.
        if ("success".equalsIgnoreCase(str)) {//支付返回成功
            // 跳转至购票成功页面
            Bundle bundle = new Bundle();
            if (myDetail != null) {
                bundle.putString("QrOrderN", myDetail.getQrOrderNo());
            }
            startTargetActivity2(BuyTicketDetailActivity.class, bundle);
        } else if ("fail".equalsIgnoreCase(str)) {
            //支付返回失败
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        } else if ("cancel".equalsIgnoreCase(str)) {
            //支付返回取消
            Toast.makeText(this, "你已取消了本次订单的支付", Toast.LENGTH_SHORT).show();
        }
    }
}
