/*
 * Drives the metro app's home screen. The toolbar fades in as the header scrolls. A banner
 * carousel is loaded from the network, or from a disk cache when offline. A row of entry tiles
 * sends the user to login, a real-name warning, or the target screen. Pull-to-refresh and first
 * display run getAll, which fetches the popup ad, wallet cover, capsule cover and FAQ covers one
 * after another, then on success starts the paged advertising list. The shared Gson instance,
 * cache helper, ViewModel and adapter are set up in onViewCreated before any loading starts,
 * because the loaders use them.
 */
package com.seltarel.urumqimetro.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.circlebanner.Transformer;
import com.seltarel.circlebanner.holder.BannerViewHolder;
import com.seltarel.circlebanner.holder.HolderCreator;
import com.seltarel.circlebanner.listener.OnBannerListener;
import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.AdDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.ComnADPicQueryDetail;
import com.seltarel.urumchimetrocloudserver.utils.StringUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.buytickets.BuyTicketsActivity;
import com.seltarel.urumqimetro.activity.ccb.WalletActivity;
import com.seltarel.urumqimetro.activity.cloudcard.CloudCardMainActivity;
import com.seltarel.urumqimetro.activity.index.HotPromotionActivity;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.activity.lineoperated.LineDetailInfoActivity;
import com.seltarel.urumqimetro.activity.mine.HelpActivity;
import com.seltarel.urumqimetro.activity.qrcode.CaptureActivity;
import com.seltarel.urumqimetro.activity.stationInfo.StationInfomationActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.FragmentHomeBinding;
import com.seltarel.urumqimetro.kotlin.adapter.AdGlobalDataAdapter;
import com.seltarel.urumqimetro.kotlin.adapter.FooterAdapter;
import com.seltarel.urumqimetro.kotlin.viewmodel.AdGlobalInterfaceViewModel;
import com.seltarel.urumqimetro.kotlin.viewmodel.AdGlobalViewModelFactory;
import com.seltarel.urumqimetro.mvp.present.ObtainBannerPresenter;
import com.seltarel.urumqimetro.mvp.view.ObtainBannerView;
import com.seltarel.urumqimetro.rx.AdvertisingType;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.AdGlobalInterfaceCoverRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnNoticeFlowRequest;
import com.seltarel.urumqimetro.rx.responsebean.AdGlobalCoverItem;
import com.seltarel.urumqimetro.rx.responsebean.AdGlobalInterfaceCoverResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnNoticeFlowResponse;
import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.androidutils.NetworkUtils;
import com.seltarel.urumqimetro.utils.androidutils.Utils;
import com.seltarel.urumqimetro.utils.cache.CacheComnUtil;
import com.seltarel.urumqimetro.utils.cache.DiskLruCacheHelper;
import com.seltarel.urumqimetro.viewholder.CustomViewHolder;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页界面
 */
public class HomeFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, View.OnClickListener {

    /**
     * View binding inflated in onCreateView. Every view access in this class goes through it, so
     * loaders and callbacks must not run before onCreateView.
     */
    private FragmentHomeBinding homeBinding;

    /**
     * Context cached in onViewCreated and refreshed in onResume if it was null. The NFC check, the
     * image loads and the list layout manager use it.
     */
    private Context mContext;

    /**
     * Raw JSON of the last banner list read from the disk cache. It is only parsed when there is
     * no network connection.
     */
    private String bannerListJson;

    /**
     * Request code passed to EasyPermissions for every camera permission request made here.
     */
    private final int RC_CAMERA_AND_LOCATION = 0;

    /**
     * Result of the last host card emulation feature check. It keeps its previous value, false at
     * first, when mContext is null during chkNFC.
     */
    private boolean hasNfcHce = false;

    /**
     * Banner entries from the latest successful network response. The same list is written to the
     * cache and handed to startBanner.
     */
    private List<AdDetail> adDetailList;

    /**
     * Created in onViewCreated before obtainBanner, because both the offline cache path and the
     * network success path serialize or parse with it.
     */
    private Gson gson;

