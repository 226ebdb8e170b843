/*
 * Shows the face-ride agreement in a WebView and decides whether the register button may proceed.
 * Registration is allowed only when the PaymentList answer contains one entry that is the member
 * wallet, signed and marked as the default channel. That query runs on every onResume, is
 * cancelled on every onPause, and its answer is kept in walletIsDefault, which register() reads.
 * Until an answer arrives the flag is false, so registering is refused. A success shows or hides
 * the channel warning row by the flag; a failure shows the row with the server's message. When
 * allowed, the guide screen opens and this screen closes.
 */
package com.seltarel.urumqimetro.activity.ccb.faceregister;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.QrcodeChanelActivity;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentLisDetail;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentListRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentListResponse;
import com.seltarel.urumqimetro.activity.mine.HelpActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityFaceRegisterBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Face ride registration. Face rides are charged to the member wallet, so registering needs the
 * wallet signed and set as the default pay channel; otherwise the channel warning leads to the
 * channel screen, which passes "fromRegisterActivity" on to WalletActivity. Registering itself
 * takes the face on the guide screen.
 */
public class FaceRegisterActivity extends BaseActivity {

    // PaymentList flags: "3" is the member wallet, and "0" means signed / default channel.
    private static final String PAY_TYPE_WALLET = "3";
    private static final String IS_SIGNED = "0";
    /**
     * Both flags use the same "0" value, and they are checked together on one list entry.
     */
    private static final String IS_RELATION = "0";

    private ActivityFaceRegisterBinding binding;
    private MyObserver<PaymentListResponse> channelObserver;
    /**
     * False until a PaymentList answer proves otherwise; both callbacks rewrite it before the
     * warning row is updated.
     */
    private boolean walletIsDefault = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaceRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setTitleMainText("刷脸乘车");
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> finish());

        binding.title.setText("刷脸乘车服务");
        binding.textView2.setText("开通后进出站刷脸即可通行");
        binding.textView6.setText("乘车费用从会员钱包扣除");
        binding.faceContract.setText("《刷脸乘车服务协议》");
        binding.toRegister.setText("同意协议并注册人脸");
        binding.channeWarning.setText("刷脸乘车需开通会员钱包并设为默认扣款渠道");
        binding.channelSet.setText("去设置");
        // Hidden at first so the warning does not flash before the first channel answer.
        binding.rlChannel.setVisibility(View.GONE);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        String hostUrl = CommonUtils.getEnvironment(this).gethostUrl();
        // Example: a host URL ending in "metroHceService/service" becomes one ending in
        // "RecordFile/metroh5/protocol/face.html". A host URL without that part loads unchanged.
        binding.webView.loadUrl(hostUrl.replace("metroHceService/service", "RecordFile/metroh5/protocol/face.html"));

        binding.faceContract.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                Bundle bundle = new Bundle();
                // HelpActivity receives "come" set to "face" inside the bundle passed to
                // startTargetActivity2.
                bundle.putString("come", "face");
                startTargetActivity2(HelpActivity.class, bundle);
            }
        });
        binding.channelSet.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                // Flat extras: the channel screen reads "come" directly and forwards it.
                Bundle bundle = new Bundle();
                bundle.putString("come", "fromRegisterActivity");
                startTargetActivity2(QrcodeChanelActivity.class, bundle);
            }
        });
        binding.toRegister.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                // The guard only decides, from the last query's answer, whether the guide screen
                // opens.
                register();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The channel may have been changed on the channel or wallet screens in between.
        queryChannel();
    }

    private void queryChannel() {
        UserLoginInfoDetail user = MetroApplication.getMetroApplication().getLoginUserInfo();
        PaymentListRequest request = new PaymentListRequest();
        request.setUserId(user.getUserId());
        request.setUserToken(user.getUserToken());
        // A new observer is made on each resume, and onPause cancels whichever one is current.
        channelObserver = new MyObserver<PaymentListResponse>(this, false, getSupportFragmentManager()) {
            @Override
            public void onSuccess(PaymentListResponse response) {
                // Reset before scanning so a true left from an earlier answer cannot survive a
                // list that no longer qualifies.
                walletIsDefault = false;
                List<PaymentLisDetail> list = response == null ? null : response.getResultList();
                if (list != null) {
                    for (PaymentLisDetail detail : list) {
                        // All three conditions must hold on the same entry. Putting the constant
                        // first keeps a null field from throwing and simply fails the match.
                        if (PAY_TYPE_WALLET.equals(detail.getPayType()) && IS_SIGNED.equals(detail.getIsSign())
                                && IS_RELATION.equals(detail.getIsRelation())) {
                            walletIsDefault = true;
                        }
                    }
                }
                // The default text is restored because a failed query may have replaced it with
                // the server's message.
                binding.channeWarning.setText("刷脸乘车需开通会员钱包并设为默认扣款渠道");
                binding.rlChannel.setVisibility(walletIsDefault ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(String errCode, String errorMsg) {
                // A failed query counts as "not default", so register() refuses until a later
                // resume succeeds.
                walletIsDefault = false;
                binding.rlChannel.setVisibility(View.VISIBLE);
                binding.channeWarning.setText(errorMsg);
            }
        };
        RetrofitManager.getApiService(ApiService.class).requestPaymentList(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channelObserver);
    }

    private void register() {
        // Reads the flag from the last query; a resume whose answer has not arrived yet still sees
        // the earlier value.
        if (!walletIsDefault) {
            DialogUtils.showSingleButtonDialog(this, "提示", "请先开通会员钱包并设为默认扣款渠道", null, SweetAlertDialog.WARNING_TYPE);
            return;
        }
        captureFace();
    }

    /**
     * The guide screen takes the face with the liveness check and registers it.
     */
    private void captureFace() {
        // No extras are passed; the guide screen needs nothing from this one.
        startTargetActivity2(FaceRegisterGuideActivity.class, null);
        // Finishing here means going back from the guide screen skips this page.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelled on every pause, not only when finishing, because onResume always starts a
        // fresh query.
        if (channelObserver != null) {
            channelObserver.cancleRequest();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy while the binding still holds it.
        binding.webView.destroy();
        super.onDestroy();
    }
}
