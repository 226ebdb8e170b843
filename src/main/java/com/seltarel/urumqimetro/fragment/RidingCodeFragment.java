/*
 * Drives the riding QR code screen: it checks login and real-name status, finds or creates a ride
 * order, asks the server for a code and draws it as a signed QR image. setLazyLoad is the main
 * entry, called on a visible resume and on retry. It loads face info and then either refreshes the
 * code for the stored order number or queries the card list first, which in turn refreshes or
 * leaves the order-creation step showing. A successful refresh stores the response and starts
 * mTicker, which redraws the code with a fresh timestamp on the interval the server gives. Refresh
 * failures store their tag in errorCode, and the bottom button dispatches on that tag. In-flight
 * requests are kept in observer fields so onPause can cancel them.
 */
package com.seltarel.urumqimetro.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.sign.InfosecSign;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.PoliceCertificationActivity;
import com.seltarel.urumqimetro.activity.QrcodeChanelActivity;
import com.seltarel.urumqimetro.activity.buytickets.UnpayListActivity;
import com.seltarel.urumqimetro.activity.qrcode.CertificationActivity;
import com.seltarel.urumqimetro.activity.ccb.WalletRepayActivity;
import com.seltarel.urumqimetro.activity.ccb.faceregister.FaceRegisterActivity;
import com.seltarel.urumqimetro.activity.ccb.faceregister.FaceSettingActivity;
import com.seltarel.urumqimetro.activity.ccb.walletnet.FaceInfoRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.FaceInfoResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.UserAdvanceRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.UserAdvanceResponse;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.activity.mine.HelpActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.RidingCodeFragmentBinding;
import com.seltarel.urumqimetro.kotlin.viewmodel.AdGlobalInterfaceCoverViewModel;
import com.seltarel.urumqimetro.kotlin.viewmodel.AdGlobalViewModelFactory;
import com.seltarel.urumqimetro.mvp.present.UserInfoQueryPresenter;
import com.seltarel.urumqimetro.mvp.view.QueryView;
import com.seltarel.urumqimetro.rx.AdvertisingType;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CreateQrCardOrderRequest;
import com.seltarel.urumqimetro.rx.requestbean.QrCardListQueryRequest;
import com.seltarel.urumqimetro.rx.requestbean.RefreshRideCodeV2Request;
import com.seltarel.urumqimetro.rx.responsebean.CreateQrCardOrderResponse;
import com.seltarel.urumqimetro.rx.responsebean.QrCardListQuery;
import com.seltarel.urumqimetro.rx.responsebean.QrCardListQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.RefreshRideCodeV2Response;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.SignatureUtil;
import com.seltarel.urumqimetro.utils.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wick.zxinglibrary.utils.CodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements QueryView so that UserInfoQueryPresenter, started in queryUserInfo, reports back
 * through userInfoQuerySuccess or userInfoQueryFailed.
 */
public class RidingCodeFragment extends BaseFragment implements QueryView {

    /**
     * Set in onCreateView; every click handler and network callback writes to these views, so they
     * assume onCreateView has already run.
     */
    RidingCodeFragmentBinding binding;

    //重新获取二维码
    private MyObserver<RefreshRideCodeV2Response> getQRCodeResponseMyObserver;
    /**
     * Held as a field, like the other observers, so onPause can cancel the request and hide its
     * dialog.
     */
    private MyObserver<CreateQrCardOrderResponse> createQrCardOrderResponseMyObserver;
    //查询订单列表
    private MyObserver<QrCardListQueryResponse> qrCardListQueryResponseMyObserver;
    /**
     * Observer for the advance-payment URL lookup started from the "0036" button case.
     */
    private MyObserver<UserAdvanceResponse> userAdvanceResponseMyObserver;

    /**
     * Last code string from a successful refresh, passed straight to generateQrcode.
     */
    private String qrCode;
    /**
     * Filled from the first card-list entry; while empty the screen stays on step1 and
     * userInfoQuerySuccess may create an order.
     */
    private String orderNo;
    /**
     * qrType and qrTypeFlag come from the same card-list entry as orderNo; createQrCardOrder is
     * only called when both are non-empty.
     */
    private String qrType;
    private String qrTypeFlag;

    /**
     * Kept between calls, so when the local store returns null the previously read deadline is
     * compared again.
     */
    private String authSecureTime;