    /**
     * Stays null if the cache could not be opened. Each read and write of the banner cache checks
     * for this.
     */
    private DiskLruCacheHelper diskLruCacheHelper;

    /**
     * Subscription of the current getAll chain, kept so onStop can cancel a request still in
     * flight.
     */
    private Disposable disposable;

    /**
     * Parsed popup countdown. A missing or non-numeric value becomes 0, which selects auto-close
     * mode.
     */
    private int countDownSeconds = 0;//弹窗广告的倒计时

    /**
     * Paged adapter for the advertising-area list. Final, so refreshes submit new pages to the
     * same instance bound to the RecyclerView.
     */
    private final AdGlobalDataAdapter mAdapter = new AdGlobalDataAdapter();

    /**
     * Obtained in onViewCreated. getAdvertisingArea collects its paged flow once the getAll chain
     * completes.
     */
    private AdGlobalInterfaceViewModel viewModel;

    /**
     * Inflates the binding and wires the toolbar fade before returning the root. The rest of the
     * setup waits for onViewCreated.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeBinding = FragmentHomeBinding.inflate(inflater);
        initBarView();
        return homeBinding.getRoot();
    }

    private void initBarView() {
        Toolbar widgetToolbar = homeBinding.widgetToolbar;
        // Scroll distance over which the toolbar goes from transparent to opaque: the pixel value
        // of 150f from CommonUtils.dp2px.
        int alphaMaxOffset = CommonUtils.dp2px(150f);
        // mutate gives this toolbar its own drawable state, so alpha changes do not leak to other
        // views sharing the same background drawable.
        widgetToolbar.getBackground().mutate().setAlpha(0);
        homeBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and grows more negative as the header
                // scrolls away. Inside the threshold, alpha scales linearly. For example, with a
                // threshold of 300 px and an offset of -150, alpha is 255*150/300 = 127.
                // Multiplying before dividing keeps the integer result from collapsing to 0.
                if (verticalOffset > -alphaMaxOffset) {
                    homeBinding.title.setText("");
                    homeBinding.title.setTextColor(Color.parseColor("#000000"));
                    // Inside this branch -verticalOffset is below alphaMaxOffset, so the alpha
                    // stays between 0 and 254 and never goes out of range.
                    widgetToolbar.getBackground().mutate().setAlpha(255 * -verticalOffset / alphaMaxOffset);
                } else {
                    // Once past the threshold the title is set only once. Later offsets return
                    // early instead of resetting the alpha and text on every scroll event.
                    if (homeBinding.title.getText().toString().equals("乌鲁木齐地铁")) {
                        return;
                    }
                    widgetToolbar.getBackground().mutate().setAlpha(255);
                    homeBinding.title.setText("乌鲁木齐地铁");
                    homeBinding.title.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
    }

    /**
     * The order matters. The ViewModel, context, cache and Gson must exist before obtainBanner and
     * getAll run. The adapter must be bound before getAll, because its completion submits pages to
     * mAdapter.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = new ViewModelProvider(this, AdGlobalViewModelFactory.getInstance(MetroApplication.getMetroApplication())).get(AdGlobalInterfaceViewModel.class);
        mContext = getContext();
        Utils.init(MetroApplication.getMetroApplication());
        // A failed cache open is only logged. The fragment then runs without banner caching.
        try {
            diskLruCacheHelper = new DiskLruCacheHelper(getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        initClick();
        gson = new Gson();
        obtainBanner();
        initRefreshLayoutListener();
        initRecycleAdapter();
        // First load of the ad and FAQ sections. Pull-to-refresh calls the same method, while the
        // banner is fetched only here, once per view creation.
        getAll();
    }

    /**
     * Re-reads the context if it was null when the view was created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mContext == null)
            mContext = getContext();
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        homeBinding.rlFragHomeCloudcard.setOnClickListener(this);  //云卡申请
        homeBinding.rlFragHomeMetroBuyticket.setOnClickListener(this); //地铁购票
        homeBinding.rlFragHomeQrcodeBuyticket.setOnClickListener(this);//扫码购票
        homeBinding.lineoperate.setOnClickListener(this); //线路开行
        homeBinding.stationInfo.setOnClickListener(this); //地铁资讯
        homeBinding.metroNews.setOnClickListener(this); //地铁情况
        homeBinding.ccbWalletEntry.setOnClickListener(this);//钱包入口
        homeBinding.capsuleImage.setOnClickListener(this);
    }


    /**
     * Every tile shares this handler, dispatched by view id. Protected tiles follow the same
     * ladder: an empty user id opens login, a user who is not real-name verified gets a warning,
     * and only otherwise is the target opened.
     */
    @Override
    public void onClick(View v) {
        // The whole switch runs only when Utils.isFastClick() returns true, which filters rapid
        // repeat taps on any tile.
        if (Utils.isFastClick()) {
            // Read at click time, so a login or logout elsewhere takes effect without rebuilding
            // the fragment.
            String userID = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();//用户账号
            switch (v.getId()) {
                case R.id.rl_frag_home_cloudcard:  //云卡申请
                    // The cloud card tile checks the NFC and HCE gates before login. An
                    // unsupported device sees the NFC dialog even when logged out.
                    if (chkNFC()) {
                        if (TextUtils.isEmpty(userID)) {
                            startTargetActivity(LoginActivity.class, null);
                        } else {
                            if (isRealName()) {
                                startTargetActivity(CloudCardMainActivity.class, null);
                            } else {
                                showRealNameWarning(getContext());
                            }
                        }

                    }
                    break;

                case R.id.rl_frag_home_metro_buyticket:  //地铁购票
                    if (TextUtils.isEmpty(userID)) {
                        startTargetActivity(LoginActivity.class, null);
                    } else {
                        if (isRealName()) {
                            startTargetActivity(BuyTicketsActivity.class, null);
                        } else {
                            showRealNameWarning(getContext());
                        }
                    }
                    break;
                case R.id.stationInfo://地铁资讯
                    startTargetActivity(LineDetailInfoActivity.class, null);
                    break;
                case R.id.rl_frag_home_qrcode_buyticket:  //扫码购票
                    if (TextUtils.isEmpty(userID)) {
                        startTargetActivity(LoginActivity.class, null);
                    } else {
                        if (isRealName()) {
                            // The scan tile needs only the camera permission. When it is missing,
                            // an explanation dialog is shown first and the request is made from
                            // its confirm button. The scanner opens only if the permission was
                            // already held at click time.
                            String[] perms = {Manifest.permission.CAMERA};
                            boolean cameraAndWriteExternalStorage = EasyPermissions.hasPermissions(getBaseActivity(), perms);
                            if (!cameraAndWriteExternalStorage) {
                                DialogUtils.showSingleButtonDialog(getContext(), "权限说明", "将获取手机的相机权限用于扫码购票业务，请授权", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void confirmClick(SweetAlertDialog sDialog) {
                                        EasyPermissions.requestPermissions(HomeFragment.this.getActivity(), getString(R.string.camera_and_location_rationale), RC_CAMERA_AND_LOCATION, perms);
                                    }
                                }, 0);
                            } else {
                                startTargetActivity(CaptureActivity.class, null);
                            }
                        } else {
                            showRealNameWarning(getContext());
                        }
                    }
                    break;
                case R.id.lineoperate: //线路开行
                    startTargetActivity(StationInfomationActivity.class, null);
                    break;
                case R.id.metroNews://地铁情况
                    Bundle bundle = new Bundle();
                    bundle.putString("come", "HomeFragment");
                    startTargetActivity(HelpActivity.class, bundle);
                    break;
                case R.id.ccbWalletEntry: //钱包入口
                    if (TextUtils.isEmpty(userID)) {
                        startTargetActivity(LoginActivity.class, null);
                    } else {
                        if (isRealName()) {
                            startTargetActivity(WalletActivity.class, null);
                        } else {
                            showRealNameWarning(getContext());
                        }
                    }
                    break;
                case R.id.capsuleImage://点击胶囊广告
                    startTargetActivity(HotPromotionActivity.class, null);
                    break;
            }
        }
    }

    /**
     * Passes the system permission result on to EasyPermissions after the default handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 申请摄像头权限
     */
    private void requireTheCameraPermission() {
        // Asks for camera, external storage and phone state together, and only when at least one
        // of them is not yet granted.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        boolean cameraAndWriteExternalStorage = EasyPermissions.hasPermissions(getBaseActivity(), perms);
        if (!cameraAndWriteExternalStorage) {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_and_location_rationale), RC_CAMERA_AND_LOCATION, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        System.out.println("onPermissionsGranted");
    }

    /**
     * Acts only when a permission was denied permanently. In that case the system dialog can no
     * longer appear, so the user is sent to the app settings screen instead.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Toast.makeText(getContext(), "部分权限被拒绝", Toast.LENGTH_SHORT).show();
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        }
    }

    /**
     * 进行NFC的检查
     */
    private boolean chkNFC() {
        // Gates run in order, and the first failure returns false: no NFC hardware, NFC switched
        // off, no host card emulation feature, and finally the default-app check.
        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(mContext);
        if (mAdapter == null) {
            if (isActivityEnable()) {
                DialogUtils.showSingleButtonDialog(mContext, "提示", "您的手机不支持该功能", null, 3);
            }
            return false;
        }

        // The hardware is present but switched off. Confirming the dialog opens the system NFC
        // settings, and cancelling does nothing. The method returns false either way, so the user
        // must tap the tile again after enabling NFC.
        if (!mAdapter.isEnabled()) {
            if (isActivityEnable()) {
                DialogUtils.showDoubleButtonDialog(mContext, "提示", "请先打开NFC", "取消", "确定", new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sDialog) {
                        startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                    }
                }, () -> {
                    //do nothing
                });
            }
            return false;
        }

        // With a null context the feature check is skipped and the previous hasNfcHce value
        // decides the next gate.
        if (mContext != null) {
            PackageManager pm = mContext.getPackageManager();
            hasNfcHce = pm.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
        }

        // Unlike the first two gates, this dialog is shown without an isActivityEnable check.
        if (!hasNfcHce) {
            DialogUtils.showSingleButtonDialog(getBaseActivity(), "提示", "该设备不支持HCE模式", null, 3);
            return false;
        }

        // All device gates passed. The result now depends only on CommonUtils.checkIsDefaultApp.
        return CommonUtils.checkIsDefaultApp(getBaseActivity());
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayoutListener() {
        // 下拉刷新的监听
        homeBinding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            // A refresh reloads only the getAll sections. The spinner is stopped by that chain's
            // completion or error, or by the list's load-state listener.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAll();
            }
        });
    }

    /**
     * 设置Banner的数据
     */
    private void obtainBanner() {
        // 从缓存中获取数据
        bannerListJson = diskLruCacheHelper != null ? diskLruCacheHelper.getAsString(CacheComnUtil.hashKeyForDisk("bannercache")) : null;
        // The cache is read first either way, but it is only used offline. When connected, the
        // banner always comes from requestBanner.
        if (NetworkUtils.isConnected()) { //有网络时请求数据，没有的话就拿缓存的数据
            // With an unknown network type the spinner is stopped at once, while the banner
            // request still goes out.
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_UNKNOWN) {
                homeBinding.refreshView.finishRefresh();
            }
            // 获取Banner数据
            requestBanner();
        } else {
            // Offline, the cached text must parse as a non-empty JSON array. For example, "[]" or
            // a JSON object leads to the network-error toast, and a one-element array is
            // deserialized and shown.
            if (bannerListJson != null) {
                // 说明有缓存的数据
                JsonParser parser = new JsonParser();
                JsonElement cached = parser.parse(bannerListJson);
                if (!cached.isJsonArray() || cached.getAsJsonArray().size() == 0) {
                    Toast.makeText(getBaseActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                    homeBinding.refreshView.finishRefresh();
                } else {
                    // 说明缓存的数据不为空
                    List<AdDetail> adDetailList = gson.fromJson(bannerListJson, new TypeToken<List<AdDetail>>() {
                    }.getType());

                    // The local list shadows the field, so cached entries shown offline are not
                    // stored in adDetailList.
                    startBanner(adDetailList);
                    homeBinding.refreshView.finishRefresh();

                }
            } else {
                Toast.makeText(getBaseActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                homeBinding.refreshView.finishRefresh();
            }
        }
    }

    /**
     * 开始设置Banner的数据
     */
    private void startBanner(List<AdDetail> adDetailList) {


        // Only picture addresses go to the banner. Click handling indexes back into adDetailList
        // by the same position, so both lists must keep the same order.
        List<String> list = new ArrayList<>();
        // A null list leaves the banner untouched rather than showing an empty carousel.
        if (adDetailList == null) {
            return;
        }
        for (AdDetail item : adDetailList) {
            list.add(item.getPicAddress());
        }

        try {
            // Setup is chained, and start must come last. The offscreen limit equals the page
            // count, so all pages stay loaded. For example, 4 entries give a limit of 4.
            homeBinding.banner.setAutoPlay(true)//设置是否自动轮播
                    .setOffscreenPageLimit(list.size())//预加载页数
                    .setPages(list, new HolderCreator<BannerViewHolder>() {
                        @Override
                        public BannerViewHolder createViewHolder() {
                            return new CustomViewHolder();
                        }
                    })//设置网址数组
                    .setBannerStyle(0)//设置指示器样式
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void onBannerClick(int position) { //设置图片点击事件
                            // position indexes the captured list, which is the list passed to this
                            // call and not any later one.
                            AdDetail adDetail = adDetailList.get(position);
                            if (adDetail == null) {
                                return;
                            }
                            // Entries with a blank link are not clickable. Only the link types
                            // "00" and "01" are handled, and any other type does nothing.
                            if (TextUtils.isEmpty(adDetail.getPicHyperlink().trim())) { //不为空的时候跳转
                                return;
                            }
                            if ("00".equals(adDetail.getLinkType())) { //跳转Web
                                if (Utils.isFastClick()) {
                                    getBaseActivity().startTargetWeb(adDetail.getPicHyperlink(), StringUtil.unicode2String(adDetail.getPicName()));
                                }
                            } else if ("01".equals(adDetail.getLinkType())) { //跳转类名
                                Intent intent = new Intent();
                                // The link is used as an activity class name inside the app's own
                                // package. The decoded picture name is passed in a Bundle stored
                                // under the "data" extra.
                                intent.setClassName("com.seltarel.urumqimetro", adDetail.getPicHyperlink());
                                Bundle bundle = new Bundle();
                                bundle.putString("data", StringUtil.unicode2String(adDetail.getPicName()));
                                intent.putExtra("data", bundle);
                                startActivity(intent);
                            }
                        }
                    }).setBannerAnimation(Transformer.Scale)//设置切换动画
                    .start();//banner设置方法全部调用完毕时最后调用
        } catch (NullPointerException e) {
            // A NullPointerException raised during banner setup is logged instead of crashing the
            // home screen.
            e.printStackTrace();
        }
    }

    /**
     * 获取Banner的数据
     */
    private void requestBanner() {
        // The presenter delivers the result through the ObtainBannerView callbacks. Success caches
        // and displays the list, and failure only stops the refresh spinner.
        new ObtainBannerPresenter(new ObtainBannerView() {
            @Override
            public void obtainBannerSuccess(String msg, Object data) {
                // The data object is cast without a check, so the presenter must pass a
                // ComnADPicQueryDetail on success.
                ComnADPicQueryDetail comnADPicQueryDetail = (ComnADPicQueryDetail) data;
                // 存储缓存的数据
                adDetailList = comnADPicQueryDetail.getAdDetailList();
                // The list is stored as JSON under the same hashed "bannercache" key that
                // obtainBanner reads, so the next offline start shows this list.
                String json = gson.toJson(adDetailList);
                if (diskLruCacheHelper != null) {
                    diskLruCacheHelper.put(CacheComnUtil.hashKeyForDisk("bannercache"), json);
                }

                // Display is posted to the UI thread because this callback may arrive on another
                // thread. The cache write above runs on the calling thread.
                getBaseActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startBanner(adDetailList);
                    }
                });

            }

            @Override
            public void obtainBannerFailed(int code, Object data) {
                homeBinding.refreshView.finishRefresh();
            }
        }).getBanner(getBaseActivity(), "00");
    }

    private void initRecycleAdapter() {
        // The footer adapter follows mAdapter's load state and shows it under the list.
        homeBinding.recyclePromotion.setLayoutManager(new LinearLayoutManager(mContext));
        homeBinding.recyclePromotion.setAdapter(mAdapter.withLoadStateFooter(new FooterAdapter(mAdapter)));
        // The callback receives an item's link and opens it in the web view only when it is
        // non-empty. It returns null because Kotlin expects Unit from this Java lambda.
        mAdapter.setCallback(s -> {
            if (!TextUtils.isEmpty(s)) {
                getBaseActivity().startTargetWeb(s, "");
            }
            return null;
        });
        // Any load-state change ends the refresh spinner, including the first page load started by
        // getAdvertisingArea.
        mAdapter.addLoadStateListener(combinedLoadStates -> {
            homeBinding.refreshView.finishRefresh();
            return null;
        });
    }

    /**
     * 获取弹窗广告、金融广告、胶囊广告、常见问题
     */
    private void getAll() {
        // The four requests are only built here. Nothing is sent until concat subscribes to them.
        Observable<CommonResponse<CloudComnNoticeFlowResponse>> noticeFlow = getNoticeFlow();
        Observable<CommonResponse<AdGlobalInterfaceCoverResponse>> capsuleAdvertising = getCapsuleAdvertising();
        Observable<CommonResponse<AdGlobalInterfaceCoverResponse>> walletCover = getWalletCover();
        Observable<CommonResponse<AdGlobalInterfaceCoverResponse>> frequentlyQuestion = getFrequentlyQuestion();
        // concat subscribes to one source after another in the order popup, wallet, capsule, FAQ,
        // on an IO thread, and delivers results on the main thread. An error in any of them skips
        // the rest and onComplete, so the advertising area is not loaded on that refresh.
        Observable.concat(noticeFlow, walletCover, capsuleAdvertising, frequentlyQuestion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse<? extends CommonResponse>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so onStop can cancel the chain if the fragment stops mid-request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull CommonResponse<? extends CommonResponse> responseModel) {
                        // 广告
                        CommonResponse response = responseModel.getResponseDetail();
                        // Responses are told apart by the runtime type of their detail object. The
                        // three cover requests share one type and are told apart by getType below.
                        if (response instanceof CloudComnNoticeFlowResponse) {
                            // MetroApplication.showAd is a static flag. Clearing it before
                            // building the dialog means the popup appears at most once per
                            // process, even across refreshes.
                            if (MetroApplication.showAd) {
                                CloudComnNoticeFlowResponse data = (CloudComnNoticeFlowResponse) response;
                                // 只显示一遍
                                MetroApplication.showAd = false;
                                AdvertisingFragment adFragment = new AdvertisingFragment();
                                String adType = data.getAdType();
                                //02:图片格式
                                //03	图文
                                String countDown = data.getCountDown();
                                // parseInt throws NumberFormatException for null as well as
                                // non-numeric text, so both cases fall back to 0.
                                try {
                                    countDownSeconds = Integer.parseInt(countDown);
                                } catch (NumberFormatException e) {
                                    countDownSeconds = 0;
                                }
                                // For example, "5" sets auto-close to "0" with a 5-second
                                // countdown, while "0" or "abc" sets auto-close to "1" with no
                                // countdown. An ad type other than "02" or "03" still shows, with
                                // only the close mode set.
                                if (countDownSeconds == 0) {
                                    adFragment.setAutoCLose("1");
                                } else {
                                    adFragment.setAutoCLose("0");
                                    adFragment.setCountDown(countDown);
                                }
                                //图片广告
                                if ("02".equals(adType)) {
                                    adFragment.setIsTypeText("02");
                                    adFragment.setPictureUrl(data.getPicAddress());
                                    adFragment.setContentUrl(data.getPicHyperlink());
                                }
                                //图文广告
                                if ("03".equals(adType)) {
                                    adFragment.setIsTypeText("03");
                                    adFragment.setTextContent(data.getPicDesc());
                                    adFragment.setContentUrl(data.getPicHyperlink());
                                    adFragment.setTextTitle(data.getPicName());
                                }
                                // The dialog is shown only while the fragment is attached, since
                                // getChildFragmentManager is not usable after detaching.
                                if (isAdded()) {
                                    adFragment.show(getChildFragmentManager(), "ad");
                                }
                            }
                        }

                        // Each cover response matches at most one of the three type checks below.
                        if (response instanceof AdGlobalInterfaceCoverResponse) {
                            AdGlobalInterfaceCoverResponse data = (AdGlobalInterfaceCoverResponse) response;

                            String type = data.getType();
                            if (AdvertisingType.CapsuleAdvertisingCover.getValue().equals(type)) { //胶囊广告，获取广告图

                                // An empty cover list returns from onNext for this response only.
                                // concat still delivers the responses that follow.
                                if (((AdGlobalInterfaceCoverResponse) response).getCoverList().size() == 0) {
                                    return;
                                }
                                // Only the first cover is used. The capsule and wallet requests
                                // ask for one item per page.
                                String cover = data.getCoverList().get(0).getCover();
                                //加载首页的胶囊广告
                                setImage(mContext, homeBinding.capsuleImage, cover);
                            }

                            if (AdvertisingType.AdvertisingInvestmentCover.getValue().equals(type)) { //金融广告，获取广告图


                                if (((AdGlobalInterfaceCoverResponse) response).getCoverList().size() == 0) {
                                    return;
                                }
                                String cover = data.getCoverList().get(0).getCover();
                                //加载首页的金融广告
                                setImageWithDefault(mContext, homeBinding.ccbWalletEntry, cover);
                            }

                            if (AdvertisingType.FrequentlyQuestion.getValue().equals(type)) { //常见问题，获取跳转链接
                                List<AdGlobalCoverItem> coverList = data.getCoverList();

                                // An empty list leaves both FAQ images and their previous click
                                // handlers unchanged.
                                if (coverList.size() == 0) {
                                    return;
                                }

                                // Items map by index: the first to question01 and the second to
                                // question02. The request asks for two, and any extra items are
                                // ignored.
                                for (int i = 0; i < coverList.size(); i++) {

                                    if (i == 0) {
                                        setImage(mContext, homeBinding.question01, coverList.get(i).getCover());
                                        // The listener reads the link at click time from the
                                        // captured list, so each tile opens the link of the
                                        // response it was built from.
                                        final int finalI = i;
                                        homeBinding.question01.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                String link = coverList.get(finalI).getLink();
                                                if (!TextUtils.isEmpty(link)) {
                                                    getBaseActivity().startTargetWeb(link, "常见问题");
                                                }
                                            }
                                        });
                                    }

                                    if (i == 1) {
                                        setImage(mContext, homeBinding.question02, coverList.get(i).getCover());
                                        final int finalI = i;
                                        homeBinding.question02.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                String link = coverList.get(finalI).getLink();
                                                if (!TextUtils.isEmpty(link)) {
                                                    getBaseActivity().startTargetWeb(link, "常见问题");
                                                }
                                            }
                                        });
                                    }


                                }
                            }

                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Whichever way the chain ends, the refresh spinner is stopped so
                        // pull-to-refresh can run again.
                        if (disposable != null) {
                            if (disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }
                        homeBinding.refreshView.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null) {
                            if (disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }

                        // The spinner is stopped here, and the paged list may stop it again once
                        // its load state changes.
                        homeBinding.refreshView.finishRefresh();
                        // The paged advertising area starts only after all four requests succeed,
                        // and again on each successful refresh.
                        getAdvertisingArea();
                    }
                });


    }

    /**
     * 每次弹窗广告
     */
    public Observable<CommonResponse<CloudComnNoticeFlowResponse>> getNoticeFlow() {
        // Sends an empty CloudComnNoticeFlowRequest. Its response is the only one onNext routes to
        // the popup dialog.
        CloudComnNoticeFlowRequest request = new CloudComnNoticeFlowRequest();
        return RetrofitManager.getApiService(ApiService.class).requestCloudComnNoticeFlow(ConvertRequestBody.getRequestBody(request));
    }

    /**
     * 胶囊浮标广告
     */
    private Observable<CommonResponse<AdGlobalInterfaceCoverResponse>> getCapsuleAdvertising() {
        AdGlobalInterfaceCoverRequest request = new AdGlobalInterfaceCoverRequest();
        // Page "0" with size "1" asks for a single cover, matching the first-item read in onNext.
        request.setPageNum("0");
        request.setPageSize("1");
        request.setType(AdvertisingType.CapsuleAdvertisingCover.getValue());
        return RetrofitManager.getApiService(ApiService.class).requestCover(ConvertRequestBody.getRequestBody(request));
    }

    /**
     * 金融广告
     */
    private Observable<CommonResponse<AdGlobalInterfaceCoverResponse>> getWalletCover() {
        AdGlobalInterfaceCoverRequest request = new AdGlobalInterfaceCoverRequest();
        request.setPageNum("0");
        request.setPageSize("1");
        request.setType(AdvertisingType.AdvertisingInvestmentCover.getValue());
        return RetrofitManager.getApiService(ApiService.class).requestCover(ConvertRequestBody.getRequestBody(request));
    }

    /**
     * 广告专区
     */
    public void getAdvertisingArea() {
        // The Kotlin flow is collected from Java by implementing FlowCollector and Continuation by
        // hand. Each emitted PagingData replaces the adapter's data through the lifecycle-bound
        // submitData overload.
        viewModel.getAdGlobalInterface(AdvertisingType.AdvertisingArea).collect(new FlowCollector<PagingData<AdGlobalCoverItem>>() {
            @Nullable
            @Override
            public Object emit(PagingData<AdGlobalCoverItem> adGlobalCoverItemPagingData, @NonNull Continuation<? super Unit> continuation) {
                mAdapter.submitData(getLifecycle(), adGlobalCoverItemPagingData);
                return Unit.INSTANCE;
            }
        }, new Continuation<Unit>() {
            // No dispatcher or job is supplied, so the collection runs in the empty coroutine
            // context.
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {

            }
        });
    }


    /**
     * 常见问题
     */
    private Observable<CommonResponse<AdGlobalInterfaceCoverResponse>> getFrequentlyQuestion() {
        AdGlobalInterfaceCoverRequest request = new AdGlobalInterfaceCoverRequest();
        request.setPageNum("0");
        // Size "2" matches the two FAQ tiles filled in onNext.
        request.setPageSize("2");
        request.setType(AdvertisingType.FrequentlyQuestion.getValue());
        return RetrofitManager.getApiService(ApiService.class).requestCover(ConvertRequestBody.getRequestBody(request));
    }

    /**
     * Cancels any getAll chain still in flight and stops the spinner, so no callback touches the
     * views after the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.e("devlog", "Home Stop");
        if (disposable != null) {
            disposable.dispose();
        }
        homeBinding.refreshView.finishRefresh();
    }
}
