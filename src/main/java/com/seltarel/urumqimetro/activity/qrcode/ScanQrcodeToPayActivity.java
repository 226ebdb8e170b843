/*
 * Lets the user pay for a scanned QR code order using one of six payment options, chosen through
 * checkboxes of which at most one stays checked. onCreate reads the QrCheckDetail passed in the
 * Intent and shows its price. onResume loads the user's saved bank cards, and the confirm button
 * calls rechargeRequest to create the order on the server. The response is then dispatched by
 * payType either to a payment SDK (PayTask, UPPayAssistEx, PaymentTask, CcbPayPlatform, toWXPay)
 * or, for the pay-password path, treated as already paid. Results return through mHandler, SDK
 * listeners or onActivityResult, and each success path opens QrCodeRefundActivity with the order
 * number under the "QrOrderN" key.
 */
package com.seltarel.urumqimetro.activity.qrcode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.aries.ui.view.title.TitleBarView;
import com.galtaria.app.PaymentTask;
import com.symetor.ccbnetpay.message.CcbPayResultListener;
import com.symetor.ccbnetpay.platform.CcbPayPlatform;
import com.symetor.ccbnetpay.platform.Platform;
import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QrCheckDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnCreateQrOrderRequest;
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
import com.seltarel.urumqimetro.databinding.ActivityScanQrcodeToPayBinding;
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
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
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

/**
 * Handles clicks for every payment row, the card row, the add-card row and the confirm button
 * itself, dispatching on the view id in onClick.
 */
