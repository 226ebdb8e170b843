/*
 * Shows the user's time-based ride tickets and keeps a signed ride QR code on screen for the
 * ticket in use. onResume or lazyLoad calls getQrCardList, which fills the list and picks the last
 * entry that has an order number. getQrcode then sends that order number with a compressed public
 * key and stores the returned qrCode, authSecureTime and refreshTime. The mTicker runnable then
 * calls generateQrcode every refreshTime seconds to sign a new payload. When no order is usable,
 * queryUserInfo picks which card view to show instead. All callbacks touch fields and views on the
 * main thread, and onPause cancels the requests and stops the ticker.
 */
package com.seltarel.urumqimetro.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.brivotia.mobile.android.cert.InfosecCert;
import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.sign.InfosecSign;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.ElecTimeTicketTradeActivity;
import com.seltarel.urumqimetro.activity.QrcodeChanelActivity;
import com.seltarel.urumqimetro.activity.buytickets.UnpayListActivity;
import com.seltarel.urumqimetro.activity.qrcode.CertificationActivity;
import com.seltarel.urumqimetro.activity.ccb.faceregister.FaceSettingActivity;
import com.seltarel.urumqimetro.activity.ccb.walletnet.FaceInfoRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.FaceInfoResponse;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.adapter.ElecTimeCodeAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ElecTimeCodeFragmentBinding;
import com.seltarel.urumqimetro.mvp.present.UserInfoQueryPresenter;
import com.seltarel.urumqimetro.mvp.view.QueryView;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.QrCardListQueryRequest;
import com.seltarel.urumqimetro.rx.requestbean.RefreshRideCodeV2Request;
import com.seltarel.urumqimetro.rx.responsebean.QrCardListQuery;
import com.seltarel.urumqimetro.rx.responsebean.QrCardListQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.RefreshRideCodeV2Response;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.QrcodeUtils;
import com.seltarel.urumqimetro.utils.SignatureUtil;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.update.utils.SharePreUtil;
import com.seltarel.urumqimetro.widget.datepick.DateUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements QueryView so the UserInfoQueryPresenter made in queryUserInfo reports back through
 * userInfoQuerySuccess and userInfoQueryFailed. As the View.OnClickListener it receives the clicks
 * routed to onClick.
 */
