/*
 * Collects the user's name, ID number, phone, card number and SMS code, then binds the card in
 * three network steps driven by presenters. First a card lookup (started when the card field's
 * focus changes, or again from the verification button) stores bankNo and bankCardType. Next an
 * apply request that needs both values returns an SMS key, which is written into tvSmskey. Last, a
 * confirm request reads that key back from the view and, on success, updates the application's
 * cached user and login info, then either finishes or moves on to SetPayPasswordActivity. A
 * protocol dialog shown on creation must be accepted, or the screen closes.
 */
package com.seltarel.urumqimetro.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankBindApplyDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankInfoQueryDetail;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.BankBindApplyInfo;
import com.seltarel.urumqimetro.constant.BankBindConfirmInfo;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ActivityBindBankCardBinding;
import com.seltarel.urumqimetro.fragment.ProtocolDialogFragment;
import com.seltarel.urumqimetro.mvp.present.BankBindApplyPresenter;
import com.seltarel.urumqimetro.mvp.present.BankBindConfirmPresenter;
import com.seltarel.urumqimetro.mvp.present.BankInfoQueryPresenter;
import com.seltarel.urumqimetro.mvp.view.BankBindApplyView;
import com.seltarel.urumqimetro.mvp.view.BankBindConfirmView;
import com.seltarel.urumqimetro.mvp.view.BankInfoQueryView;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudPwdfreeBusinessRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudPwdfreeBusinessResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The activity is its own text watcher, click listener and view for three presenters. Most
 * presenter callbacks post their UI work through runOnUiThread, so they work whichever thread the
 * presenter calls back on.
 */
public class BindBankCardActivity extends BaseActivity implements TextWatcher, BankInfoQueryView, BankBindApplyView, BankBindConfirmView, View.OnClickListener {

    private ActivityBindBankCardBinding binding;
    /**
     * Set only by a successful card lookup and cleared to null when a lookup fails. Together with
     * bankCardType, it decides whether the verification button sends an apply request or repeats
     * the lookup.
     */
    private String bankNo;
    private String bankCardType;
    /**
     * Filled from the apply response and mirrored into tvSmskey. The commit step reads the view,
     * not this field.
     */
    private String smsKey;
    /**
     * Kept in a field so onStop can hide its loading dialog and cancel the in-flight request.
     */
    private MyObserver<CloudPwdfreeBusinessResponse> pwdfreeBusinessResponseMyObserver;

    private BankBindApplyInfo bankBindApplyInfo;
    private String bankCardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityBindBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.commonToolbar.setTitleMainText("添加银行卡");
        binding.toolbar.commonToolbar.setLeftText("返回");

