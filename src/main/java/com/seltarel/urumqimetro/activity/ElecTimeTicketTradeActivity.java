/*
 * Checkout screen that buys a timed QR ticket product received as the "item" extra. It shows the
 * product's name, price and time limit, lets the user pick one payment channel by checkbox, and
 * sends a create-order request to the server. For the bank-card channel it first loads the user's
 * cards, tracks which one is chosen, and collects a pay password whose MAC goes into the order.
 * The payType in the server's reply decides which payment SDK is launched, and results come back
 * through mHandler, SDK listeners or onActivityResult, where success finishes the activity.
 * Request observers are kept in fields so onStop can hide their dialogs and cancel them.
 */
package com.seltarel.urumqimetro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.seltarel.urumchimetrocloudserver.utils.StringUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.mine.PayPasswordResetStepOneActivity;
import com.seltarel.urumqimetro.adapter.PayWayChooseAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.constant.PayResult;
import com.seltarel.urumqimetro.databinding.ActivityElecTimeTicketTradeBinding;
import com.seltarel.urumqimetro.fragment.PayPasswordInputFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudBankQueryListRequest;
import com.seltarel.urumqimetro.rx.requestbean.CreateQrCardOrderRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryList;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryListResponse;
import com.seltarel.urumqimetro.rx.responsebean.CreateQrCardOrderResponse;
import com.seltarel.urumqimetro.rx.responsebean.QrCardListQuery;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;
import com.unionpay.UPPayAssistEx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as the click listener for the confirm button and for every payment-channel row registered
 * in onCreate; onClick tells them apart by view id.
 */