    /**
     * Starts true, so no stored code is drawn until a deadline has been compared; it keeps its
     * last value whenever the deadline is empty.
     */
    private boolean overTime = true;
    private AdGlobalInterfaceCoverViewModel viewModel;
    /**
     * Time of the last card-list query; it starts at 0 so the first visible resume always reloads.
     */
    private long lastMillis = 0L;
    /**
     * onResume reloads only after more than 3000 ms since the last card-list query, e.g. a resume
     * 2500 ms after one does nothing.
     */
    public static final long TIME_INTERVAL = 3000L;
    // 人脸信息
    private final String faceStatus = "0";
    /**
     * True until a face-info query succeeds, so a tap on the closed face entry re-queries instead
     * of opening registration.
     */
    private boolean faceInfoQueryFail = true;
    /**
     * Tag of the last refresh failure, read by the bottom button. The initial "0" falls to the
     * default case, which retries; a null tag makes the button do nothing.
     */
    private String errorCode = "0";
    private String buttonType = "code";


    public static RidingCodeFragment newInstance() {
        RidingCodeFragment fragment = new RidingCodeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment and built through a factory that takes the
        // application instance.
        binding = RidingCodeFragmentBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, AdGlobalViewModelFactory.getInstance(MetroApplication.getMetroApplication())).get(AdGlobalInterfaceCoverViewModel.class);
        return binding.getRoot();
    }

    /**
     * Chooses what the agree button of the protocol dialog does.
     */
    private enum ProtocolType {
        RIDDING_CODE_PROTOCOL, FACE_REGISTER_PROTOCOL
    }


    /**
     * Shows the protocol page in a bottom web dialog. Agreeing to the riding protocol sends a
     * logged-out user to login; otherwise it starts queryUserInfo, which continues in
     * userInfoQuerySuccess. Agreeing to the face protocol opens face registration, and disagreeing
     * does nothing.
     */
    private void showProtocol(String url, ProtocolType protocolType) {
        BottomWebViewDialogFragment bottomWebViewDialogFragment = BottomWebViewDialogFragment.newInstance();
        bottomWebViewDialogFragment.setConfirmDescription(getString(R.string.normal_protocol_agree));
        bottomWebViewDialogFragment.setCancelDescription(getString(R.string.normal_protocol_disagree));
        bottomWebViewDialogFragment.setUrl(url);
        bottomWebViewDialogFragment.setConfirmClickListener(new BottomWebViewDialogFragment.ClickListener() {
            @Override
            public void confirmButtonClick() {
                switch (protocolType) {
                    case RIDDING_CODE_PROTOCOL:
                        // An empty user id means not logged in; the same check gates setLazyLoad.
                        if (TextUtils.isEmpty(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId())) {
                            Intent intent = new Intent();
                            intent.setClass(MetroApplication.getMetroApplication(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            queryUserInfo();
                        }
                        break;
                    case FACE_REGISTER_PROTOCOL:
                        startTargetActivity(FaceRegisterActivity.class, null);
                        break;
                }
            }

            @Override
            public void cancelButtonClick() {

            }
        });
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        bottomWebViewDialogFragment.show(getChildFragmentManager(), "RidingCodeFragment");
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the protocol page URL by swapping the service path in the host URL for the page
        // path; if the host URL lacks that segment, replace leaves it unchanged.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in every handler here, the action runs only when Utils.isFastClick returns
                // true.
                if (Utils.isFastClick()) {
                    String protocolurl = CommonUtils.getEnvironment(MetroApplication.getMetroApplication()).gethostUrl().replace("metroHceService/service", "RecordFile/metroh5/protocol/qrcode.html");
                    showProtocol(protocolurl, ProtocolType.RIDDING_CODE_PROTOCOL);
                }
            }
        });

        binding.rlFaceEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    // The three visibility checks are separate ifs, so each visible content block
                    // triggers its own action on the same tap.
                    if (binding.faceOpenContent.getVisibility() == View.VISIBLE) {
                        startTargetActivity(FaceSettingActivity.class, null);
                    }
                    if (binding.faceCloseContent.getVisibility() == View.VISIBLE) {
                        // After a failed or missing face-info query, the tap retries the query
                        // rather than trusting the stale closed state.
                        if (faceInfoQueryFail) {
                            faceInfo();
                        } else {
                            startTargetActivity(FaceRegisterActivity.class, null);
                        }
                    }
                    if (binding.faceFreezeContent.getVisibility() == View.VISIBLE) {
                        Bundle bundle = new Bundle();
                        bundle.putString("come", "RidingCodeFragment");
                        startTargetActivity(QrcodeChanelActivity.class, bundle);
                    }
                }

            }
        });

        // Acts on the tag stored by the last refresh failure; the same tag earlier set this
        // button's text in refreshRideCodeMethod.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()){
                    if (errorCode != null) {
                        switch (errorCode) {
                            // "0099" and any unlisted tag retry the whole load through
                            // setLazyLoad.
                            case "0099":
                                setLazyLoad();
                                break;
                            case "0036":// 0036欠费
                                toUserAdvance();
                                break;
                            case "1111":// 1111没有设置通道
                                startTargetActivity(QrcodeChanelActivity.class, null);
                                break;
                            case "2222":// 2222没有支付的行程单
                                startTargetActivity(UnpayListActivity.class, null);
                                break;
                            case "0038":// 云闪付
                                // Each wallet case works the same way: if the package is
                                // installed, open its deep link; otherwise toast and open its
                                // store listing, with NEW_TASK set on the store intent.
                                if (CommonUtils.checkAppInstalled(getActivity(), "com.unionpay")) {
                                    Uri uri = Uri.parse("upwallet://freePay");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(getActivity(), "请下载最新版云闪付App", Toast.LENGTH_SHORT).show();
                                    Uri uri = Uri.parse("market://details?id=com.unionpay");
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(it);
                                }

                                break;
                            case "0048": // 支付宝
                                if (CommonUtils.checkAppInstalled(RidingCodeFragment.this.getContext(), "com.eg.android.AlipayGphone")) {
                                    Uri uri = Uri.parse("alipays://platformapi/startapp?appId=77700254&query=partnerId%3DYOUR_PARTNER_ID");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(getActivity(), "请下载最新版支付宝App", Toast.LENGTH_SHORT).show();
                                    Uri uri = Uri.parse("market://details?id=com.eg.android.AlipayGphone");
                                    Intent  it = new Intent(Intent.ACTION_VIEW, uri);
                                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(it);
                                }

                                break;
                            case "0049":// 微信
                                if (CommonUtils.checkAppInstalled(RidingCodeFragment.this.getContext(), "com.tencent.mm")) {
                                    // When the app is installed, launches the release version of a
                                    // mini program through the WeChat open SDK, using
                                    // Constants.APP_ID.
                                    IWXAPI api = WXAPIFactory.createWXAPI(getContext(), Constants.APP_ID);
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = "gh_5e259b7a73b1"; // 填小程序原始id
                                    req.path = "pages/invest_list/invest_list?mch_id=YOUR_MCH_ID&sub_mch_id=YOUR_SUB_MCH_ID&appid=YOUR_APP_ID&nonce_str=5K8264ILTKCH16CQ2502SI8ZNMTM67VS&sign_type=HMAC-SHA256&sign=YOUR_SIGN&openid=YOUR_OPENID&scheme=weixin";                    //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                    api.sendReq(req);
                                }else{
                                    Toast.makeText(getActivity(), "请下载最新版微信App", Toast.LENGTH_SHORT).show();
                                    Uri uri = Uri.parse("market://details?id=com.tencent.mm");
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(it);
                                }
                                break;
                            case "0050":// 翼支付
                                if (CommonUtils.checkAppInstalled(RidingCodeFragment.this.getContext(), "com.chinatelecom.bestpayclient")) {
                                    Uri uri = Uri.parse("bestpay://page");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }else{
                                    Toast.makeText(getActivity(), "请下载最新版翼支付App", Toast.LENGTH_SHORT).show();
                                    //调转应用市场app,触发条件为用户未安装翼支付app。
                                    Uri uri = Uri.parse("market://details?id=com.chinatelecom.bestpayclient");
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(it);
                                }
                                break;
                            default:
                                setLazyLoad();
                                break;
                        }
                    }
                }

            }
        });

        // Reuses the order number stored by the last card-list query; without one it queries the
        // list, which refreshes the code itself if an order exists. Unlike setLazyLoad, it does
        // not check that the getDn value is non-empty first.
        binding.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()){
                    String lastOrderNo = MetroApplication.getMetroApplication().getQrCardListQuery(getActivity()).getOrderNo();
                    String dn = MetroApplication.getMetroApplication().getQueryUserInfo().getDn();
                    if (TextUtils.isEmpty(lastOrderNo)) {
                        getQrCardList(getActivity(), true);
                    } else {
                        refreshRideCodeMethod(getActivity(), Utils.getPublicKey(dn), lastOrderNo);
                    }
                }
            }
        });
        // Opens the help screen with a "come" marker that tells it which content to show.
        binding.qrcodeProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()){
                    Bundle bundle = new Bundle();
                    bundle.putString("come", "qrcodeProtocol");
                    startTargetActivity(HelpActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Fetches the repayment URL and opens WalletRepayActivity with it on success; a failure only
     * shows a toast. The observer is stored before subscribe so onPause can cancel it.
     */
    private void toUserAdvance() {
        userAdvanceResponseMyObserver = new MyObserver<UserAdvanceResponse>(getActivity(), true, getChildFragmentManager()) {
            @Override
            public void onSuccess(UserAdvanceResponse demo) {
                String url = demo.getAdvanceUrl();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("come", "ridding");
                startTargetActivity(WalletRepayActivity.class, bundle);
            }

            @Override
            public void onFailure(String tag, String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        };

        UserAdvanceRequest userAdvanceRequest = new UserAdvanceRequest();
        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        userAdvanceRequest.setUserId(userLoginInfoDetail.getUserId());
        userAdvanceRequest.setUserToken(userLoginInfoDetail.getUserToken());
        userAdvanceRequest.setReturnUrl("https://www.transit.example/");
        RetrofitManager.getApiService(ApiService.class)
                .requestUserAdvance(ConvertRequestBody.getRequestBody(userAdvanceRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAdvanceResponseMyObserver);
    }

    /**
     * The presenter reports through the QueryView callbacks. No query is sent when the user id is
     * null, but an empty id is still passed on.
     */
    private void queryUserInfo() {
        UserInfoQueryPresenter userInfoQueryPresenter = new UserInfoQueryPresenter(this);
        String userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        String userToken = MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken();
        if (userId != null) {
            userInfoQueryPresenter.query(getActivity(), userId, userToken, getParentFragmentManager());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Visibility is read from the parent fragment's user-visible hint, so without a parent
     * fragment the code never auto-loads here.
     */
    @Override
    public void onResume() {
        super.onResume();
        Fragment parentFragment = this.getParentFragment();
        //Fragment是否对用户可见
        boolean isVisible = parentFragment != null ? parentFragment.getUserVisibleHint() : false;
        if (isVisible && System.currentTimeMillis() - lastMillis > TIME_INTERVAL) {
            setLazyLoad();
        }
    }

    /**
     * Three outcomes. Without login it opens LoginActivity and finishes the host activity. With
     * real-name status it loads face info, the code or the card list, and the capsule ad.
     * Otherwise it opens police certification and also finishes the host activity.
     */
    public void setLazyLoad() {
        MetroApplication metroApplication = MetroApplication.getMetroApplication();
        if (TextUtils.isEmpty(metroApplication.getLoginUserInfo().getUserId())) {
            Intent intent = new Intent();
            intent.setClass(metroApplication, LoginActivity.class);
            startActivity(intent);
            getBaseActivity().finish();
        } else if (isRealName()) {
            faceInfo();
            // The stored card-list entry from a previous getQrCardList call; the store is read
            // through getActivity().
            String lastOrderNo = metroApplication.getQrCardListQuery(getActivity()).getOrderNo();
            if (TextUtils.isEmpty(lastOrderNo)) {
                getQrCardList(getActivity(), true);
            } else {
                String dn = metroApplication.getQueryUserInfo().getDn();
                // With an empty getDn value no refresh is made, and whatever code is on screen
                // stays.
                if (!TextUtils.isEmpty(dn)){
                    refreshRideCodeMethod(getActivity(), Utils.getPublicKey(dn), lastOrderNo);
                }
            }
            getCapsuleAd();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("routerCome", "RidingCodeFragment");
            startTargetActivity(PoliceCertificationActivity.class, bundle);
            getBaseActivity().finish();
        }
    }

    /**
     * Cancels each stored request and hides its loading dialog, and stops the ticker so no redraw
     * happens while paused. Observers that were never created stay null and are skipped.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getQRCodeResponseMyObserver != null) {
            getQRCodeResponseMyObserver.cancleRequest();
            getQRCodeResponseMyObserver.hidDialog();
        }
        if (createQrCardOrderResponseMyObserver != null) {
            createQrCardOrderResponseMyObserver.cancleRequest();
            createQrCardOrderResponseMyObserver.hidDialog();
        }
        if (qrCardListQueryResponseMyObserver != null) {
            qrCardListQueryResponseMyObserver.cancleRequest();
            qrCardListQueryResponseMyObserver.hidDialog();
        }
        if (userAdvanceResponseMyObserver != null) {
            userAdvanceResponseMyObserver.cancleRequest();
            userAdvanceResponseMyObserver.hidDialog();
        }
        mCalHandler.removeCallbacks(mTicker);
    }

    /**
     * The ticker reposts itself, so its callbacks are removed again here in case it was restarted
     * after onPause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mCalHandler.removeCallbacks(mTicker);
    }

    /**
     * Queries the user's ride cards with the normal type flag. On success the first entry becomes
     * the current order and is stored, and an order number moves to step2 and refreshes the code.
     * On failure it falls back to the locally stored code.
     */
    public void getQrCardList(Context context, boolean isShowDialog) {
        //跳入此方法时间戳
        Log.e("QrTypeFlag-00:", Constants.QRTYPEFLAG_NORMAL);
        // This is the only place lastMillis is set, so the 3000 ms resume guard counts from
        // card-list queries only.
        lastMillis = System.currentTimeMillis();
        qrCardListQueryResponseMyObserver = new MyObserver<QrCardListQueryResponse>(context, isShowDialog, getChildFragmentManager()) {
            @Override
            public void onSuccess(QrCardListQueryResponse demo) {
                List<QrCardListQuery> queryList = demo.getResultList();
                if (queryList != null && !queryList.isEmpty()) {
                    // Only the first entry is used; other entries are ignored.
                    QrCardListQuery query = queryList.get(0);
                    qrType = query.getQrType();
                    qrTypeFlag = query.getQrTypeFlag();
                    orderNo = query.getOrderNo();
                    MetroApplication.getMetroApplication().setQrCardListQuery(getActivity(), query);
                }
                // The orderNo field is not cleared when the list comes back empty, so an earlier
                // order number still selects step2.
                if (TextUtils.isEmpty(orderNo)) {
                    binding.step1.setVisibility(View.VISIBLE);
                    binding.step2.setVisibility(View.GONE);
                } else {
                    binding.step1.setVisibility(View.GONE);
                    binding.step2.setVisibility(View.VISIBLE);

                    // Takes getDn from the login info, while the refresh button and setLazyLoad
                    // take it from the queried user info.
                    String dn = MetroApplication.getMetroApplication().getLoginUserInfo().getDn();
                    refreshRideCodeMethod(getActivity(), Utils.getPublicKey(dn), orderNo);
                }
            }

            @Override
            public void onFailure(String tag, String message) {
                // For tag "666666" the warning and retry text are shown only when no stored code
                // can be drawn. For other tags step2 is shown and the stored code is tried, with
                // the result ignored.
                if ("666666".equals(tag) && !getLocalQrcodeData()) {
                    binding.step1.setVisibility(View.GONE);
                    binding.step2.setVisibility(View.VISIBLE);
                    binding.relativeImage.setVisibility(View.GONE);
                    binding.rlWarning.setVisibility(View.VISIBLE);
                    binding.warningMessage.setText(message);
                    binding.button.setText("刷新重试");
                } else {
                    binding.step1.setVisibility(View.GONE);
                    binding.step2.setVisibility(View.VISIBLE);
                    getLocalQrcodeData();
                }
            }
        };

        QrCardListQueryRequest qrCardListQueryRequest = new QrCardListQueryRequest();
        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        qrCardListQueryRequest.setUserId(userLoginInfoDetail.getUserId());
        qrCardListQueryRequest.setUserToken(userLoginInfoDetail.getUserToken());
        qrCardListQueryRequest.setQrTypeFlag(Constants.QRTYPEFLAG_NORMAL);
        RetrofitManager.getApiService(ApiService.class)
                .requestQrCardListQuery(ConvertRequestBody.getRequestBody(qrCardListQueryRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qrCardListQueryResponseMyObserver);
    }


    // 更新二维码
    public void refreshRideCodeMethod(Context context, String publicKey, String orderNo) {
        // On success it hides the warning, stores the whole response for the ticker and for
        // offline use, draws the code and restarts the ticker. On failure it stops the ticker,
        // shows the warning and records the tag for the bottom button.
        getQRCodeResponseMyObserver = new MyObserver<RefreshRideCodeV2Response>(context, true, getChildFragmentManager()) {
            @Override
            public void onSuccess(RefreshRideCodeV2Response demo) {
                binding.rlWarning.setVisibility(View.GONE);
                binding.relativeImage.setVisibility(View.VISIBLE);
                binding.rlFaceEntry.setVisibility(View.VISIBLE);
                qrCode = demo.getQrCode();
                MetroApplication.getMetroApplication().setLocalQrcodeStore(getActivity(), demo);
                generateQrcode(qrCode);
                // Removing before posting keeps a single ticker chain running, even when refreshes
                // come in back to back.
                mCalHandler.removeCallbacks(mTicker);
                mCalHandler.post(mTicker);
            }

            @Override
            public void onFailure(String tag, String message) {
                mCalHandler.removeCallbacks(mTicker);
                binding.relativeImage.setVisibility(View.GONE);
                binding.rlWarning.setVisibility(View.VISIBLE);
                // Stored before the switch, so even an unlisted tag decides what the bottom button
                // does; it reaches the default case and retries.
                errorCode = tag;
                if (tag != null) {
                    switch (tag) {
                        case "0036":// 0036欠费
                            binding.warningMessage.setText("建行为您垫资了一笔行程票款，补缴成功后方可再次使用刷脸乘车和乘车码服务！");
                            binding.button.setText("前往支付");
                            break;
                        case "1111":// 1111没有设置通道
                            binding.warningMessage.setText("您尚未选择扣款渠道，请前往设置");
                            binding.button.setText("前往设置");
                            break;
                        case "2222":// 2222没有支付的行程单
                            binding.warningMessage.setText("您有一笔行程款尚未支付，请确保扣款渠道余额充足");
                            binding.button.setText("前往支付");
                            break;
                        case "666666":
                            binding.warningMessage.setText(message);
                            // If the stored code draws, generateQrcode shows the image and hides
                            // this warning again.
                            if (!getLocalQrcodeData()) {
                                binding.step1.setVisibility(View.GONE);
                                binding.step2.setVisibility(View.VISIBLE);
                                binding.button.setText("刷新重试");
                            }
                            break;
                        case "0099":
                            binding.warningMessage.setText(message);
                            binding.button.setText("刷新重试");
                            break;
                        case "0038":// 云闪付
                            binding.warningMessage.setText("云闪付为您垫资了一笔行程票款，请前往云闪付app-我的-支付设置-无感支付进行补缴");
                            binding.button.setText("前往支付");
                            break;
                        case "0048": // 支付宝
                            binding.warningMessage.setText("支付宝为您垫资了一笔行程票款，请前往支付宝进行补缴");
                            binding.button.setText("前往支付");
                            break;
                        case "0049":// 微信
                            binding.warningMessage.setText("微信为您垫资了一笔行程票款，请前往微信进行补缴");
                            binding.button.setText("前往支付");
                            break;
                        case "0050":// 翼支付
                            binding.warningMessage.setText("翼支付为您垫资了一笔行程票款，请前往翼支付进行补缴");
                            binding.button.setText("前往支付");
                            break;
                        // An unlisted tag shows the message as a toast and tries the stored code;
                        // the button text stays as it was.
                        default:
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            getLocalQrcodeData();
                            break;
                    }
                }

            }
        };
        // The request sends user id, token, the key built from getDn, and the order number.
        RefreshRideCodeV2Request refreshRideCodeV2Request = new RefreshRideCodeV2Request();
        refreshRideCodeV2Request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        refreshRideCodeV2Request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        refreshRideCodeV2Request.setPublicKey(publicKey);
        refreshRideCodeV2Request.setOrderNo(orderNo);
        RetrofitManager.getApiService(ApiService.class)
                .requestRefreshRideCodeV2(ConvertRequestBody.getRequestBody(refreshRideCodeV2Request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getQRCodeResponseMyObserver);
    }

    /**
     * Returns true only when a stored response exists, its code is non-empty, the deadline check
     * leaves overTime false, and generateQrcode reports success. The current time is formatted as
     * 14 digits, year through second, matching the stored deadline for Utils.isDate2Bigger.
     */
    public boolean getLocalQrcodeData() {
        RefreshRideCodeV2Response refreshRideCode = MetroApplication.getMetroApplication().getLocalQrcodeStore(getActivity());
        if (refreshRideCode != null) {
            // A null store leaves authSecureTime as it was.
            authSecureTime = refreshRideCode.getAuthSecureTime();
        }
        if (!TextUtils.isEmpty(authSecureTime)) {
            String currentTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            overTime = Utils.isDate2Bigger(authSecureTime, currentTime);
        }
        // With an empty deadline, overTime keeps its last value, so the outcome depends on the
        // previous check.
        if (!overTime) {
            if (refreshRideCode != null) {
                String qrCode = refreshRideCode.getQrCode();
                if (!TextUtils.isEmpty(qrCode)) {
                    return generateQrcode(qrCode);
                }
            }
        }
        return false;
    }

    /**
     * The dialog is off and the parent fragment manager is used, and the observer is not kept, so
     * onPause does not cancel this request.
     */
    public void faceInfo() {
        FaceInfoRequest faceInfoRequest = new FaceInfoRequest();
        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        faceInfoRequest.setUserToken(userLoginInfoDetail.getUserToken());
        faceInfoRequest.setUserId(userLoginInfoDetail.getUserId());
        RetrofitManager.getApiService(ApiService.class)
                .requestFaceInfo(ConvertRequestBody.getRequestBody(faceInfoRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<FaceInfoResponse>(getActivity(), false, getParentFragmentManager()) {
                    @Override
                    public void onSuccess(FaceInfoResponse faceInfoResponse) {
                        if (faceInfoResponse == null) {
                            Toast.makeText(getActivity(), "响应具体数据为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // Any non-null response counts as a success, even when both status
                            // fields are empty.
                            faceInfoQueryFail = false;
                            binding.rlFaceEntry.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(faceInfoResponse.getFaceStatus()) && TextUtils.isEmpty(faceInfoResponse.getFreezeSign())) {
                                Toast.makeText(getActivity(), "响应具体数据为空", Toast.LENGTH_SHORT).show();
                            } else {
                                // The status match is checked before the freeze sign, e.g. status
                                // "0" with freeze "1" still shows the close content.
                                if (faceStatus.equals(faceInfoResponse.getFaceStatus())) {
                                    binding.faceOpenContent.setVisibility(View.GONE);
                                    binding.faceFreezeContent.setVisibility(View.GONE);
                                    binding.faceCloseContent.setVisibility(View.VISIBLE);
                                } else if ("1".equals(faceInfoResponse.getFreezeSign())) {
                                    binding.faceOpenContent.setVisibility(View.GONE);
                                    binding.faceCloseContent.setVisibility(View.GONE);
                                    binding.faceFreezeContent.setVisibility(View.VISIBLE);
                                } else {
                                    binding.faceCloseContent.setVisibility(View.GONE);
                                    binding.faceFreezeContent.setVisibility(View.GONE);
                                    binding.faceOpenContent.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String tag, String message) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        // Makes the next tap on the closed face entry query again.
                        faceInfoQueryFail = true;
                    }
                });
    }

    /**
     * Base64-decodes the code, appends the current time in whole seconds as four bytes from
     * Utils.intToBytesBig, and signs that data with InfosecSign using the getDn value. The
     * listener then appends the prefixed signature and renders a 400 by 400 QR image.
     */
    public boolean generateQrcode(String qrCode) {
        // A one-element array lets the anonymous listener write the result; the method returns
        // whatever the listener has set by the time rawSign returns.
        boolean[] b = {false};
        if (TextUtils.isEmpty(qrCode)) {
            Toast.makeText(getActivity(), "二维码数据错误", Toast.LENGTH_SHORT).show();
            return false;
        }
        byte[] source = Base64.decode(qrCode, Base64.DEFAULT);
        int tm = (int) (System.currentTimeMillis() / 1000);
        byte[] time = Utils.intToBytesBig(tm);
        byte[] totalTime = Utils.concatArray(source, time);
        String dn = MetroApplication.getMetroApplication().getLoginUserInfo().getDn();
        // 调用javaSDK
        InfosecSign sign = new InfosecSign();
        sign.rawSign(totalTime, dn, "123456", new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                String sign = result.getResultDesc();
                try {
                    byte[] signByte = SignatureUtil.getSignBytes(sign);

                    byte[] tmp = Utils.hexStringToBytes("15");// 签名前加1个字节0x15
                    // A null signature leaves the suffix empty, so the image encodes only the data
                    // and the timestamp.
                    byte[] codeSignSr = new byte[0];
                    if (signByte != null) {
                        codeSignSr = Utils.concatArray(tmp, signByte);
                    }
                    // Payload order is decoded code, then timestamp, then the prefixed signature.
                    tmp = Utils.concatArray(totalTime, codeSignSr);
                    Bitmap b1 = CodeUtils.createImage(tmp, 400, 400, null);
                    binding.codeImage.setImageBitmap(b1);
                    binding.relativeImage.setVisibility(View.VISIBLE);
                    binding.rlWarning.setVisibility(View.GONE);
                    b[0] = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    b[0] = false;
                }

            }
        });
        return b[0];
    }


    /**
     * Runs on the UI thread because the presenter's thread is not known here. With no certificate
     * number it opens certification; with the no-password type set to NO it opens channel setup.
     * Otherwise it creates an order only when no order exists and both type fields are known.
     */
    @Override
    public void userInfoQuerySuccess() {
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String qrHaveNoPwdType = MetroApplication.getMetroApplication().getQueryUserInfo().getQrHaveNoPwdType();
                if (TextUtils.isEmpty(MetroApplication.getMetroApplication().getQueryUserInfo().getUserCertNo())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("come", "riddingCode");
                    startTargetActivity(CertificationActivity.class, bundle);
                } else if (Constants.QRHAVENOPWDTYPE_NO.equals(qrHaveNoPwdType)) {
                    startTargetActivity(QrcodeChanelActivity.class, null);
                } else {
                    if (TextUtils.isEmpty(orderNo)) {
                        if (!TextUtils.isEmpty(qrType) && !TextUtils.isEmpty(qrTypeFlag)) {
                            createQrCardOrder(getActivity(), qrType, qrTypeFlag);
                        }
                    }
                }
            }
        });
    }

    //建立正常订单
    public void createQrCardOrder(Context context, String qrType, String qrTypeFlag) {
        // Creates an order with amount "0". On success it moves to step2, checks that a key can be
        // built from getDn, and refreshes the code with the new order number.
        createQrCardOrderResponseMyObserver = new MyObserver<CreateQrCardOrderResponse>(context, true, getChildFragmentManager()) {
            @Override
            public void onSuccess(CreateQrCardOrderResponse demo) {
                binding.step1.setVisibility(View.GONE);
                binding.step2.setVisibility(View.VISIBLE);
                String dn = MetroApplication.getMetroApplication().getLoginUserInfo().getDn();
                if (TextUtils.isEmpty(Utils.getPublicKey(dn))) {
                    Toast.makeText(context, "获取公钥失败", Toast.LENGTH_SHORT).show();
                    // Returning here leaves step2 showing with no code and no warning.
                    return;
                }
                if (demo != null) {
                    refreshRideCodeMethod(getActivity(), Utils.getPublicKey(dn), demo.getOrderNo());
                }
            }

            @Override
            public void onFailure(String tag, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        };

        CreateQrCardOrderRequest createQrCardOrderRequest = new CreateQrCardOrderRequest();
        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        createQrCardOrderRequest.setUserId(userLoginInfoDetail.getUserId());
        createQrCardOrderRequest.setUserToken(userLoginInfoDetail.getUserToken());
        createQrCardOrderRequest.setQrType(qrType);
        createQrCardOrderRequest.setQrTypeFlag(qrTypeFlag);
        createQrCardOrderRequest.setTradeAmount("0");
        RetrofitManager.getApiService(ApiService.class)
                .requestCreateQrCardOrder(ConvertRequestBody.getRequestBody(createQrCardOrderRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createQrCardOrderResponseMyObserver);
    }


    /**
     * Closes all dialogs opened through DialogUtils, including any the presenter left open, before
     * telling the user.
     */
    @Override
    public void userInfoQueryFailed(String tag, String message) {
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeAllDialog();
                Toast.makeText(getActivity(), "信息查询失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Read when the ad is tapped, so the click uses the link of the last ad loaded.
     */
    String link;

    /**
     * Runs only while the ad image has no drawable, so an ad that is already shown is not fetched
     * again. It uses the first item's cover and link, and an empty list or an error leaves the ad
     * blank. Both callbacks return null because their callback type expects a return value.
     */
    public void getCapsuleAd() {
        if (binding.adImageView.getDrawable() == null) {
            viewModel.getCapsuleAdvertising(AdvertisingType.QRCodeAdvertising, content -> {
                if (content.size() > 0) {
                    String imgUrl = content.get(0).getCover();
                    link = content.get(0).getLink();
                    binding.adImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(link)) {
                                getBaseActivity().startTargetWeb(link, "");
                            }
                        }
                    });
                    setImage(getActivity(), binding.adImageView, imgUrl);
                }
                return null;
            }, (msg) -> {
                return null;
            });
        }
    }

    /**
     * Bound to the main looper, so ticker runs touch views on the UI thread.
     */
    private final Handler mCalHandler = new Handler(Looper.getMainLooper());// 定义handler
    /**
     * Each run reads the stored response. When both the code and the interval are present, it
     * schedules the next run after the interval in seconds, at least 5; e.g. "3" waits 5 s and
     * "30" waits 30 s. It then redraws the code with a fresh timestamp while the deadline check
     * leaves overTime false, and otherwise shows step2. A missing field stops the chain.
     */
    private final Runnable mTicker = new Runnable() {
        public void run() {
            String localQrCode = MetroApplication.getMetroApplication().getLocalQrcodeStore(getActivity()).getQrCode();
            String intervalStr = MetroApplication.getMetroApplication().getLocalQrcodeStore(getActivity()).getRefreshTime();

            if (!TextUtils.isEmpty(intervalStr) && !TextUtils.isEmpty(localQrCode)) {
                try {
                    long refreshInterval = Long.parseLong(intervalStr);
                    // Intervals below 5 seconds, including zero or negative ones, are raised to 5.
                    if (refreshInterval < 5) refreshInterval = 5;
                    mCalHandler.postDelayed(mTicker, refreshInterval * 1000);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // 前台显示
                String authSecureTime = MetroApplication.getMetroApplication().getLocalQrcodeStore(getActivity()).getAuthSecureTime();
                if (!TextUtils.isEmpty(authSecureTime)) {
                    String currentTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    overTime = Utils.isDate2Bigger(authSecureTime, currentTime);
                }
                // Uses the shared overTime field, so an empty deadline reuses the last check's
                // result.
                if (!overTime) {
                    generateQrcode(localQrCode);
                } else {
                    binding.step1.setVisibility(View.GONE);
                    binding.step2.setVisibility(View.VISIBLE);
                }
            }
        }
    };
}
