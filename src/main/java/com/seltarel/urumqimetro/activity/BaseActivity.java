/*
 * Base activity shared by the app's screens. It registers each instance with AppManager on create
 * and removes it on destroy, colours the status bar, and pins the font scale at 1.0. It also gives
 * helpers for navigation, logout, card state and consumption upload, WeChat Open SDK payment, and
 * the real-name check. Many helpers read session data from the MetroApplication singleton, so they
 * expect a logged-in user and loaded cached details. returnLoginChooseActivity depends on the
 * AppManager registry to finish the tracked screens before it opens LoginActivity.
 */
package com.seltarel.urumqimetro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import cn.seltarel.gscard.CardInfo;
import cn.seltarel.gscard.GsCard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.index.LoginActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.fragment.AdvertisingFragment;
import com.seltarel.urumqimetro.mvp.present.TransAccountConsumePresenter;
import com.seltarel.urumqimetro.mvp.view.TransAccountConsumeView;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.AppManager;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.ScreenMetrics;
import com.seltarel.urumqimetro.wx.WebActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Status bar colour applied in onCreate; subclasses can call the protected setImmersiveColor
     * again with another colour.
     */
    private int color_title = Color.parseColor("#3F51B5");
    /**
     * Refers to this same activity; assigned in onCreate, so it is null before that.
     */
    public Context baseContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The matching removeActivity call is in onDestroy.
        AppManager.getAppManager().addActivity(this);
        baseContext = this;
        // 初始化状态栏沉浸
        setImmersiveColor(color_title);
    }

    /**
     * Static, so any activity can use it; it adds the translucent status flag on KitKat and later
     * and does nothing on older versions.
     */
    public static void setTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * startTargetActivity:(activity直接的跳转方法)
     *
     * @param classz
     * @param bundle
     */
    public void startTargetActivity(Class<?> classz, Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), classz);
        // The bundle's entries are copied straight into the intent's extras, so the target reads
        // them as top-level extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Behaves the same as startTargetActivity: same intent building and the same
     * slide-in-from-right animation.
     */
    public void startTargetActivity2(Class<?> classz, Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), classz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    public void startActivityWithFadeAnimation(Class<?> classz, Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), classz);
        if (bundle != null)
            intent.putExtra("data", bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * startTargetWeb:(跳转网页 需传url:String和title:String)
     *
     * @param url
     * @param title
     */
    public void startTargetWeb(String url, String title) {
        Bundle bundle = new Bundle();
        // These keys, including the spelling "TITILE", must match the ones WebActivity reads.
        bundle.putString("URL", url);
        bundle.putString("TITILE", title);
        startTargetActivity2(WebActivity.class, bundle);
    }


    public void returnLoginChooseActivity() {
        try {
            MetroApplication application = MetroApplication.getMetroApplication();
            // Every cached session item in MetroApplication is cleared before leaving, so the next
            // login starts from empty caches.
            application.clearLoginUserInfo();
            application.clearQueryUserInfo();
            application.clearBankBindApplyInfo();
            application.clearCloudDayCardListQueryDetail();
            application.clearCloudDayCardOpenDetail();
            application.clearCloudCardOpenInfo();
            application.clearBankInfoDetail();
            application.clearCloudDayCardOpenListDetail();
            application.clearQrCardListQuery();
            // The tracked activities are finished, then LoginActivity opens and this one finishes
            // too; any exception is caught and printed, so a failure partway can leave some caches
            // cleared and the screen still open.
            AppManager.getAppManager().finishAllActivity();
            startTargetActivity2(LoginActivity.class, null);
            // Called after startTargetActivity2, so this fade replaces the slide animation that
            // call set.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } catch (Exception e) {
            AppUtil.printException(e);
        }

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * getCurrentGScardStatus()
     * 查询当前卡状态
     */
    public boolean getCurrentGScardStatus() {
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        // The logged-in user's id is the UID passed to the card SDK query; the method returns true
        // only when the card state is 0.
        String UID = loginUserInfo.getUserId();
        GsCard gsCard = GsCard.getInstance();
        CardInfo cardInfo = gsCard.query(this, UID);
        //获取当前卡状态
        return cardInfo.getState() == 0;
    }

    public void consume(String UID, CardInfo cardInfo, TransAccountConsumeView view) {
        //获取消费信息
        GsCard gsCard = GsCard.getInstance();
        // When consumeInfo returns null, nothing happens: no dialog is shown and no request is
        // sent.
        byte[] bytes = gsCard.consumeInfo(this, UID);
        //获取到消费信息时
        if (null != bytes) {
            //提示消费中
            DialogUtils.showLoadingDialog(this, "正在更新卡数据，请勿关闭窗口", false);
            //请求更新消费记录
            String base64 = Base64.encodeToString(bytes, 0);
            TransAccountConsumePresenter consumePresenter = new TransAccountConsumePresenter(view);
            // Cards of type "0800" take their token and codes from the cached cloud card open
            // detail; other types look up a day-card detail by the order number of the cached
            // day-card list query.
            if ("0800".equals(cardInfo.getCardType())) {

                CloudCardOpenDetail detail = MetroApplication.getMetroApplication().getCloudCardOpenInfo(BaseActivity.this);
                consumePresenter.consume(BaseActivity.this, base64,
                        detail.getAuthToken(),
                        detail.getCityCode(),
                        detail.getCardCode(),
                        detail.getCardNo());
            } else {
                //查询已开通的天票
                String key = MetroApplication.getMetroApplication().getCloudDayCardListQueryDetail(BaseActivity.this).getOrderNo();
                CloudDayCardOpenDetail dayCardOpenDetail = (CloudDayCardOpenDetail) MetroApplication.getMetroApplication().getCloudDayCardOpenListDetail(BaseActivity.this).get(key);
                // When no day-card detail is stored under that order number, no consume request is
                // sent.
                if (dayCardOpenDetail != null) {
                    consumePresenter.consume(BaseActivity.this, base64,
                            dayCardOpenDetail.getAuthToken(),
                            dayCardOpenDetail.getCityCode(),
                            dayCardOpenDetail.getCardCode(),
                            dayCardOpenDetail.getCardNo());
                }
            }
        }
    }


    /**
     * set the textsize not change in the dir of normal
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Forcing scale 1.0 keeps the system font-size setting from resizing text; the update runs
        // only when the scale differs, because getResources is called often.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void toWXPay(final Context context,
                        final String partnerId, final String prepayId, final String nonceStr, final String timeStamp, final String sign) {

        Runnable r = new Runnable() {

            @Override
            public void run() {
                // Runs on a new thread; the API object is registered with APP_ID before the
                // payment request is sent, and the method returns without waiting for the result.
                final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
                msgApi.registerApp(Constants.APP_ID);

                PayReq req = new PayReq();
                req.appId = Constants.APP_ID;
                req.partnerId = partnerId;
                req.prepayId = prepayId;
                // Fixed package value sent with every payment request; the other fields come from
                // the caller.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.sign = sign;
                msgApi.sendReq(req);
            }
        };

        new Thread(r).start();
    }


    /**
     * setImmersiveColor:(一键改变状态颜色)
     *
     * @param color
     */
    protected void setImmersiveColor(int color) {

        // KitKat-only path: makes the status bar translucent, removes a status-bar-height view at
        // the top of the decor's child if present, and turns off fitsSystemWindows on the root and
        // on the content's first child.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 设置根布局的参数
            ViewGroup rootView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getParent();
            ViewGroup contentLayout = (ViewGroup) findViewById(android.R.id.content);
            View viewHead = rootView.getChildAt(0);
            // Only a view whose height equals ScreenMetrics' status height is removed; a top view
            // of any other height stays.
            if (viewHead != null && viewHead.getLayoutParams() != null && viewHead.getLayoutParams().height == ScreenMetrics.instance(this).statusHeight) {
                rootView.removeView(viewHead);
            }
            View root = rootView.getChildAt(0);
            if (root != null) {
                ViewCompat.setFitsSystemWindows(root, false);
            }

            // 应用content
            contentLayout = (ViewGroup) findViewById(android.R.id.content);
            View realContent = contentLayout.getChildAt(0);
            if (realContent != null) {
                ViewCompat.setFitsSystemWindows(realContent, false);
            }

        }
        // On Lollipop and later the translucent flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added; setStatusBarColor has no effect without that
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(color);

            // 应用content
            ViewGroup contentLayout = (ViewGroup) findViewById(android.R.id.content);
            View realContent = contentLayout.getChildAt(0);
            if (realContent != null) {
                // fitsSystemWindows set to true keeps the content below the now opaque status bar.
                ViewCompat.setFitsSystemWindows(realContent, true);
            }

        }
    }

    /**
     * 错误提示框
     */
    public void showTakeErrorDialog(String title, String content) {
        // The error text is shown through AdvertisingFragment, left-aligned in the writing
        // direction, under the tag "showTakeErrorDialog".
        AdvertisingFragment advertisingFragment = new AdvertisingFragment();
        advertisingFragment.setTextTitle(title);
        advertisingFragment.setTextContent(content);
        advertisingFragment.setIsTypeText("03");
        advertisingFragment.setTextAlign(Gravity.START);
        advertisingFragment.setAutoCLose("0");
        advertisingFragment.setCountDown("2");
        advertisingFragment.show(getSupportFragmentManager(), "showTakeErrorDialog");
    }

    /**
     * 判断是否是已经进行过实名制
     */
    public boolean isRealName() {

        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        String realNameType = userLoginInfoDetail.getRealNameType();

        // True only when getRealNameOrNot is "1" and the real-name type is "2"; any other value,
        // null included, gives false because equals is called on the literals.
        return "1".equals(userLoginInfoDetail.getRealNameOrNot())
                && "2".equals(realNameType);
    }

    public void showRealNameWarning(Context context) {
        // Confirm opens PoliceCertificationActivity and cancel does nothing; the warning text
        // comes from the realNameWarningString resource.
        DialogUtils.showProtocol("去实名", "取消", getResources().getString(R.string.realNameWarningString), getSupportFragmentManager(), new DialogUtils.ConfirmButtonClickListener() {
            @Override
            public void confirmClick() {
                startTargetActivity(PoliceCertificationActivity.class, null);
            }
        }, new DialogUtils.CancelButtonClickListener() {
            @Override
            public void cancelClick() {
            }
        });
    }

}
