/*
 * Shows the signed-in user's payment channels from the server and lets the user sign, unsign or
 * pick the default deduction channel for each one. onResume calls getChanel, which loads the list,
 * works out whether channel "3" is the current default, and binds the rows to a click handler that
 * branches on payType. Depending on the row, the handler opens another activity, starts a
 * third-party signing flow (Alipay auth task, WeChat business webview, UnionPay authorization or a
 * bestpay deep link), or shows a BottomDialogFragment whose buttons send set-default, sign or
 * unsign requests. The fields channel_type, TOSIGNTAG and currentIsCCBWallet carry the chosen
 * row's state from the click into those button handlers. Successful server changes call getChanel
 * again to redraw the list, and onActivityResult finishes the UnionPay flow by sending its auth
 * code.
 */
package com.seltarel.urumqimetro.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.OpenAuthTask;
import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.ccb.WalletActivity;
import com.seltarel.urumqimetro.activity.ccb.walletnet.OptionsPaymentRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.OptionsPaymentResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaySignRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaySignResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentLisDetail;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentListRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentListResponse;
import com.seltarel.urumqimetro.activity.qrcode.BankCardDefaultChanelActivity;
import com.seltarel.urumqimetro.adapter.QrTypeInfoAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.AlipayUserAgreementSignResponse;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ActivityQrcodeChanelBinding;
import com.seltarel.urumqimetro.fragment.BottomDialogFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.BestSignAndUnsignRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudSignAgreementRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudSignAgreementWxRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudUnSignAgreementRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudUnSignAgreementWxRequest;
import com.seltarel.urumqimetro.rx.requestbean.CupSignAndUnsignRequest;
import com.seltarel.urumqimetro.rx.responsebean.BestSignAndUnsignResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudSignAgreementResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudSignAgreementWxResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudUnSignAgreementResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudUnSignAgreementWxResponse;
import com.seltarel.urumqimetro.rx.responsebean.CupSignAndUnsignResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;
import com.google.gson.Gson;
import com.out.UPAuthStart;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every network call here builds a request carrying the logged-in user's id and token, subscribes
 * on the io scheduler and observes on the main thread, so callbacks can touch views and dialogs
 * directly.
 */
public class QrcodeChanelActivity extends BaseActivity {

    /**
     * Inflated in onCreate before setContentView and used for all later view access.
     */
    ActivityQrcodeChanelBinding binding;
    /**
     * Created once on the first successful list load and reused on each refresh; only its data and
     * click listener are replaced.
     */
    private QrTypeInfoAdapter qrTypeInfoAdapter;
    /**
     * Each request method stores its observer in one of these fields before subscribing. onPause
     * calls cancleRequest on this one and on the cloudPwdfree, cloudSignAgreement, signAgreementWx
     * and cupSignAndUnsign observers.
     */
    private MyObserver<PaySignResponse> paySignResponseMyObserver;
    private MyObserver<CupSignAndUnsignResponse> cupSignAndUnsignResponseMyObserver;
    private MyObserver<OptionsPaymentResponse> cloudPwdfreeBusinessResponseMyObserver;
    private MyObserver<CloudSignAgreementResponse> cloudSignAgreementResponseMyObserver;
    private MyObserver<CloudSignAgreementWxResponse> signAgreementWxResponseMyObserver;
    private MyObserver<CloudUnSignAgreementResponse> cloudUnSignAgreementResponseMyObserver;
    private MyObserver<CloudUnSignAgreementWxResponse> unSignAgreementWxResponseMyObserver;
    private MyObserver<BestSignAndUnsignResponse> bestSignAndUnsignResponseMyObserver;
    /**
     * Server flags use "0" for yes and "1" for no. The click handler compares isRelation against
     * IS_SIGNED and IS_UNSIGNED; that gives the same result as the relation constants because the
     * strings are equal.
     */
    private final String IS_SIGNED = "0";
    private final String IS_UNSIGNED = "1";
    private final String IS_RELATION = "0";
    private final String IS_UNRELATION = "1";