        binding.toolbar.commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        binding.getVerification.setOnClickListener(this);
        binding.btCommit.setOnClickListener(this);
        binding.getVerification.setClickable(true);
        // Runs on every creation, including recreation after a configuration change, so
        // showProtocol first clears any dialog left under the same tag.
        showProtocol();
    }

    private void showProtocol() {

        // A fragment with this tag can survive recreation. Dismissing it first keeps a second
        // protocol dialog from stacking on top of the old one.
        if (getSupportFragmentManager().findFragmentByTag("BindBankCardActivity") instanceof ProtocolDialogFragment) {
            ((ProtocolDialogFragment) getSupportFragmentManager().findFragmentByTag("BindBankCardActivity")).dismissAllowingStateLoss();
        }
        ProtocolDialogFragment fragment = ProtocolDialogFragment.newInstance();
        fragment.setConfirmDescription(getString(R.string.normal_protocol_agree));
        fragment.setCancelDescription(getString(R.string.normal_protocol_disagree));
        fragment.setContent(getString(R.string.normal_protocol_add_bank_card));
        // Confirm only dismisses the dialog, while cancel finishes the whole activity, so the form
        // can't be used without agreeing.
        fragment.setConfirmClickListener(new ProtocolDialogFragment.ClickListener() {
            @Override
            public void confirmButtonClick() {

                fragment.dismissAllowingStateLoss();
            }

            @Override
            public void cancelButtonClick() {

                finish();
            }
        });
        fragment.show(getSupportFragmentManager(), "BindBankCardActivity");
    }


    @Override
    protected void onResume() {

        super.onResume();
        binding.getVerification.setCodeViewClickListener(() -> {

        });
        // Registered on each resume. onTextChanged ignores which field changed and recomputes the
        // commit button from every field, so each registration sets the same state.
        binding.etName.addTextChangedListener(this);
        binding.etIdentifyCode.addTextChangedListener(this);
        binding.etPhone.addTextChangedListener(this);
        binding.etCardNumber.addTextChangedListener(this);
        binding.etVerification.addTextChangedListener(this);
        // The lookup fires on both focus gain and focus loss whenever the field is non-empty, with
        // spaces stripped first. For example, "6222 0000 1111" is queried as "622200001111".
        binding.etCardNumber.setOnFocusChangeListener((v, hasFocus) -> {

            if (!TextUtils.isEmpty(binding.etCardNumber.getText().toString())){
                BankInfoQueryPresenter presenter = new BankInfoQueryPresenter(this);
                presenter.query(this, StringUtils.removeAllSpace(binding.etCardNumber.getText().toString()));
            }
        });

        // The name and ID fields are prefilled only when a login user with a non-empty name
        // exists. The ID number is copied even if it is empty.
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        if (loginUserInfo != null && !TextUtils.isEmpty(loginUserInfo.getUserName())) {
            binding.etName.setText(loginUserInfo.getUserName());
            binding.etIdentifyCode.setText(loginUserInfo.getUserCertNo());
        }

    }

    @Override
    public void onClick(View view) {
        final int i = view.getId();
        // Builds the confirm request from the current field values. The SMS key comes from
        // tvSmskey, and bankCardType comes from the last lookup, so it is null after a failed
        // lookup. The loading dialog is closed by the confirm callbacks.
        if (i == R.id.bt_commit) {
            DialogUtils.showLoadingDialog(this, "正在提交信息...", false);
            BankBindConfirmPresenter confirmPresenter = new BankBindConfirmPresenter(this);
            BankBindConfirmInfo confirmInfo = new BankBindConfirmInfo();
            confirmInfo.setUserName(binding.etName.getText().toString());
            confirmInfo.setCertTypeNo("0000");
            confirmInfo.setUserCertNo(binding.etIdentifyCode.getText().toString());
            confirmInfo.setBankCardNo(StringUtils.removeAllSpace(binding.etCardNumber.getText().toString()));
            confirmInfo.setMobilePhone(binding.etPhone.getText().toString());
            confirmInfo.setVerficationCode(binding.etVerification.getText().toString());
            confirmInfo.setBankDefault("0");
            confirmInfo.setSmskey(binding.tvSmskey.getText().toString());
            confirmInfo.setBankCardType(bankCardType);
            confirmPresenter.confirm(this,confirmInfo);

        } else if (i == R.id.get_verification) {
            // Length is measured on the raw text, spaces included. So "6222 0000 11" (12
            // characters) is rejected, while a 14-character entry with spaces passes. Each
            // rejection cancels the countdown and makes the button clickable again, so the user
            // can retry at once.
            if (binding.etCardNumber.getText().length() < 14) {
                Toast.makeText(this, "银行卡号不正确", Toast.LENGTH_SHORT).show();
                binding.getVerification.cancelTick();
                binding.getVerification.setClickable(true);
                return;
            } else if (binding.etPhone.getText().length() != 11) {
                Toast.makeText(this, "手机号码不正确", Toast.LENGTH_SHORT).show();
                binding.getVerification.cancelTick();
                binding.getVerification.setClickable(true);
                return;
            }
            DialogUtils.showLoadingDialog(this, "正在请求验证码...", false);
            // bankNo and bankCardType are only set by a successful card lookup. Without a lookup,
            // the countdown is cancelled, the lookup is started and the user is asked to try again.
            if (!TextUtils.isEmpty(bankNo) && !TextUtils.isEmpty(bankCardType)) {
                BankBindApplyPresenter applyPresenter = new BankBindApplyPresenter(this);
                BankBindApplyInfo applyInfo = new BankBindApplyInfo();
                applyInfo.setBankCardNo(StringUtils.removeAllSpace(binding.etCardNumber.getText().toString()));
                applyInfo.setBankCardPassword("");
                applyInfo.setBankCardType(bankCardType);
                applyInfo.setBankNo(bankNo);
                applyInfo.setCertTypeNo("0000");
                applyInfo.setUserCertNo(binding.etIdentifyCode.getText().toString());
                applyInfo.setMobilePhone(binding.etPhone.getText().toString());
                applyInfo.setUserName(binding.etName.getText().toString());
                // The result comes back through bankBindApplySuccess or bankBindApplyDFailed, and
                // both close the loading dialog opened above.
                applyPresenter.apply(this, applyInfo);
            }else {
                // The dialog is closed at once because bankInfoQuerySuccess does not close
                // dialogs. Leaving it open would keep the screen blocked after the lookup below
                // succeeds.
                DialogUtils.closeAllDialog();
                binding.getVerification.cancelTick();
                binding.getVerification.setClickable(true);
                Toast.makeText(this, "正在查询银行卡信息，请稍后再试", Toast.LENGTH_SHORT).show();
                BankInfoQueryPresenter presenter = new BankInfoQueryPresenter(this);
                presenter.query(this, StringUtils.removeAllSpace(binding.etCardNumber.getText().toString()));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Commit is enabled only when the name is non-empty, the ID is exactly 18 characters, the
        // card field has more than 1 character and the code is exactly 6 characters. The phone
        // number is not checked here. For example, a 17-character ID keeps the button disabled.
        if (binding.etName.getText().length() > 0 &&
                binding.etIdentifyCode.getText().length() == 18 && binding.etCardNumber.getText().length() > 1
                && binding.etVerification.getText().length() == 6
        ) {
            binding.btCommit.setEnabled(true);
        } else {
            binding.btCommit.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onStop() {

        super.onStop();
        // Runs when the screen leaves view. It closes any open dialogs and cancels the request
        // from cloudPwdfreeBusiness, if one was started.
        DialogUtils.closeAllDialog();
        if (pwdfreeBusinessResponseMyObserver != null){
            pwdfreeBusinessResponseMyObserver.hidDialog();
            pwdfreeBusinessResponseMyObserver.cancleRequest();
        }
    }

    @Override
    public void bankInfoQuerySuccess(String tag, BankInfoQueryDetail bankInfoQueryDetail) {
        // Stores the lookup result. Non-empty bankCardType and bankNo let the next verification
        // click send the apply request.
        bankCardType = bankInfoQueryDetail.getBankCardType();
        String bankName = bankInfoQueryDetail.getBankName();
        bankCardNo = bankInfoQueryDetail.getBankCardNo();
        bankNo = bankInfoQueryDetail.getBankNo();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            if (!TextUtils.isEmpty(bankName)){
                // The bank name is passed through StringUtils.unicode2String before display, the
                // reverse of the string2Unicode conversion applied to the name in
                // bankBindConfirmViewSuccess.
                binding.etCardType.setText(StringUtils.unicode2String(bankName));
            }
            }
        });

    }

    @Override
    public void bankInfoQueryFailed(int tag, Object obj) {
        // Clearing both values forces the next verification click to repeat the lookup instead of
        // applying with card data from an earlier lookup.
        bankNo = null;
        bankCardType = null;
        runOnUiThread(() -> {
            DialogUtils.closeAllDialog();
            binding.getVerification.cancelTick();
            binding.getVerification.setClickable(true);
            // Tag 10 attaches a confirm action that calls returnLoginChooseActivity. Any other tag
            // shows the same message with no action. The apply and confirm failure handlers branch
            // the same way.
            if (tag == 10){
                DialogUtils.showSingleButtonDialog(BindBankCardActivity.this, "提示", obj.toString(), new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        returnLoginChooseActivity();
                    }
                }, 3);
            }else{
                DialogUtils.showSingleButtonDialog(BindBankCardActivity.this, "提示", obj.toString(), null, 3);
            }
        });
    }


    @Override
    public void bankBindApplySuccess(String tag, BankBindApplyDetail bankBindApplyDetail) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                DialogUtils.closeAllDialog();
                Toast.makeText(BindBankCardActivity.this, "短信发送成功", Toast.LENGTH_SHORT).show();
                // The key is kept in the field and also written into tvSmskey, which is where the
                // commit click reads it.
                smsKey = bankBindApplyDetail.getSmsKey();
                binding.tvSmskey.setText(smsKey);
            }
        });
    }

    @Override
    public void bankBindApplyDFailed(int tag, Object obj) {
        runOnUiThread(() -> {
            DialogUtils.closeAllDialog();
            binding.getVerification.cancelTick();
            binding.getVerification.setClickable(true);
            if (tag == 10){
                DialogUtils.showSingleButtonDialog(BindBankCardActivity.this, "提示", obj.toString(),new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        returnLoginChooseActivity();
                    }
                }, 3);
            }else{
                DialogUtils.showSingleButtonDialog(BindBankCardActivity.this, "提示", obj.toString(), null, 3);
            }

        });
    }

    @Override
    public void bankBindConfirmViewSuccess(String tag, Object obj) {

        DialogUtils.closeAllDialog();
        UserInfoQueryDetail userInfo = MetroApplication.getMetroApplication().getQueryUserInfo();
        // Marks the cached query info with hasBindBankCard "0". It is saved through
        // setQueryUserInfo only after the login info is updated.
        userInfo.setHasBindBankCard("0");
        // Login info is updated only when both the ID and the name are non-empty. The name is
        // stored after string2Unicode conversion.
        if (!TextUtils.isEmpty(binding.etIdentifyCode.getText().toString()) &&
                !TextUtils.isEmpty(binding.etName.getText().toString())){
            UserLoginInfoDetail loginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
            loginInfoDetail.setUserName(StringUtils.string2Unicode(binding.etName.getText().toString()));
            loginInfoDetail.setUserCertNo(binding.etIdentifyCode.getText().toString());
            MetroApplication.getMetroApplication().setLoginUserInfo(loginInfoDetail);
        }
        MetroApplication.getMetroApplication().setQueryUserInfo(this, userInfo);

        // When HavePayPassword is "0", the server message is shown and the activity finishes on
        // confirm. Any other value opens SetPayPasswordActivity and finishes at once.
        if ("0".equals(userInfo.getHavePayPassword())){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showSingleButtonDialog(BindBankCardActivity.this, "提示", obj.toString(), new DialogUtils.ConfirmListener() {
                        @Override
                        public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                            finish();
                        }
                    }, 2);
                }
            });

        }else{
            startTargetActivity2(SetPayPasswordActivity.class, null);
            finish();
        }
    }

    @Override
    public void bankBindConfirmViewFailed(int tag, Object obj) {
        runOnUiThread(() -> {
            DialogUtils.closeAllDialog();
            if (tag != 10){
                DialogUtils.showSingleButtonDialog(BindBankCardActivity.this, "提示", obj.toString(), null, 3);
            }else{
                DialogUtils.showSingleButtonDialog(BindBankCardActivity.this, "提示", obj.toString(), new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        returnLoginChooseActivity();
                    }
                }, 3);
            }
        });
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Stops the verification countdown when the activity is destroyed.
        binding.getVerification.cancelTick();
        setResult(200);
    }

    /**
     * Sends the channel type and sign business number together with the login user's id and token,
     * so login info must be non-null. The card number is added only when type is "0". On success,
     * QrHaveNoPwdType in the login info is set to Constants.QRHAVENOPWDTYPE_YEST and saved back.
     * On failure, the error text is shown as a toast.
     */
    public void cloudPwdfreeBusiness(String type, String signno, String bankNo){

        CloudPwdfreeBusinessRequest request = new CloudPwdfreeBusinessRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setChannelType(type);
        request.setSignBusinessNo(signno);
        if ("0".equals(type)){
            request.setBankCardNo(bankNo);
        }
        // The observer is stored in the field that onStop uses to hide its dialog and cancel the
        // call.
        pwdfreeBusinessResponseMyObserver = new MyObserver<CloudPwdfreeBusinessResponse>(this , false, getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudPwdfreeBusinessResponse demo) {
                //保存免密状态
                UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
                loginUserInfo.setQrHaveNoPwdType(Constants.QRHAVENOPWDTYPE_YEST);
                MetroApplication.getMetroApplication().setLoginUserInfo(loginUserInfo);
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                Toast.makeText(BindBankCardActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };

        RetrofitManager.getApiService(ApiService.class).requestCloudPwdfreeBusiness(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe(pwdfreeBusinessResponseMyObserver);
    }
}