public class ElecTimeCodeFragment extends BaseFragment implements View.OnClickListener, QueryView {
    ElecTimeCodeFragmentBinding binding;
    /**
     * Minimum gap in milliseconds before onResume reloads the list, measured against lastMillis.
     * For example, resuming 2000 ms after the last getQrCardList call skips the reload, while 3500
     * ms triggers it.
     */
    public static final long TIME_INTERVAL = 3000L;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container; the root is returned so the fragment
        // manager can attach it.
        binding = ElecTimeCodeFragmentBinding.inflate(inflater, container, false);
        binding.refreshview.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A TextView only runs marquee scrolling while it is selected or focused, so selecting the
        // warning text lets a marquee set up in the layout scroll.
        binding.rlMarquee.warnMessage.setSelected(true);
        return binding.getRoot();
    }

    public static ElecTimeCodeFragment newInstance() {
        return new ElecTimeCodeFragment();
    }

    /**
     * Passed as the PIN argument to rawSign in generateQrcode together with the login DN; nothing
     * in this class assigns it again.
     */
    private String PIN = "123456";
    private Bitmap image;
    private ElecTimeCodeAdapter adapter;
    /**
     * Seconds between ticker runs, kept as text. The default "6" applies until a getQrcode
     * response replaces it, and mTicker turns "6" into 6 * 1000 = 6000 ms. Text that is not a
     * number makes Long.parseLong throw inside the ticker.
     */
    private String refreshTime = "6";
    /**
     * Scratch value for the list loop in getQrCardList; after the loop it holds the order number
     * of the last entry read, which may be empty.
     */
    private String orderNo;
    /**
     * Expiry time from the last getQrcode response, compared in mTicker against the current time
     * formatted as yyyyMMddHHmmss.
     */
    private String authSecureTime;
    /**
     * Rebuilt on every successful list load from the entries with a non-empty order number; its
     * last element becomes usingOrderNo.
     */
    private List<String> orderList = new ArrayList<>();
    /**
     * Shared by the adapter, the item click handler and getQrcode's success handler, which edits
     * its entries in place.
     */
    private List<QrCardListQuery> resultList;
    /**
     * Base64 payload from the server. mTicker only re-signs and reschedules while this is
     * non-empty.
     */
    private String qrCode;
    /**
     * Keeps its previous value when a response has an empty authSecureTime, because mTicker only
     * recomputes it when that time is present.
     */
    private boolean overTime;
    /**
     * Stamped at the start of each getQrCardList call, so failed loads count toward the
     * TIME_INTERVAL throttle as well.
     */
    private long lastMillis = 0;
    /**
     * Order currently shown as a code. When null or empty, the refresh buttons reload the whole
     * list instead of only the code.
     */
    private String usingOrderNo;
    private QrCardListQuery usingQrCard;
    /**
     * Parsed during the list load and reused when getQrcode renders the left/total text. It stays
     * 0 or its previous value when the entry has no total.
     */
    private int totalNumber;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.refreshview.setOnClickListener(this);
        binding.refresh.setOnClickListener(this);
        binding.codeImage.setOnClickListener(this);
        binding.net.setOnClickListener(this);
        // Builds the agreement page URL by replacing every "metroHceService/service" in the host
        // URL with the protocol file path. If that segment is absent the host URL is used
        // unchanged.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hostUrl = CommonUtils.getEnvironment(MetroApplication.getMetroApplication()).gethostUrl();
                String path = "RecordFile/metroh5/protocol/qrcode.html";
                String protocolUrl = hostUrl.replace("metroHceService/service", path);
                showProtocol(protocolUrl);
            }
        });
        // Pull-to-refresh reloads the list with dialog set to false, so the refresh layout's own
        // indicator is the only progress shown. Both callbacks call finishRefresh to stop it.
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getQrCardList(getActivity(), false);
            }
        });
    }

    /**
     * Shows the agreement page in a bottom dialog; only the confirm button leads anywhere.
     */
    private void showProtocol(String url) {
        BottomWebViewDialogFragment fragment = BottomWebViewDialogFragment.newInstance();
        fragment.setConfirmDescription(getString(R.string.normal_protocol_agree));
        fragment.setCancelDescription(getString(R.string.normal_protocol_disagree));
        fragment.setUrl(url);
        fragment.setConfirmClickListener(new BottomWebViewDialogFragment.ClickListener() {
            @Override
            public void confirmButtonClick() {
                // Confirm routing: with no user id it opens LoginActivity. With a user id but no
                // certificate number it opens CertificationActivity. With a certificate number it
                // opens QrcodeChanelActivity only when qrHaveNoPwdType equals
                // Constants.QRHAVENOPWDTYPE_NO, and otherwise does nothing.
                if (TextUtils.isEmpty(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId())) {
                    Intent intent = new Intent();
                    intent.setClass(MetroApplication.getMetroApplication(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    String qrHaveNoPwdType = MetroApplication.getMetroApplication().getQueryUserInfo().getQrHaveNoPwdType();
                    if (TextUtils.isEmpty(MetroApplication.getMetroApplication().getQueryUserInfo().getUserCertNo())) {
                        startTargetActivity(CertificationActivity.class, null);
                    } else {
                        if (Constants.QRHAVENOPWDTYPE_NO.equals(qrHaveNoPwdType)) {
                            startTargetActivity(QrcodeChanelActivity.class, null);
                        }
                    }
                }
            }

            // Cancel does nothing here; whether the dialog closes is left to
            // BottomWebViewDialogFragment.
            @Override
            public void cancelButtonClick() {

            }
        });
        fragment.show(getChildFragmentManager(), "RidingCodeFragment");
    }

    /**
     * Called only when a list load yields no order numbers. The result arrives asynchronously in
     * userInfoQuerySuccess or userInfoQueryFailed, which choose the card view.
     */
    private void queryUserInfo() {
        UserInfoQueryPresenter userInfoQueryPresenter = new UserInfoQueryPresenter(this);
        String userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        String userToken = MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken();
        // The query is skipped when either value is null; empty strings still go through.
        if (userId != null && userToken != null) {
            userInfoQueryPresenter.query(getActivity(), userId, userToken, getParentFragmentManager());
        }
    }

    /**
     * Compared against the response's face status and freeze sign; the face dialog needs both to
     * match.
     */
    private final String FACE_STATUS_OK = "1";
    private final String FREEZE_SIGN_OK = "0";
    private MyObserver<FaceInfoResponse> faceInfoResponseMyObserver;
    /**
     * Starts true and is set false by the dialog's cancel button and by every onPause. No code
     * here sets it back to true, so after the first pause this fragment instance never shows the
     * face dialog again.
     */
    private boolean showDialogTag = true;

    /**
     * Called from each successful getQrcode. It asks the server about the user's face-gate setup
     * and may prompt once per response, through a fresh observer each time.
     */
    public void faceInfo() {
        faceInfoResponseMyObserver = new MyObserver<FaceInfoResponse>(getActivity(), false, getParentFragmentManager()) {
            @Override
            public void onSuccess(FaceInfoResponse faceInfoResponse) {
                // A null response is ignored, so no dialog is shown.
                if(faceInfoResponse==null) return;
                if (showDialogTag && FACE_STATUS_OK.equals(faceInfoResponse.getFaceStatus()) && FREEZE_SIGN_OK.equals(faceInfoResponse.getFreezeSign())) {
                    String tips = "您已开通人脸过闸功能，为避免误用，请先关闭";
                    String cancel = "取消";
                    String enter = "去关闭";
                    DialogUtils.showDoubleButtonDialog(requireContext(), "提示", tips, cancel, enter, new DialogUtils.ConfirmListener() {
                        @Override
                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                            // Confirming opens the face settings screen and leaves showDialogTag
                            // unchanged, so a later code fetch can prompt again until the fragment
                            // pauses.
                            startTargetActivity(FaceSettingActivity.class, null);
                        }
                    }, new DialogUtils.CancelListener() {
                        @Override
                        public void cancelClick() {
                            showDialogTag = false;
                        }
                    });

                }
            }

            // Failures are dropped silently; face info never blocks showing the QR code.
            @Override
            public void onFailure(String errorCode, String errorMessage) {

            }
        };
        FaceInfoRequest faceInfoRequest = new FaceInfoRequest();
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        faceInfoRequest.setUserToken(loginUserInfo.getUserToken());
        faceInfoRequest.setUserId(loginUserInfo.getUserId());
        // The request runs on the io scheduler and the observer is called back on the main thread.
        // Storing the observer in a field lets onPause cancel it.
        RetrofitManager.getApiService(ApiService.class).requestFaceInfo(ConvertRequestBody.getRequestBody(faceInfoRequest)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(faceInfoResponseMyObserver);
    }

    /**
     * Reloads only when the parent fragment reports a visible hint and TIME_INTERVAL has passed.
     * The fragment must be nested in a parent fragment, because a null getParentFragment() would
     * throw here. Since onPause stops the ticker, resuming within 3 seconds of the last load
     * leaves the code static until the user refreshes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getParentFragment().getUserVisibleHint() && (System.currentTimeMillis() - lastMillis > TIME_INTERVAL)) {
            lazyLoad();
        }
    }

    /**
     * With no logged-in user id it opens LoginActivity and finishes the host activity. Otherwise
     * it loads the list with a loading dialog.
     */
    public void lazyLoad() {
        if (TextUtils.isEmpty(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId())) {
            Intent intent = new Intent();
            intent.setClass(MetroApplication.getMetroApplication(), LoginActivity.class);
            startActivity(intent);
            getBaseActivity().finish();
        } else
            getQrCardList(getActivity(), true);
    }

    private MyObserver<QrCardListQueryResponse> getQrCardListMyObserver;

    /**
     * Loads the user's time tickets and decides which order's code to show. On success it chains
     * into getQrcode; with no usable order it chains into queryUserInfo.
     */
    @SuppressLint("SetTextI18n")
    public void getQrCardList(Context context, boolean dialog) {
        // Logs the ticket-type flag at error level; the same constant is sent as QrTypeFlag below.
        Log.e("QrTypeFlag-02:", Constants.QRTYPEFLAG_TIME);
        lastMillis = System.currentTimeMillis();
        // Each call replaces the stored observer, so onPause can only cancel the most recent list
        // request.
        getQrCardListMyObserver = new MyObserver<QrCardListQueryResponse>(context, dialog, getChildFragmentManager()) {
            @Override
            public void onSuccess(final QrCardListQueryResponse qrCardListQueryResponse) {
                // Re-enables the refresh controls that onClick disables before a request.
                enableButton();
                binding.smartRefresh.finishRefresh(true);
                binding.net.setVisibility(View.GONE);
                // The response must carry a non-null list, because size() is called on it
                // directly.
                resultList = qrCardListQueryResponse.getResultList();
                // An empty list shows the NoList view, hides all card views and clears the
                // "have_time_ticket" flag.
                if (resultList.size() == 0) {
                    binding.NoList.setVisibility(View.VISIBLE);
                    binding.cardView0.setVisibility(View.GONE);
                    binding.cardView1.setVisibility(View.GONE);
                    binding.cardView2.setVisibility(View.GONE);
                    binding.rlList.setVisibility(View.GONE);
                    SharePreUtil.putBoolean(requireContext(), "have_time_ticket", false);
                } else {
                    binding.NoList.setVisibility(View.GONE);
                    // A new adapter is built on each load, so item positions always match the
                    // current resultList.
                    adapter = new ElecTimeCodeAdapter(resultList, getActivity());
                    adapter.setOnItemClickListener(new ElecTimeCodeAdapter.OnItemClickListener() {
                        @Override
                        public void itemClick(int position) {
                            // The item action goes ahead only when Utils.isFastClick returns true.
                            if (Utils.isFastClick()) {
                                CloudCardProtocolsFragment fragment =
                                        CloudCardProtocolsFragment.newInstance(
                                                getResources().getString(R.string.ele_time_card_protocols_title),
                                                getResources().getString(R.string.ele_time_protocols_content)
                                        );
                                // resultList is read when confirm is pressed, so the index refers
                                // to whatever list the latest load stored. The cast needs
                                // QrCardListQuery to be Serializable, or it throws
                                // ClassCastException.
                                fragment.setConfirmButtonClickListener(() -> {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("item", (Serializable) resultList.get(position));
                                    intent.putExtras(bundle);
                                    intent.setClass(requireContext(), ElecTimeTicketTradeActivity.class);
                                    startActivity(intent);
                                });
                                fragment.show(getParentFragmentManager(), "ElecTimeTicketTradeActivity");

                            }
                        }
                    });
                    binding.recyclerView.setAdapter(adapter);
                    // Cleared first so orders from an earlier load cannot carry over into
                    // usingOrderNo.
                    orderList.clear();

                    for (int i = 0; i < resultList.size(); i++) {
                        orderNo = resultList.get(i).getOrderNo();
                        if (!TextUtils.isEmpty(orderNo)) {
                            orderList.add(orderNo);
                            // orderNo and usingQrCard are overwritten on each pass, so usingQrCard
                            // ends up as the last entry with an order number, as does usingOrderNo
                            // below.
                            usingQrCard = resultList.get(i);
                        } else {
                            // Any entry without an order number clears the flag. A later
                            // successful getQrcode in the same load sets it back to true.
                            SharePreUtil.putBoolean(requireContext(), "have_time_ticket", false);
                        }
                    }

                    // No usable order stops the ticker and forgets the current order. It resets
                    // all four reminder flags so the reminders in getQrcode can appear again for a
                    // later ticket, then asks for user info to choose a card view.
                    if (0 == orderList.size()) {
                        mCalHandler.removeCallbacks(mTicker);
                        usingOrderNo = null;
                        SharePreUtil.putBoolean(requireContext(), Constants.CARD_USE_NOTICE, false);
                        SharePreUtil.putBoolean(requireContext(), Constants.UNACTIVE_NOTICE, false);
                        SharePreUtil.putBoolean(requireContext(), Constants.LEFT_TIME_NOTICE, false);
                        SharePreUtil.putBoolean(requireContext(), Constants.LEFT_TIME_AND_VALIDATE_NOTICE, false);
                        queryUserInfo();
                    } else {
                        // Uses the last usable order. For entries with order numbers A, empty, B,
                        // orderList becomes [A, B], usingOrderNo becomes B and usingQrCard is the
                        // third entry.
                        usingOrderNo = orderList.get(orderList.size() - 1);
                        binding.cardView1.setVisibility(View.GONE);
                        binding.cardView2.setVisibility(View.VISIBLE);
                        binding.rlList.setVisibility(View.VISIBLE);
                        // The counter is drawn only when both counts are present; non-numeric text
                        // makes parseInt throw. For total "10" and left "7" the label reads 电子次票码
                        // ( 7/10次) with the 7 in blue.
                        if (!TextUtils.isEmpty(usingQrCard.getTotalNumber())  && !TextUtils.isEmpty(usingQrCard.getLeftNumber())){
                            totalNumber = Integer.parseInt(usingQrCard.getTotalNumber());
                            int leftNumber = Integer.parseInt(usingQrCard.getLeftNumber());
                            String builder = "电子次票码 (<font color = '#33aaff'> " + leftNumber + "</font>/" + totalNumber + "次)";
                            binding.usedTimes.setText(Html.fromHtml(builder));
                        }
                        // The public key is rebuilt from the login DN on every request, not
                        // cached.
                        getQrcode(getActivity(), getPublicKey(MetroApplication.getMetroApplication().getLoginUserInfo().getDn()), usingOrderNo);
                    }

                }
            }

            // Any list failure stops the ticker and clears the ticket flag. The code shown before
            // can no longer be refreshed.
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                mCalHandler.removeCallbacks(mTicker);
                enableButton();
                SharePreUtil.putBoolean(requireContext(), "have_time_ticket", false);
                binding.smartRefresh.finishRefresh(true);
                // "666666" shows the net view, whose click reloads the list, and hides every card
                // view. Other codes keep the cards but replace the code image with the refresh
                // button.
                if ("666666".equals(errorCode)) {
                    binding.net.setVisibility(View.VISIBLE);
                    binding.cardView0.setVisibility(View.GONE);
                    binding.cardView1.setVisibility(View.GONE);
                    binding.cardView2.setVisibility(View.GONE);
                    binding.rlList.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                } else {
                    binding.net.setVisibility(View.GONE);
                    binding.codeImage.setVisibility(View.GONE);
                    binding.refresh.setVisibility(View.VISIBLE);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        };
        QrCardListQueryRequest qrCardListQueryRequest = new QrCardListQueryRequest();

        qrCardListQueryRequest.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        qrCardListQueryRequest.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        qrCardListQueryRequest.setQrTypeFlag(Constants.QRTYPEFLAG_TIME);
        // The same subscribe pattern as faceInfo: network work on io, callbacks on the main
        // thread.
        RetrofitManager.getApiService(ApiService.class).
                requestQrCardListQuery(ConvertRequestBody.getRequestBody(qrCardListQueryRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getQrCardListMyObserver);
    }

    /**
     * Closes all dialogs, stops the ticker and cancels and hides every pending request, so no
     * callback updates the views while the fragment is paused. It also turns off the face dialog
     * for good through showDialogTag.
     */
    @Override
    public void onPause() {
        super.onPause();
        showDialogTag = false;
        DialogUtils.closeAllDialog();
        mCalHandler.removeCallbacks(mTicker);
        if (getQrCardListMyObserver != null) {
            getQrCardListMyObserver.cancleRequest();
            getQrCardListMyObserver.hidDialog();
        }
        if (getQRCodeResponseMyObserver != null) {
            getQRCodeResponseMyObserver.cancleRequest();
            getQRCodeResponseMyObserver.hidDialog();
        }

        if (faceInfoResponseMyObserver != null) {
            faceInfoResponseMyObserver.cancleRequest();
            faceInfoResponseMyObserver.hidDialog();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending ticker so the main-thread handler holds no further reference to this
        // fragment once it is destroyed.
        mCalHandler.removeCallbacks(mTicker);
    }

    /**
     * Bound to the main looper, so mTicker runs on the UI thread and may touch the binding
     * directly.
     */
    private final Handler mCalHandler = new Handler(Looper.getMainLooper());
    // Re-signs the current QR code every refreshTime seconds until the authorization expires
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            // The next run is scheduled before the expiry check, so the chain keeps running even
            // while the refresh button is shown. It ends only when refreshTime or qrCode is empty
            // or when removeCallbacks is called.
            if (!TextUtils.isEmpty(refreshTime) && !TextUtils.isEmpty(qrCode)) {
                mCalHandler.postDelayed(mTicker, Long.parseLong(refreshTime) * 1000);
                if (!TextUtils.isEmpty(authSecureTime)) {
                    // Builds a 14-digit yyyyMMddHHmmss string for the current moment and stores
                    // the result of Utils.isDate2Bigger in overTime.
                    Date date = new Date();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                    String nowTime = formatter.format(date);
                    overTime = Utils.isDate2Bigger(authSecureTime, nowTime);
                }
                // While overTime is false, a new image with a fresh timestamp replaces the old
                // one. Otherwise the image is hidden and the refresh button shown, and later runs
                // repeat this check.
                if (!overTime) {
                    generateQrcode(qrCode);
                } else {
                    binding.net.setVisibility(View.GONE);
                    binding.codeImage.setVisibility(View.GONE);
                    binding.refresh.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    /**
     * Rides left from the last code response, used in the fewer-than-4 reminders. It keeps its
     * previous value when a response omits the count.
     */
    private int myLeftNumber;

    private MyObserver<RefreshRideCodeV2Response> getQRCodeResponseMyObserver;

    /**
     * Fetches the code payload for one order, with a loading dialog, then draws the code, starts
     * the ticker and decides which reminder dialogs to show.
     */
    public void getQrcode(Context context, String publicKey, String orderNo) {
        getQRCodeResponseMyObserver = new MyObserver<RefreshRideCodeV2Response>(context, true, getChildFragmentManager()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(RefreshRideCodeV2Response refreshRideCodeResponse) {
                // Every successful code fetch also starts a face info request.
                faceInfo();
                enableButton();
                binding.net.setVisibility(View.GONE);
                // An empty refreshTime here makes the ticker's first run skip rescheduling, so the
                // code is drawn once and not renewed.
                qrCode = refreshRideCodeResponse.getQrCode();
                authSecureTime = refreshRideCodeResponse.getAuthSecureTime();
                refreshTime = refreshRideCodeResponse.getRefreshTime();
                if (!TextUtils.isEmpty(refreshRideCodeResponse.getLeftNumber())){
                    // The left/total label reuses totalNumber from the most recent list load.
                    myLeftNumber = Integer.parseInt(refreshRideCodeResponse.getLeftNumber());
                    String builder1 = "电子次票码 (<font color = '#33aaff'> " + myLeftNumber + "</font>/" + totalNumber + "次)";
                    binding.usedTimes.setText(Html.fromHtml(builder1));
                }
                if (!TextUtils.isEmpty(refreshRideCodeResponse.getWarnMessage())) {
                    // The warning text arrives with unicode escapes and is converted before
                    // display.
                    binding.rlMarquee.warnMessage.setText(StringUtils.unicode2String(refreshRideCodeResponse.getWarnMessage()));
                }
                // Draws the code at once so the user does not wait for the first tick.
                generateQrcode(qrCode);


                // Removing pending runs before posting keeps a single ticker chain. Without it,
                // each refresh would add another chain and the code would be signed more often
                // than refreshTime.
                mCalHandler.removeCallbacks(mTicker);
                mCalHandler.post(mTicker);
                SharePreUtil.putBoolean(requireContext(), "have_time_ticket", true);
                // getActivateStatus() must be non-null, since equals is called on it. When it is
                // "1", every list entry with a card number takes the response's status and
                // validity, and its row is redrawn.
                if (refreshRideCodeResponse.getActivateStatus().equals("1") && resultList != null && resultList.size() > 0) {
                    if (adapter != null) {
                        for (int i = 0; i < resultList.size(); i++) {
                            QrCardListQuery qrCardListQuery = resultList.get(i);
                            if (!TextUtils.isEmpty(qrCardListQuery.getCardNo())) {
                                qrCardListQuery.setActivateStatus(refreshRideCodeResponse.getActivateStatus());
                                qrCardListQuery.setCardValidity(refreshRideCodeResponse.getCardValidity());
                                resultList.set(i, qrCardListQuery);
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
                // Whether the card validity ends within the next three days
                String cardValidity = refreshRideCodeResponse.getCardValidity();
                String currentDate = DateUtils.getCurrentDate2();
                // Holds whether the validity date falls within the three days checked by
                // DateUtils.isDateLastThreeDays, which drives three of the reminders below.
                boolean dateLastThreeDays = DateUtils.isDateLastThreeDays(currentDate, cardValidity);
                // The flags are read once per response. Confirm handlers write to preferences, but
                // these local values do not change while this handler runs.
                boolean unactiveNotice = SharePreUtil.getBoolean(requireContext(),
                        Constants.UNACTIVE_NOTICE, false);
                boolean cardUseNotice = SharePreUtil.getBoolean(requireContext(),
                        Constants.CARD_USE_NOTICE, false);
                boolean leftTimeNotice = SharePreUtil.getBoolean(requireContext(),
                        Constants.LEFT_TIME_NOTICE, false);
                boolean leftTimeAndValidateNotice = SharePreUtil.getBoolean(requireContext(),
                        Constants.LEFT_TIME_AND_VALIDATE_NOTICE, false);
                // A ticket not yet activated ("0") and near its validity end gets one reminder
                // until it is acknowledged. The fallback text is used when the warning message is
                // null.
                if (refreshRideCodeResponse.getActivateStatus().equals("0") && dateLastThreeDays && !unactiveNotice) {
                    DialogUtils.showSingleButtonDialog(requireContext(), "提醒", refreshRideCodeResponse.getWarnMessage() != null ?
                            StringUtils.unicode2String(refreshRideCodeResponse.getWarnMessage()) : "剩余次数以不足", new DialogUtils.ConfirmListener() {
                        @Override
                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                            SharePreUtil.putBoolean(requireContext(), Constants.UNACTIVE_NOTICE, true);
                        }
                    }, 3);
                }
                // Activated, fewer than 4 rides left and near expiry gives one combined reminder.
                // Confirming it marks all three related flags, and the return skips the next two
                // checks. With myLeftNumber 3 and validity inside the window, only this dialog
                // appears.
                if (refreshRideCodeResponse.getActivateStatus().equals("1") && myLeftNumber < 4 && dateLastThreeDays && !leftTimeAndValidateNotice) {
                    DialogUtils.showSingleButtonDialog(requireContext(), "提醒", refreshRideCodeResponse.getWarnMessage() != null ?
                            StringUtils.unicode2String(refreshRideCodeResponse.getWarnMessage()) : "剩余次数以不足", new DialogUtils.ConfirmListener() {
                        @Override
                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                            SharePreUtil.putBoolean(requireContext(), Constants.CARD_USE_NOTICE, true);
                            SharePreUtil.putBoolean(requireContext(), Constants.LEFT_TIME_NOTICE, true);
                            SharePreUtil.putBoolean(requireContext(), Constants.LEFT_TIME_AND_VALIDATE_NOTICE, true);
                        }
                    }, 3);
                    return;
                }
                // Activated and near expiry alone reminds once until CARD_USE_NOTICE is set.
                if (refreshRideCodeResponse.getActivateStatus().equals("1") && dateLastThreeDays && !cardUseNotice) {
                    DialogUtils.showSingleButtonDialog(requireContext(), "提醒", refreshRideCodeResponse.getWarnMessage() != null ?
                            StringUtils.unicode2String(refreshRideCodeResponse.getWarnMessage()) : "剩余次数以不足", new DialogUtils.ConfirmListener() {
                        @Override
                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                            SharePreUtil.putBoolean(requireContext(), Constants.CARD_USE_NOTICE, true);
                        }
                    }, 3);
                }
                // Activated with fewer than 4 rides left reminds once until LEFT_TIME_NOTICE is
                // set. A count of 3 outside the expiry window reaches only this check.
                if (refreshRideCodeResponse.getActivateStatus().equals("1") && myLeftNumber < 4 && !leftTimeNotice) {
                    DialogUtils.showSingleButtonDialog(requireContext(), "提醒", refreshRideCodeResponse.getWarnMessage() != null ?
                            StringUtils.unicode2String(refreshRideCodeResponse.getWarnMessage()) : "剩余次数以不足", new DialogUtils.ConfirmListener() {
                        @Override
                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                            SharePreUtil.putBoolean(requireContext(), Constants.LEFT_TIME_NOTICE, true);
                        }
                    }, 3);
                }
            }

            @Override
            public void onFailure(final String errorCode, final String errorMessage) {
                // Every failure clears the ticket flag and replaces the code image with the
                // refresh button before any code-specific handling.
                SharePreUtil.putBoolean(requireContext(), "have_time_ticket", false);
                enableButton();
                binding.refresh.setVisibility(View.VISIBLE);
                binding.codeImage.setVisibility(View.GONE);
                binding.net.setVisibility(View.GONE);
                // Some of the codes below show their dialog only when Utils.isRunning returns
                // true.
                boolean running = Utils.isRunning(requireContext());

                // A switch on a String throws NullPointerException for a null errorCode, so the
                // observer must always pass a code.
                switch (errorCode) {
                    // Closes other dialogs first, then offers to open QrcodeChanelActivity.
                    case "1111":
                        if (running) {
                            DialogUtils.closeAllDialog();
                            DialogUtils.showDoubleButtonDialog(getActivity(), "提示", errorMessage, "取消", "确定", new DialogUtils.ConfirmListener() {
                                @Override
                                public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                    startTargetActivity(QrcodeChanelActivity.class, null);
                                    DialogUtils.closeAllDialog();
                                }
                            }, new DialogUtils.CancelListener() {
                                @Override
                                public void cancelClick() {
                                    DialogUtils.closeAllDialog();
                                }
                            });
                        }
                        break;
                    // Offers to open UnpayListActivity.
                    case "2222":
                        if (running) {
                            DialogUtils.showDoubleButtonDialog(getActivity(), "提示", errorMessage, "取消", "确定", new DialogUtils.ConfirmListener() {
                                @Override
                                public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                    startTargetActivity(UnpayListActivity.class, null);
                                }
                            }, new DialogUtils.CancelListener() {
                                @Override
                                public void cancelClick() {
                                }
                            });
                        }
                        break;
                    // Confirming opens the payment app through its URI when that package is
                    // installed. Otherwise it shows a toast and opens the app's market page.
                    case "0048":
                        if (running) {
                            String dialogRight = "确定";
                            String dialogLeft = "取消";
                            DialogUtils.showDoubleButtonDialog(getActivity(),
                                    "提示", errorMessage, dialogLeft, dialogRight, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                            if (CommonUtils.checkAppInstalled(getContext(), "com.eg.android.AlipayGphone")) {
                                                Uri uri = Uri.parse("alipays://platformapi/startapp?appId=YOUR_APP_ID&query=partnerId%3DYOUR_PARTNER_ID");
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(getActivity(), "请下载最新版支付宝App", Toast.LENGTH_SHORT).show();
                                                Uri uri = Uri.parse("market://details?id=com.eg.android.AlipayGphone");
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                // NEW_TASK is added only for the market intent.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                        }
                                    }, new DialogUtils.CancelListener() {
                                        @Override
                                        public void cancelClick() {

                                        }
                                    });
                        }
                        break;
                    // These two codes always show their dialog, whether or not Utils.isRunning is
                    // true. Confirming reloads the list without a loading dialog.
                    case "0051":
                    case "0052":
                        DialogUtils.showSingleButtonDialog(requireContext(), "提示", errorMessage, new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                getQrCardList(getActivity(), false);
                            }
                        }, 3);
                        break;
                    // Confirming shows cardView1 and calls autoRefresh, which fires the
                    // OnRefreshListener and so reloads the list.
                    case "4002":
                        DialogUtils.showSingleButtonDialog(getActivity(), "提示", errorMessage, new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                binding.cardView0.setVisibility(View.GONE);
                                binding.cardView1.setVisibility(View.VISIBLE);
                                binding.rlList.setVisibility(View.VISIBLE);
                                binding.refresh.setVisibility(View.GONE);
                                binding.smartRefresh.autoRefresh();
                            }
                        }, 3);
                        break;
                    // Same net-view layout as the list request's "666666" failure.
                    case "666666":
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        binding.net.setVisibility(View.VISIBLE);
                        binding.cardView0.setVisibility(View.GONE);
                        binding.cardView1.setVisibility(View.GONE);
                        binding.cardView2.setVisibility(View.GONE);
                        binding.rlList.setVisibility(View.GONE);
                        break;
                    default:
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };
        // The request carries the login credentials, the compressed public key and the order
        // number.
        RefreshRideCodeV2Request refreshRideCodeRequest = new RefreshRideCodeV2Request();
        refreshRideCodeRequest.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        refreshRideCodeRequest.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        refreshRideCodeRequest.setPublicKey(publicKey);
        refreshRideCodeRequest.setOrderNo(orderNo);
        RetrofitManager.getApiService(ApiService.class).requestRefreshRideCodeV2(ConvertRequestBody.getRequestBody(refreshRideCodeRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getQRCodeResponseMyObserver);
    }

    /**
     * Reads the hex public key for the DN from the certificate store, converts it to bytes and
     * compresses it with compressSMPubKey. It returns Base64 with the DEFAULT flag, which wraps
     * long output in newlines and ends with one.
     */
    public String getPublicKey(String DN) {
        InfosecCert infosecCert = new InfosecCert();
        String pubKey = infosecCert.getPublicKey(DN);
        byte[] pubKey64 = Utils.hexStringToBytes(pubKey);
        InfosecSign infosecSign = new InfosecSign();
        pubKey64 = infosecSign.compressSMPubKey(pubKey64);
        String encodeStr = Base64.encodeToString(pubKey64, Base64.DEFAULT);
        return encodeStr;
    }

    @Override
    public void onClick(View v) {
        // Clicks go through only when Utils.isFastClick returns true. The codeImage listener has
        // no case here.
        if (Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.refreshview:
                case R.id.refresh:
                    // The refresh controls stay disabled until a success or failure callback calls
                    // enableButton.
                    disableButton();
                    // With a known order only the code is fetched again; otherwise the list is
                    // reloaded to find one.
                    if (!TextUtils.isEmpty(usingOrderNo)) {
                        getQrcode(getActivity(), getPublicKey(MetroApplication.getMetroApplication().getLoginUserInfo().getDn()), usingOrderNo);
                    } else {
                        getQrCardList(getActivity(), true);
                    }
                    break;
                // The net view reloads the list with a loading dialog, leaving the refresh buttons
                // enabled.
                case R.id.net:
                    getQrCardList(getActivity(), true);
                    break;
            }
        }
    }

    /**
     * Builds the signed payload: the decoded server bytes, then the current time in whole seconds
     * as bytes from Utils.intToBytesBig. The (int) cast drops milliseconds, so 1,234,567 ms
     * becomes 1234. The signature is appended in the callback.
     */
    public void generateQrcode(String qrcode) {
        Date date = new Date();
        byte[] qrCodeByte = Base64.decode(qrcode, Base64.DEFAULT);
        byte[] time = Utils.intToBytesBig((int) (date.getTime() / 1000));
        byte[] qrTobytes = Utils.concatArray(qrCodeByte, time);
        String DN = MetroApplication.getMetroApplication().getLoginUserInfo().getDn();

        InfosecSign infosecSign = new InfosecSign();
        // Signs with the login DN and the PIN field. The image is only replaced inside this
        // callback; a failed sign hides the previous image and shows the refresh button.
        infosecSign.rawSign(qrTobytes, DN, PIN, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                // The result description holds the Base64 signature handed to
                // SignatureUtil.getSignBytes.
                String signByte64 = result.getResultDesc();
                // If decoding the signature or building the image throws, the exception is
                // printed, the image is hidden and the refresh button is shown.
                try {
                    byte[] signByte = SignatureUtil.getSignBytes(signByte64);
                    // The bytes of hex "15" go just before the signature. The final layout is
                    // server bytes, time bytes, these bytes, then the signature.
                    byte[] singFlagByte = Utils.hexStringToBytes("15");
                    byte[] signTobyte = Utils.concatArray(singFlagByte, signByte);
                    byte[] qrcodeInfoByte = Utils.concatArray(qrTobytes, signTobyte);
                    // Renders a 400 by 400 bitmap and keeps it in image, replacing the one drawn
                    // before.
                    image = QrcodeUtils.createImageWithColor(qrcodeInfoByte, 400, 400, null);
                    binding.codeImage.setVisibility(View.VISIBLE);
                    binding.refresh.setVisibility(View.GONE);
                    binding.codeImage.setImageBitmap(image);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.codeImage.setVisibility(View.GONE);
                    binding.refresh.setVisibility(View.VISIBLE);
                }

            }
        });


    }

    /**
     * Called from every success and failure callback of the list and code requests.
     */
    public void enableButton() {
        binding.refreshview.setEnabled(true);
        binding.refresh.setEnabled(true);
    }

    /**
     * Called only from onClick before the refresh buttons start a request.
     */
    public void disableButton() {
        binding.refreshview.setEnabled(false);
        binding.refresh.setEnabled(false);
    }

    /**
     * The presenter may call back off the main thread, so the views are switched inside
     * runOnUiThread. A qrHaveNoPwdType of "0" shows cardView1 and the list; any other value, null
     * included, shows cardView0 only.
     */
    @Override
    public void userInfoQuerySuccess() {
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String qrHaveNoPwdType = MetroApplication.getMetroApplication().getQueryUserInfo().getQrHaveNoPwdType();
                if ("0".equals(qrHaveNoPwdType)) {
                    binding.cardView0.setVisibility(View.GONE);
                    binding.cardView1.setVisibility(View.VISIBLE);
                    binding.cardView2.setVisibility(View.GONE);
                    binding.rlList.setVisibility(View.VISIBLE);
                } else {
                    binding.cardView0.setVisibility(View.VISIBLE);
                    binding.cardView1.setVisibility(View.GONE);
                    binding.cardView2.setVisibility(View.GONE);
                    binding.rlList.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Shows the presenter's error message as a toast on the UI thread and leaves the card views
     * unchanged.
     */
    @Override
    public void userInfoQueryFailed(String errorCode, final String errorMessage) {
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
