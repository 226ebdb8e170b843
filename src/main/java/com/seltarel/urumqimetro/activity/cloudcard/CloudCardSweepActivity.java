/*
 * Shows the result of the latest card swipe and uploads the pending consume record to the server
 * for the logged-in user. A broadcast with this app's action hands its extras to a single-thread
 * executor, which posts them as a Message to the handler; a "state" of 1 triggers
 * queryInfo("handler"). queryInfo first shows the stored local trade amount and time, then, on
 * every call, reads the consume bytes from GsCard and passes them as Base64 to
 * TransAccountConsumePresenter. The presenter answers through transAccountConsumeSuccess or
 * transAccountConsumeFailed, which close the loading dialog and update cached card data or route
 * the user.
 */
package com.seltarel.urumqimetro.activity.cloudcard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.Base64;
import android.view.View;

import cn.seltarel.gscard.CardInfo;
import cn.seltarel.gscard.GsCard;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.utils.DateUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.LocalTradeInfo;
import com.seltarel.urumqimetro.databinding.ActivityCloudCardSweepBinding;
import com.seltarel.urumqimetro.mvp.present.TransAccountConsumePresenter;
import com.seltarel.urumqimetro.mvp.view.TransAccountConsumeView;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.storage.CloudDayCardListQueryDetailStorage;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CloudCardSweepActivity extends BaseActivity implements TransAccountConsumeView  {
    private ActivityCloudCardSweepBinding binding;
    private TitleBarView commonToolbar;
    /**
     * Action string used both by the receiver's IntentFilter and by the check inside onReceive, so
     * only broadcasts carrying exactly this action reach the handler.
     */
    private final String MESSAGE = "com.seltarel.urumqimetro";
    /**
     * 广播接受者
     */
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Only moves broadcast extras into a Message; after onDestroy shuts it down, execute throws
     * RejectedExecutionException, which the catch in onReceive absorbs.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    private String userId;
    /**
     * Created lazily the first time queryInfo uploads a day-card record, then reused.
     */
    private CloudDayCardListQueryDetailStorage storage;
    /**
     * Card info from the latest onResume, used to choose between money and count display; the
     * upload step queries again into a local variable instead of reading this field.
     */
    private CardInfo query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCloudCardSweepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        IntentFilter filter = new IntentFilter();
        filter.addAction(MESSAGE);
        // On API 33 and later the receiver is registered as not exported, so broadcasts from other
        // apps are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, filter);
        }

        commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setLeftText("返回");
        commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs before userId and query are assigned; "onResume" matches no case in queryInfo, so
        // only the upload step runs, and that step fetches its own user id and card info.
        queryInfo("onResume");

        userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        commonToolbar.setBackgroundColor(getResources().getColor(R.color.float_transparent));
        query =GsCard.getInstance().query(this, userId);
        // Card type "0800" shows an amount in yuan with a fixed image; any other type is shown as
        // a counted card whose image is picked by matching the stored card code as text, with
        // unmatched codes falling to the generic image.
        if ("0800".equals(query.getCardType())){
            binding.imageView.setBackground(getResources().getDrawable(R.drawable.card_single));
            binding.tvTitle.setText("交易金额(元)");
        }else {

            binding.tvTitle.setText("交易金额(次)");
            String cardCode = String.valueOf(MetroApplication.getMetroApplication().getCloudDayCardListQueryDetail(this).getCardCode());
            switch (cardCode) {
                case "83000841":
                    binding.imageView.setBackground(getResources().getDrawable(R.drawable.card_30));
                    break;
                case "83000842":
                    binding.imageView.setBackground(getResources().getDrawable(R.drawable.card_50));
                    break;
                case "83000843":
                    binding.imageView.setBackground(getResources().getDrawable(R.drawable.card_140));
                    break;
                case "83000844":
                    binding.imageView.setBackground(getResources().getDrawable(R.drawable.card_280));
                    break;
                case "83000845":
                    binding.imageView.setBackground(getResources().getDrawable(R.drawable.card_420));
                    break;
                case "83000846":
                    binding.imageView.setBackground(getResources().getDrawable(R.drawable.card_560));
                    break;
                case "83000847":
                    binding.imageView.setBackground(getResources().getDrawable(R.drawable.card_770));
                    break;
                default:
                    binding.imageView.setBackground(getResources().getDrawable(R.drawable.card_times));
                    break;

            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate; shutdown still lets an already queued task
        // finish but rejects new ones.
        unregisterReceiver(mBroadcastReceiver);
        executor.shutdown();
    }

    /**
     * The activity is built on the main thread, so this no-argument Handler is bound to the main
     * looper and runOnUiThread below runs its task at once. A Bundle without "state" reads as 0,
     * so such broadcasts are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int status = msg.getData().getInt("state");
            if (status == 1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        queryInfo("handler");
                    }
                });

            }
        }
    };

    /**
     * 接收消息-------后台线程
     */
    {
        // An instance initializer runs before onCreate, so this field is already non-null when
        // onCreate registers it. The intent's extras are forwarded unchanged as the Message data.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                String action = intent.getAction();
                if (MESSAGE.equals(action)) {
                    try {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                Message msg = new Message();
                                msg.setData(intent.getExtras());
                                handler.sendMessage(msg);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * The message only selects whether the last trade is displayed first; the upload below runs
     * for every value.
     */
    private void queryInfo(String message) {
        switch (message) {
            case "handler":
                LocalTradeInfo localTradeInfo = MetroApplication.getMetroApplication().getLocalTradeInfo(getApplicationContext());
                String tradeMoney = localTradeInfo.getTradeMoney();
                String tradeTime = localTradeInfo.getTradeTime();
                // If amount or time is empty nothing is displayed, but break only leaves the
                // switch, so the upload step still runs.
                if (TextUtils.isEmpty(tradeMoney) || TextUtils.isEmpty(tradeTime)) {
                    break;
                }
                showTransitionAnimation();
                if (query != null){
                    if ("0800".equals(query.getCardType())){
                        DecimalFormat df = new DecimalFormat("0.00");
                        // The amount is hexadecimal in cents: "01F4" parses to 500, times 0.01
                        // gives 5.0, formatted as "5.00".
                        double v = Integer.parseInt(tradeMoney, 16) * 0.01;
                        String s = df.format(v);
                        binding.tvTradeMoney.setText(s);
                    }else {
                        // For counted cards the same hex field is a count: "0A" parses to 10 and
                        // is shown as "10 次".
                        String s = String.valueOf(Integer.parseInt(tradeMoney, 16));
                        binding.tvTradeMoney.setText(s+" 次");
                    }
                }
                // The stored time is a yyyyMMddHHmmss string, shown again with date and time
                // separators.
                Date date = DateUtil.stringtoDate(tradeTime, "yyyyMMddHHmmss");
                String s = DateUtil.dateToString(date, "yyyy-MM-dd HH:mm:ss");
                binding.tvTradeTime.setText(s);
                break;
        }
        try {
            String userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
            // A null result means nothing to upload, and no dialog is shown.
            byte[] bytes = GsCard.getInstance().consumeInfo(this, userId);
            CardInfo query = GsCard.getInstance().query(this, userId);
            if (bytes != null){
                if (CommonUtils.isConnect(CloudCardSweepActivity.this)){
                    // Non-cancelable loading dialog; it is closed by either presenter callback or
                    // by the catch below.
                    DialogUtils.showLoadingDialog(CloudCardSweepActivity.this,"正在更新卡数据，请勿关闭窗口！", false);
                    String s = Base64.encodeToString(bytes, Base64.DEFAULT);
                    TransAccountConsumePresenter presenter = new TransAccountConsumePresenter(CloudCardSweepActivity.this);
                    if ("0800".equals(query.getCardType())){
                        CloudCardOpenDetail  cloudCardOpenInfo = MetroApplication.getMetroApplication().getCloudCardOpenInfo(this);
                        presenter.consume(this,s, cloudCardOpenInfo.getAuthToken(), cloudCardOpenInfo.getCityCode(), cloudCardOpenInfo.getCardCode(), cloudCardOpenInfo.getCardNo());
                    }else {
                        // Day-card credentials come from two stores: the order number from the
                        // stored list-query detail is the key into the application's open-detail
                        // map. A missing entry gives null, and the resulting exception lands in
                        // the catch, which closes the dialogs.
                        if (storage == null)storage = new CloudDayCardListQueryDetailStorage(this);
                        CloudDayCardListQueryDetail cloudDayCardListQueryDetail = storage.getCloudDayCardListQueryDetail();
                        String orderNo = cloudDayCardListQueryDetail.getOrderNo();
                        CloudDayCardOpenDetail cloudDayCardOpenDetail = (CloudDayCardOpenDetail) MetroApplication.getMetroApplication().getCloudDayCardOpenListDetail(this).get(orderNo);
                        presenter.consume(this,s, cloudDayCardOpenDetail.getAuthToken(), cloudDayCardOpenDetail.getCityCode(), cloudDayCardOpenDetail.getCardCode(), cloudDayCardOpenDetail.getCardNo());
                    }
                }else {
                    DialogUtils.showSingleButtonDialog(CloudCardSweepActivity.this, "提示", "网络异常", null, 3);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
            DialogUtils.closeAllDialog();
        }
    }

    public void showTransitionAnimation() {
        //设置过渡动画
        TransitionManager.beginDelayedTransition(binding.rlSweepDetail);
        binding.llDetail.setVisibility(View.VISIBLE);

    }

    /**
     * Posted to the UI thread because it touches dialogs. Only cards whose type is not "0800" copy
     * the server's remaining count and validity into the cached day-card detail and save it; money
     * cards just close the dialog.
     */
    @Override
    public void transAccountConsumeSuccess(String transaCd, CloudCardDetail cloudCardDetail) {
        runOnUiThread(()->{
            DialogUtils.closeAllDialog();

            String userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
            CardInfo query = GsCard.getInstance().query(this, userId);
            if (!"0800".equals(query.getCardType())){
                CloudDayCardListQueryDetail cloudDayCardListQueryDetail = MetroApplication.getMetroApplication().getCloudDayCardListQueryDetail(this);
                cloudDayCardListQueryDetail.setLeftNumber(cloudCardDetail.getLeftNumber());
                cloudDayCardListQueryDetail.setCardValidity(cloudCardDetail.getCardValidity());
                MetroApplication.getMetroApplication().setCloudDayCardListQueryDetail(this, cloudDayCardListQueryDetail);
            }
        });
    }

    @Override
    public void transAccountConsumeFailed(int errorCode, Object msg) {
        runOnUiThread(()-> {
            DialogUtils.closeAllDialog();
            switch (errorCode) {
                case 4002:
                    // Shows the server's message; confirming clears the card data GsCard holds for
                    // the current user.
                    DialogUtils.showSingleButtonDialog(this, "提示", msg.toString(), new DialogUtils.ConfirmListener() {

                        @Override
                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                            String userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
                            GsCard.getInstance().clean(CloudCardSweepActivity.this, userId);
                        }
                    }, 3);
                    break;
                case 4000:
                    // Confirming wipes all cached user data, then opens the login chooser and
                    // finishes this screen.
                    DialogUtils.showSingleButtonDialog(this, "提示", "用户切换手机，需重登录", new DialogUtils.ConfirmListener() {

                        @Override
                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {

                            // 情况本地缓存的用户数据，跳转到登录界面
                            MetroApplication.getMetroApplication().cleanAllUserData(CloudCardSweepActivity.this);
                            returnLoginChooseActivity();
                            finish();
                        }
                    }, 3);
                    break;
                case 10:
                    // Goes straight to the login chooser without a dialog.
                    returnLoginChooseActivity();
                    finish();
                    break;
                default:
                    // Any other code shows the server's message with no follow-up action.
                    DialogUtils.showSingleButtonDialog(this, "提示", msg.toString(), null, 3);
                    break;
            }
        });
    }


}
