/*
 * Shows the logged-in user's payment channels for the ride QR code and sends each tap to the
 * matching setup step. Every resume fetches the channel list and builds a fresh adapter. A
 * bank-card entry opens another screen and closes this one. The other two channel types either
 * start a signing flow through the WeChat or Alipay SDK, or, when isSign is "0" and isRelation is
 * not, show a bottom dialog whose confirm sends the password-free deduction request for the tapped
 * channel. Each request's observer is kept in a field so onStop can cancel it.
 */
package com.seltarel.urumqimetro.activity.qrcode;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.OpenAuthTask;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentLisDetail;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentListRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentListResponse;
import com.seltarel.urumqimetro.adapter.QrTypeInfoAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.AlipayUserAgreementSignResponse;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ActivityChoosePayWayBinding;
import com.seltarel.urumqimetro.fragment.BottomDialogFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudPwdfreeBusinessRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudSignAgreementRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudSignAgreementWxRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudPwdfreeBusinessResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudSignAgreementResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudSignAgreementWxResponse;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoosePayWayActivity extends BaseActivity {
    ActivityChoosePayWayBinding binding;
    private final String IS_SIGNED = "0";
    private final String IS_RELATION = "0";
    /**
     * One observer per request kind, replaced each time that request is sent, so onStop cancels
     * only the latest call of each kind; each stays null until its request is first sent.
     */
    private MyObserver<PaymentListResponse> cloudQrTypeInfoQueryResponseMyObserver;
    private MyObserver<CloudSignAgreementWxResponse> cloudSignAgreementWxResponseMyObserver;
    private MyObserver<CloudSignAgreementResponse> cloudSignAgreementResponseMyObserver;
    private MyObserver<CloudPwdfreeBusinessResponse> cloudPwdfreeBusinessResponseMyObserver;
    /**
     * Kept in a field so the dialog's own cancel callback can dismiss it.
     */
    private BottomDialogFragment bottomDialogFragment;
    /**
     * Set on every list tap and read later by the dialog's confirm action, so the deduction
     * request uses the channel last tapped.
     */
    private String channel_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so its root becomes the content view and
        // every later access to the toolbar and list goes through it.
        binding = ActivityChoosePayWayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(view -> finish());
        binding.toolbar.commonToolbar.setTitleMainText("开通乘车码");
        //设置recyclerview
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.divide_line_color)).sizeResId(R.dimen.dp_1).marginResId(R.dimen.dp_20, R.dimen.dp_0_5).build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once in onCreate, so the list is fetched again whenever the
        // user comes back from another screen, such as a signing page.
        PaymentListRequest cloudQrTypeInfoQueryRequest = new PaymentListRequest();
        cloudQrTypeInfoQueryRequest.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        cloudQrTypeInfoQueryRequest.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        // On success the adapter is rebuilt from the response, and the click listener closes over
        // that same resultList, so positions always index the list the adapter shows.
        cloudQrTypeInfoQueryResponseMyObserver = new MyObserver<PaymentListResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(PaymentListResponse demo) {
                List<PaymentLisDetail> resultList = demo.getResultList();
                QrTypeInfoAdapter qrTypeInfoAdapter = new QrTypeInfoAdapter(resultList, ChoosePayWayActivity.this);
                qrTypeInfoAdapter.setOnItemClickListener(new QrTypeInfoAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        // The channel type is stored before the switch so a dialog opened below
                        // can still send it after this callback returns.
                        String payType = resultList.get(position).getPayType();
                        channel_type = payType;
                        //判断该业务是否签约，未签约进入签约窗口
                        String isSign = resultList.get(position).getIsSign();
                        //判断是否设置为默认的扣款方式
                        String isRelation = resultList.get(position).getIsRelation();
                        // Worked cases for types "1" and "2": isSign "1" starts signing; isSign
                        // "0" with isRelation "1" opens the default-deduction dialog; isSign "0"
                        // with isRelation "0" does nothing. The two ifs exclude each other, so one
                        // tap never does both.
                        switch (payType) {
                            case "0":
                                //进入银行卡
                                startTargetActivity2(BankCardDefaultChanelActivity.class, null);
                                // The activity closes once the bank-card screen is started, so
                                // going back from there skips this list.
                                finish();
                                break;
                            case "1":
                                if (!"0".equals(isSign)) {
                                    // Type "1" goes through the server-prepared WeChat flow in
                                    // weiXinSignAgreement.
                                    weiXinSignAgreement();
                                }
                                if ("0".equals(isSign) && !"0".equals(isRelation)) {
                                    showBottomDialog("设为默认扣款方式");
                                }
                                break;
                            case "2":
                                if (!"0".equals(isSign)) {
                                    // Type "2" goes through the Alipay flow: signAgreement fetches
                                    // the sign parameters, then openAuthScheme opens the SDK page.
                                    signAgreement();
                                }
                                if ("0".equals(isSign) && !"0".equals(isRelation)) {
                                    showBottomDialog("设为默认扣款方式");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                // A new adapter replaces the old one on each successful load, so list state is not
                // carried over between resumes.
                binding.recyclerView.setAdapter(qrTypeInfoAdapter);
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                Toast.makeText(ChoosePayWayActivity.this, errMsg, Toast.LENGTH_SHORT).show();
            }
        };
        ApiService api = RetrofitManager.getApiService(ApiService.class);
        api.requestPaymentList(ConvertRequestBody.getRequestBody(cloudQrTypeInfoQueryRequest)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cloudQrTypeInfoQueryResponseMyObserver);
    }

    //微信签约
    public void weiXinSignAgreement() {
        // First step of the WeChat flow: the server returns an id that openAuthSchemeWx then
        // passes to the WeChat SDK; on failure only a toast with the server message is shown.
        CloudSignAgreementWxRequest cloudSignAgreementWxRequest = new CloudSignAgreementWxRequest();
        cloudSignAgreementWxRequest.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        cloudSignAgreementWxRequest.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        cloudSignAgreementWxResponseMyObserver = new MyObserver<CloudSignAgreementWxResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudSignAgreementWxResponse demo) {
                // The id from the server is the only link between this request and the SDK page
                // opened next.
                openAuthSchemeWx(demo.getPre_entrustweb_id());
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                Toast.makeText(ChoosePayWayActivity.this, errMsg, Toast.LENGTH_SHORT).show();
            }
        };
        ApiService apiService = RetrofitManager.getApiService(ApiService.class);
        apiService.requestCloudSignAgreementWx(ConvertRequestBody.getRequestBody(cloudSignAgreementWxRequest)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cloudSignAgreementWxResponseMyObserver);
    }

    //拉起微信签约页面
    public void openAuthSchemeWx(String pre_entrustweb_id) {
        // A new API instance is created and registered on each call, before sendReq, so the
        // request goes out under Constants.AUTHOR_APP_ID.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        //将应用的appId注册到微信
        msgApi.registerApp(Constants.AUTHOR_APP_ID);
        WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
        req.businessType = 12;
        HashMap<String, String> queryInfo = new HashMap<>();
        queryInfo.put("pre_entrustweb_id", pre_entrustweb_id);
        // The server-issued pre_entrustweb_id is the only entry in queryInfo.
        req.queryInfo = queryInfo;
        msgApi.sendReq(req);
    }

    //获取支付宝签约页面参数
    public void signAgreement() {
        // Same request pattern as the WeChat flow, but the response's message is passed straight
        // to openAuthScheme as the sign parameters.
        CloudSignAgreementRequest cloudSignAgreementRequest = new CloudSignAgreementRequest();
        cloudSignAgreementRequest.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        cloudSignAgreementRequest.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        cloudSignAgreementResponseMyObserver = new MyObserver<CloudSignAgreementResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudSignAgreementResponse demo) {
                // A null response skips the SDK call instead of opening the page without
                // parameters.
                if (demo!=null){
                    openAuthScheme(demo.getMessage());
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                Toast.makeText(ChoosePayWayActivity.this, errMsg, Toast.LENGTH_SHORT).show();
            }
        };
        ApiService apiService = RetrofitManager.getApiService(ApiService.class);
        apiService.requestCloudSignAgreement(ConvertRequestBody.getRequestBody(cloudSignAgreementRequest)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cloudSignAgreementResponseMyObserver);
    }

    //拉起支付宝签约页面
    public void openAuthScheme(final String signParams) {
        Map<String, String> bizParams = new HashMap<String, String>();
        bizParams.put("sign_params", signParams);
        // The callback holds the activity only weakly, so a result that arrives after the activity
        // is gone is dropped by the null check below.
        final WeakReference<Context> ctxRef = new WeakReference<Context>(ChoosePayWayActivity.this);
        new OpenAuthTask(ChoosePayWayActivity.this).execute(
                "__alipaysdkdemo__",
                OpenAuthTask.BizType.Deduct,
                bizParams,
                new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int resId, String result, Bundle bundle) {
                        // If the context is gone, nothing is logged, parsed or shown.
                        Context context = ctxRef.get();
                        if (context != null) {
                            Log.i("PayWayLog", "返回结果1:" + result);
                            Log.i("PayWayLog", "返回结果2:" + bundleToString(bundle));
                            // Only result code 9000 takes the success branch, which reads the JSON
                            // under the "alipay_user_agreement_page_sign_response" key of the
                            // bundle and parses it with Gson; any other code shows a dialog
                            // instead.
                            if (resId == 9000) {
                                //业务成功，可以存储签约返回的信息
                                String alipayUserAgreementSignResponse = bundle.getString("alipay_user_agreement_page_sign_response");
                                AlipayUserAgreementSignResponse alipayUserAgreementSign = new Gson().fromJson(alipayUserAgreementSignResponse, AlipayUserAgreementSignResponse.class);
                                String code = alipayUserAgreementSign.getCode();
                            } else {
                                // The dialog lists the result code, the result text and every
                                // bundle entry, one per line.
                                showAlert(context, String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                                        resId, result, bundleToString(bundle)));
                            }
                        }
                    }

                },
                true
        );
    }

    /**
     * Shorthand for the overload below with no dismiss listener.
     */
    private static void showAlert(final Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * 用于显示异常信息
     */
    private static void showAlert(final Context ctx, String info,
                                  DialogInterface.OnDismissListener onDismiss) {
        // The positive button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确认", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    private static String bundleToString(Bundle b) {
        // A null bundle becomes the text "null", so the log and alert calls never get a null
        // argument from here.
        if (b == null) {
            return "null";
        }

        StringBuilder sb = new StringBuilder();
        // Each key becomes "key=>value" on its own line; for example a bundle holding a=1 gives
        // "a=>1\n", and an empty bundle gives an empty string.
        for (String key : b.keySet()) {
            sb.append(key).append("=>").append(b.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * 免密扣款接口
     */
    public void cloudPwdfreeBusiness(String channelType, String signBusinessNo, String cardNo) {
        // Builds the deduction request from the login session plus the given channel and business
        // number, and sends it like the other requests; on success nothing happens here.
        CloudPwdfreeBusinessRequest cloudPwdfreeBusinessRequest = new CloudPwdfreeBusinessRequest();
        cloudPwdfreeBusinessRequest.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        cloudPwdfreeBusinessRequest.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        cloudPwdfreeBusinessRequest.setChannelType(channelType);
        cloudPwdfreeBusinessRequest.setSignBusinessNo(signBusinessNo);
        //如果是银行卡类型的则需要添加银行卡号，其余类型不需要添加
        if ("0".equals(channelType)) {
            // Only channel "0" carries a card number; the dialog path calls with channel "1" or
            // "2" and an empty card number, so no card number is set there.
            cloudPwdfreeBusinessRequest.setBankCardNo(cardNo);
        }
        // Storing the observer here lets onStop cancel this request as well.
        cloudPwdfreeBusinessResponseMyObserver = new MyObserver<CloudPwdfreeBusinessResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudPwdfreeBusinessResponse demo) {

            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                Toast.makeText(ChoosePayWayActivity.this, errMsg, Toast.LENGTH_SHORT).show();
            }
        };
        ApiService apiService = RetrofitManager.getApiService(ApiService.class);
        apiService.requestCloudPwdfreeBusiness(ConvertRequestBody.getRequestBody(cloudPwdfreeBusinessRequest)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cloudPwdfreeBusinessResponseMyObserver);
    }

    //底部的提示对话框
    public void showBottomDialog(String msg) {
        // A new fragment is built on every call and replaces the stored one, so cancel always
        // dismisses the dialog currently shown.
        bottomDialogFragment = BottomDialogFragment.newInstance(msg, false);
        if (bottomDialogFragment != null) {
            bottomDialogFragment.setShowButton(false);
            bottomDialogFragment.setConfirmText(msg);
            bottomDialogFragment.setConfirmClickListener(new BottomDialogFragment.ClickListener() {
                @Override
                public void confirmButtonClick() {
                    // Reads channel_type when confirm is pressed, not when the dialog was built,
                    // and sends the fixed QR-code business number from Constants.
                    cloudPwdfreeBusiness(channel_type, Constants.SIGNBUSINESSNO_QRCODE, "");

                }

                @Override
                public void cancelButtonClick() {
                    // Uses the field, which by then refers to this same fragment unless another
                    // dialog has been opened since.
                    bottomDialogFragment.dismiss();
                }

                @Override
                public void secondButtonClick() {

                }
            });
            bottomDialogFragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each observer is null-checked because a request may never have been sent before the
        // activity stops; only the list query is sure to exist after a resume.
        if (cloudQrTypeInfoQueryResponseMyObserver != null) {
            cloudQrTypeInfoQueryResponseMyObserver.cancleRequest();
        }
        if (cloudPwdfreeBusinessResponseMyObserver != null) {
            cloudPwdfreeBusinessResponseMyObserver.cancleRequest();
        }
        if (cloudSignAgreementWxResponseMyObserver != null) {
            cloudSignAgreementWxResponseMyObserver.cancleRequest();
        }
        if (cloudSignAgreementResponseMyObserver != null) {
            cloudSignAgreementResponseMyObserver.cancleRequest();
        }
    }

}
