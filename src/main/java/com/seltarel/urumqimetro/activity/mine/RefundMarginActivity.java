/*
 * Drives the refund of a card deposit (margin) through a chain of asynchronous presenter calls
 * whose callbacks this activity implements. Startup queries the user info; if the deposit is still
 * held, the deposit amount is fetched, and only then is the refund button enabled. Tapping it runs
 * a refund check and then the refund itself, each started from the previous step's success
 * callback. A shared refund tag in MetroApplication is set to LOCKED while the refund request is
 * in flight and back to UNLOCKED on every refund outcome. Each callback posts its work to the UI
 * thread.
 */
package com.seltarel.urumqimetro.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.seltarel.gscard.GsCard;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.CardMarginQueryDetail;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.CardMarginQueryInfo;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ActivityRefundMarginBinding;
import com.seltarel.urumqimetro.mvp.present.CloudMarginRefundCheckPresenter;
import com.seltarel.urumqimetro.mvp.present.CloudMarginRefundPresenter;
import com.seltarel.urumqimetro.mvp.present.TransMarginQueryPresenter;
import com.seltarel.urumqimetro.mvp.present.UserInfoQueryPresenter;
import com.seltarel.urumqimetro.mvp.view.CloudMarginRefundCheckView;
import com.seltarel.urumqimetro.mvp.view.CloudMarginRefundView;
import com.seltarel.urumqimetro.mvp.view.QueryView;
import com.seltarel.urumqimetro.mvp.view.TransMarginQueryView;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import java.text.DecimalFormat;

public class RefundMarginActivity extends BaseActivity implements TransMarginQueryView, CloudMarginRefundCheckView, CloudMarginRefundView, QueryView {

