/*
 * Displays the signed-in user's metro cloud card and brings it to a usable state each time the
 * screen is resumed. initView resets the card to a disabled grey look and blocks on a pending
 * margin refund. It then reads the local card state through GsCard and either opens a card, shows
 * the local balance, uploads pending consume records, or fetches card info from the server.
 * Presenters report back through the view callbacks below, and each callback switches to the UI
 * thread to update the binding and close the loading dialog. The callbacks rely on mContext and
 * userId, which initView sets.
 */
package com.seltarel.urumqimetro.activity.cloudcard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import cn.seltarel.gscard.CardInfo;
import cn.seltarel.gscard.GsCard;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransAccountInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.utils.DateUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.mine.RefundMarginActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.constant.LocalTradeInfo;
import com.seltarel.urumqimetro.databinding.ActivityCloudCardDetailBinding;
import com.seltarel.urumqimetro.mvp.present.CloudSingleCardOpenPresenter;
import com.seltarel.urumqimetro.mvp.present.GetSingleCardInfoPresenter;
import com.seltarel.urumqimetro.mvp.present.TransAccountConsumePresenter;
import com.seltarel.urumqimetro.mvp.view.CloudSingleCardGetCardInfoView;
import com.seltarel.urumqimetro.mvp.view.CloudSingleCardOpenView;
import com.seltarel.urumqimetro.mvp.view.TransAccountConsumeView;
import com.seltarel.urumqimetro.mvp.view.TransAccountInfoQueryView;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for the open, card-info and consume presenters it creates, and also
 * implements the account-query view; each success or failed callback pairs with one request.
 */
