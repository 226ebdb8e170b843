/*
 * Runs the metro cloud card screen: a three-tab pager of in-use card, single ticket and time
 * ticket, which decides which cloud card the phone's GsCard store should hold and then fetches
 * that card's details from the server. The tab fragments report button presses through the
 * interaction callbacks. Those set cardType (and itemDetail for time tickets), then move to tab 0,
 * where onPageSelected reads those fields with the local card state to choose between opening a
 * card and only querying its info. Presenters answer through the view callbacks below, which
 * switch to the UI thread, close loading dialogs and refresh usingCardFragment. onResume rechecks
 * the local card each time the screen returns and submits any pending consume data, while open and
 * in-use details persist through MetroApplication and a local storage keyed by order number.
 */
package com.seltarel.urumqimetro.activity.cloudcard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.seltarel.gscard.CardInfo;
import cn.seltarel.gscard.GsCard;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardGetCardInfoDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardOpenListener;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.cloudcard.fragments.SingleTicketFragment;
import com.seltarel.urumqimetro.activity.cloudcard.fragments.TimeTicketFragment;
import com.seltarel.urumqimetro.activity.cloudcard.fragments.UsingCardFragment;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ActivityCloudCardMainBinding;
import com.seltarel.urumqimetro.fragment.CloudCardProtocolsFragment;
import com.seltarel.urumqimetro.mvp.present.CloudDayCardGetCardInfoPresenter;
import com.seltarel.urumqimetro.mvp.present.CloudDayCardOpenPresenter;
import com.seltarel.urumqimetro.mvp.present.CloudSingleCardOpenPresenter;
import com.seltarel.urumqimetro.mvp.present.GetSingleCardInfoPresenter;
import com.seltarel.urumqimetro.mvp.view.CloudDayCardGetCardInfoView;
import com.seltarel.urumqimetro.mvp.view.CloudSingleCardGetCardInfoView;
import com.seltarel.urumqimetro.mvp.view.CloudSingleCardOpenView;
import com.seltarel.urumqimetro.mvp.view.TransAccountConsumeView;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.storage.CloudDayCardUsingListStorage;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CloudCardMainActivity extends BaseActivity implements
        UsingCardFragment.OnUsingListFragmentInteractionListener,
        SingleTicketFragment.OnSingleTicketFragmentInteractionListener,
        TimeTicketFragment.OnTimeListFragmentInteractionListener,
        ViewPager.OnPageChangeListener,
        CloudSingleCardOpenView,
        CloudSingleCardGetCardInfoView,
        CloudDayCardGetCardInfoView,
        TransAccountConsumeView {

    /**
     * 使用中、单程票、次票页面集合
     */
    private ArrayList<Fragment> fragments;
    /**
     * 使用中、单程票、次票页面标题
     */
    String[] titles = {};
    /**
     * Filled in initView and must keep the same order as fragments, since both are handed to the
     * tab strip together.
     */
    ArrayList<String> titleList = new ArrayList<>();
    /*使用中*/
    private UsingCardFragment usingCardFragment;
    private ActivityCloudCardMainBinding binding;
    /**
     * Last time ticket info response, cast from the presenter result; its left number and validity
     * are copied onto the list detail shown in the in-use page.
     */
    private CloudDayCardGetCardInfoDetail dayCardGetCardInfoDetail;
    /**
     * Created lazily on the first write in dayCardUsingListStorage and reused afterwards.
     */
    private CloudDayCardUsingListStorage dayCardUsingListStorage;
    /**
     * Time ticket picked with the use button on the time ticket tab and still pending for tab 0.
     * Every onResume clears it, so after returning to the screen the time ticket stored in
     * MetroApplication drives tab 0 instead. While it is non-null, info results update this object
     * rather than the stored one.
     */
    private CloudDayCardListQueryDetail itemDetail;
    /**
     * Map from order number to open-card record, reloaded from MetroApplication after each
     * successful time ticket opening and written back with the new entry.
     */
    Map<String, CloudDayCardOpenDetail> detailMap;
    /**
     * True between onStop and the next onCreate or onResume; getCloudDayCardInfoSuccess skips its
     * data and view updates while it is set.
     */
    private boolean onStop;
    /**
     * Last selected page, -1 until a page is selected, and saved across recreation. onResume moves
     * the pager back to it only for the values 1 and 3; the single ticket protocol confirm sets it
     * to 1 before leaving, so the user comes back to that tab.
     */
    private int currentItemPosition = -1;
    private String currentOrderNO;
    /**
     * Which ticket kind tab 0 should load; this class sets "single", "time" or null.
     * onPageSelected switches on it, and with null tab 0 makes no request.
     */
    private String  cardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset so time ticket results delivered after a recreation are applied again.
        onStop = false;
        if (savedInstanceState != null) {
            // Restores the page stored by onSaveInstanceState; Bundle.get returns Object, hence
            // the cast to int.
            currentItemPosition = (int) savedInstanceState.get("currentItemPosition");
        }
        binding = ActivityCloudCardMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must follow setContentView because initView reads its views from binding.
        initView();
    }

    //初始化View
    private void initView() {
        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setTitleMainText("地铁云卡");
        commonToolbar.setRightText("购票记录");
        commonToolbar.setLeftText("返回");
        commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonToolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    startTargetActivity2(DayCardOrderRecordMainActivity.class, null);
                }

            }
        });
        titleList.add("使用中");
        titleList.add("单程票");
        titleList.add("次票");

        fragments = new ArrayList<>();
        usingCardFragment = new UsingCardFragment();
        fragments.add(usingCardFragment);
        fragments.add(new SingleTicketFragment());
        fragments.add(new TimeTicketFragment());

        // 设置页面和标题
        String[] toArray = titleList.toArray(titles);
        // The tab strip binds pager, titles and fragments together, with this activity as host, so
        // the three lists stay aligned by index.
        binding.tab.setViewPager(binding.viewpager, toArray, this, fragments);
        // Page changes reach onPageSelected, which is where selecting tab 0 starts card opening or
        // info queries.
        binding.viewpager.setOnPageChangeListener(this);

        // With a limit of 2 and only three pages, no page is torn down when moving between tabs,
        // so usingCardFragment can still be updated from callbacks while another tab is showing.
        binding.viewpager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops any time ticket picked before leaving, so later branches read the time ticket
        // saved in MetroApplication.
        itemDetail = null;

        onStop = false;
        // Only positions 1 and 3 are restored here; otherwise the card state checks below choose
        // the page.
        if (currentItemPosition == 3) {
            binding.viewpager.setCurrentItem(currentItemPosition);
        }
        if (currentItemPosition == 1) {
            binding.viewpager.setCurrentItem(currentItemPosition);
        }

        // The logged-in user id is the key GsCard uses for this user's local card in every query,
        // clean and consume call.
        String userCode = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        // 获取手机状态
        CardInfo cardInfo = GsCard.getInstance().query(this, userCode);
        // For local states 7 and 11 the stored card is cleared and the single ticket tab shown; no
        // card info is requested.
        if (7 == cardInfo.getState() || 11 == cardInfo.getState()) {
            GsCard.getInstance().clean(this, userCode);
            binding.viewpager.setCurrentItem(1);
        } else if (cardInfo.getState() == 0) {
            if ("0800".equals(cardInfo.getCardType())){
                cardType = "single";
            }else {
                cardType = "time";
            }
            binding.viewpager.setCurrentItem(0);
        } else {
            // Other states: with no pending consume data, card info is refreshed from the server.
            // Otherwise the pending data is submitted through consume, with this activity as the
            // TransAccountConsumeView that receives the result.
            byte[] consumeInfo = GsCard.getInstance().consumeInfo(this, userCode);
            if (consumeInfo == null) {
                if ("0800".equals(cardInfo.getCardType())) {
                    // 单程票
                    getSingleCloudCardInfo(cardInfo.getCardVersion());
                    cardType = "single";
                } else {
                    cardType = "time";
                    // 次票
                    CloudDayCardListQueryDetail detail1 = MetroApplication.getMetroApplication().getCloudDayCardListQueryDetail(this);

                    if (detail1 != null) {
                        CloudDayCardOpenDetail openDetail = getCloudDayCardOpenDetail(detail1.getOrderNo());
                        if (openDetail != null) {
                            // Passes the local card version, unlike the tab 0 paths that mostly
                            // pass null.
                            getDayCardInfo(this, openDetail.getAuthToken(), openDetail.getCardCode(), openDetail.getCardNo(), cardInfo.getCardVersion(), openDetail.getCityCode());
                        }
                    }

                }
            } else {
                consume(userCode, cardInfo, this);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putInt("currentItemPosition", currentItemPosition);
            // Removing the saved fragment state means the fragment manager has no old tab
            // fragments to recreate, so the instances built in initView are the ones the pager and
            // usingCardFragment refer to.
            outState.remove("android:support:fragments");
        }
    }

    /**
     * The in-use page asks to move to the single ticket tab, for example to buy one.
     */
    @Override
    public void onUsingListFragmentInteraction() {
        binding.viewpager.setCurrentItem(1);
    }

    /**
     * Handles the time ticket tab buttons. BUY_TYPE shows the time ticket protocol and, on
     * confirm, opens CloudCardPayActivity with the chosen detail as a parcelable. USING_TYPE makes
     * the chosen ticket pending for tab 0.
     */
    @Override
    public void onTimeListFragmentInteraction(String buttonType, CloudDayCardListQueryDetail detail) {
        if (Constants.BUY_TYPE.equals(buttonType)) {
            String title = getResources().getString(R.string.cloud_day_card_protocols_title);
            CloudCardProtocolsFragment cardProtocolsFragment = CloudCardProtocolsFragment.
                    newInstance(title, null);
            // 确认按钮回调
            cardProtocolsFragment.setConfirmButtonClickListener(() -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("detail", detail);
                startTargetActivity2(CloudCardPayActivity.class, bundle);
            });
            cardProtocolsFragment.show(getSupportFragmentManager(), "CloudCardActivity");
        }
        if (Constants.USING_TYPE.equals(buttonType)) {
            String userCode = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
            CardInfo cardInfo = GsCard.getInstance().query(this, userCode);
            byte[] consumeInfo = GsCard.getInstance().consumeInfo(this, userCode);
            // A non-zero record count blocks switching. If consume data is pending it is submitted
            // again and a toast is shown; without it the user is told not to switch cards before
            // leaving the station.
            if (cardInfo.getRecordCnt() > 0) {
                if (consumeInfo != null) {
                    consume(userCode, cardInfo, this);
                    Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "您还未出站，请勿切卡", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Both fields must be set before moving to tab 0, because onPageSelected(0) reads them
            // to decide whether to open or query this ticket.
            this.itemDetail = detail;
            cardType = "time";
            binding.viewpager.setCurrentItem(0);
        }

    }

    /**
     * BUY_TYPE shows the cloud card protocol; confirming sets the tab to restore to 1 and opens
     * ApplyCardStepActivity. cardType is cleared as soon as the dialog is shown, so tab 0 makes no
     * request until a ticket is chosen again. USING_TYPE switches to the single ticket.
     */
    @Override
    public void onSingleTicketFragmentInteraction(String buttonType) {
        if (Constants.BUY_TYPE.equals(buttonType)) {
            String content = getResources().getString(R.string.cloud_card_protocols_content);
            String title = getResources().getString(R.string.cloud_card_protocols_title);
            CloudCardProtocolsFragment cardProtocolsFragment = CloudCardProtocolsFragment.
                    newInstance(title, content);
            // 确认按钮回调
            cardProtocolsFragment.setConfirmButtonClickListener(() -> {
                currentItemPosition = 1;
                startTargetActivity2(ApplyCardStepActivity.class, null);
            });
            cardProtocolsFragment.show(getSupportFragmentManager(), "CloudCardActivity");
            cardType = null;
        }
        if (Constants.USING_TYPE.equals(buttonType)) {
            String userCode = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
            CardInfo cardInfo = GsCard.getInstance().query(this, userCode);
            byte[] consumeInfo = GsCard.getInstance().consumeInfo(this, userCode);
            // Same record count rule as the time ticket tab: with records present, the switch is
            // refused.
            if (cardInfo.getRecordCnt() > 0) {
                if (consumeInfo != null) {
                    consume(userCode, cardInfo, this);
                    Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "您还未出站，请勿切卡", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // No itemDetail is set here; the single branch of onPageSelected works only from the
            // local card and the stored open info.
            cardType = "single";
            binding.viewpager.setCurrentItem(0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Every position records currentItemPosition; only tab 0 does any card work, and only when
     * cardType is set.
     */
    @Override
    public void onPageSelected(int position) {

        //查询手机策略数据内卡状态数据处理
        switch (position) {
            case 0:
                currentItemPosition = 0;

                // In this branch every action taken is a server request. In the other branch the
                // local card type is compared with cardType first, and a matching single card or
                // an unchanged time ticket is shown without opening anything.
                if (!getCurrentGScardStatus()) {
                     if (cardType != null) {
                        //使用了单程票或者次票，并擦除数据之后 去联网开卡，获取卡信息,选择tab回调
                         switch (cardType) {
                             case "single":
                                 CardInfo cardInfo = getCardInfo();
                                 // No stored auth token: the single card is opened first, and
                                 // cloudSingleCardOpenSuccess then fetches its info.
                                 if (MetroApplication.getMetroApplication().getCloudCardOpenInfo(this).getAuthToken() == null) {
                                     openSingleCloudCard();
                                 } else if (cardInfo != null && "0800".equals(cardInfo.getCardType())) {
                                     getSingleCloudCardInfo(cardInfo.getCardVersion());
                                 } else {
                                     getSingleCloudCardInfo(null);
                                 }
                                 break;
                             case "day":
                             case "time":
                                 // Time ticket work needs itemDetail from the time ticket tab;
                                 // once onResume has cleared it, this branch does nothing.
                                 if (itemDetail != null) {
                                     MetroApplication.getMetroApplication().getCloudDayCardListQueryDetail(this);
                                     CloudDayCardOpenDetail openDetail = getCloudDayCardOpenDetail(itemDetail.getOrderNo());
                                     // An open record with a non-empty auth token means only the
                                     // info query is needed. Otherwise the ticket is opened, and
                                     // its success chains into the info query. Example: order
                                     // found with a token gives getDayCardInfo with the local card
                                     // version; order not found gives openDayCloudCard.
                                     if (openDetail != null && !TextUtils.isEmpty(  openDetail.getAuthToken())) {
                                         getDayCardInfo(this, openDetail.getAuthToken(), openDetail.getCardCode(), openDetail.getCardNo(), getCardInfo().getCardVersion(), openDetail.getCityCode());
                                     } else {
                                         openDayCloudCard(this, itemDetail.getOrderNo(), itemDetail.getCardNo());
                                     }
                                     // The toast names the ticket after unicode2String converts
                                     // it, whichever request was made.
                                     Toast.makeText(this, "切换为" + StringUtils.unicode2String(itemDetail.getCardName()) + "次票", Toast.LENGTH_SHORT).show();
                                 }
                                 break;
                         }
                     }
                } else {
                    //使用了单程票、次票，并没擦除数据选择tab回调
                    CardInfo cardInfo = getCardInfo();
                    if (cardType != null) {
                        switch (cardType) {
                            case "single":
                                // The local card is already a single ticket, so nothing is
                                // requested.
                                if ("0800".equals(cardInfo.getCardType())){
                                    return;
                                }
                                // An empty stored card number leads to opening the single card;
                                // otherwise only its info is fetched, without a card version.
                                if (TextUtils.isEmpty(MetroApplication.getMetroApplication().getCloudCardOpenInfo(this).getCardNo())) {
                                    openSingleCloudCard();
                                } else {
                                    getSingleCloudCardInfo(null);
                                }
                                break;
                            case "day":
                            case "time":
                                // The local card is single but a time ticket is wanted: nothing
                                // happens without itemDetail; otherwise the ticket's info is
                                // fetched if it has an open record with a token, and it is opened
                                // if not.
                                if ("0800".equals(cardInfo.getCardType())) {
                                    //单程票，点击次票tab回调，更新
                                    if (itemDetail == null) {
                                        break;
                                    }
                                    CloudDayCardOpenDetail openDetail = getCloudDayCardOpenDetail(itemDetail.getOrderNo());
                                    if (openDetail != null && !TextUtils.isEmpty(openDetail.getAuthToken())) {
                                        getDayCardInfo(this, openDetail.getAuthToken(), itemDetail.getCardCode(), openDetail.getCardNo(), null, itemDetail.getCityCode());
                                    } else {
                                        openDayCloudCard(this, itemDetail.getOrderNo(), itemDetail.getCardNo());
                                    }
                                } else {
                                    //次票，点击次票tab回调，更新
                                    String orderNo = "";
                                    CloudDayCardListQueryDetail dayCardListQueryDetail = MetroApplication.getMetroApplication().getCloudDayCardListQueryDetail(this);
                                    if (dayCardListQueryDetail != null){
                                        orderNo = dayCardListQueryDetail.getOrderNo();
                                    }
                                    // A different order from the current one is opened when it has
                                    // no open record; otherwise its info is fetched with a null
                                    // version.
                                    if (itemDetail != null && !itemDetail.getOrderNo().equals(orderNo)){
                                        CloudDayCardOpenDetail openDetail = getCloudDayCardOpenDetail(itemDetail.getOrderNo());
                                        if (openDetail == null){
                                            openDayCloudCard(this, itemDetail.getOrderNo(), itemDetail.getCardNo());
                                        } else {
                                            getDayCardInfo(this, openDetail.getAuthToken(), openDetail.getCardCode(), openDetail.getCardNo(), null, openDetail.getCityCode());
                                        }
                                    }

                                    // Same order as the current ticket with an open record: the
                                    // stored detail is shown again without a server call.
                                    if (itemDetail != null && itemDetail.getOrderNo().equals(orderNo)){
                                        CloudDayCardOpenDetail detail = getCloudDayCardOpenDetail(itemDetail.getOrderNo());
                                        if (detail != null){
                                            //使用中填充并没擦除数据
                                            usingCardFragment.updateSuccessView(dayCardListQueryDetail);
                                        }
                                    }
                                    // No ticket chosen, for example after onResume: the stored
                                    // current time ticket is shown as it is.
                                    if (itemDetail == null){
                                        usingCardFragment.updateSuccessView(dayCardListQueryDetail);
                                    }
                                }
                                break;
                        }
                    }
                }

                break;
            case 1:
                currentItemPosition = 1;
                break;
            case 2:
                currentItemPosition = 2;
                break;
            case 3:
                currentItemPosition = 3;
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }



    /**
     * Looks up the open record by order number in the map held by MetroApplication. It returns
     * null when there is no map or no entry for that order, and callers treat null as not yet
     * opened.
     */
    public CloudDayCardOpenDetail getCloudDayCardOpenDetail(String orderNO) {
        Map<String, CloudDayCardOpenDetail> listDetail = MetroApplication.getMetroApplication().getCloudDayCardOpenListDetail(this);
        if (listDetail != null) {
            return listDetail.get(orderNO);
        }
        return null;
    }

    /**
     * Queries GsCard on every call for the logged-in user; nothing is cached, so callers see the
     * current local state.
     */
    public CardInfo getCardInfo() {
        String userCode = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        // 获取手机状态
        CardInfo cardInfo = GsCard.getInstance().query(this, userCode);
        return cardInfo;
    }

    /**
     * Opens a time ticket on the server behind a non-cancelable loading dialog. On success the
     * open record becomes the current one and is added to the per-order map, and getDayCardInfo
     * then fetches the ticket details with a null version.
     */
    public void openDayCloudCard(Context context, String orderNO, String cardNO) {
        DialogUtils.showLoadingDialog(this, "努力加载……", false);
        CloudDayCardOpenPresenter cloudDayCardOpenPresenter = new CloudDayCardOpenPresenter();
        cloudDayCardOpenPresenter.openCloudDayCard(context, orderNO, cardNO, new CloudDayCardOpenListener() {
            @Override
            public void onSuccess(CloudDayCardOpenDetail detail, String cardType) {
                DialogUtils.closeLoadingDialog();
                //单张次票信息保存
                MetroApplication.getMetroApplication().setCloudDayCardOpenDetail(context, detail);
                //多张次票信息集合保存
                detailMap = MetroApplication.getMetroApplication().getCloudDayCardOpenListDetail(context);
                if (detailMap != null) {
                    //条件筛选，如果是重复的orderNo信息，则以新开卡信息覆盖
                    detailMap.put(orderNO, detail);
                }
                MetroApplication.getMetroApplication().setCloudDayCardOpenListDetail(context, detailMap);
                //调获取按时间计费卡信息
                getDayCardInfo(context, detail.getAuthToken(), detail.getCardCode(), detail.getCardNo(), null, detail.getCityCode());
            }

            @Override
            public void onError(int tag, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tag 10 closes the dialog, returns to the login choice screen and
                        // finishes this screen.
                        if (tag == 10) {
                            DialogUtils.closeLoadingDialog();
                            returnLoginChooseActivity();
                            finish();
                        } else {
                            DialogUtils.closeLoadingDialog();
                            // The error dialog is only shown while the activity is alive, since a
                            // dialog cannot be attached to a finishing or destroyed activity.
                            if (!CloudCardMainActivity.this.isFinishing() && !CloudCardMainActivity.this.isDestroyed()) {
                                DialogUtils.showSingleButtonDialog(CloudCardMainActivity.this, "提示", message, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                        DialogUtils.closeAllDialog();
                                    }
                                }, 3);
                            }
                            String userCode = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
                            CardInfo cardInfo = GsCard.getInstance().query(CloudCardMainActivity.this, userCode);
                            // The in-use page shows the failure view only when the local card
                            // state is not 0; at state 0 it keeps its current content.
                            if (cardInfo.getState() != 0) {
                                //使用中页面更新失败状态
                                usingCardFragment.updateFailedView();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 查询天数票卡信息接口
     *
     * @param cardVersion 卡版本号
     */
    public void getDayCardInfo(Context context, String authToken, String cardCode, String cardNo, String cardVersion, String cityCode) {
        // Posted to the UI thread so the dialog is shown there whichever thread the caller is on.
        // The presenter gets this activity as its view, so the result arrives in
        // getCloudDayCardInfoSuccess or getCloudDayCardInfoFailed, which close the dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!CloudCardMainActivity.this.isFinishing() || !CloudCardMainActivity.this.isDestroyed()) {
                    DialogUtils.showGetInfoLoading(CloudCardMainActivity.this, "获取票卡信息中,请勿退出！", false);
                }
                CloudDayCardGetCardInfoPresenter getCardInfoPresenter = new CloudDayCardGetCardInfoPresenter(CloudCardMainActivity.this);
                getCardInfoPresenter.getDayCloudCardInfo(context, authToken, cardCode, cardNo, cardVersion, cityCode);

            }
        });
    }

    /**
     * 单程票开卡
     */
    public void openSingleCloudCard() {
        // The presenter reports to cloudSingleCardOpenSuccess or cloudSingleCardOpenFailed, and
        // both close this dialog.
        DialogUtils.showLoadingDialog(this, "努力加载……", false);
        CloudSingleCardOpenPresenter openPresenter = new CloudSingleCardOpenPresenter(this);
        openPresenter.open(this);
    }

    /**
     * Continues the chain with an info query without a card version; its result reaches
     * getCloudSingleCardInfoSuccess.
     */
    @Override
    public void cloudSingleCardOpenSuccess(String text, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeAllDialog();
                //调单程票卡信息接口
                getSingleCloudCardInfo(null);
            }
        });
    }

    @Override
    public void cloudSingleCardOpenFailed(int tag, Object message) {
        runOnUiThread(() -> {
            DialogUtils.closeLoadingDialog();
            if (tag == 10) {
                returnLoginChooseActivity();
                finish();
            } else {
                if (!CloudCardMainActivity.this.isFinishing() && !CloudCardMainActivity.this.isDestroyed()) {
                    DialogUtils.showDoubleButtonDialog(this, "提示", message.toString(), "取消", "重试", new DialogUtils.ConfirmListener() {
                                @Override
                                public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                }
                            },
                            () -> {
                                DialogUtils.closeAllDialog();
                            });
                    //使用中页面更新失败状态
                    usingCardFragment.updateFailedView();
                }
            }
        });

    }


    /**
     * 单程票卡信息接口
     *
     * @param cardVersion 卡版本号
     */
    public void getSingleCloudCardInfo(String cardVersion) {
        // The presenter gets this activity as its view; getCloudSingleCardInfoSuccess or
        // getCloudSingleCardInfoFailed closes the loading dialog shown here.
        DialogUtils.showGetInfoLoading(this, "获取票卡信息中……", false);
        GetSingleCardInfoPresenter singleCardInfoPresenter = new GetSingleCardInfoPresenter(this);
        singleCardInfoPresenter.getCloudCardInfo(this, cardVersion);
    }

    /**
     * Single ticket success passes null to updateSuccessView because there is no time ticket
     * detail to show.
     */
    @Override
    public void getCloudSingleCardInfoSuccess(String text, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeGetInfoLoading();
                usingCardFragment.updateSuccessView(null);
                Toast.makeText(CloudCardMainActivity.this, "获取卡信息成功", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void getCloudSingleCardInfoFailed(int tag, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeGetInfoLoading();
                // Same tag 10 rule as the other failures; any other tag only shows a toast with
                // the message appended.
                if (tag == 10) {
                    returnLoginChooseActivity();
                    finish();
                } else {
                    Toast.makeText(CloudCardMainActivity.this, "获取卡信息失败" + message.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void getCloudDayCardInfoSuccess(String text, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Results arriving after onStop are dropped, since onStop has already saved
                // itemDetail; the loading dialog is still closed below in both cases.
                if (!onStop) {
                    dayCardGetCardInfoDetail = (CloudDayCardGetCardInfoDetail) message;
                    //更新使用中页面数据
                    if (itemDetail == null) {

                        CloudDayCardListQueryDetail dayCardListQueryDetail = MetroApplication.getMetroApplication().getCloudDayCardListQueryDetail(CloudCardMainActivity.this);
                        dayCardListQueryDetail.setLeftNumber(dayCardGetCardInfoDetail.getLeftNumber());
                        dayCardListQueryDetail.setCardValidity(dayCardGetCardInfoDetail.getCardValidity());
                        MetroApplication.getMetroApplication().setCloudDayCardListQueryDetail(CloudCardMainActivity.this, dayCardListQueryDetail);
                        usingCardFragment.updateSuccessView(dayCardListQueryDetail);
                    } else {
                        // Chosen ticket: it is updated, shown, saved as the current time ticket
                        // and also added to the in-use map under its order number.
                        itemDetail.setLeftNumber(dayCardGetCardInfoDetail.getLeftNumber());
                        itemDetail.setCardValidity(dayCardGetCardInfoDetail.getCardValidity());
                        usingCardFragment.updateSuccessView(itemDetail);
                        MetroApplication.getMetroApplication().setCloudDayCardListQueryDetail(CloudCardMainActivity.this, itemDetail);
                        dayCardUsingListStorage(itemDetail.getOrderNo(), itemDetail);
                    }
                    Toast.makeText(CloudCardMainActivity.this, "获取次票信息成功", Toast.LENGTH_SHORT).show();
                }
                DialogUtils.closeGetInfoLoading();

            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set first so callbacks that run later skip their view updates.
        onStop = true;

        if (itemDetail != null) {
            // The chosen ticket becomes the current one only if it has an open record; a ticket
            // picked but not yet opened is not saved.
            CloudDayCardOpenDetail cloudDayCardOpenDetail = getCloudDayCardOpenDetail(itemDetail.getOrderNo());
            if (cloudDayCardOpenDetail != null) {
                //保存成功卡信息
                MetroApplication.getMetroApplication().setCloudDayCardListQueryDetail(this, itemDetail);
                dayCardUsingListStorage(itemDetail.getOrderNo(), itemDetail);
            }
        }

        // Failure and info loading dialogs are closed so they do not stay up over a screen that is
        // no longer visible.
        DialogUtils.closeFailDialog();
        DialogUtils.closeGetInfoLoading();

    }

    @Override
    public void getCloudDayCardInfoFailed(int tag, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tag == 10) {
                    DialogUtils.closeGetInfoLoading();
                    returnLoginChooseActivity();
                    finish();
                } else {
                    String userCode = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
                    CardInfo cardInfo = GsCard.getInstance().query(CloudCardMainActivity.this, userCode);
                    // Same rule as time ticket open errors: the failure view is shown only when
                    // the local card state is not 0.
                    if (cardInfo.getState() != 0) {
                        //使用中页面更新失败状态
                        usingCardFragment.updateFailedView();
                    }
                    DialogUtils.closeGetInfoLoading();
                    Toast.makeText(CloudCardMainActivity.this, "获取次票信息失败" + message.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * 保存本地使用中的次票票卡信息
     */
    private boolean dayCardUsingListStorage(String orderNo, CloudDayCardListQueryDetail detail) {
        // The storage object is created on first use and kept in the field for later calls.
        if (dayCardUsingListStorage == null) {
            dayCardUsingListStorage = new CloudDayCardUsingListStorage(this);
        }
        boolean result = false;
        Map<String, CloudDayCardListQueryDetail> cloudDayCardUsingMap = dayCardUsingListStorage.getCloudDayCardUsingMap();
        // A missing stored map starts empty, so the first ticket saved creates it.
        if (cloudDayCardUsingMap == null) {
            cloudDayCardUsingMap = new HashMap<>();
        }
        // An existing entry for the same order number is replaced by the new detail.
        cloudDayCardUsingMap.put(orderNo, detail);
        // Returns the storage write result; callers in this class ignore it.
        result = dayCardUsingListStorage.setCloudDayCardUsingMap(cloudDayCardUsingMap);
        return result;
    }

    /**
     * 账户消费
     */
    @Override
    public void transAccountConsumeSuccess(String text, CloudCardDetail message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeAllDialog();
                CardInfo cardInfo = getCardInfo();

                //卡状态为0时更新使用中页面
                if (cardInfo.getState() == 0) {
                    // A single ticket is shown with a null detail. For a time ticket the stored
                    // ticket takes its validity and left number from the consume result, is saved
                    // and shown. Example: left number 4 in the response replaces the stored value
                    // before the page is updated.
                    if ("0800".equals(cardInfo.getCardType())){
                        usingCardFragment.updateSuccessView(null);
                    } else {
                        CloudDayCardListQueryDetail detail = MetroApplication.getMetroApplication().getCloudDayCardListQueryDetail(CloudCardMainActivity.this);
                        detail.setCardValidity(message.getCardValidity());
                        detail.setLeftNumber(message.getLeftNumber());
                        MetroApplication.getMetroApplication().setCloudDayCardListQueryDetail(CloudCardMainActivity.this, detail);
                        usingCardFragment.updateSuccessView(detail);
                    }
                }

            }
        });
    }

    @Override
    public void transAccountConsumeFailed(int tag, Object message) {
        // Both runOnUiThread layers end on the UI thread; the work then depends only on tag.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    switch (tag) {
                        // Tag 10 returns to the login choice screen and finishes this one.
                        case 10:
                            DialogUtils.closeAllDialog();
                            returnLoginChooseActivity();
                            finish();
                            break;
                        // Tag 4000 shows a phone-change notice whose confirm clears all user data
                        // before returning to login.
                        case 4000:
                            if (!CloudCardMainActivity.this.isFinishing() || !CloudCardMainActivity.this.isDestroyed()) {
                                DialogUtils.closeAllDialog();
                                DialogUtils.showSingleButtonDialog(CloudCardMainActivity.this, "提示", "用户切换手机，需重登录", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                        MetroApplication.getMetroApplication().cleanAllUserData(CloudCardMainActivity.this);
                                        returnLoginChooseActivity();
                                        finish();
                                    }
                                }, 3);
                            }
                            break;
                        // Tag 4002 clears this user's local card and shows nothing.
                        case 4002:
                            DialogUtils.closeAllDialog();
                            String userCode = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
                            GsCard.getInstance().clean(CloudCardMainActivity.this, userCode);
                            break;
                        // Other tags show a two-button dialog. The confirm handler re-queries the
                        // local card and calls consume again, so another failure comes back here;
                        // the cancel handler does nothing.
                        default:
                            if (!CloudCardMainActivity.this.isFinishing() || !CloudCardMainActivity.this.isDestroyed()) {
                                DialogUtils.closeAllDialog();
                                DialogUtils.showDoubleButtonDialog(CloudCardMainActivity.this, "提示", message.toString(), "取消", "重试", new DialogUtils.ConfirmListener() {
                                            @Override
                                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                                String userCode = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
                                                CardInfo cardInfo = GsCard.getInstance().query(CloudCardMainActivity.this, userCode);
                                                consume(userCode, cardInfo, CloudCardMainActivity.this);
                                                sweetAlertDialog.dismiss();
                                            }
                                        },
                                        new DialogUtils.CancelListener() {
                                            @Override
                                            public void cancelClick() {
                                            }
                                        });
                            }

                            break;
                    }
                });
            }
        });
    }
}