    private ActivityRefundMarginBinding binding;
    private Context mContext;
    /**
     * Card number read when the button is tapped and reused by marginRefundCheckSuccess, so the
     * refund request goes to the same card that was checked.
     */
    private String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRefundMarginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        initView();
        // Runs after initView, so the refund button is already disabled before any query result
        // can arrive.
        queryUserInfo();
    }

    /**
     * Sends the deposit query with fixed card and city codes and an empty remark; the outcome
     * arrives in cardMarginQuerySuccess or cardMarginQueryFail.
     */
    private void queryMargin() {
        DialogUtils.showLoadingDialog(mContext, "信息查询中……", false);
        TransMarginQueryPresenter presenter = new TransMarginQueryPresenter(this);
        CardMarginQueryInfo info = new CardMarginQueryInfo();
        info.setCardCode("83000003");
        info.setCityCode("8300");
        info.setRemark("");
        presenter.query(mContext, info);
    }

    private void queryUserInfo() {
        DialogUtils.showLoadingDialog(mContext, "信息查询中……", false);
        UserInfoQueryPresenter presenter = new UserInfoQueryPresenter(this);
        String userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        String userToken = MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken();
        // The query is sent only when both the user id and the token are non-null; otherwise no
        // callback follows.
        if (userId != null && userToken != null) {
            presenter.query(mContext, userId, userToken, getSupportFragmentManager());
        }
    }

    private void initView() {
        // Stays disabled until cardMarginQuerySuccess has shown the amount, so a refund cannot
        // start before the deposit is known.
        binding.btnRefund.setEnabled(false);
        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setTitleMainText("保证金");
        commonToolbar.setOnLeftTextClickListener(view -> finish());
        // The activity itself is the listener, and onClick ignores which view was clicked, since
        // only this button is registered.
        binding.btnRefund.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        queryRefundMarginCheck();
    }

    private void queryRefundMarginCheck() {
        DialogUtils.showLoadingDialog(mContext, "正在查询……", false);
        CloudMarginRefundCheckPresenter presenter = new CloudMarginRefundCheckPresenter(this);
        // Stored in the field because the refund step, started later from
        // marginRefundCheckSuccess, needs the same number.
        cardNo = MetroApplication.getMetroApplication().getCloudCardOpenInfo(mContext).getCardNo();
        presenter.marginRefundCheck(mContext, cardNo);
    }

    @Override
    public void cardMarginQuerySuccess(String tag, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeAllDialog();
                binding.btnRefund.setEnabled(true);
                CardMarginQueryDetail detail = (CardMarginQueryDetail) message;
                DecimalFormat df = new DecimalFormat("0.00");
                // The deposit arrives as an integer string in hundredths, which is scaled by 0.01
                // and formatted to two decimals; for example "2500" becomes 25.00 and "5" becomes
                // 0.05.
                double money = Integer.parseInt(detail.getCardMargin());
                String price = df.format(((double) money) * 0.01);
                binding.tvPrice.setText(price);
            }
        });
    }

    @Override
    public void cardMarginQueryFail(int code, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeAllDialog();
                DialogUtils.showSingleButtonDialog(mContext, "提示", message.toString(), null, 1);
            }
        });
    }

    @Override
    public void marginRefundCheckSuccess(String tag, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // LOCKED is set before the refund request and reset to UNLOCKED in both refund
                // callbacks; the loading dialog from the check is left open until that outcome
                // closes all dialogs.
                MetroApplication.getMetroApplication().setMarginRefundTagStorage(Constants.LOCKED);
                //执行退款申请
                CloudMarginRefundPresenter presenter = new CloudMarginRefundPresenter(RefundMarginActivity.this);
                presenter.refund(mContext, cardNo);
            }
        });

    }

    @Override
    public void marginRefundCheckFailed(int tag, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeAllDialog();
                // A failed check closes the screen once the dialog is confirmed, so the user
                // cannot retry from here.
                DialogUtils.showSingleButtonDialog(mContext, "提示", message.toString(), new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                }, 3);
            }
        });
    }

    @Override
    public void cloudMarginRefundSuccess(String tag, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserInfoQueryDetail queryUserInfo = MetroApplication.getMetroApplication().getQueryUserInfo();
                // Records locally that the deposit is no longer held, so the next
                // userInfoQuerySuccess takes the already-refunded branch instead of querying the
                // amount again.
                queryUserInfo.setHavePayMargin("1");
                MetroApplication.getMetroApplication().setQueryUserInfo(RefundMarginActivity.this, queryUserInfo);
                MetroApplication.getMetroApplication().setMarginRefundTagStorage(Constants.UNLOCKED);
                GsCard.getInstance().clean(mContext, "");
                DialogUtils.closeAllDialog();
                DialogUtils.showSingleButtonDialog(mContext, "提示", message.toString(), new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                }, 2);
            }
        });
    }

    @Override
    public void cloudMarginRefundFailed(int code, Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlocking here while leaving the screen and the enabled button in place lets the
                // user tap again to retry.
                MetroApplication.getMetroApplication().setMarginRefundTagStorage(Constants.UNLOCKED);
                DialogUtils.closeAllDialog();
                DialogUtils.showSingleButtonDialog(mContext, "提示", message.toString(), null, 1);
            }
        });
    }

    @Override
    public void userInfoQuerySuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeAllDialog();
                // Only "0" means the deposit is still held and loads the amount; any other value,
                // including null, is reported as an already successful refund.
                if ("0".equals(MetroApplication.getMetroApplication().getQueryUserInfo().getHavePayMargin())) {
                    MetroApplication.getMetroApplication().setMarginRefundTagStorage(Constants.UNLOCKED);
                    queryMargin();
                } else {
                    //退款申请成功
                    DialogUtils.showSingleButtonDialog(mContext, "提示", "退款成功！", new DialogUtils.ConfirmListener() {
                        @Override
                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                            MetroApplication.getMetroApplication().setMarginRefundTagStorage(Constants.UNLOCKED);
                            finish();
                        }
                    }, 2);
                }
            }
        });
    }

    @Override
    public void userInfoQueryFailed(String tag, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeAllDialog();
                // Shows fixed text instead of the message passed in, and closes the screen on
                // confirm.
                DialogUtils.showSingleButtonDialog(mContext, "提示", "信息查询失败", new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                }, 1);
            }
        });
    }
}
