/*
 * Binds a bank card as a real-name step, using three presenters that report back through the view
 * interfaces this fragment implements. Tapping get-verification first checks the phone and card
 * length, then queries bank info for the card number with spaces removed. On success it fills the
 * card type and sends a bind-apply that triggers an SMS and stores the returned smsKey in
 * MetroApplication. The commit button is enabled only by the onTextChanged rule. Commit sends a
 * confirm carrying that stored key, then updates the cached user info and posts an EventBus tag
 * chosen by the pay-password flag. Every presenter callback touches views, so each one posts its
 * work through activity.runOnUiThread.
 */
package com.seltarel.urumqimetro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankBindApplyDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankInfoQueryDetail;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.BankBindApplyInfo;
import com.seltarel.urumqimetro.constant.BankBindConfirmInfo;
import com.seltarel.urumqimetro.databinding.FragmentRealNameAuthBinding;
import com.seltarel.urumqimetro.mvp.present.BankBindApplyPresenter;
import com.seltarel.urumqimetro.mvp.present.BankBindConfirmPresenter;
import com.seltarel.urumqimetro.mvp.present.BankInfoQueryPresenter;
import com.seltarel.urumqimetro.mvp.view.BankBindApplyView;
import com.seltarel.urumqimetro.mvp.view.BankBindConfirmView;
import com.seltarel.urumqimetro.mvp.view.BankInfoQueryView;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class RealNameAuthFragment extends BaseFragment implements TextWatcher, BankInfoQueryView, BankBindApplyView, BankBindConfirmView, View.OnClickListener {
    private FragmentRealNameAuthBinding binding;
    /**
     * Set in onAttach and used by every presenter callback to reach the UI thread.
     */
    private FragmentActivity activity;
    private Context mContext;
    private ArrayList<EditText> views;
    int beforeTextLength = 0, onTextLength = 0;
    /**
     * Both come from the bank info query. bankNo goes into the bind-apply request, and
     * bankCardType is shown in tvCardType.
     */
    private String bankCardType, bankNo;
    /**
     * Written when bind-apply succeeds and when commit runs. Commit reads the key from application
     * storage, not from this field.
     */
    private String smsKey;
    private BankBindApplyInfo bankBindApplyInfo; // 申请绑定银行卡实体类

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRealNameAuthBinding.inflate(inflater, container, false);
        // Registration here is paired with unregister in onDestroyView, so a recreated view
        // registers again without a leftover subscription.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getVerification.setOnClickListener(this);
        binding.btCommit.setOnClickListener(this);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfoQueryDetail userInfoQueryDetail = MetroApplication.getMetroApplication().getQueryUserInfo();
        // "0" is the same value that a successful confirm writes into HasBindBankCard. An already
        // bound user therefore gets the success event again on every resume, with the tag chosen
        // by HavePayPassword exactly as in bankBindConfirmViewSuccess.
        if ("0".equals(userInfoQueryDetail.getHasBindBankCard())) {
            if ("0".equals(userInfoQueryDetail.getHavePayPassword())) {
                EventBus.getDefault().post(true, "SetupPaySuccess");
            } else {
                EventBus.getDefault().post(true, "RealNameAuthSuccess");
            }
        }

        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        if (userLoginInfoDetail != null) {
            String name = userLoginInfoDetail.getUserName();
            String userCertNo = userLoginInfoDetail.getUserCertNo();

            // Only non-empty stored values are prefilled, so text the user has typed is kept when
            // the stored value is empty.
            if (!TextUtils.isEmpty(name)) binding.etName.setText(name);
            if (!TextUtils.isEmpty(userCertNo)) binding.etIdentifyCode.setText(userCertNo);

        }
    }

    private void initView() {
        mContext = this.getContext();
        binding.getVerification.setCodeViewClickListener(() -> {
        });

        // One watcher serves all five fields, so every change re-evaluates the whole enable rule
        // in onTextChanged.
        binding.etName.addTextChangedListener(this);
        binding.etIdentifyCode.addTextChangedListener(this);
        binding.etPhone.addTextChangedListener(this);
        binding.etCardNumber.addTextChangedListener(this);
        binding.etVerification.addTextChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_verification:
                // The phone must be exactly 11 characters. Each path that rejects input calls
                // cancelTick on the verification view, so its resend countdown does not continue.
                if (binding.etPhone.getText().length() != 11) {
                    Toast.makeText(getContext(), "手机号长度不足11位", Toast.LENGTH_LONG).show();
                    binding.getVerification.cancelTick();
                } else {
                    // The length check counts the raw text, spaces included, while the query is
                    // sent with all spaces removed.
                    if (binding.etCardNumber.getText().length() > 10) {
                        // The loading dialog opened here is closed by whichever query, apply or
                        // failure callback runs next.
                        DialogUtils.showLoadingDialog(getContext(), "正在处理...", false);
                        BankInfoQueryPresenter bankInfoQueryPresenter = new BankInfoQueryPresenter(this);
                        bankInfoQueryPresenter.query(mContext, StringUtils.removeAllSpace(binding.etCardNumber.getText().toString()));
                    } else {
                        Toast.makeText(getBaseActivity(), "银行卡号不正确", Toast.LENGTH_SHORT).show();
                        binding.getVerification.cancelTick();
                    }
                }
                break;
            case R.id.bt_commit:
                // Commit runs no field checks of its own; it relies on onTextChanged having
                // enabled the button.
                DialogUtils.showLoadingDialog(getContext(), "正在处理", false);
                BankBindConfirmPresenter bankBindConfirmPresenter = new BankBindConfirmPresenter(this);

                BankBindConfirmInfo bankBindConfirmInfo = new BankBindConfirmInfo();

                bankBindConfirmInfo.setUserName(binding.etName.getText().toString());
                // The cert type "0000" matches the value sent in the bind-apply request.
                bankBindConfirmInfo.setCertTypeNo("0000");
                bankBindConfirmInfo.setUserCertNo(binding.etIdentifyCode.getText().toString());
                bankBindConfirmInfo.setBankCardNo(StringUtils.removeAllSpace(binding.etCardNumber.getText().toString()));
                bankBindConfirmInfo.setMobilePhone(binding.etPhone.getText().toString());
                bankBindConfirmInfo.setVerficationCode(binding.etVerification.getText().toString());
                bankBindConfirmInfo.setBankDefault("0");
                // The key is the one bankBindApplySuccess saved into application storage after the
                // SMS was sent.
                smsKey = MetroApplication.getMetroApplication().getSmsKeyStore();
                bankBindConfirmInfo.setSmskey(smsKey);
                // The card type is taken from tvCardType, which bankInfoQuerySuccess filled from
                // the bank info response.
                bankBindConfirmInfo.setBankCardType(binding.tvCardType.getText().toString());
                bankBindConfirmPresenter.confirm(getContext(), bankBindConfirmInfo);
                break;
            default:
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Phone is not part of this rule. For example, name "A", an 18-character ID, card "62" and
        // code "123456" enable the button; a 17-character ID disables it.
        if (binding.etName.getText().length() > 0 &&
                binding.etIdentifyCode.getText().length() == 18 &&
                binding.etCardNumber.getText().length() > 1 &&
                binding.etVerification.getText().length() == 6) {
            binding.btCommit.setEnabled(true);
        } else {
            binding.btCommit.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown here stops it from continuing after the fragment is gone.
        binding.getVerification.cancelTick();
    }

    /***
     * 查询信息回调
     */
    @Override
    public void bankInfoQuerySuccess(String responseCode, BankInfoQueryDetail bankInfoQueryDetail) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeLoadingDialog();
                // Both values are saved into fields before the empty check, so an empty card type
                // still overwrites the earlier values.
                bankCardType = bankInfoQueryDetail.getBankCardType();
                bankNo = bankInfoQueryDetail.getBankNo(); // 一共是2次请求，先查询出银行信息再绑定银行卡
                // 申请
                if (!TextUtils.isEmpty(bankCardType)) {
                    binding.tvCardType.setText(bankCardType);
                    // This is the second request in the chain. It uses the card type just shown,
                    // the bankNo from the query and the current form fields, with an empty card
                    // password.
                    BankBindApplyPresenter bankBindApplyPresenter = new BankBindApplyPresenter(RealNameAuthFragment.this);
                    BankBindApplyInfo bankBindApplyInfo = new BankBindApplyInfo();
                    bankBindApplyInfo.setBankCardNo(StringUtils.removeAllSpace(binding.etCardNumber.getText().toString()));
                    bankBindApplyInfo.setBankCardPassword("");
                    bankBindApplyInfo.setBankCardType(binding.tvCardType.getText().toString());
                    bankBindApplyInfo.setBankNo(bankNo);
                    bankBindApplyInfo.setCertTypeNo("0000");
                    bankBindApplyInfo.setUserCertNo(binding.etIdentifyCode.getText().toString());
                    bankBindApplyInfo.setMobilePhone(binding.etPhone.getText().toString());
                    bankBindApplyInfo.setUserName(binding.etName.getText().toString());
                    bankBindApplyPresenter.apply(mContext, bankBindApplyInfo);
                } else {
                    // An empty card type is treated as an invalid card number: the countdown stops
                    // and a toast is shown instead of applying.
                    binding.getVerification.cancelTick();
                    Toast.makeText(getContext(), "银行卡号不正确", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * 查询错误回调
     */
    @Override
    public void bankInfoQueryFailed(int errorcode, Object errorMsg) {
        activity.runOnUiThread(() -> {
            DialogUtils.closeLoadingDialog();
            binding.getVerification.cancelTick(); /*取消验证码重发*/
            // Error code 10 opens a dialog whose confirm button returns to the login choose
            // screen. Any other code shows the message with no follow-up action.
            if (errorcode == 10) {
                DialogUtils.showSingleButtonDialog(getContext(), "提示", errorMsg.toString(), new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        getBaseActivity().returnLoginChooseActivity();
                    }
                }, 3);
            } else {
                DialogUtils.showSingleButtonDialog(getContext(), "提示", errorMsg.toString(), null, 3);
            }

        });
    }

    /**
     * 申请绑定银行卡回调
     */
    @Override
    public void bankBindApplySuccess(String responseCode, BankBindApplyDetail bankBindApplyDetail) {
        activity.runOnUiThread(() -> {
            DialogUtils.closeLoadingDialog();
            Toast.makeText(getContext(), "短信发送成功", Toast.LENGTH_SHORT).show();
            // The key is stored application-wide so that the commit handler can read it back when
            // the confirm request is built.
            smsKey = bankBindApplyDetail.getSmsKey();
            MetroApplication.getMetroApplication().setSmsKeyStorage(smsKey);
        });
    }

    @Override
    public void bankBindApplyDFailed(int errorcode, Object errorMsg) {
        activity.runOnUiThread(() -> {
            DialogUtils.closeLoadingDialog();
            // The countdown stops on failure so the user can request a new code.
            binding.getVerification.cancelTick();
            if (errorcode == 10) {
                DialogUtils.showSingleButtonDialog(getContext(), "提示", errorMsg.toString(), new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        getBaseActivity().returnLoginChooseActivity();
                    }
                }, 3);
            } else {
                DialogUtils.showSingleButtonDialog(getContext(), "提示", errorMsg.toString(), null, 3);
            }

        });
    }

    /**
     * 确认绑定银行卡回调
     */

    @Override
    public void bankBindConfirmViewSuccess(String responseCode, Object object) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeLoadingDialog();
                UserInfoQueryDetail queryUserInfo = MetroApplication.getMetroApplication().getQueryUserInfo();
                // The cached user info is marked as bound and saved through setQueryUserInfo,
                // which makes onResume post the success event on later visits.
                queryUserInfo.setHasBindBankCard("0");
                MetroApplication.getMetroApplication().setQueryUserInfo(getContext(), queryUserInfo);

                UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
                // The name is stored after string2Unicode conversion, while the cert number is
                // stored exactly as typed.
                userLoginInfoDetail.setUserName(StringUtils.string2Unicode(binding.etName.getText().toString()));
                userLoginInfoDetail.setUserCertNo(binding.etIdentifyCode.getText().toString());

                MetroApplication.getMetroApplication().setLoginUserInfo(userLoginInfoDetail);


                // The event chosen here follows the same HavePayPassword rule used in onResume.
                if ("0".equals(queryUserInfo.getHavePayPassword())) {
                    EventBus.getDefault().post(true, "SetupPaySuccess");
                } else {
                    EventBus.getDefault().post(true, "RealNameAuthSuccess");
                }
            }
        });

    }

    @Override
    public void bankBindConfirmViewFailed(int errorcode, Object errorMsg) {
        activity.runOnUiThread(() -> {
            // Both branches close the loading dialog first. Error code 10 additionally sends the
            // user to the login choose screen when the dialog is confirmed.
            if (errorcode == 10) {
                DialogUtils.closeLoadingDialog();
                DialogUtils.showSingleButtonDialog(getContext(), "提示", errorMsg.toString(), new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        getBaseActivity().returnLoginChooseActivity();
                    }
                }, 3);
            } else {
                DialogUtils.closeLoadingDialog();
                DialogUtils.showSingleButtonDialog(getContext(), "提示", errorMsg.toString(), null, 3);
            }

        });
    }
}
