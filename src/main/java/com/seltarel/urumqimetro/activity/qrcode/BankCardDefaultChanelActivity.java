/*
 * Lists the logged-in user's bound bank cards and lets the user pick one as the default. What
 * happens on a pick depends on the "channel" extra read in onCreate. onResume fetches the list
 * each time, keeps it in resultList, and builds the adapter from that list plus channel. A tap
 * goes through itemClick, which may open a bottom dialog. The dialog's confirm button sends a
 * bind-modify request when channel is "CloudCardChanelActivity", and a password-free business
 * request for any other channel, null included; each success reloads the list. Every request's
 * observer is kept in a field so onStop can call cancleRequest on whichever exist.
 */
package com.seltarel.urumqimetro.activity.qrcode;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.BindBankCardActivity;
import com.seltarel.urumqimetro.adapter.BankCardDefaultChanelAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ActivityBankCardDefaultChanelBinding;
import com.seltarel.urumqimetro.fragment.BottomDialogFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudBankBindModifyRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudBankQueryListRequest;
import com.seltarel.urumqimetro.rx.requestbean.CloudPwdfreeBusinessRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankBindModifyResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryList;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryListResponse;
import com.seltarel.urumqimetro.rx.responsebean.CloudPwdfreeBusinessResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BankCardDefaultChanelActivity extends BaseActivity implements BankCardDefaultChanelAdapter.OnItemClickListener {

    ActivityBankCardDefaultChanelBinding binding;
    /**
     * Holds the list from the last successful query and stays null until one arrives. itemClick
     * positions index straight into it, which works because the adapter is built from this same
     * list object.
     */
    private List<CloudBankQueryList> resultList;
    BankCardDefaultChanelAdapter adapter;

    /**
     * Stays null when the intent has no extras or no "channel" key. A null value fails every
     * "CloudCardChanelActivity" comparison below, so it follows the password-free business path.
     */
    private String channel;//渠道  闪付还是二维码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankCardDefaultChanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The right toolbar button opens BindBankCardActivity, but only when Utils.isFastClick()
        // returns true for that click.
        binding.toolbar.commonToolbar.setRightTextDrawable(R.drawable.add_bankcard);
        binding.toolbar.commonToolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) {
                    startTargetActivity2(BindBankCardActivity.class, null);
                }
            }
        });
        binding.toolbar.commonToolbar.setTitleMainText("请选择默认扣款渠道");
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The divider decoration is added once here, because adapters are swapped on every reload
        // but the RecyclerView itself is reused.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.divide_line_color))
                .sizeResId(R.dimen.dp_1)
                .marginResId(R.dimen.dp_20, R.dimen.dp_0_5)
                .build());


        //获取渠道
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            channel = extras.getString("channel");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Querying here rather than in onCreate reloads the cards whenever the screen returns to
        // the foreground, for example after BindBankCardActivity closes, so a newly bound card
        // appears.
        queryBankCardList();
    }

    private MyObserver<CloudBankQueryListResponse> cloudBankQueryListResponseMyObserver;

    public void queryBankCardList() {
        CloudBankQueryListRequest request = new CloudBankQueryListRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        // Each call replaces the stored observer, so if two queries overlap, onStop can only
        // cancel the most recent one.
        cloudBankQueryListResponseMyObserver = new MyObserver<CloudBankQueryListResponse>(this,
                true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudBankQueryListResponse demo) {
                resultList = demo.getResultList();
                //获取数据成功
                if (resultList.size() == 0) {
                    binding.warning.setVisibility(View.VISIBLE);
                    binding.recyclerView.setAdapter(null);

                } else {
                    binding.warning.setVisibility(View.GONE);
                    // A new adapter is built on every successful load instead of updating the old
                    // one, so the click listener has to be attached again each time.
                    adapter = new BankCardDefaultChanelAdapter(resultList, BankCardDefaultChanelActivity.this, channel);
                    adapter.setOnItemClickListener(BankCardDefaultChanelActivity.this);
                    binding.recyclerView.setAdapter(adapter);

                }
            }

            @Override
            public void onFailure(String code, String msg) {
                Toast.makeText(BankCardDefaultChanelActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };

        RetrofitManager.getApiService(ApiService.class).requestCloudBankQueryList(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(cloudBankQueryListResponseMyObserver);
    }


    @Override
    public void itemClick(int position) {
        // Taps that arrive before any list has loaded are ignored.
        if (resultList != null) {
            CloudBankQueryList cloudBankQueryList = resultList.get(position);
            String bankDefault = cloudBankQueryList.getBankDefault();

            // On the "CloudCardChanelActivity" channel, a bankDefault of "0" marks the current
            // default card and only shows a toast. Any other value, null included, opens the
            // dialog. Other channels test qrHaveNoPwdType against Constants.QRHAVENOPWDTYPE_YEST
            // instead, and a match means the card is already signed.
            if ("CloudCardChanelActivity".equals(channel)) {
                if ("0".equals(bankDefault)) {
                    Toast.makeText(this, "已是默认卡", Toast.LENGTH_SHORT).show();
                } else {
                    showBottomDialog("设置默认卡", cloudBankQueryList.getBankCardNo());
                }
            } else {
                String qrHaveNoPwdType = cloudBankQueryList.getQrHaveNoPwdType();
                if (Constants.QRHAVENOPWDTYPE_YEST.equals(qrHaveNoPwdType)) {
                    Toast.makeText(this, "该卡已签约", Toast.LENGTH_SHORT).show();
                } else {
                    showBottomDialog("设置默认卡", cloudBankQueryList.getBankCardNo());
                }
            }
        }
    }

    /**
     * buttonText is passed both to newInstance and to setConfirmText. Confirm repeats the channel
     * test from itemClick to choose the request, and dismisses the dialog right after starting it.
     * The result then arrives through that request's observer.
     */
    public void showBottomDialog(String buttonText, String bankCardNo) {
        BottomDialogFragment bottomDialogFragment = BottomDialogFragment.newInstance(buttonText, false);
        bottomDialogFragment.setShowButton(false);
        bottomDialogFragment.setConfirmText(buttonText);
        bottomDialogFragment.setConfirmClickListener(new BottomDialogFragment.ClickListener() {
            @Override
            public void confirmButtonClick() {
                if ("CloudCardChanelActivity".equals(channel)) {
                    cloudBankBindModify(bankCardNo);
                    bottomDialogFragment.dismiss();
                } else {
                    cloudPwdfreeBusiness(Constants.CHANNELTYPE_UNION, Constants.SIGNBUSINESSNO_QRCODE, bankCardNo);
                    bottomDialogFragment.dismiss();
                }
            }

            @Override
            public void cancelButtonClick() {
                bottomDialogFragment.dismiss();
            }

            // Left empty because this dialog offers no second action.
            @Override
            public void secondButtonClick() {

            }
        });

        bottomDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    private MyObserver<CloudPwdfreeBusinessResponse> cloudPwdfreeBusinessResponseMyObserver;

    /**
     * bankCardNo is only put on the request when channelType equals "0". The one caller passes
     * Constants.CHANNELTYPE_UNION, so whether the card number is sent depends on that constant.
     */
    public void cloudPwdfreeBusiness(String channelType, String signBusinessNo, String bankCardNo) {
        CloudPwdfreeBusinessRequest request = new CloudPwdfreeBusinessRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setChannelType(channelType);
        request.setSignBusinessNo(signBusinessNo);
        if ("0".equals(channelType)) {
            request.setBankCardNo(bankCardNo);
        }
        cloudPwdfreeBusinessResponseMyObserver = new MyObserver<CloudPwdfreeBusinessResponse>(
                this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudPwdfreeBusinessResponse demo) {
                // On success, the cached login info is marked with QRHAVENOPWDTYPE_YEST and stored
                // back before the list is reloaded.
                UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
                userLoginInfoDetail.setQrHaveNoPwdType(Constants.QRHAVENOPWDTYPE_YEST);
                MetroApplication.getMetroApplication().setLoginUserInfo(userLoginInfoDetail);
                //设置签约或默认成功
                Toast.makeText(BankCardDefaultChanelActivity.this, "设置默认卡成功", Toast.LENGTH_SHORT).show();
                //刷新界面
                queryBankCardList();
            }

            @Override
            public void onFailure(String code, String msg) {
                Toast.makeText(BankCardDefaultChanelActivity.this, msg, Toast.LENGTH_SHORT).show();

            }
        };

        RetrofitManager.getApiService(ApiService.class).requestCloudPwdfreeBusiness(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(cloudPwdfreeBusinessResponseMyObserver);
    }


    private MyObserver<CloudBankBindModifyResponse> cloudBankBindModifyResponseMyObserver;

    /**
     * Asks the server to make the given card the default using Constants.OPERATIONTYPE_SETDEFAULT.
     * Unlike cloudPwdfreeBusiness, success here leaves the cached login info unchanged and only
     * toasts and reloads.
     */
    public void cloudBankBindModify(String bankCardNo) {
        CloudBankBindModifyRequest request = new CloudBankBindModifyRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setOperationType(Constants.OPERATIONTYPE_SETDEFAULT);
        request.setBankCardNo(bankCardNo);
        cloudBankBindModifyResponseMyObserver = new MyObserver<CloudBankBindModifyResponse>(
                this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudBankBindModifyResponse demo) {
                //设置签约或默认成功
                Toast.makeText(BankCardDefaultChanelActivity.this, "设置默认卡成功", Toast.LENGTH_SHORT).show();
                //刷新界面
                queryBankCardList();
            }

            @Override
            public void onFailure(String code, String msg) {
                Toast.makeText(BankCardDefaultChanelActivity.this, msg, Toast.LENGTH_SHORT).show();

            }
        };

        RetrofitManager.getApiService(ApiService.class).requestCloudBankBindModify(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(cloudBankBindModifyResponseMyObserver);
    }

    /**
     * All three requests are cancelled when the screen stops. Only the list query is sent again
     * when it resumes, so a cancelled set-default request has to be repeated by the user.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (cloudBankQueryListResponseMyObserver != null) {
            cloudBankQueryListResponseMyObserver.cancleRequest();
        }

        if (cloudBankBindModifyResponseMyObserver != null) {
            cloudBankBindModifyResponseMyObserver.cancleRequest();
        }

        if (cloudPwdfreeBusinessResponseMyObserver != null) {
            cloudPwdfreeBusinessResponseMyObserver.cancleRequest();
        }


    }

}
