/*
 * Lets the user pay for one cloud day card, received as the parcelable "detail" extra, through one
 * of six pay methods chosen by checkboxes that exclude each other. onResume loads the user's bound
 * bank cards into a dropdown and sets BANK_CARD_TAG, which decides what a tap on the card row
 * does. The confirm button calls createDayCardOrder for the checked method. Its onSuccess passes
 * the server response to the payment SDK for that method, or, on the bank-card path, treats the
 * order as already paid with the hashed pay password. Results come back through mHandler, the
 * CcbPayResultListener or onActivityResult, and a success finishes the activity.
 */
package com.seltarel.urumqimetro.activity.cloudcard;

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
import com.seltarel.urumqimetro.databinding.ActivityCloudCardPayBinding;
import com.seltarel.urumqimetro.fragment.PayPasswordInputFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudBankQueryListRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudCreateDayCardOrderRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryList;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryListResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudCreateDayCardOrderResponse;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.StringUtils;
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
 * Implements View.OnClickListener itself, so initView can register this activity on every
 * pay-method row, the card row, the add-card row and the confirm button, and onClick can then
 * dispatch on the view id.
 */
public class CloudCardPayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * What code the PayTask worker thread in createDayCardOrder puts on its Message, and the value
     * mHandler switches on; both sides must use this constant.
     */
    private static final int SDK_PAY_FLAG = 1;
    private ActivityCloudCardPayBinding binding;
    /**
     * State of the bank-card row as read by onClick: "0" means the list loaded, "1" means the
     * query failed and a tap retries it, "2" means no card is bound. It starts empty, and a tap
     * matches no case until onResume or the query sets it; an empty list from the server leaves
     * the previous value.
     */
    private String BANK_CARD_TAG = ""; //tag用于刷新
    /**
     * Cards from the last successful query. It stays null until then, and the bank-card branch of
     * the confirm button checks for that before it asks for a password; selectedPosition indexes
     * into this list.
     */
    private List<CloudBankQueryList> resultList;
    /**
     * Card being bought, read from the launching Intent; its card code and price (whole cents as a
     * string) go into every order request.
     */
    private CloudDayCardListQueryDetail detail;
    /**
     * Kept in a field, unlike the order observer, so onStop can hide its dialog and cancel the
     * bank-list request.
     */
    private MyObserver<CloudBankQueryListResponse> bankQueryListResponseMyObserver;
    private String payType;
    /**
     * Reset to 0 on each successful query, so a refreshed list always starts with its first card
     * shown in tvBankName.
     */
    private int selectedPosition = 0;//选中下标。默认第一张银行卡

    /**
     * Built on the main thread along with the activity, so handleMessage runs there and can touch
     * dialogs and finish the activity after the PayTask thread posts its result.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();//同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // Dialogs are closed before the branch, so the loading dialog goes away on
                    // both success and failure.
                    DialogUtils.closeAllDialog();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000"))
                    {
                        // resultInfo is parsed as JSON into AliPayResult only on success; its
                        // out_trade_no is read into a Bundle, then the activity finishes.
                        AliPayResult aliPayResult = new Gson().fromJson(resultInfo, AliPayResult.class);
                        AliPayTradeResponse app_pay_response = aliPayResult.getAlipay_trade_app_pay_response();
                        Bundle bundle = new Bundle();
                        bundle.putString("QrOrderN",app_pay_response.getOut_trade_no());
                        finish();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        Toast.makeText(CloudCardPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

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
        // The binding is inflated before setContentView, and initView must come after because it
        // wires listeners on the bound views.
        binding = ActivityCloudCardPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // wx is checked by default, and it is first in onResume's array, so it wins if another box
        // is also checked.
        binding.wxCheckbox.setChecked(true);
        binding.rlWxPay.setOnClickListener(this);
        binding.rlAliPay.setOnClickListener(this);
        binding.rlUpPay.setOnClickListener(this);
        binding.rlCcbPay.setOnClickListener(this);
        binding.rlYizhifuPay.setOnClickListener(this);
        binding.rlCardDisplay.setOnClickListener(this);
        binding.btnDepositComfirm.setOnClickListener(this);
        binding.rlAddBankcard.setOnClickListener(this);

        // detail stays null when the Intent has no extras or no "detail" key, and the labels below
        // are then left unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            detail = bundle.getParcelable("detail");
        }

        if (detail != null) {
            binding.tvCardType.setText(StringUtils.unicode2String(detail.getCardName()));
            DecimalFormat df = new DecimalFormat("0.00");
            // The price is stored in cents. For example, "1500" parses to 1500, times 0.01 gives
            // 15.0, which is formatted as "15.00" and shown as 15.00元. A price that is not a
            // number makes parseInt throw NumberFormatException.
            binding.totalPrice.setText(df.format(Integer.parseInt(detail.getCardPrice()) * 0.01) + "元");
        }
        // The toolbar's left text acts as back and just finishes the activity.
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.commonToolbar.setLeftText("返回");
        binding.toolbar.commonToolbar.setTitleMainText(getString(R.string.scan_to_pay_detail));

    }



    @Override
    protected void onResume() {
        super.onResume();

        // 保证对话框弹出就只有一个沟勾
        CheckBox[] checkBoxes = {binding.wxCheckbox, binding.unionCheckbox, binding.aliCheckbox, binding.upCheckbox, binding.ccbCheckbox, binding.yizhifuCheckbox};
        // Keeps the first checked box in array order and unchecks the rest. For example, if wx and
        // ali are both checked, ali is cleared; if none is checked, nothing changes.
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                for (CheckBox box : checkBoxes) {
                    if (box != checkBox) {
                        box.setChecked(false);
                    }
                }
                break;
            }
        }

        // 在onResume中加入查询银行卡列表，保证在添加完银行卡后回来后页面刷新
        if ("0".equals(MetroApplication.getMetroApplication().getQueryUserInfo().getHasBindBankCard()))
        {
            queryBankCardList();
        } else {
            BANK_CARD_TAG = "2";
            binding.rlCardDisplay.setVisibility(View.VISIBLE);
            binding.tvBankName.setText("请先添加银行卡");
        }
    }

    // 查询绑定的银行卡数量与银行卡列表
    public void queryBankCardList() {
        bankQueryListResponseMyObserver = new MyObserver<CloudBankQueryListResponse>(this,true,getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudBankQueryListResponse detail) {
                // An empty list does nothing more: the row, the tag and the label keep whatever
                // they had.
                resultList = detail.getResultList();
                if (resultList.size() > 0) {
                    BANK_CARD_TAG = "0";
                    // The subscription already observes on the main thread, so runOnUiThread runs
                    // this Runnable at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.rlCardDisplay.setVisibility(View.VISIBLE);
                            DialogUtils.closeAllDialog();
                            selectedPosition = 0;
                            String BankNumber = resultList.get(0).getBankCardNo();
                            String BankName = resultList.get(0).getBankName();
                            // The label is the decoded bank name plus the last four characters of
                            // the card number; a number ending in 7890 shows as name(7890).
                            // substring needs at least four characters or it throws.
                            binding.tvBankName.setText(StringUtil.unicode2String(BankName) + "(" + BankNumber.substring(BankNumber.length()-4) + ")");
                            // A new adapter is built on each successful query. Picking an item
                            // stores its index in selectedPosition, collapses the list and sets
                            // the row label the same way.
                            PayWayChooseAdapter adapter = new PayWayChooseAdapter(resultList);
                            adapter.setOnItemClickListener(new PayWayChooseAdapter.ItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    selectedPosition = position;
                                    binding.rcv.setVisibility(View.GONE);
                                    String BankNumber = resultList.get(selectedPosition).getBankCardNo();
                                    String BankName = resultList.get(selectedPosition).getBankName();
                                    binding.tvBankName.setText(StringUtil.unicode2String(BankName) + "(" + BankNumber.substring(BankNumber.length()-4) + ")");
                                }
                            });
                            binding.rcv.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            binding.rcv.setItemAnimator(new DefaultItemAnimator());
                            binding.rcv.setLayoutManager(new LinearLayoutManager(CloudCardPayActivity.this, LinearLayoutManager.VERTICAL, false));
                        }
                    });
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // On failure the tag becomes "1", so the next tap on the card row calls
                // queryBankCardList again.
                binding.tvBankName.setText("点击重新加载");
                BANK_CARD_TAG = "1";
                Toast.makeText(CloudCardPayActivity.this,errorMsg,Toast.LENGTH_SHORT).show();
            }
        };
        CloudBankQueryListRequest request = new CloudBankQueryListRequest();
        // Both requests in this class are sent with the logged-in user's id and token from
        // MetroApplication.
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the observer callbacks can touch views.
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudBankQueryList(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bankQueryListResponseMyObserver);
    }



    /**
     * 显示密码输入对话框
     */
    private void showPayPasswordInputDialog(String sCardNo) {
        PayPasswordInputFragment  fragment = new PayPasswordInputFragment ();
        // The fragment reports two events: "forgot password" opens the reset flow with a slide-in
        // transition, and a finished entry places the order.
        fragment.setOnPasswordForgetListener(new PayPasswordInputFragment.PasswordForgetListener() {
            @Override
            public void findPassword() {
                Intent intent = new Intent();
                intent.setClass(CloudCardPayActivity.this, PayPasswordResetStepOneActivity.class);
                startActivity(intent);
                CloudCardPayActivity.this.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
            }
        });
        fragment.setOnPasswordInputFinishListener(new PayPasswordInputFragment.OnPasswordInputFinishListener() {
            @Override
            public void passwordFinish(String psw) {
                //密码输入完毕
                String pass = SecurityUtils.getMac(psw);
                // The typed password goes through SecurityUtils.getMac first, and only that value
                // is put into the request as the pay password.
                DialogUtils.showLoadingDialog(CloudCardPayActivity.this,"正在支付……", false);
                // Pay type "0" selects the bank-card branch in createDayCardOrder's onSuccess. The
                // card number is read from resultList at selectedPosition at the moment entry
                // finishes.
                createDayCardOrder(
                        detail.getCardCode(),
                        resultList.get(selectedPosition).getBankCardNo(),
                        pass,
                        "0",
                        detail.getCardPrice()
                );
            }
        });
        fragment.show(getSupportFragmentManager(), "PayPasswordInputFragment");
    }

    /**
     * Sends one order request and, on success, hands the response to the payment path that matches
     * payType. The anonymous observer switches on this parameter, which hides the payType field.
     */
    public void createDayCardOrder(String sCardCode,String sBankCardNo,String pass,String payType,String cardprice)
    {
        MyObserver<CloudCreateDayCardOrderResponse> observer = new MyObserver<CloudCreateDayCardOrderResponse>(this,true,getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudCreateDayCardOrderResponse detail) {
                // The cases match string literals; a payType with no case does nothing after the
                // request succeeds.
                switch (payType) {
                    case "1":
                        // A null body only shows a toast. Otherwise the order number and
                        // "CloudCardPayActivity" are stored in MetroApplication before toWXPay is
                        // called with the response's prepay and signing fields.
                        if (detail != null)
                        {
                            MetroApplication.getMetroApplication().setWeiXinorderNo(detail.getOrderNo());
                            MetroApplication.getMetroApplication().setFromActivity("CloudCardPayActivity");
                            Toast.makeText(CloudCardPayActivity.this, "创建微信订单成功", Toast.LENGTH_SHORT).show();
                            toWXPay(CloudCardPayActivity.this, detail.getPartnerId(), detail.getPrepayId(), detail.getNonceStr(), detail.getTimeStamp(),
                                    detail.getSign());
                        } else {
                            Toast.makeText(CloudCardPayActivity.this, "后台返回信息为空", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "2":
                        final String orderInfo = detail.getOrderStr(); // 订单信息
                        // payV2 returns its result map synchronously, so it runs on a new thread
                        // and posts the map to mHandler under SDK_PAY_FLAG; the handler then
                        // decides success from resultStatus.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(CloudCardPayActivity.this);

                                Map<String, String> result = alipay.payV2(orderInfo, true);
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
                    case "4":
                        String upOrderInfo = detail.getOrderStr();
                        // The result of UPPayAssistEx.startPay comes back later in
                        // onActivityResult, where the pay_result extra is read.
                        UPPayAssistEx.startPay(CloudCardPayActivity.this, null, null, upOrderInfo, "00");
                        break;
                    case "6":
                        // Fields are joined as key=value pairs separated by & in this fixed order.
                        // institutionType, signType, platform and tradeType are constants, the
                        // rest come from the response, and the string is passed to
                        // PaymentTask.pay.
                        String url = "merchantNo=" + detail.getMerchantNo() + "&" +
                                "institutionCode=" + detail.getInstitutionCode() + "&" +
                                "institutionType=MERCHANT&" +
                                "signType=CA&" +
                                "sign=" + detail.getSign() + "&" +
                                "platform=android_4.0&tradeType=acquiring&" +
                                "tradeNo=" + detail.getTradeNo() + "&" +
                                "outTradeNo=" + detail.getOutTradeNo() + "&" +
                                "tradeAmt=" + detail.getTradeAmt() + "&" +
                                "tradeDesc=" + detail.getTradeDesc();

                        new PaymentTask(CloudCardPayActivity.this).pay(url);
                        break;
                    case "5":
                        // The param string is trimmed before it goes to CcbPayPlatform. The
                        // listener finishes only when the SUCCESS entry equals "Y"; otherwise it
                        // shows ERRORMSG, and onFailed shows the error text.
                        String CcbParams = detail.getParam().trim();
                        new CcbPayPlatform.Builder()
                                .setActivity(CloudCardPayActivity.this)
                                .setListener(new CcbPayResultListener() {
                                    @Override
                                    public void onSuccess(Map<String, String> respInfo) {
                                        String successFlag = respInfo.get("SUCCESS");
                                        if ("Y".equals(successFlag)) {
                                            Toast.makeText(CloudCardPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                            finish();
                                        } else {
                                            String errorMsg = respInfo.get("ERRORMSG");
                                            Toast.makeText(CloudCardPayActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    @Override
                                    public void onFailed(String error) {
                                        Toast.makeText(CloudCardPayActivity.this, "支付失败:"+error, Toast.LENGTH_SHORT).show();
                                    }
                                })
                                .setParams(CcbParams)
                                .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                                .build()
                                .pay();
                        break;

                    case "0":
                        // On the bank-card path the order call itself completes the payment, so
                        // success just shows a dialog whose confirm finishes the activity.
                        DialogUtils.showSingleButtonDialog(CloudCardPayActivity.this, "提示", "支付成功", new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        }, 2);
                        break;
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // Failure closes the loading dialog that the password path showed, then shows the
                // server message in a dialog.
                DialogUtils.closeLoadingDialog();
                DialogUtils.showSingleButtonDialog(CloudCardPayActivity.this, "提示", errorMsg, null, 3);
            }
        };

        CloudCreateDayCardOrderRequest request = new CloudCreateDayCardOrderRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setCardCode(sCardCode);
        request.setTradeAmount(cardprice);
        request.setPayType(payType);
        // The account and password are attached only when a card number is given. The
        // confirm-button calls pass "", so third-party orders carry neither.
        if (!TextUtils.isEmpty(sBankCardNo))
        {
            request.setPayAccount(sBankCardNo);
            request.setPayPwd(pass);
        }

        // Only a Constants.CHANNELTYPE_CCB order gets the product description and the
        // setProinfoEscape value.
        if (Constants.CHANNELTYPE_CCB.equals(payType))
        {
            String sProName = "云卡购买";
            request.setProinfo(sProName);
            request.setProinfoEscape(Utils.escape(""));
        }


        RetrofitManager.getApiService(ApiService.class)
                .requestCloudCreateDayCardOrder(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btn_deposit_comfirm:
                // Utils.isFastClick gates this button and the add-card row; nothing happens unless
                // it returns true.
                if (Utils.isFastClick())
                {
                    //选择支付方式如果是选择银联
                    if (binding.unionCheckbox.isChecked())
                    {
                        // The bank-card path needs a loaded card list; while resultList is still
                        // null, the tap does nothing.
                        if (resultList != null)
                        {
                            //检查是否绑定了支付密码
                            if (!"0".equals(MetroApplication.getMetroApplication().getQueryUserInfo().getHavePayPassword()))
                            {
                                DialogUtils.showDoubleButtonDialog(CloudCardPayActivity.this, "提示", "暂未设置支付密码，是否前往设置", "取消", "设置", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                        startActivity(new Intent(CloudCardPayActivity.this,SetPayPasswordActivity.class));
                                    }
                                }, new DialogUtils.CancelListener() {
                                    @Override
                                    public void cancelClick() {

                                    }
                                });
                            } else {
                                showPayPasswordInputDialog(resultList.get(selectedPosition).getBankCardNo());
                            }
                        }
                    }
                    if (binding.aliCheckbox.isChecked())
                    {
                       createDayCardOrder(detail.getCardCode(),"","", Constants.CHANNELTYPE_ALI,detail.getCardPrice());
                    }
                    if (binding.wxCheckbox.isChecked())
                    {
                        createDayCardOrder(detail.getCardCode(),"","",Constants.CHANNELTYPE_WECHAT,detail.getCardPrice());
                    }
                    if (binding.upCheckbox.isChecked())
                    {
                        createDayCardOrder(detail.getCardCode(),"","",Constants.CHANNELTYPE_UP,detail.getCardPrice());
                    }
                    if (binding.yizhifuCheckbox.isChecked()) {
                        createDayCardOrder(detail.getCardCode(),"","",Constants.CHANNELTYPE_YIZHIFU,detail.getCardPrice());
                    }
                    if (binding.ccbCheckbox.isChecked())
                    {
                        createDayCardOrder(detail.getCardCode(),"","",Constants.CHANNELTYPE_CCB,detail.getCardPrice());
                    }
                }
                break;
            case R.id.rl_add_bankcard:
                if (Utils.isFastClick())
                {
                    startTargetActivity2(BindBankCardActivity.class,null);
                }
                break;
            // Each pay-method row checks its own box alone and collapses the card dropdown if it
            // is open; the ali, up, ccb and yizhifu rows below work the same way.
            case  R.id.rl_wx_pay:
                clearCheckExcept(binding.wxCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE)
                    binding.rcv.setVisibility(View.GONE);
                break;
            case R.id.rl_card_display:
                // What a tap on the card row does depends on BANK_CARD_TAG. With a loaded list it
                // selects the bank-card method and toggles the dropdown; after a failure it
                // retries the query; with no card bound it leaves the checkbox as it is.
                switch (BANK_CARD_TAG) {
                    case "0":
                        clearCheckExcept(binding.unionCheckbox);
                        if (binding.rcv.getVisibility() == View.VISIBLE)
                        {
                            binding.rcv.setVisibility(View.GONE);
                        } else
                        {
                            binding.rcv.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "1":
                        binding.unionCheckbox.setChecked(binding.unionCheckbox.isChecked());
                        queryBankCardList();
                        break;
                    case "2":
                        binding.unionCheckbox.setChecked(binding.unionCheckbox.isChecked());
                        break;
                }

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
            case R.id.rl_ccb_pay:
                clearCheckExcept(binding.ccbCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE)
                    binding.rcv.setVisibility(View.GONE);
                break;
            case R.id.rl_yizhifu_pay:
                clearCheckExcept(binding.yizhifuCheckbox);
                if (binding.rcv.getVisibility() == View.VISIBLE)
                    binding.rcv.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the bank-list request is kept. Its hidDialog and cancleRequest are called when the
        // activity stops, and order observers are not touched here.
        if (bankQueryListResponseMyObserver != null) {
            bankQueryListResponseMyObserver.hidDialog();
            bankQueryListResponseMyObserver.cancleRequest();
        }
    }

    /**
     * 接收银联支付回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1000 is handled by its resultCode: RESULT_OK finishes, 1 or RESULT_CANCELED
        // shows a toast, 512 shows the "processing" dialog, and other codes do nothing in this
        // block.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                finish();
            }
            if (resultCode == 1 || resultCode == RESULT_CANCELED) {
                Toast.makeText(CloudCardPayActivity.this, "取消支付或支付失败", Toast.LENGTH_SHORT).show();
            }
            if (resultCode == 512) {
                DialogUtils.showSingleButtonDialog(CloudCardPayActivity.this, "提示", "支付处理中，稍后交易记录查看结果", null, 3);
            }
        }


        // The pay_result check below runs for any request code, 1000 included, whenever data
        // carries that extra; a null Intent or a missing extra ends the method here.
        if (data == null)
        {
            return;
        }

        /**
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getStringExtra("pay_result");
        if (str == null)
        {
            return;
        }
        // Matching ignores case, and any other string is ignored.
        if (str.equalsIgnoreCase("success"))
        {
            finish();
        } else if (str.equalsIgnoreCase("fail")) {
            Toast.makeText(CloudCardPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
        } else if (str.equalsIgnoreCase("cancel")) {
            Toast.makeText(CloudCardPayActivity.this, "你已取消了本次订单的支付", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 清除除传递checkBox以外的其他checkbox的勾选状态
     *
     * @param exceptCheckBox
     */
    private void clearCheckExcept(CheckBox exceptCheckBox) {
        // Each box is set by comparing references, so only the given box ends up checked; passing
        // a box that is not one of these six unchecks all of them.
        binding.wxCheckbox.setChecked(exceptCheckBox == binding.wxCheckbox);
        binding.unionCheckbox.setChecked(exceptCheckBox == binding.unionCheckbox);
        binding.aliCheckbox.setChecked(exceptCheckBox == binding.aliCheckbox);
        binding.upCheckbox.setChecked(exceptCheckBox == binding.upCheckbox);
        binding.ccbCheckbox.setChecked(exceptCheckBox == binding.ccbCheckbox);
        binding.yizhifuCheckbox.setChecked(exceptCheckBox == binding.yizhifuCheckbox);
    }

}