public class CloudSingleCardDetailActivity extends BaseActivity implements TransAccountInfoQueryView,
        CloudSingleCardOpenView,
        CloudSingleCardGetCardInfoView,
        TransAccountConsumeView {
    /**
     * Inflated in onCreate; every view access in this class goes through it.
     */
    private ActivityCloudCardDetailBinding binding;

    private List<CloudCardDetail> resultList;
    /**
     * Assigned in initView, and getCloudCardInfo, setLastTradeInformation and the consume retry
     * read it, so they need initView to have run first.
     */
    private Context mContext;
    /**
     * Cached by initView; the consume callbacks fetch it again from the login info if it is still
     * empty.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; listeners and card state are handled in onResume.
        binding = ActivityCloudCardDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the whole setup on every resume, so the card state is queried again and the screen
        // is refreshed after returning from the margin, refund, sweep or record screens.
        initView();
    }

    private void initView() {
        // The screen starts disabled and grey, and only a confirmed normal card or a successful
        // server callback turns the button and card image on.
        binding.btConfirm.setEnabled(false);
        binding.rlCard.setBackground(getResources().getDrawable(R.drawable.card_gray));
        mContext = CloudSingleCardDetailActivity.this;

        TitleBarView titleBarView = binding.toolbar.commonToolbar;
        titleBarView.setTitleMainText("地铁云卡");
        titleBarView.setRightText("退卡");
        titleBarView.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  跳转退保证金页面
                startTargetActivity2(RefundMarginActivity.class, null);
                // Finishing here means Back from the refund page skips this screen.
                finish();
            }
        });
        titleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both clicks go to this activity's onClick.
        binding.rlTrade.setOnClickListener(this);
        binding.btConfirm.setOnClickListener(this);

        // Any exception from this query is printed and setup carries on.
        try {
            GsCard.getInstance().query(mContext, MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //  判断是否有退款
        String marginRefundTagStorage = MetroApplication.getMetroApplication().getMarginRefundTagStorage();
        // A locked refund tag stops setup before the card query, so the button stays disabled;
        // confirming the dialog opens the refund page without finishing this screen.
        if (Constants.LOCKED.equals(marginRefundTagStorage)) {
            DialogUtils.showSingleButtonDialog(
                    mContext,
                    "提示",
                    "您还有未处理退款",
                    new DialogUtils.ConfirmListener() {
                        @Override
                        public void confirmClick(SweetAlertDialog dialog) {
                            startTargetActivity2(RefundMarginActivity.class, null);
                        }
                    }, 3);
            return;
        }

        //  查询卡的状态
        userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        // This query result picks the branch below; unlike the call above it is not wrapped in a
        // try, so an exception here leaves initView.
        CardInfo info = GsCard.getInstance().query(CloudSingleCardDetailActivity.this, userId);
        //  未开卡
        if (7 == info.getState() || 11 == info.getState()) {
            GsCard.getInstance().clean(this, userId);//  清空卡信息
            // Only the exact string "0" goes straight to opening; any other value, null included,
            // asks for the margin first, and Cancel closes the screen.
            if ("0".equals(MetroApplication.getMetroApplication().getQueryUserInfo().getHavePayMargin())) {
                openCloudCard();
            } else {
                DialogUtils.showDoubleButtonDialog(
                        mContext,
                        "提示",
                        "请先支付保证金",
                        "取消",
                        "去支付",
                        new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog dialog) {
                                startTargetActivity2(CloudCardActivity.class, null);
                            }
                        },
                        new DialogUtils.CancelListener() {
                            @Override
                            public void cancelClick() {
                                finish();
                            }
                        });
            }
        } else {
            // State 0 is shown from local data alone, with no server call; the balance is in
            // cents, so 1250 becomes "12.50".
            if (info.getState() == 0) {
                //  正常卡
                binding.btConfirm.setEnabled(true);
                binding.rlCard.setBackground(getResources().getDrawable(R.drawable.card));
                binding.tvPrice.setText(new DecimalFormat("0.00").format(info.getBalance() * 0.01));
                setLastTradeInformation();
            } else {
                //  优先显示本地交易信息
                setLastTradeInformation();
                //  有待上传的消费信息时先上传，否则重新获取卡信息
                byte[] bytes = GsCard.getInstance().consumeInfo(this, userId);
                // A pending consume record is uploaded before anything else, Base64-encoded
                // together with the token, city, card code and number saved when the card was
                // opened.
                if (bytes != null) {
                    if (CommonUtils.isConnect(this)) {
                        DialogUtils.showLoadingDialog(this, "正在更新数据……", false);
                        String encode = Base64.encodeToString(bytes, Base64.DEFAULT);
                        TransAccountConsumePresenter consumePresenter = new TransAccountConsumePresenter(this);
                        CloudCardOpenDetail singleCardInfo = MetroApplication.getMetroApplication().getCloudCardOpenInfo(mContext);
                        consumePresenter.consume(mContext, encode, singleCardInfo.getAuthToken(), singleCardInfo.getCityCode(),
                                singleCardInfo.getCardCode(), singleCardInfo.getCardNo());
                    } else {
                        // Without a network only this dialog appears, and the card stays grey and
                        // disabled until the next resume.
                        DialogUtils.showSingleButtonDialog(this, "提示", "网络异常", null, 3);
                    }
                } else {
                    DialogUtils.showLoadingDialog(this, "正在更新数据……", false);
                    // getCloudCardInfo shows its own loading dialog as well; its callbacks close
                    // it.
                    getCloudCardInfo();
                }
            }
        }
    }

    //  开通卡
    public void openCloudCard() {
        DialogUtils.showLoadingDialog(this, "努力加载……", false);
        CloudSingleCardOpenPresenter presenter = new CloudSingleCardOpenPresenter(this);
        presenter.open(mContext);
    }

    //  获取云卡信息
    public void getCloudCardInfo() {
        DialogUtils.showLoadingDialog(this, "努力加载数据……", false);
        GetSingleCardInfoPresenter presenter = new GetSingleCardInfoPresenter(this);
        String userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        GsCard.getInstance().query(CloudSingleCardDetailActivity.this, userId);
        presenter.getCloudCardInfo(mContext, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The sweep screen can only be reached while the button is enabled, which means a
            // normal or freshly confirmed card.
            case R.id.bt_confirm:
                startTargetActivity2(CloudCardSweepActivity.class, null);
                break;

            case R.id.rl_trade:
                startTargetActivity2(TransactionRecordActivity.class, null);
                break;
        }
    }

    /**
     * Runs on the UI thread and reads only the first entry's balance, a decimal string in cents,
     * so "880" shows as "8.80"; a null message leaves the price unchanged.
     */
    @Override
    public void transAccountInfoQuerySuccess(String tag, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (message != null) {
                    ResultList<TransAccountInfoQueryDetail> transAccountInfoQueryResultList = (ResultList<TransAccountInfoQueryDetail>) message;
                    String accountBalance = transAccountInfoQueryResultList.getResultList().get(0).getAccountBalance();
                    binding.tvPrice.setText(new DecimalFormat("0.00").format(Integer.parseInt(accountBalance) * 0.01));
                }
            }
        });
    }

    @Override
    public void transAccountInfoQueryFailed(int tag, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only tag 10 gets a response, a dialog that returns to the login choice; every
                // other failure tag is ignored.
                if (tag == 10) {
                    DialogUtils.showSingleButtonDialog(
                            CloudSingleCardDetailActivity.this,
                            "提示",
                            message.toString(),
                            new DialogUtils.ConfirmListener() {
                                @Override
                                public void confirmClick(SweetAlertDialog dialog) {
                                    returnLoginChooseActivity();
                                }
                            }, 3);
                }

            }
        });
    }

    @Override
    public void cloudSingleCardOpenSuccess(String tag, Object result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A successful open chains straight into fetching the card info, and that
                // request's callbacks enable the card.
                getCloudCardInfo();//开卡成功，接着获取卡信息
            }
        });

    }

    @Override
    public void cloudSingleCardOpenFailed(int tag, Object result) {
        runOnUiThread(() -> {
            // Clears the trade labels and closes the loader; the isFinishing check keeps the
            // dialog from being shown on a screen that is going away. Retry opens again and Cancel
            // closes.
            binding.tvTradeTime.setText(" 暂无");
            binding.tvTickPrice.setText("");
            DialogUtils.closeLoadingDialog();
            if (!isFinishing()) {
                DialogUtils.showDoubleButtonDialog(
                        this,
                        "提示",
                        result.toString(),
                        "取消",
                        "重试",
                        new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog dialog) {
                                openCloudCard(); //重试
                            }
                        },
                        new DialogUtils.CancelListener() {
                            @Override
                            public void cancelClick() {
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    public void getCloudSingleCardInfoSuccess(String tag, Object result) {
        runOnUiThread(() -> {
            // Enables the card and button but leaves tvPrice unset, and it resets the trade labels
            // to "暂无" even if a local trade was shown before.
            binding.rlCard.setBackground(getResources().getDrawable(R.drawable.card));
            binding.btConfirm.setEnabled(true);
            binding.tvTradeTime.setText(" 暂无");
            binding.tvTickPrice.setText("");
            DialogUtils.closeLoadingDialog();
        });
    }

    @Override
    public void getCloudSingleCardInfoFailed(int tag, Object result) {
        runOnUiThread(() -> {
            DialogUtils.closeLoadingDialog();
            // Retry sends the info request again; Cancel closes the screen.
            DialogUtils.showDoubleButtonDialog(
                    this,
                    "提示",
                    result.toString(),
                    "取消",
                    "重试",
                    new DialogUtils.ConfirmListener() {
                        @Override
                        public void confirmClick(SweetAlertDialog dialog) {
                            getCloudCardInfo(); //重试
                        }
                    },
                    new DialogUtils.CancelListener() {
                        @Override
                        public void cancelClick() {
                            finish();
                        }
                    });
        });

    }

    /**
     * Shows the last locally stored trade, and both fields must be present or the labels fall back
     * to "暂无".
     */
    public void setLastTradeInformation() {
        //获取本地最近交易信息
        LocalTradeInfo localTradeInfo = MetroApplication.getMetroApplication().getLocalTradeInfo(mContext);
        String tradeTime = localTradeInfo.getTradeTime();
        String tradeMoney = localTradeInfo.getTradeMoney();
        if (TextUtils.isEmpty(tradeTime) || TextUtils.isEmpty(tradeMoney)) {
            binding.tvTradeTime.setText(" 暂无");
            binding.tvTickPrice.setText("");
        } else {
            // The stored time has the form yyyyMMddHHmmss and is redisplayed as yyyy-MM-dd
            // HH:mm:ss.
            Date date = DateUtil.stringtoDate(tradeTime, "yyyyMMddHHmmss");
            String timeFormat = DateUtil.dateToString(date, "yyyy-MM-dd HH:mm:ss");
            // The amount is stored as hex cents, so "1F4" parses to 500 and shows as "¥ 5.00".
            String money = new DecimalFormat("0.00").format(Integer.parseInt(tradeMoney, 16) * 0.01);
            binding.tvTradeTime.setText(timeFormat);
            binding.tvTickPrice.setText("¥ " + money);
        }


    }

    @Override
    public void transAccountConsumeSuccess(String tag, CloudCardDetail result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(userId)) {
                        userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
                    }
                    CardInfo query = GsCard.getInstance().query(CloudSingleCardDetailActivity.this, userId);
                    binding.btConfirm.setEnabled(true);
                    binding.rlCard.setBackground(getResources().getDrawable(R.drawable.card));
                    binding.tvPrice.setText(new DecimalFormat("0.00").format(query.getBalance() * 0.01));
                    setLastTradeInformation();
                } catch (Exception e) {
                    DialogUtils.closeLoadingDialog();
                    return;
                }
                DialogUtils.closeLoadingDialog();


            }
        });

    }

    /**
     * Tag 4000 takes the re-login path; every other tag closes all dialogs and offers to retry the
     * upload.
     */
    @Override
    public void transAccountConsumeFailed(int tag, Object result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The trade labels are cleared first, in every failure case.
                binding.tvTradeTime.setText(" 暂无");
                binding.tvTickPrice.setText("");
                DialogUtils.closeLoadingDialog();
                if (tag != 4000) {
                    DialogUtils.closeAllDialog();
                    DialogUtils.showDoubleButtonDialog(
                            CloudSingleCardDetailActivity.this,
                            "提示",
                            result + "",
                            "取消",
                            "重试",
                            new DialogUtils.ConfirmListener() {
                                @Override
                                public void confirmClick(SweetAlertDialog dialog) {
                                    if (TextUtils.isEmpty(userId)) {
                                        userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
                                    }
                                    // A retry reads the pending record again; if none remains,
                                    // tapping Retry does nothing more.
                                    byte[] bytes = GsCard.getInstance().consumeInfo(CloudSingleCardDetailActivity.this, userId);
                                    if (bytes != null) {
                                        if (CommonUtils.isConnect(CloudSingleCardDetailActivity.this)) {
                                            DialogUtils.showLoadingDialog(CloudSingleCardDetailActivity.this, "正在更新数据……", false);
                                            String encode = Base64.encodeToString(bytes, Base64.DEFAULT);
                                            CloudCardOpenDetail singleCardInfo = MetroApplication.getMetroApplication().getCloudCardOpenInfo(mContext);
                                            TransAccountConsumePresenter consumePresenter = new TransAccountConsumePresenter(CloudSingleCardDetailActivity.this);
                                            consumePresenter.consume(CloudSingleCardDetailActivity.this, encode, singleCardInfo.getAuthToken(), singleCardInfo.getCityCode(),
                                                    singleCardInfo.getCardCode(), singleCardInfo.getCardNo());
                                        } else {
                                            DialogUtils.showSingleButtonDialog(CloudSingleCardDetailActivity.this, "提示", "网络异常", null,
                                                    3);
                                        }
                                    }
                                }
                            },
                            new DialogUtils.CancelListener() {
                                @Override
                                public void cancelClick() {
                                    finish();
                                }
                            });
                } else {
                    DialogUtils.showSingleButtonDialog(
                            CloudSingleCardDetailActivity.this,
                            "提示",
                            "用户切换手机，需重登录",
                            new DialogUtils.ConfirmListener() {
                                @Override
                                public void confirmClick(SweetAlertDialog dialog) {
                                    // User data is wiped before going back to login, so the next
                                    // login starts without the old card state.
                                    MetroApplication.getMetroApplication().cleanAllUserData(CloudSingleCardDetailActivity.this);
                                    returnLoginChooseActivity();
                                    finish();
                                }
                            }, 3);
                }

            }
        });
    }


}