public class ScanQrcodeToPayActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rlAliPay, rlWxPay, rlUpPay, rlYizhifuPay, rlCcbPay, rlCardDisplay, rlAddBankCard;
    private CheckBox aliCheckbox, unionCheckbox, upCheckbox, wxCheckbox, ccbCheckbox, yizhifuCheckbox;
    /**
     * Tracks what the card row currently shows: "0" means a non-empty card list was loaded, "1"
     * means the list query failed, and "2" means the user has no bound card. The empty string
     * means none of these has happened yet, and then a card-row click does nothing.
     */
    private String BANK_CARD_TAG = "";
    /**
     * Index into resultList of the card that the pay-password path will charge; it is reset to 0
     * each time a list loads.
     */
    private int selectedPosition;
    private String bankCardNo;
    /**
     * Order being paid, read from the "QrCheckDetai" extra; its QR value and total fee are sent
     * with every order request.
     */
    private QrCheckDetail qrCheckDetai;
    private CloudComnCreateQrOrderRequest request;
    /**
     * Tags the Message that the PayTask worker thread posts to mHandler, so handleMessage can
     * recognise a PayTask result.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Receives PayTask results on the main thread, because payV2 runs on a background thread and
     * cannot touch the UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Dialogs are closed before either outcome, so no loading dialog stays up
                    // after a failure toast.
                    DialogUtils.closeAllDialog();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // resultInfo is JSON; the out_trade_no inside
                        // alipay_trade_app_pay_response becomes the order number passed to the
                        // refund screen.
                        Gson gson = new Gson();
                        AliPayResult map = gson.fromJson(resultInfo, AliPayResult.class);
                        AliPayTradeResponse response = map.getAlipay_trade_app_pay_response();
                        Bundle bundle = new Bundle();
                        bundle.putString("QrOrderN", response.getOut_trade_no());
                        startTargetActivity2(QrCodeRefundActivity.class, bundle);
                        finish();
                    } else {
                        Toast.makeText(ScanQrcodeToPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Latest order-creation response, kept so that onActivityResult can attach its QR order number
     * once the external payment screen returns.
     */
    private CloudComnCreateQrOrderResponse myDetail;
    private ActivityScanQrcodeToPayBinding binding;
    private MyObserver<CloudBankQueryListResponse> bankQueryListResponseMyObserver;
    private Button btnDepositConfirm;
    /**
     * Bank cards from the last successful query. It stays null until a query succeeds, and the
     * confirm button checks for that before taking the card path.
     */
    private List<CloudBankQueryList> resultList;
    private MyObserver<CloudComnCreateQrOrderResponse> comnCreateQrOrderResponseMyObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanQrcodeToPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enforces single selection: the first checked box in this array order stays checked and
        // the rest are cleared. For example, if both ali and up are checked, up is cleared because
        // ali comes earlier in the array.
        CheckBox[] checkBoxes = new CheckBox[]{binding.wxCheckbox, binding.unionCheckbox, binding.aliCheckbox, binding.upCheckbox, binding.ccbCheckbox, binding.yizhifuCheckbox};
        for (CheckBox checkbox : checkBoxes) {
            if (checkbox.isChecked()) {
                for (CheckBox check : checkBoxes) {
                    if (check != checkbox) {
                        check.setChecked(false);
                    }
                }
                break;
            }
        }
        // The card list is queried only when getHasBindBankCard is "0"; any other value puts the
        // card row straight into the "2" state with an add-card prompt.
        if ("0".equals(MetroApplication.getMetroApplication().getQueryUserInfo().getHasBindBankCard())) {
            queryBankCardList();
        } else {
            BANK_CARD_TAG = "2";
            rlCardDisplay.setVisibility(View.VISIBLE);
            binding.tvBankName.setText("请先添加银行卡");
        }
    }

    private void initView() {
        aliCheckbox = binding.aliCheckbox;
        unionCheckbox = binding.unionCheckbox;
        upCheckbox = binding.upCheckbox;
        wxCheckbox = binding.wxCheckbox;
        ccbCheckbox = binding.ccbCheckbox;
        yizhifuCheckbox = binding.yizhifuCheckbox;
        // The wx row starts selected, so a fresh screen creates an order through the "1" branch
        // unless the user picks another row.
        binding.wxCheckbox.setChecked(true);
        rlWxPay = binding.rlWxPay;
        rlWxPay.setOnClickListener(this);
        rlAliPay = binding.rlAliPay;
        rlAliPay.setOnClickListener(this);
        rlUpPay = binding.rlUpPay;
        rlUpPay.setOnClickListener(this);
        rlYizhifuPay = binding.rlYizhifuPay;
        rlYizhifuPay.setOnClickListener(this);
        rlCcbPay = binding.rlCcbPay;
        rlCcbPay.setOnClickListener(this);
        rlCardDisplay = binding.rlCardDisplay;
        rlCardDisplay.setOnClickListener(this);
        btnDepositConfirm = binding.btnDepositComfirm;
        btnDepositConfirm.setOnClickListener(this);
        rlAddBankCard = binding.rlAddBankcard;
        rlAddBankCard.setOnClickListener(this);
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            qrCheckDetai = (QrCheckDetail) extras.getSerializable("QrCheckDetai");
        }
        if (qrCheckDetai != null) {
            DecimalFormat df = new DecimalFormat("0.00");
            // Total fee is an integer count of hundredths; for example "250" times 0.01 gives 2.5,
            // which formats to "2.50元".
            binding.totalPrice.setText(df.format(Integer.parseInt(qrCheckDetai.getTotalFee()) * 0.01) + "元");
        }

        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleMainText(getString(R.string.scan_to_pay_detail));
        toolbar.setLeftText("返回");
    }

    public void queryBankCardList() {
        // Runs on every onResume with a bound card and on a retry from the "1" state, replacing
        // the previous observer so that onStop cancels only the latest query.
        bankQueryListResponseMyObserver = new MyObserver<CloudBankQueryListResponse>(ScanQrcodeToPayActivity.this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudBankQueryListResponse demo) {
                resultList = demo.getResultList();
                // For an empty list nothing changes: BANK_CARD_TAG and the row text keep their
                // earlier values.
                if (!resultList.isEmpty()) {
                    BANK_CARD_TAG = "0";
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.closeAllDialog();
                            // Each load defaults to the first card, so a selection made before a
                            // reload is lost.
                            selectedPosition = 0;
                            String bankCardNo = resultList.get(0).getBankCardNo();
                            String bankName = resultList.get(0).getBankName();
                            // Shows the decoded bank name plus the last four digits; for example
                            // card "12345678" of a bank gives "bank(5678)". This assumes each card
                            // number has at least four characters.
                            binding.tvBankName.setText(StringUtil.unicode2String(bankName) + "(" + bankCardNo.substring(bankCardNo.length() - 4) + ")");
                            final PayWayChooseAdapter payWayChooseAdapter = new PayWayChooseAdapter(resultList);
                            payWayChooseAdapter.setOnItemClickListener(new PayWayChooseAdapter.ItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Choosing a card stores its index for the password path,
                                    // collapses the list and refreshes the row text in the same
                                    // format.
                                    selectedPosition = position;
                                    binding.rcv.setVisibility(View.GONE);
                                    String bankCardNo = resultList.get(selectedPosition).getBankCardNo();
                                    String bankName = resultList.get(selectedPosition).getBankName();
                                    binding.tvBankName.setText(StringUtil.unicode2String(bankName) + "(" + bankCardNo.substring(bankCardNo.length() - 4) + ")");
                                }
                            });
                            binding.rcv.setAdapter(payWayChooseAdapter);
                            binding.rcv.setItemAnimator(new DefaultItemAnimator());
                            // The adapter is rebuilt on every load, so the click listener always
                            // reads the current resultList.
                            binding.rcv.setLayoutManager(new LinearLayoutManager(ScanQrcodeToPayActivity.this, LinearLayoutManager.VERTICAL, false));
                        }
                    });
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // Failure leaves the row in state "1", so tapping it again reruns this query.
                binding.tvBankName.setText("点击重新加载");
                BANK_CARD_TAG = "1";
                Toast.makeText(ScanQrcodeToPayActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        CloudBankQueryListRequest request = new CloudBankQueryListRequest();
        // Authenticates the query with the logged-in user's id and token held by MetroApplication.
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        RetrofitManager.getApiService(ApiService.class).requestCloudBankQueryList(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bankQueryListResponseMyObserver);
    }

    /**
     * The bankCardNo argument is not read; the card is taken from resultList at the moment the
     * password is finished.
     */
    private void showPayPasswordInputDialog(String bankCardNo) {
        PayPasswordInputFragment payPasswordInputFragment = new PayPasswordInputFragment();
        payPasswordInputFragment.setOnPasswordForgetListener(new PayPasswordInputFragment.PasswordForgetListener() {
            @Override
            public void findPassword() {
                // 跳转到找回密码界面
                Intent intent = new Intent();
                intent.setClass(ScanQrcodeToPayActivity.this, PayPasswordResetStepOneActivity.class);
                startActivity(intent);
                ScanQrcodeToPayActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        payPasswordInputFragment.setOnPasswordInputFinishListener(new PayPasswordInputFragment.OnPasswordInputFinishListener() {
            @Override
            public void passwordFinish(String password) {
                // The raw password is passed only to SecurityUtils.getMac, and only the result of
                // that call is sent as the pay password.
                String mac = SecurityUtils.getMac(password);
                // This path sends payType "0", which the response switch treats as an order that
                // is already paid and needs no further SDK step.
                rechargeRequest(resultList.get(selectedPosition).getBankCardNo(), mac, "0", qrCheckDetai.getQrValue(), qrCheckDetai.getTotalFee());
            }
        });
        payPasswordInputFragment.show(getSupportFragmentManager(), "PayPasswordInputFragment");
    }

    /**
     * Builds the order-creation request for one pay type, posts it off the main thread, and routes
     * the response by payType. The card number and password are used only for the union channel;
     * the other callers pass empty strings for both.
     */
    private void rechargeRequest(String bankCardNo, String pass, final String payType, String qrValue, String total) {
        CloudComnCreateQrOrderRequestChild request = new CloudComnCreateQrOrderRequestChild();
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        request.setUserId(loginUserInfo.getUserId());
        request.setUserToken(loginUserInfo.getUserToken());
        // Every order from this screen is created with order type "1".
        request.setOrderType("1");
        if (Constants.CHANNELTYPE_UNION.equals(payType)) {
            request.setPayPwd(pass);
            request.setPayAccount(bankCardNo);
        }
        UserInfoQueryDetail queryUserInfo = MetroApplication.getMetroApplication().getQueryUserInfo();
        // The phone number is optional: without queried user info, the request goes out without
        // it.
        if (queryUserInfo != null) {
            request.setLocalPhoneNumber(queryUserInfo.getUserMobile());
        }
        request.setPayType(payType);
        request.setTotle(total);
        request.setQrValue(qrValue);
        // Only the CCB channel adds a product description and its escaped form.
        if (Constants.CHANNELTYPE_CCB.equals(payType)) {
            request.setProinfo("扫码购票");
            request.setProinfoEscape(Utils.escape(""));
        }
        comnCreateQrOrderResponseMyObserver = new MyObserver<CloudComnCreateQrOrderResponse>(ScanQrcodeToPayActivity.this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnCreateQrOrderResponse detail) {
                // Stored before dispatch so that results arriving later through onActivityResult
                // can look up the QR order number.
                myDetail = detail;
                switch (payType) {
                    // The response's partner id, prepay id, nonce, timestamp and sign are passed
                    // on to toWXPay; the order number and this activity's name are first stored on
                    // the application so the result can be matched to this screen.
                    case "1":
                        MetroApplication application = MetroApplication.getMetroApplication();
                        application.setWeiXinorderNo(detail.getQrOrderNo());
                        application.setFromActivity("ScanQrcodeToPayActivity");
                        toWXPay(ScanQrcodeToPayActivity.this, detail.getPartnerId(), detail.getPrepayId(), detail.getNonceStr(), detail.getTimeStamp(), detail.getSign());
                        Toast.makeText(ScanQrcodeToPayActivity.this, "创建微信订单成功", Toast.LENGTH_SHORT).show();
                        break;
                    // No SDK step is needed here: success goes straight to the refund screen and
                    // this activity finishes.
                    case "0":
                        Toast.makeText(ScanQrcodeToPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Bundle bundle = new Bundle();
                        bundle.putString("QrOrderN", detail.getQrOrderNo());
                        startTargetActivity2(QrCodeRefundActivity.class, bundle);
                        ScanQrcodeToPayActivity.this.finish();
                        break;
                    case "4":
                        // The order string is used as the transaction number for UPPayAssistEx;
                        // its outcome comes back through onActivityResult.
                        String tn = detail.getOrderStr();
                        UPPayAssistEx.startPay(ScanQrcodeToPayActivity.this, null, null, tn, "00");
                        break;
                    case "2":
                        final String orderStr = detail.getOrderStr();
                        // payV2 runs on its own thread, and its result map is forwarded to
                        // mHandler under SDK_PAY_FLAG.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(ScanQrcodeToPayActivity.this);
                                Map<String, String> result = alipay.payV2(orderStr, true);
                                Log.i("msp", result.toString());
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        break;
                    case "6":
                        // Joins the response fields into one key=value string separated by "&" and
                        // hands it to PaymentTask.pay; the values are added as received, with no
                        // encoding.
                        String sb = "merchantNo=" + detail.getMerchantNo() +
                                "&institutionCode=" +
                                detail.getInstitutionCode() +
                                "&institutionType=MERCHANT" +
                                "&signType=CA" +
                                "&sign=" +
                                detail.getSign() +
                                "&platform=android_4.0" +
                                "&tradeType=" + "acquiring" +
                                "&tradeNo=" + detail.getTradeNo() +
                                "&outTradeNo=" + detail.getOutTradeNo() +
                                "&tradeAmt=" + detail.getTradeAmt() +
                                "&tradeDesc=" + detail.getTradeDesc();

                        PaymentTask paymentTask = new PaymentTask(ScanQrcodeToPayActivity.this);
                        paymentTask.pay(sb);
                        break;
                    case "5":
                        final String param = detail.getParam();
                        // The response param string is passed to CcbPayPlatform in APP_OR_H5_PAY
                        // style; the listener reports the outcome.
                        new CcbPayPlatform.Builder().setActivity(ScanQrcodeToPayActivity.this)
                                .setListener(new CcbPayResultListener() {
                                    @Override
                                    public void onSuccess(Map<String, String> map) {
                                        String successState = map.get("SUCCESS");
                                        // Success needs the "SUCCESS" entry to equal "Y";
                                        // otherwise the "ERRORMSG" entry is shown, and it may be
                                        // null if the map lacks it.
                                        if ("Y".equals(successState)) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("QrOrderN", detail.getQrOrderNo());
                                            startTargetActivity2(QrCodeRefundActivity.class, bundle);

                                        } else {
                                            String errorMsg = map.get("ERRORMSG");
                                            Toast.makeText(ScanQrcodeToPayActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailed(String s) {
                                        Toast.makeText(ScanQrcodeToPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                    }
                                }).setParams(param)
                                .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                                .build()
                                .pay();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // A server-side failure shows the server's message in a single-button dialog; no
                // state is reset, so confirm can be pressed again.
                DialogUtils.showSingleButtonDialog(ScanQrcodeToPayActivity.this, "提示", errorMsg, null, 3);
            }
        };
        RetrofitManager.getApiService(ApiService.class).requestCreateQrOrder(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comnCreateQrOrderResponseMyObserver);
    }

    @Override
    public void onClick(View v) {
        // Row clicks change only the selection and the card list's visibility; payment starts only
        // from the confirm button.
        switch (v.getId()) {
            case R.id.btn_deposit_comfirm:
                // Work goes ahead only when Utils.isFastClick() returns true, which guards against
                // repeated taps.
                if (Utils.isFastClick()) {
                    // 检查是否设置支付密码
                    if (unionCheckbox.isChecked() && resultList != null) {
                        String havePayPassword = MetroApplication.getMetroApplication().getQueryUserInfo().getHavePayPassword();
                        // The password dialog appears only when getHavePayPassword is "0"; any
                        // other value offers to open SetPayPasswordActivity, and cancelling does
                        // nothing.
                        if (!"0".equals(havePayPassword)) {
                            DialogUtils.showDoubleButtonDialog(ScanQrcodeToPayActivity.this, "提示", "暂未设置支付密码，是否前往设置", "取消", "设置", new DialogUtils.ConfirmListener() {
                                @Override
                                public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                    ScanQrcodeToPayActivity.this.startActivity(new Intent(ScanQrcodeToPayActivity.this, SetPayPasswordActivity.class));
                                }
                            }, () -> {});
                        } else {
                            showPayPasswordInputDialog(resultList.get(selectedPosition).getBankCardNo());
                        }
                    }
                    // These checks are independent, but since clearCheckExcept and onResume keep
                    // at most one box checked, at most one order is created per tap.
                    if (aliCheckbox.isChecked()) {
                        rechargeRequest("", "", Constants.CHANNELTYPE_ALI, qrCheckDetai.getQrValue(), qrCheckDetai.getTotalFee());
                    }
                    if (wxCheckbox.isChecked()) {
                        rechargeRequest("", "", Constants.CHANNELTYPE_WECHAT, qrCheckDetai.getQrValue(), qrCheckDetai.getTotalFee());
                    }
                    if (upCheckbox.isChecked()) {
                        rechargeRequest("", "", Constants.CHANNELTYPE_UP, qrCheckDetai.getQrValue(), qrCheckDetai.getTotalFee());
                    }
                    if (yizhifuCheckbox.isChecked()) {
                        rechargeRequest("", "", Constants.CHANNELTYPE_YIZHIFU, qrCheckDetai.getQrValue(), qrCheckDetai.getTotalFee());
                    }
                    if (ccbCheckbox.isChecked()) {
                        rechargeRequest("", "", Constants.CHANNELTYPE_CCB, qrCheckDetai.getQrValue(), qrCheckDetai.getTotalFee());
                    }
                }
                break;
            case R.id.rl_add_bankcard:
                if (Utils.isFastClick()) {
                    startTargetActivity2(BindBankCardActivity.class, null);
                }
                break;
            case R.id.rl_ali_pay:
                clearCheckExcept(binding.aliCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE) {
                    binding.rcv.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_card_display:
                // The card row reacts by the state set in onResume and queryBankCardList: in "0"
                // it selects the union option and toggles the card list, and in "1" it reruns the
                // query.
                switch (BANK_CARD_TAG) {
                    case "0":
                        clearCheckExcept(binding.unionCheckbox);
                        if (binding.rcv.getVisibility() == View.VISIBLE) {
                            binding.rcv.setVisibility(View.GONE);
                        } else {
                            binding.rcv.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "1":
                        unionCheckbox.setChecked(unionCheckbox.isChecked());
                        queryBankCardList();
                        break;
                    case "2":
                        unionCheckbox.setChecked(unionCheckbox.isChecked());
                        break;
                }
                break;
            case R.id.rl_ccb_pay:
                clearCheckExcept(binding.ccbCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE) {
                    binding.rcv.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_up_pay:
                clearCheckExcept(binding.upCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE) {
                    binding.rcv.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_wx_pay:
                clearCheckExcept(binding.wxCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE) {
                    binding.rcv.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_yizhifu_pay:
                clearCheckExcept(binding.yizhifuCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE) {
                    binding.rcv.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Hides loading dialogs and cancels whichever requests were started. The null checks cover a
     * screen that stops before any request was made.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (bankQueryListResponseMyObserver != null) {
            bankQueryListResponseMyObserver.hidDialog();
            bankQueryListResponseMyObserver.cancleRequest();
        }
        if (comnCreateQrOrderResponseMyObserver != null) {
            comnCreateQrOrderResponseMyObserver.hidDialog();
            comnCreateQrOrderResponseMyObserver.cancleRequest();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理支付控件返回的支付结果
        if (requestCode == 1000) {
            // RESULT_OK opens the refund screen; if no order response was stored, the bundle is
            // sent without "QrOrderN".
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = new Bundle();
                if (myDetail != null) {
                    bundle.putString("QrOrderN", myDetail.getQrOrderNo());
                }
                startTargetActivity2(QrCodeRefundActivity.class, bundle);
            }
            if (resultCode == 1 || resultCode == 0) {
                Toast.makeText(ScanQrcodeToPayActivity.this, "取消支付或支付失败", Toast.LENGTH_SHORT).show();
            }
            if (resultCode == 512) {
                DialogUtils.showSingleButtonDialog(ScanQrcodeToPayActivity.this, "提示", "支付处理中，稍后交易记录查看结果", null, 3);
            }
        }
        // The request code block above runs before this check, so a null Intent only skips the
        // "pay_result" handling below.
        if (data == null) {
            return;
        }
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");
        // The "pay_result" comparison ignores case, so for example "SUCCESS" is handled the same
        // as "success".
        if ("success".equalsIgnoreCase(str)) {
            Bundle bundle = new Bundle();
            if (myDetail != null) {
                bundle.putString("QrOrderN", myDetail.getQrOrderNo());
            }
            startTargetActivity2(QrCodeRefundActivity.class, bundle);
        } else if ("fail".equalsIgnoreCase(str)) {
            Toast.makeText(ScanQrcodeToPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
        } else if ("cancel".equalsIgnoreCase(str)) {
            Toast.makeText(ScanQrcodeToPayActivity.this, "你已取消了本次订单的支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets each of the six boxes to checked only if it is the given box (compared by reference),
     * so exactly one stays checked afterwards.
     */
    private void clearCheckExcept(CheckBox checkBox) {
        binding.wxCheckbox.setChecked(checkBox == binding.wxCheckbox);
        binding.unionCheckbox.setChecked(checkBox == binding.unionCheckbox);
        binding.aliCheckbox.setChecked(checkBox == binding.aliCheckbox);
        binding.upCheckbox.setChecked(checkBox == binding.upCheckbox);
        binding.ccbCheckbox.setChecked(checkBox == binding.ccbCheckbox);
        binding.yizhifuCheckbox.setChecked(checkBox == binding.yizhifuCheckbox);
    }

}