    /**
     * walletStatus values, read only for payType "3" rows that are not signed: "0" opens
     * WalletActivity, "1" offers sign-then-set-default, "2" shows a retry dialog.
     */
    private final String WALLET_STATUS_UN = "0";
    private final String WALLET_STATUS_OK = "1";
    private final String WALLET_STATUS_THIRD = "2";
    /**
     * Scope string passed to UPAuthStart.nonSecertSigning in upSign.
     */
    private String ScopeNoSign = "upapi_contract";
    /**
     * True after a list load only when some row has payType "3" with isRelation "0". While true,
     * choosing a different channel as default first shows a confirm dialog warning that face-based
     * riding will stop.
     */
    private boolean currentIsCCBWallet = false;
    /**
     * Value of the "come" extra, forwarded to WalletActivity. It stays empty without extras, and
     * becomes null when extras exist but lack the key.
     */
    private String come = "";
    /**
     * Set true only when an unsigned payType "3" row has an activated wallet. It makes the sheet's
     * confirm button call PaySign(PAYSIGN) before setting the default. It is reset on every row
     * click and in the PaySign and upSignAgreement callbacks.
     */
    private boolean TOSIGNTAG = false;
    /**
     * Most recently shown sheet; the button handlers and cloudPwdfreeBusiness dismiss it, and
     * onPause clears it.
     */
    private BottomDialogFragment bottomDialogFragment;
    /**
     * payType of the last tapped row. The sheet handlers and PaySign's success callback read it to
     * decide which channel to set or unsign.
     */
    private String channel_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView(binding.getRoot()) so the toolbar and list
        // below come from the displayed layout.
        binding = ActivityQrcodeChanelBinding.inflate(getLayoutInflater());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setContentView(binding.getRoot());
        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setTitleMainText("扣款渠道");
        commonToolbar.setLeftText("返回");
        // Left toolbar text acts as a back button and simply finishes this activity.
        commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a one-dp divider between rows, inset by the given margin resources.
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.divide_line_color)).sizeResId(R.dimen.dp_1).marginResId(R.dimen.dp_20, R.dimen.dp_0_5).build());
        // Intent extras are optional; with none, come keeps its empty default and no notice is
        // shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            come = bundle.getString("come");
            // When opened from "RidingCodeFragment", a one-button notice tells the user to make
            // the member wallet the default. Its confirm callback is empty, so it only closes the
            // notice.
            if ("RidingCodeFragment".equals(come)) {
                DialogUtils.showSingleButtonDialog(this, "温馨提示", "若要恢复刷脸乘车服务，请设置会员钱包为默认扣款方式", new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {

                    }
                }, 3);
            }
        }
    }

    /**
     * Reloading on every resume picks up changes made in other activities or in third-party
     * signing apps as soon as the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getChanel();
    }

    @Override
    protected void onStop() {
        // Closes any dialogs opened through DialogUtils so none stay attached once the activity is
        // no longer visible.
        super.onStop();
        DialogUtils.closeAllDialog();
    }

    /**
     * Loads the channel list and rebuilds the adapter. It is called on resume and after every
     * successful sign, unsign or set-default call.
     */
    private void getChanel() {
        PaymentListRequest request1 = new PaymentListRequest();
        // The result of getLoginUserInfo is dereferenced directly, so a logged-in user is a
        // precondition for this screen.
        UserLoginInfoDetail loginUser = MetroApplication.getMetroApplication().getLoginUserInfo();
        String userToken = loginUser.getUserToken();
        String userId = loginUser.getUserId();
        request1.setUserToken(userToken);
        request1.setUserId(userId);
        ApiService apiService = RetrofitManager.getApiService(ApiService.class);
        Observable<CommonResponse<PaymentListResponse>> paymentListResponseObservable = apiService.requestPaymentList(ConvertRequestBody.getRequestBody(request1));
        MyObserver<PaymentListResponse> myObserver = new MyObserver<PaymentListResponse>(QrcodeChanelActivity.this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(PaymentListResponse response) {
                List<PaymentLisDetail> resultList = response.getResultList();
                // The loop stops at the first row with payType "3" and isRelation "0", leaving the
                // flag true. Each row before it sets the flag false. Example: rows ("0","1"),
                // ("3","0"), ("2","0") give false, then true, then break. An empty list runs no
                // iterations, so the flag keeps its previous value.
                for (PaymentLisDetail value : resultList) {
                    String channelToken = value.getPayType();
                    String isRelation = value.getIsRelation();
                    if (channelToken.equals("3") && isRelation.equals(IS_RELATION)) {
                        currentIsCCBWallet = true;
                        break;
                    } else {
                        currentIsCCBWallet = false;
                    }
                }
                // Reusing the adapter keeps one instance across refreshes; setAdapter below
                // reattaches it each time.
                if (qrTypeInfoAdapter == null) {
                    qrTypeInfoAdapter = new QrTypeInfoAdapter(QrcodeChanelActivity.this);
                }
                qrTypeInfoAdapter.setAdapterData(resultList);
                qrTypeInfoAdapter.notifyDataSetChanged();
                // The listener is replaced on every load and captures this load's resultList, so
                // positon always indexes the list currently shown.
                qrTypeInfoAdapter.setOnItemClickListener(new QrTypeInfoAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int positon) {
                        String isRelation = resultList.get(positon).getIsRelation();
                        String isSign = resultList.get(positon).getIsSign();
                        String payType = resultList.get(positon).getPayType();
                        String walletStatus = resultList.get(positon).getWalletStatus();
                        // Recording payType here and resetting TOSIGNTAG ensures a sheet opened by
                        // an earlier row cannot leak its mode into this one.
                        channel_type = payType;
                        TOSIGNTAG = false;
                        //已签约但未关联时，显示设为默认按钮
                        boolean showDefaultBtn = false;
                        // Signed but not marked as the relation, for example isSign "0" and
                        // isRelation "1", yields true. Only the WeChat branch uses this flag.
                        if (IS_SIGNED.equals(isSign) && !IS_SIGNED.equals(isRelation)) {
                            showDefaultBtn = true;
                        }

                        switch (payType) {
                            // Bank card rows always end in BankCardDefaultChanelActivity, tagged
                            // with this activity as the channel. When channel "3" is the current
                            // default, the user must confirm the switch first, and cancelling does
                            // nothing.
                            case "0":
                                //银行卡
                                if (currentIsCCBWallet) {
                                    DialogUtils.showDoubleButtonDialog(QrcodeChanelActivity.this, "温馨提示", "切换默认扣款渠道将无法使用刷脸乘车，是否切换？", "取消", "切换", new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("channel", "QrcodeChanelActivity");
                                            startTargetActivity(BankCardDefaultChanelActivity.class, bundle);
                                        }
                                    }, () -> {

                                    });
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("channel", "QrcodeChanelActivity");
                                    startTargetActivity(BankCardDefaultChanelActivity.class, bundle);
                                }
                                break;
                            // WeChat: an unsigned row starts server-side signing. A signed,
                            // non-default row shows a set-default sheet without the second button.
                            // The two checks are independent, but an unsigned row always has
                            // showDefaultBtn false, so only one action runs.
                            case "1":
                                //微信
                                if (!IS_SIGNED.equals(isSign)) {
                                    weiXinSignAgreement();
                                }
                                if (showDefaultBtn) {
                                    showBottomDialog("设为默认扣款方式", false);
                                }
                                break;
                            // Alipay: a signed default row gets a sheet with empty confirm text
                            // plus the unsign button, and a signed non-default row gets
                            // set-default plus unsign. An unsigned row starts signing. An
                            // isRelation value other than "0" or "1" shows nothing.
                            case "2":
                                //支付宝
                                if (IS_SIGNED.equals(isSign)) {
                                    //已签约
                                    if (IS_SIGNED.equals(isRelation)) {
                                        //已关联
                                        showBottomDialog("", true);
                                    } else if (IS_UNSIGNED.equals(isRelation)) {
                                        //未关联
                                        showBottomDialog("设为默认扣款方式", true);
                                    }
                                } else {
                                    //未签约
                                    signAgreement();
                                }
                                break;
                            // Member wallet: signed rows follow the same sheet rules as Alipay,
                            // and unsigned rows branch on walletStatus. An unrecognised
                            // walletStatus does nothing.
                            case "3":
                                if (IS_SIGNED.equals(isSign)) {
                                    //已签约
                                    if (IS_SIGNED.equals(isRelation)) {
                                        //已关联
                                        showBottomDialog("", true);
                                    } else if (IS_UNSIGNED.equals(isRelation)) {
                                        //未关联
                                        showBottomDialog("设为默认扣款方式", true);
                                    }
                                } else {
                                    //未签约，按钱包状态处理
                                    if (WALLET_STATUS_UN.equals(walletStatus)) {
                                        // 0==》未激活
                                        Bundle bundle = new Bundle();
                                        // Forwarding come lets WalletActivity see the same launch
                                        // origin this screen received.
                                        bundle.putString("come", come);
                                        startTargetActivity(WalletActivity.class, bundle);
                                    }
                                    if (WALLET_STATUS_OK.equals(walletStatus)) {
                                        //已激活，请求设置默认
                                        TOSIGNTAG = true;
                                        showBottomDialog("设为默认扣款方式", false);
                                    }
                                    if (WALLET_STATUS_THIRD.equals(walletStatus)) {
                                        //钱包状态未知
                                        DialogUtils.showSingleButtonDialog(QrcodeChanelActivity.this, "温馨提示", "会员钱包状态未知,请稍后重试", new DialogUtils.ConfirmListener() {
                                            @Override
                                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                                // Confirming the unknown-status notice reloads the
                                                // list so the status can be checked again.
                                                getChanel();
                                            }
                                        }, 3);
                                    }
                                }
                                break;
                            // UnionPay: unsigned rows launch the UnionPay authorization, whose
                            // outcome arrives in onActivityResult; signed rows use the same sheet
                            // rules as Alipay.
                            case "4":
                                //银联免密支付
                                if (IS_SIGNED.equals(isSign)) {
                                    //已签约
                                    if (IS_SIGNED.equals(isRelation)) {
                                        //已关联
                                        showBottomDialog("", true);
                                    } else if (IS_UNSIGNED.equals(isRelation)) {
                                        //未关联
                                        showBottomDialog("设为默认扣款方式", true);
                                    }
                                } else {
                                    //未签约
                                    upSign();

                                }
                                break;
                            // Type "1" asks the server for signing parameters and then opens the
                            // bestpay app; type "0" is used for unsigning from the sheet.
                            case "6":
                                //翼支付
                                if (IS_SIGNED.equals(isSign)) {
                                    //已签约
                                    if (IS_SIGNED.equals(isRelation)) {
                                        //已关联
                                        showBottomDialog("", true);
                                    } else if (IS_UNSIGNED.equals(isRelation)) {
                                        //未关联
                                        showBottomDialog("设为默认扣款方式", true);
                                    }
                                } else {
                                    //未签约
                                    bestPaySignAndUnsign("1");
                                }
                                break;
                            // Any payType without a branch here, such as "5", only shows a toast
                            // asking the user to upgrade.
                            default:
                                Toast.makeText(QrcodeChanelActivity.this, "当前版本不支持该渠道，请升级app后重试", Toast.LENGTH_SHORT).show();
                                break;
                        }
                        
                    }
                });
                // Setting the adapter after the listener is attached means the first tap after a
                // load already uses the new list.
                binding.recyclerView.setAdapter(qrTypeInfoAdapter);
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // On failure the previous list and adapter stay as they were; only the server's
                // message is shown.
                Toast.makeText(QrcodeChanelActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        // The request runs on an io thread and results arrive on the main thread, which the
        // adapter update and dialogs require.
        paymentListResponseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(myObserver);
    }

    private void bestPaySignAndUnsign(String type) {
        boolean yiPayInstalled = CommonUtils.isYiPayInstalled(this);
        if (!yiPayInstalled) {
            Toast.makeText(this, "请先安装翼支付并登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.chinatelecom.bestpayclient"));
            startActivity(intent);
            return;
        }
        BestSignAndUnsignRequest request = new BestSignAndUnsignRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setType(type);
        bestSignAndUnsignResponseMyObserver = new MyObserver<BestSignAndUnsignResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(BestSignAndUnsignResponse demo) {
                // Unsigning needs no app hand-off: a toast and a list reload finish it.
                if ("0".equals(type)) {
                    Toast.makeText(QrcodeChanelActivity.this, "解约成功", Toast.LENGTH_SHORT).show();
                    getChanel();
                } else {
                    // Each response field is URL-encoded as UTF-8 before joining, so characters
                    // like & or = inside a value cannot split the query. For example, "a&b"
                    // becomes "a%26b" and a space becomes "+".
                    try {
                        //解决接口中特殊字符
                        String url = "bestpay://page?action=" + URLEncoder.encode(demo.getAction(), "UTF-8")
                                + "&userNo=" + URLEncoder.encode(demo.getUserNo(), "UTF-8")
                                + "&merchantNo=" + URLEncoder.encode(demo.getMerchantNo(), "UTF-8")
                                + "&agreementType=" + URLEncoder.encode(demo.getAgreementType(), "UTF-8")
                                + "&agreementValue=" + URLEncoder.encode(demo.getAgreementValue(), "UTF-8")
                                + "&notifyUrl=" + URLEncoder.encode(demo.getNotifyUrl(), "UTF-8")
                                + "&signedChannel=" + URLEncoder.encode(demo.getSignedChannel(), "UTF-8")
                                + "&institutionCode=" + URLEncoder.encode(demo.getInstitutionCode(), "UTF-8")
                                + "&institutionType=" + URLEncoder.encode(demo.getInstitutionType(), "UTF-8")
                                + "&sign=" + URLEncoder.encode(demo.getSign(), "UTF-8")
                                + "&requestOrderNo=" + URLEncoder.encode(demo.getRequestOrderNo(), "UTF-8");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Checking for a matching activity with MATCH_DEFAULT_ONLY before
                        // startActivity avoids launching an intent nobody can handle; with no
                        // match, only a toast appears.
                        List<ResolveInfo> resolveInfos = QrcodeChanelActivity.this.getPackageManager().queryIntentActivities(intent,
                                PackageManager.MATCH_DEFAULT_ONLY);
                        if (!resolveInfos.isEmpty()) {
                            //应用已安装
                            QrcodeChanelActivity.this.startActivity(intent);
                        } else {
                            Toast.makeText(QrcodeChanelActivity.this, "目标应用未安装且无法打开应用商店", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any exception while encoding or launching is only printed to standard
                        // output, and the user sees no message.
                        System.out.println(e.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // The application context is used so the toast does not depend on this activity
                // still being shown.
                Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        // The request is sent after the observer is assigned, so onPause-time code sees the
        // observer for the latest call.
        Observable<CommonResponse<BestSignAndUnsignResponse>> bestSignAndUnsignResponse = RetrofitManager.getApiService(ApiService.class).requestBestSignAndUnsign(ConvertRequestBody.getRequestBody(request));
        bestSignAndUnsignResponse.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bestSignAndUnsignResponseMyObserver);

    }

    private void upSign() {
        // Starts the UnionPay non-secret signing flow with the app id, scope and plan id.
        // onActivityResult reads the outcome through UPAuthStart.UPAuthActivityResult.
        UPAuthStart.nonSecertSigning(QrcodeChanelActivity.this, "YOUR_UNIONPAY_APP_ID", ScopeNoSign, "YOUR_UNIONPAY_PLAN_ID");
    }

    /**
     * Asks the server for a WeChat pre-entrust id and, on success, opens the WeChat business
     * webview with it. The list is refreshed by onResume when the user returns.
     */
    public void weiXinSignAgreement() {
        CloudSignAgreementWxRequest request = new CloudSignAgreementWxRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        signAgreementWxResponseMyObserver = new MyObserver<CloudSignAgreementWxResponse>(QrcodeChanelActivity.this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudSignAgreementWxResponse demo) {
                String pre_entrustwebId = demo.getPre_entrustweb_id();
                openAuthSchemeWx(pre_entrustwebId);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Observable<CommonResponse<CloudSignAgreementWxResponse>> observable = RetrofitManager.getApiService(ApiService.class).requestCloudSignAgreementWx(ConvertRequestBody.getRequestBody(request));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(signAgreementWxResponseMyObserver);

    }

    /**
     * Registers Constants.AUTHOR_APP_ID with a fresh IWXAPI, then sends a WXOpenBusinessWebview
     * request with businessType 12 and the server id as its only query entry. No result is handled
     * here.
     */
    public void openAuthSchemeWx(String pre_entrustweb_id) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(Constants.AUTHOR_APP_ID);
        WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
        req.businessType = 12;
        HashMap<String, String> map = new HashMap<>();
        map.put("pre_entrustweb_id", pre_entrustweb_id);
        req.queryInfo = map;
        wxApi.sendReq(req);
    }

    /**
     * Alipay signing: the server's message becomes the sign_params passed to openAuthScheme. A
     * null response body skips the hand-off silently.
     */
    public void signAgreement() {
        CloudSignAgreementRequest request = new CloudSignAgreementRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        cloudSignAgreementResponseMyObserver = new MyObserver<CloudSignAgreementResponse>(QrcodeChanelActivity.this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudSignAgreementResponse demo) {
                if (demo != null) {
                    String message = demo.getMessage();
                    openAuthScheme(message);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Observable<CommonResponse<CloudSignAgreementResponse>> observable = RetrofitManager.getApiService(ApiService.class).requestCloudSignAgreement(ConvertRequestBody.getRequestBody(request));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cloudSignAgreementResponseMyObserver);

    }

    /**
     * Alipay unsign, reached from the sheet's second button for channel "2"; success shows a toast
     * and reloads the list.
     */
    public void unSignAgreement() {
        CloudUnSignAgreementRequest request = new CloudUnSignAgreementRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        cloudUnSignAgreementResponseMyObserver = new MyObserver<CloudUnSignAgreementResponse>(QrcodeChanelActivity.this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudUnSignAgreementResponse demo) {
                Toast.makeText(QrcodeChanelActivity.this, "解约成功", Toast.LENGTH_SHORT).show();
                getChanel();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Observable<CommonResponse<CloudUnSignAgreementResponse>> observable = RetrofitManager.getApiService(ApiService.class).requestCloudUnSignAgreement(ConvertRequestBody.getRequestBody(request));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cloudUnSignAgreementResponseMyObserver);

    }

    /**
     * WeChat unsign, reached from the sheet's second button for channel "1"; success shows a toast
     * and reloads the list.
     */
    public void unSignAgreementWx() {
        CloudUnSignAgreementWxRequest request = new CloudUnSignAgreementWxRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());

        unSignAgreementWxResponseMyObserver = new MyObserver<CloudUnSignAgreementWxResponse>(QrcodeChanelActivity.this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudUnSignAgreementWxResponse demo) {
                Toast.makeText(QrcodeChanelActivity.this, "解约成功", Toast.LENGTH_SHORT).show();
                getChanel();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Observable<CommonResponse<CloudUnSignAgreementWxResponse>> observable = RetrofitManager.getApiService(ApiService.class).requestCloudUnSignAgreementWx(ConvertRequestBody.getRequestBody(request));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(unSignAgreementWxResponseMyObserver);

    }

    /**
     * Sets channelType as the default deduction channel. bankCardNo is sent only for channel "0",
     * and every caller in this activity passes "" together with channel_type.
     */
    public void cloudPwdfreeBusiness(String channelType, String signBusinessNo, String bankCardNo) {
        OptionsPaymentRequest request = new OptionsPaymentRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setChannelType(channelType);
        request.setSignBusinessNo(signBusinessNo);
        if ("0".equals(channelType)) {
            request.setBankCardNo(bankCardNo);
        }
        cloudPwdfreeBusinessResponseMyObserver = new MyObserver<OptionsPaymentResponse>(QrcodeChanelActivity.this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(OptionsPaymentResponse demo) {
                // The sheet may already be dismissed or cleared by onPause, hence the null check
                // before dismissing it again.
                if (bottomDialogFragment != null) {
                    bottomDialogFragment.dismiss();
                }
                Toast.makeText(QrcodeChanelActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                // Reloading after success redraws the rows with the new default and recomputes
                // currentIsCCBWallet.
                getChanel();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Observable<CommonResponse<OptionsPaymentResponse>> observable = RetrofitManager.getApiService(ApiService.class).requestOptionPayment(ConvertRequestBody.getRequestBody(request));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cloudPwdfreeBusinessResponseMyObserver);

    }

    /**
     * confirmText is the confirm label, and an empty string is passed when the row is already the
     * default. isTodeviate goes to setShowButton; callers pass true for rows whose unsign path is
     * in secondButtonClick.
     */
    public void showBottomDialog(String confirmText, boolean isTodeviate) {
        bottomDialogFragment = BottomDialogFragment.newInstance(confirmText, isTodeviate);
        bottomDialogFragment.setShowButton(isTodeviate);
        bottomDialogFragment.setConfirmText(confirmText);
        bottomDialogFragment.setConfirmClickListener(new BottomDialogFragment.ClickListener() {
            @Override
            public void confirmButtonClick() {
                // Confirm either signs the member wallet first (TOSIGNTAG) or sets channel_type as
                // default. When channel "3" is currently default and another channel is chosen,
                // the same warning dialog as the bank-card path must be confirmed.
                if (TOSIGNTAG) {
                    PaySign(Constants.PAYSIGN);
                } else {
                    //设为默认扣款方式
                    if (currentIsCCBWallet && !"3".equals(channel_type)) {
                        DialogUtils.showDoubleButtonDialog(QrcodeChanelActivity.this, "温馨提示", "切换默认扣款渠道将无法使用刷脸乘车，是否切换？", "取消", "切换", new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                cloudPwdfreeBusiness(channel_type, Constants.SIGNBUSINESSNO_QRCODE, "");
                            }
                        }, () -> {

                        });
                    } else {
                        cloudPwdfreeBusiness(channel_type, Constants.SIGNBUSINESSNO_QRCODE, "");
                    }
                }

                // The sheet closes right after the request or warning dialog starts; the request's
                // own callbacks report the outcome.
                bottomDialogFragment.dismiss();

            }

            @Override
            public void secondButtonClick() {
                //解约
                if ("4".equals(channel_type)) {
                    upSignAgreement(Constants.UNPAYSIGN, "");
                }  else if ("2".equals(channel_type)) {
                    //支付宝
                    unSignAgreement();
                } else if ("6".equals(channel_type)) {
                    //翼支付
                    bestPaySignAndUnsign("0");
                } else if ("1".equals(channel_type)) {
                    unSignAgreementWx();
                } else {
                    PaySign(Constants.UNPAYSIGN);
                }
                bottomDialogFragment.dismiss();


            }

            @Override
            public void cancelButtonClick() {
                // Cancel only closes the sheet and leaves TOSIGNTAG and channel_type as they were
                // until the next row click.
                bottomDialogFragment.dismiss();
            }
        });
        // Every sheet is added under the same tag, "dialog".
        bottomDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Signs or unsigns the member wallet on the server, with type being Constants.PAYSIGN or
     * Constants.UNPAYSIGN. Both outcomes clear TOSIGNTAG so the next sheet starts in set-default
     * mode.
     */
    private void PaySign(String type) {
        UserLoginInfoDetail loginUser = MetroApplication.getMetroApplication().getLoginUserInfo();
        String userId = loginUser.getUserId();
        String userToken = loginUser.getUserToken();
        PaySignRequest signRequest = new PaySignRequest();
        signRequest.setUserId(userId);
        signRequest.setUserToken(userToken);
        signRequest.setType(type);
        paySignResponseMyObserver = new MyObserver<PaySignResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(PaySignResponse demo) {
                TOSIGNTAG = false;
                // After an unsign, the list reloads to show the new state.
                if (Constants.UNPAYSIGN.equals(type)) {
                    Toast.makeText(QrcodeChanelActivity.this, "解约成功", Toast.LENGTH_SHORT).show();
                    getChanel();
                }
                // After a sign, the same tap continues by making channel_type the default;
                // cloudPwdfreeBusiness then reloads the list on its own success.
                if (Constants.PAYSIGN.equals(type)) {
                    cloudPwdfreeBusiness(channel_type, Constants.SIGNBUSINESSNO_QRCODE, "");
                }


            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                TOSIGNTAG = false;
                // Errors appear in a one-button dialog instead of a toast, and the null listener
                // means confirming only closes it.
                DialogUtils.showSingleButtonDialog(QrcodeChanelActivity.this, "提示", errorMsg, null, 3);
            }
        };
        ApiService apiService = RetrofitManager.getApiService(ApiService.class);
        Observable<CommonResponse<PaySignResponse>> paySignResponseObservable = apiService.requestPaySign(ConvertRequestBody.getRequestBody(signRequest));
        paySignResponseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(paySignResponseMyObserver);
    }

    /**
     * UnionPay sign or unsign on the server. onActivityResult calls it with PAYSIGN and the auth
     * code, and the sheet calls it with UNPAYSIGN and "". The code field is set only for a
     * non-empty authCode.
     */
    public void upSignAgreement(String type, String authCode) {
        UserLoginInfoDetail loginUser = MetroApplication.getMetroApplication().getLoginUserInfo();
        String userId = loginUser.getUserId();
        String userToken = loginUser.getUserToken();
        CupSignAndUnsignRequest signRequest = new CupSignAndUnsignRequest();
        signRequest.setUserId(userId);
        signRequest.setUserToken(userToken);
        signRequest.setType(type);
        if (!TextUtils.isEmpty(authCode)) {
            signRequest.setCode(authCode);
        }
        cupSignAndUnsignResponseMyObserver = new MyObserver<CupSignAndUnsignResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CupSignAndUnsignResponse demo) {
                // Both sign and unsign reload the list on success, but only unsign shows a toast.
                TOSIGNTAG = false;
                if (Constants.UNPAYSIGN.equals(type)) {
                    Toast.makeText(QrcodeChanelActivity.this, "解约成功", Toast.LENGTH_SHORT).show();
                }
                getChanel();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                TOSIGNTAG = false;
                DialogUtils.showSingleButtonDialog(QrcodeChanelActivity.this, "提示", errorMsg, null, 3);
            }
        };
        ApiService apiService = RetrofitManager.getApiService(ApiService.class);
        Observable<CommonResponse<CupSignAndUnsignResponse>> cupSignAndUnsignResponse = apiService.requestCupSignAndUnsign(ConvertRequestBody.getRequestBody(signRequest));
        cupSignAndUnsignResponse.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cupSignAndUnsignResponseMyObserver);
    }

    /**
     * Hands the server-built sign string to the Alipay OpenAuthTask as a deduction authorization.
     * The callback reads the activity through a WeakReference, so a result arriving after the
     * activity is gone is ignored.
     */
    public void openAuthScheme(String message) {
        Map<String, String> map = new HashMap<>();
        map.put("sign_params", message);
        WeakReference<Context> ctxRef = new WeakReference<Context>(this);
        new OpenAuthTask(this).execute("__alipaysdkdemo__", OpenAuthTask.BizType.Deduct, map, new OpenAuthTask.Callback() {
            @Override
            public void onResult(int i, String s, Bundle bundle) {
                final Context context = ctxRef.get();
                if (context != null) {
                    // On 9000, the signing response JSON in the result bundle is parsed. Any other
                    // code shows an alert with the code, the message and every bundle entry.
                    if (i == 9000) {
                        String result = bundle.getString("alipay_user_agreement_page_sign_response");
                        Gson gson = new Gson();
                        AlipayUserAgreementSignResponse alipayUserAgreementSignResponse = gson.fromJson(result, AlipayUserAgreementSignResponse.class);
                        alipayUserAgreementSignResponse.getCode();
                    } else {
                        showAlert(context, String.format("结果码: %s\n结果信息: %s\n结果数据: %s", i, s, bundleToString(bundle)));
                    }
                }
            }
        }, true);

    }

    /**
     * Convenience overload that shows the alert without a dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * Plain system alert with one "确认" button that only closes it, plus an optional dismiss
     * callback.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确认", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * Formats a bundle for the alert text: null gives "null", and otherwise each entry becomes
     * "key=>value" plus a newline in keySet order. For example, keys a=1 and b=x give
     * "a=>1\nb=>x\n".
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        } else {
            final StringBuilder sb = new StringBuilder();
            for (String key : bundle.keySet()) {
                sb.append(key).append("=>").append(bundle.get(key)).append("\n");
            }
            return sb.toString();
        }
    }

    /**
     * Leaving the foreground cancels the pending requests of the five observers below, so their
     * callbacks do not update a hidden screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (paySignResponseMyObserver != null) {
            paySignResponseMyObserver.cancleRequest();
        }
        if (cloudPwdfreeBusinessResponseMyObserver != null) {
            cloudPwdfreeBusinessResponseMyObserver.cancleRequest();
        }
        if (cloudSignAgreementResponseMyObserver != null) {
            cloudSignAgreementResponseMyObserver.cancleRequest();
        }
        if (signAgreementWxResponseMyObserver != null) {
            signAgreementWxResponseMyObserver.cancleRequest();
        }
        if (cupSignAndUnsignResponseMyObserver != null) {
            cupSignAndUnsignResponseMyObserver.cancleRequest();
        }
        if (bottomDialogFragment != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss can throw once
            // instance state has been saved. Clearing the field makes cloudPwdfreeBusiness skip
            // its own dismiss.
            bottomDialogFragment.dismissAllowingStateLoss();
            bottomDialogFragment = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result delivered to this activity is read as a UnionPay authorization result; a
        // null map only shows a toast.
        HashMap<String, String> result = UPAuthStart.UPAuthActivityResult(data);
        if (result == null) {
            Toast.makeText(QrcodeChanelActivity.this, "返回数据为空", Toast.LENGTH_SHORT).show();
        } else {
            // Objects.requireNonNull throws NullPointerException if the map has no status_code
            // entry.
            switch (Objects.requireNonNull(result.get("status_code"))) {
                case "00":
                    //授权成功
                    String authCode = result.get("authcode");
                    // A success status still needs a non-empty authcode; without one, the user is
                    // asked to retry and no request is sent.
                    if (!TextUtils.isEmpty(authCode)) {
                        upSignAgreement(Constants.PAYSIGN, authCode);
                    } else {
                        Toast.makeText(QrcodeChanelActivity.this, "授权失败请重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "01":
                    //授权取消
                    Toast.makeText(QrcodeChanelActivity.this, "用户取消", Toast.LENGTH_SHORT).show();
                    break;
                case "02":
                    // For status "02", only errorcode "98" gets a response: a toast and the
                    // UnionPay app's store page, opened as a new task. Other "02" error codes show
                    // nothing.
                    if (Objects.equals(result.get("errorcode"), "98")) {
                        Toast.makeText(QrcodeChanelActivity.this, "请下载最新版云闪付App", Toast.LENGTH_SHORT).show();
                        Uri uri = Uri.parse("market://details?id=" + "com.unionpay");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                default:
                    // Any status outside "00", "01" and "02" shows a generic unknown-error toast.
                    Toast.makeText(QrcodeChanelActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


    /*获取对应RecycleViewItem的距离顶部的距离*/
    public static int getRecyclerViewItemTop(RecyclerView recyclerView, int postion) {

        // 获取Adapter
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Returns 0 when there is no adapter, no items, or the position is past the last item.
        // Past this guard, the position indexes the currently attached child views rather than
        // adapter rows, and a missing child also yields 0.
        if (adapter == null || adapter.getItemCount() <= 0 ||
                postion >= adapter.getItemCount()) {
            return 0;
        }

        // 获取指定位置的view
        View view = recyclerView.getChildAt(postion);

        // view为空则返回 0
        return view != null ? view.getTop() : 0;
    }


}