public class ElecTimeTicketTradeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityElecTimeTicketTradeBinding binding;

    /**
     * Cards returned by the last successful bank-card query, null until then; the confirm handler
     * only takes the bank-card path once it is non-null, and the adapter, confirm handler and
     * password callback all read this same list.
     */
    private List<CloudBankQueryList> resultList;

    /**
     * Index into resultList of the card shown in tvBankName and charged when the password is
     * entered; reset to 0 on every successful query and changed by a list item click.
     */
    private int selectedPosition = 0;

    /**
     * State of the bank-card row for onClick: "0" means cards loaded, "1" means the query failed
     * so a tap retries, "2" means no bound card; while it is still empty (before a reply, or after
     * an empty list) no case in the switch matches.
     */
    private String BANK_CARD_TAG = "";
    /**
     * Replaced on each queryBankCardList call and kept so onStop can hide its dialog and cancel
     * the request.
     */
    private MyObserver<CloudBankQueryListResponse> queryListResponseMyObserver;
    /**
     * Holds the latest create-order reply; the WeChat branch reads the order number from it.
     */
    private CreateQrCardOrderResponse myDetail;
    /**
     * Replaced on each createQrCardOrder call, so onStop hides and cancels only the most recent
     * order request.
     */
    private MyObserver<CreateQrCardOrderResponse> createQrCardOrderResponseMyObserver;
    /**
     * Message "what" value linking the Alipay worker thread's message to its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Product being bought, read from the intent in onResume; its price and qrType are read for
     * every order.
     */
    private QrCardListQuery qrCardListQuery;

    //    如果用支付宝，需要实现一个handler
    private Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that builds the activity, so
        // this runs on the UI thread and carries the Alipay result back from the worker thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2; PayResult wraps it to expose
                    // the status and result strings.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Closes any open dialogs before acting on either outcome.
                    DialogUtils.closeAllDialog();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success ends the screen; any other status, including a cancel, only
                        // shows a failure toast and leaves the user here to try again.
                        finish();
                    } else {
                        Toast.makeText(ElecTimeTicketTradeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }

                    break;
                }
                default:
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later method reaches views through binding, so it must be set before any listener
        // is registered.
        binding = ActivityElecTimeTicketTradeBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(view -> finish());
        binding.toolbar.commonToolbar.setTitleMainText("支付详情");
        binding.toolbar.commonToolbar.setLeftText("返回");
        // All rows share this activity as their listener.
        binding.btnDepositComfirm.setOnClickListener(this);
        binding.rlAddBankcard.setOnClickListener(this);
        binding.rlAliPay.setOnClickListener(this);
        binding.rlUpPay.setOnClickListener(this);
        binding.rlCardDisplay.setOnClickListener(this);
        binding.rlWxPay.setOnClickListener(this);
        binding.rlCcbPay.setOnClickListener(this);
        binding.rlYizhifuPay.setOnClickListener(this);
        // WeChat starts as the selected channel; onResume keeps it unless another box is checked.
        binding.wxCheckbox.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Enforces a single selection on each resume: the first checked box in this array order
        // wins and the others are cleared; if none is checked nothing changes.
        CheckBox[] checkBoxes = new CheckBox[]{binding.wxCheckbox, binding.unionCheckbox, binding.aliCheckbox, binding.upCheckbox,
                binding.ccbCheckbox, binding.yizhifuCheckbox};
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                for (CheckBox checkBoxInternal : checkBoxes) {
                    if (checkBoxInternal != checkBox) {
                        checkBoxInternal.setChecked(false);
                    }
                }
                break;
            }
        }
        // The product is reread on every resume, so the display refreshes after returning from
        // another screen.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            qrCardListQuery = (QrCardListQuery) extras.getSerializable("item");
            if (qrCardListQuery != null) {
                binding.mainTitle.setText(StringUtils.unicode2String(qrCardListQuery.getQrName()));

                DecimalFormat unitFormat = new DecimalFormat("0.00");
                // cardPrice is an integer in hundredths of the shown unit: "350" gives 3.5,
                // formatted as "3.50" and shown as "¥3.50"; parseInt throws NumberFormatException
                // on non-integer text.
                double v = Integer.parseInt(qrCardListQuery.getCardPrice()) * 0.01;
                String format = unitFormat.format(v);
                binding.price.setText(String.format("¥%s", format));
                binding.useLimit.setText(String.format("%s天", qrCardListQuery.getUseTimeLimit()));
            }

        }
        // Runs on each resume, including after returning from BindBankCardActivity: a flag of "0"
        // triggers a card query, any other value shows the add-card prompt and sets BANK_CARD_TAG
        // to "2".
        String hasBindBankCard = MetroApplication.getMetroApplication().getQueryUserInfo().getHasBindBankCard();
        if ("0".equals(hasBindBankCard)) {
            queryBankCardList();
        } else {
            BANK_CARD_TAG = "2";
            binding.rlCardDisplay.setVisibility(View.VISIBLE);
            binding.tvBankName.setText("请先添加银行卡");
        }
    }

    /**
     * 查询银行卡列表
     */
    public void queryBankCardList() {
        // The request authenticates with the logged-in user's id and token.
        CloudBankQueryListRequest request = new CloudBankQueryListRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        // The observer is stored before subscribing so onStop can cancel it.
        queryListResponseMyObserver = new MyObserver<CloudBankQueryListResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudBankQueryListResponse demo) {
                // An empty list leaves BANK_CARD_TAG and the label unchanged and builds no
                // adapter.
                resultList = demo.getResultList();
                if (!resultList.isEmpty()) {
                    BANK_CARD_TAG = "0";
                    selectedPosition = 0;
                    String bankCardNo = resultList.get(0).getBankCardNo();
                    String bankName = resultList.get(0).getBankName();

                    // Label is the decoded bank name plus the last four card digits, e.g. a card
                    // number ending 5678 gives "Name(5678)"; substring needs at least four
                    // characters.
                    binding.tvBankName.setText(StringUtil.unicode2String(bankName) + "(" + bankCardNo.substring(bankCardNo.length() - 4) + ")");

                    // The adapter holds the same list object, so the positions it reports index
                    // resultList directly.
                    PayWayChooseAdapter adapter = new PayWayChooseAdapter(resultList);
                    adapter.setOnItemClickListener(new PayWayChooseAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Picking a card collapses the list and updates the label; the
                            // password flow later charges this choice.
                            selectedPosition = position;
                            binding.rcv.setVisibility(View.GONE);
                            String bankCardNo = resultList.get(position).getBankCardNo();
                            String bankName = resultList.get(position).getBankName();
                            binding.tvBankName.setText(StringUtil.unicode2String(bankName) + "(" + bankCardNo.substring(bankCardNo.length() - 4) + ")");
                        }
                    });
                    binding.rcv.setAdapter(adapter);

                    binding.rcv.setItemAnimator(new DefaultItemAnimator());
                    binding.rcv.setLayoutManager(new LinearLayoutManager(ElecTimeTicketTradeActivity.this, LinearLayoutManager.VERTICAL, false));
                }

            }

            @Override
            public void onFailure(String code, String errorMsg) {
                binding.tvBankName.setText("点击重新加载");
                BANK_CARD_TAG = "1";
                Toast.makeText(ElecTimeTicketTradeActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        // The request runs on the io scheduler and the observer's callbacks run on the main
        // thread, which lets them touch views.
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudBankQueryList(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryListResponseMyObserver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_deposit_comfirm:
                // Each action proceeds only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    // The button is disabled while an order is in flight; the order observer's
                    // onSuccess and onFailure, onStop, and the bank-card branch below re-enable
                    // it.
                    binding.btnDepositComfirm.setEnabled(false);
                    // The bank-card path places no order here: it re-enables the button and either
                    // offers to set a pay password or opens the password dialog, whose callback
                    // places the order.
                    if (binding.unionCheckbox.isChecked() && resultList != null) {
                        binding.btnDepositComfirm.setEnabled(true);
                        //查询支付密码是否设置
                        String havePayPassword = MetroApplication.getMetroApplication().getQueryUserInfo().getHavePayPassword();
                        // Any value other than "0" is treated as no password set and offers
                        // SetPayPasswordActivity; the cancel lambda does nothing.
                        if (!"0".equals(havePayPassword)) {
                            DialogUtils.showDoubleButtonDialog(this, "提示", "暂未设置支付密码，是否前往设置",
                                    "取消", "设置", new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                            startActivity(new Intent(ElecTimeTicketTradeActivity.this, SetPayPasswordActivity.class));
                                        }
                                    }, () -> {
                                    });
                        } else {
                            showPayPasswordInputDialog(resultList.get(selectedPosition).getBankCardNo());
                        }
                    }
                    // Each remaining checked channel creates an order straight away, with a null
                    // card and password, the product's type and price, and the time flag.
                    if (binding.aliCheckbox.isChecked()) {
                        String qrType = qrCardListQuery.getQrType();
                        createQrCardOrder(this, Constants.CHANNELTYPE_ALI, null, null,
                                qrType, Constants.QRTYPEFLAG_TIME, qrCardListQuery.getCardPrice());
                    }
                    if (binding.wxCheckbox.isChecked()) {
                        String qrType = qrCardListQuery.getQrType();
                        createQrCardOrder(this, Constants.CHANNELTYPE_WECHAT, null, null,
                                qrType, Constants.QRTYPEFLAG_TIME, qrCardListQuery.getCardPrice());
                    }
                    if (binding.upCheckbox.isChecked()) {
                        String qrType = qrCardListQuery.getQrType();
                        createQrCardOrder(this, Constants.CHANNELTYPE_UP, null, null,
                                qrType, Constants.QRTYPEFLAG_TIME, qrCardListQuery.getCardPrice());
                    }
                    if (binding.yizhifuCheckbox.isChecked()) {
                        String qrType = qrCardListQuery.getQrType();
                        createQrCardOrder(this, Constants.CHANNELTYPE_YIZHIFU, null, null,
                                qrType, Constants.QRTYPEFLAG_TIME, qrCardListQuery.getCardPrice());
                    }
                    if (binding.ccbCheckbox.isChecked()) {
                        String qrType = qrCardListQuery.getQrType();
                        createQrCardOrder(this, Constants.CHANNELTYPE_CCB, null, null,
                                qrType, Constants.QRTYPEFLAG_TIME, qrCardListQuery.getCardPrice());
                    }
                }
                break;
            case R.id.rl_add_bankcard:
                if (Utils.isFastClick()) {
                    // Opens card binding; on return onResume rechecks the bound-card flag.
                    startTargetActivity2(BindBankCardActivity.class, null);
                }
                break;
            case R.id.rl_ali_pay:
                // Each channel row selects its own box exclusively and collapses the card list if
                // it is open.
                clearCheckExcept(binding.aliCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE) {
                    binding.rcv.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_card_display:
                // What the card row does depends on the query state in BANK_CARD_TAG.
                switch (BANK_CARD_TAG) {
                    case "0":
                        // Cards loaded: selects the bank-card channel and toggles the card list
                        // open or closed.
                        clearCheckExcept(binding.unionCheckbox);
                        if (binding.rcv.getVisibility() == View.VISIBLE) {
                            binding.rcv.setVisibility(View.GONE);
                        } else {
                            binding.rcv.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "1":
                        // Setting the box to its own state leaves the selection unchanged; the tap
                        // only retries the failed query.
                        binding.unionCheckbox.setChecked(binding.unionCheckbox.isChecked());
                        queryBankCardList();
                        break;
                    case "2":
                        // No bound card: the tap changes nothing, since the prompt shown is to add
                        // a card.
                        binding.unionCheckbox.setChecked(binding.unionCheckbox.isChecked());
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
            default:
                break;
        }

    }

    /**
     * 单选
     */
    private void clearCheckExcept(CheckBox checkBox) {

        // Reference comparison checks only the given box and clears the other five; passing a box
        // outside these six clears all of them.
        binding.wxCheckbox.setChecked(checkBox == binding.wxCheckbox);
        binding.unionCheckbox.setChecked(checkBox == binding.unionCheckbox);
        binding.aliCheckbox.setChecked(checkBox == binding.aliCheckbox);
        binding.upCheckbox.setChecked(checkBox == binding.upCheckbox);
        binding.ccbCheckbox.setChecked(checkBox == binding.ccbCheckbox);
        binding.yizhifuCheckbox.setChecked(checkBox == binding.yizhifuCheckbox);
    }

    /**
     * Shows the pay-password dialog for the bank-card channel; the order itself is placed from its
     * finish callback, not here.
     */
    private void showPayPasswordInputDialog(String bankcardNo) {
        PayPasswordInputFragment dialog = new PayPasswordInputFragment();
        dialog.setOnPasswordForgetListener(new PayPasswordInputFragment.PasswordForgetListener() {
            @Override
            public void findPassword() {
                // A forgotten password leads to the reset flow, opened with a slide-in transition.
                Intent intent = new Intent();
                intent.setClass(ElecTimeTicketTradeActivity.this, PayPasswordResetStepOneActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
            }
        });
        dialog.setOnPasswordInputFinishListener(new PayPasswordInputFragment.OnPasswordInputFinishListener() {
            @Override
            public void passwordFinish(String psd) {
                // Only the MAC of the entered password is sent, as payPwd; the card, price and
                // type are read when the password is finished.
                String mac = SecurityUtils.getMac(psd);
                String bankCardNo = resultList.get(selectedPosition).getBankCardNo();
                String cardPrice = qrCardListQuery.getCardPrice();
                String qrType = qrCardListQuery.getQrType();
                //银联认证支付
                createQrCardOrder(ElecTimeTicketTradeActivity.this, Constants.CHANNELTYPE_UNION,
                        bankCardNo, mac, qrType, Constants.QRTYPEFLAG_TIME, cardPrice);
            }
        });
        dialog.show(getSupportFragmentManager(), "PayPasswordInputFragment");
    }


    /**
     * 下单支付
     */
    public void createQrCardOrder(Context context, String payType, String
            bankNo, String mac, String qrType, String qrTypeFlag, String price) {

        // Builds one order request shape for every channel; bankNo and mac are null except on the
        // bank-card path.
        CreateQrCardOrderRequest request = new CreateQrCardOrderRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setQrType(qrType);
        request.setQrTypeFlag(qrTypeFlag);
        request.setPayType(payType);
        request.setTradeAmount(price);
        request.setPayAccount(bankNo);
        request.setPayPwd(mac);
        // Only the CCB channel carries product info: a fixed label and an escaped value.
        if (Constants.CHANNELTYPE_CCB.equals(payType)) {
            request.setProinfo("电子次票");
            request.setProinfoEscape(Utils.escape(""));
        }
        // Replacing the field means onStop only manages the latest order's observer.
        createQrCardOrderResponseMyObserver = new MyObserver<CreateQrCardOrderResponse>(context, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CreateQrCardOrderResponse demo) {
                // The button is re-enabled as soon as the server replies, before any payment SDK
                // runs.
                binding.btnDepositComfirm.setEnabled(true);
                myDetail = demo;
                // Dispatches on the payType in the reply, not on the channel that was requested.
                switch (demo.getPayType()) {
                    case "1":
                        //微信
                        MetroApplication metroApplication = MetroApplication.getMetroApplication();
                        // The order number and this activity's name are stored on the application
                        // object, which outlives this screen, before toWXPay hands off.
                        metroApplication.setWeiXinorderNo(myDetail.getOrderNo());
                        metroApplication.setFromActivity("ElecTimeTicketTradeActivity");
                        toWXPay(ElecTimeTicketTradeActivity.this, demo.getPartnerId(), demo.getPrepayId(), demo.getNonceStr(),
                                demo.getTimeStamp(), demo.getSign());
                        break;
                    case "2":
                        //支付宝
                        String orderStr = demo.getOrderStr();
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                        // posts its result map to mHandler with SDK_PAY_FLAG, to be handled on the
                        // main thread.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(ElecTimeTicketTradeActivity.this);
                                Map<String, String> result = alipay.payV2(orderStr, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        break;
                    case "4":
                        //银联认证支付
                        String orderStr1 = demo.getOrderStr();
                        // Starts the UnionPay control with the server's order string; its result
                        // comes back through onActivityResult.
                        UPPayAssistEx.startPay(ElecTimeTicketTradeActivity.this, null, null,
                                orderStr1, "00");
                        break;
                    case "5":
                        //建行
                        String param = demo.getParam().trim();
                        new CcbPayPlatform.Builder()
                                .setActivity(ElecTimeTicketTradeActivity.this)
                                .setListener(new CcbPayResultListener() {
                                    @Override
                                    public void onSuccess(Map<String, String> map) {
                                        String success = map.get("SUCCESS");
                                        if ("Y".equals(success)) {
                                            finish();
                                        } else {
                                            String msg = map.get("ERRORMSG");
                                            Toast.makeText(ElecTimeTicketTradeActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        }

                                    }

                                    @Override
                                    public void onFailed(String s) {
                                        Toast.makeText(ElecTimeTicketTradeActivity.this, "支付失败:" + s, Toast.LENGTH_SHORT).show();
                                    }
                                })
                                .setParams(param)
                                .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                                .build()
                                .pay();
                        break;
                    case "6":
                        //翼支付
                        StringBuilder parameter = new StringBuilder();
                        parameter.append("merchantNo=").append(demo.getMerchantNo()).append("&");
                        parameter.append("institutionCode=").append(demo.getInstitutionCode()).append("&");
                        parameter.append("institutionType=MERCHANT").append("&");
                        parameter.append("signType=CA").append("&");
                        parameter.append("sign=").append(demo.getSign()).append("&");
                        parameter.append("platform=android_4.0").append("&");
                        parameter.append("tradeType=acquiring").append("&");
                        parameter.append("tradeNo=").append(demo.getTradeNo()).append("&");
                        parameter.append("outTradeNo=").append(demo.getOutTradeNo()).append("&");
                        parameter.append("tradeAmt=").append(demo.getTradeAmt()).append("&");
                        parameter.append("tradeDesc=").append(demo.getTradeDesc());
                        //启动
                        PaymentTask paymentTask = new PaymentTask(ElecTimeTicketTradeActivity.this);
                        paymentTask.pay(parameter.toString());
                        break;
                    default:
                        // Any other payType is treated as already paid: a toast is shown and the
                        // screen closes.
                        Toast.makeText(ElecTimeTicketTradeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                }


            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // A failed order re-enables the button and shows a single-button dialog whose
                // confirm closes the screen.
                binding.btnDepositComfirm.setEnabled(true);
                DialogUtils.showSingleButtonDialog(ElecTimeTicketTradeActivity.this, "提示", errorMsg, new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                }, 3);
            }
        };

        // Same threading as the card query: request on io, callbacks on the main thread.
        RetrofitManager.getApiService(ApiService.class)
                .requestCreateQrCardOrder(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createQrCardOrderResponseMyObserver);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen re-enables confirm and, for each request started so far, hides its
        // dialog and cancels it.
        binding.btnDepositComfirm.setEnabled(true);
        if (queryListResponseMyObserver != null) {
            queryListResponseMyObserver.hidDialog();
            queryListResponseMyObserver.cancleRequest();
        }
        if (createQrCardOrderResponseMyObserver != null) {
            createQrCardOrderResponseMyObserver.hidDialog();
            createQrCardOrderResponseMyObserver.cancleRequest();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*************************************************
         * 处理银联手机支付控件返回的支付结果
         ************************************************/
        if (requestCode == 1000) {
            // Request code 1000 is handled as the UnionPay control's reply: OK finishes, canceled
            // or 1 shows a toast, 512 shows a still-processing notice, and any other code
            // finishes.
            if (resultCode == RESULT_OK) {
                finish();
            } else if (resultCode == RESULT_CANCELED || resultCode == 1) {
                Toast.makeText(this, "取消支付或支付失败", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 512) {
                DialogUtils.showSingleButtonDialog(this, "提示", "支付处理中，稍后交易记录查看结果", null, 3);

            } else {
                finish();
            }
        }
        // Whatever the request code, a non-null Intent is then read for "pay_result";
        // requireNonNull throws if the Intent has no extras.
        if (data == null) {
            return;
        }
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = Objects.requireNonNull(data.getExtras()).getString("pay_result");
        // Matching is case-insensitive; any other or missing value is ignored.
        if ("success".equalsIgnoreCase(str)) {
            finish();
        } else if ("fail".equalsIgnoreCase(str)) {
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();

        } else if ("cancel".equalsIgnoreCase(str)) {
            Toast.makeText(this, "你已取消了本次订单的支付", Toast.LENGTH_SHORT).show();
        }
    }
}
