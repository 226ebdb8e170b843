/*
 * Lets a logged-in user pay a card deposit. When the view is created it starts two requests: one
 * through a presenter for the deposit amount, and one through Retrofit and RxJava for the user's
 * bank cards. The amount callback fills the price label. The card-list callback stores resultList,
 * shows the first card and fills a RecyclerView whose row clicks change selectedPosition.
 * Confirming with union pay checked opens a payment-password dialog, turns the password into a mac
 * with SecurityUtils, and sends it with the chosen card to the payment presenter. On success the
 * cached user records in MetroApplication are updated and the PayMarginSuccessListener is
 * notified.
 */
package com.seltarel.urumqimetro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.CardMarginQueryDetail;
import com.seltarel.urumchimetrocloudserver.utils.StringUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.mine.PayPasswordResetStepOneActivity;
import com.seltarel.urumqimetro.adapter.PayWayChooseAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.CardMarginQueryInfo;
import com.seltarel.urumqimetro.databinding.FragmentDepositBinding;
import com.seltarel.urumqimetro.mvp.present.TransMarginPaymentPresenter;
import com.seltarel.urumqimetro.mvp.present.TransMarginQueryPresenter;
import com.seltarel.urumqimetro.mvp.view.TransMarginPaymentView;
import com.seltarel.urumqimetro.mvp.view.TransMarginQueryView;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudBankQueryListRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryList;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryListResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DepositFragment extends BaseFragment implements TransMarginPaymentView, View.OnClickListener, TransMarginQueryView{



    /**
     * Must be set through setPayMarginSuccessListener before a payment can succeed, because
     * transMarginPaymentSuccess calls it directly.
     */
    private PayMarginSuccessListener listener;
    private FragmentDepositBinding binding;
    /**
     * Cards from the last bank-list response. It stays null until that response arrives, and the
     * confirm button does nothing while it is null or empty.
     */
    private List<CloudBankQueryList> resultList;
    /**
     * Index into resultList of the card used for payment. It starts at 0 to match the first card
     * shown as the default, and a RecyclerView row click replaces it.
     */
    private int selectedPosition =0; //默认为第一个


    public void setPayMarginSuccessListener(PayMarginSuccessListener listener) {
        this.listener = listener;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both requests start before the layout is inflated and binding is assigned. Their results
        // arrive later and write into binding, so they rely on binding being set by the time the
        // callbacks run.
        queryTransMargin();
        queryBankCardList();
        View view = inflater.inflate(R.layout.fragment_deposit,container,false);
        binding = FragmentDepositBinding.bind(view);
        // Registered here and unregistered in onDestroyView, so each view creation is paired with
        // one unregister.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //默认为银联支付
        binding.cbUnion.setChecked(true);
        //设置点击监听事件
        binding.rlUnionPay.setOnClickListener(this);
        // The Alipay row only checks its own checkbox; the confirm handler acts only when the
        // union checkbox is checked.
        binding.rlAliPay.setOnClickListener(this);
        binding.btnDepositComfirm.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }



    /**********************************   请求服务器押金数额       ************************************/
    public void queryTransMargin(){
        // The loading dialog opened here is closed by cardMarginQuerySuccess, by
        // cardMarginQueryFail, or by the bank-list success when the list is non-empty.
        DialogUtils.showLoadingDialog(getContext(), "信息查询中……", false);
        //获取押金数额
        TransMarginQueryPresenter presenter=new TransMarginQueryPresenter(this);
        CardMarginQueryInfo cardMarginQueryInfo=new CardMarginQueryInfo();
        // Every query sends the same fixed card and city codes with an empty remark.
        cardMarginQueryInfo.setCardCode("83000003");
        cardMarginQueryInfo.setCityCode("8300");
        cardMarginQueryInfo.setRemark("");
        presenter.query(getContext(),cardMarginQueryInfo);
    }
    /**********************************   支付密码录入弹窗     ************************************/
    private void showPayPasswordInputDialog(String bankCardNo,String cardType ) {
        PayPasswordInputFragment fragment = new PayPasswordInputFragment();
        // The forgot-password link opens the first step of the pay-password reset flow with a
        // slide-in animation.
        fragment.setOnPasswordForgetListener(new PayPasswordInputFragment.PasswordForgetListener() {
            @Override
            public void findPassword() {
                Intent intent = new Intent();
                intent.setClass(getBaseActivity(), PayPasswordResetStepOneActivity.class);
                startActivity(intent);
                getBaseActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        fragment.setOnPasswordInputFinishListener(new PayPasswordInputFragment.OnPasswordInputFinishListener() {
            @Override
            public void passwordFinish(String pwd) {
                //获取到支付密码后，获取密码的mac
                String mac = SecurityUtils.getMac(pwd);
                // The mac, not the raw password, is passed on as transDevSn together with the
                // selected card's number and type.
                rechargeRequest(bankCardNo,mac,cardType);
            }
        });
        fragment.show(getFragmentManager(), "PayPasswordInputFragment");
    }

    /**********************************    请求押金缴纳       ************************************/
    private void rechargeRequest(String bankCardNo, String transDevSn, String cardType){
         //调用云端接口请求缴纳押金
        TransMarginPaymentPresenter presenter = new TransMarginPaymentPresenter(this);
        // The presenter reports back through transMarginPaymentSuccess or transMarginPaymentFailed
        // on this fragment.
        presenter.transMarginPayment(getContext(),transDevSn,bankCardNo,cardType);

    }

    @Override
    public void transMarginPaymentSuccess(String code, Object transMarginPaymentResponse) {

        //修改用户信息中的押金缴纳状态
        UserInfoQueryDetail userInfoQueryDetail = MetroApplication.getMetroApplication().getQueryUserInfo();
          // Sets havePayMargin to "0" in both the queried user info and the login info held by
          // MetroApplication, and passes each record back to its setter. Screens reading either
          // record then see the same value before the listener is told.
          UserLoginInfoDetail infoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
          userInfoQueryDetail.setHavePayMargin("0");
          MetroApplication.getMetroApplication().setQueryUserInfo(getContext(),userInfoQueryDetail);
          infoDetail.setHavePayMargin("0");
          MetroApplication.getMetroApplication().setLoginUserInfo(infoDetail);
          listener.payMarginSuccess();


    }
    @Override
    public void transMarginPaymentFailed(int code, Object errorMsg) {
        // Switches to the UI thread before touching dialogs. It closes all DialogUtils dialogs and
        // then shows the server's message.
        getBaseActivity().runOnUiThread(() -> {
            DialogUtils.closeAllDialog();
            DialogUtils.showSingleButtonDialog(getContext(), "提示", errorMsg.toString(), null,3);
        });
    }



    /*******************************查询信息数据请求结果******************************************/

    @Override
    public void cardMarginQuerySuccess(String code, Object result) {

        getBaseActivity().runOnUiThread(() -> {
            DialogUtils.closeLoadingDialog();
            CardMarginQueryDetail cardMarginQueryDetail = (CardMarginQueryDetail)result;
                String margin = cardMarginQueryDetail.getCardMargin();
                DecimalFormat df = new DecimalFormat("0.00");
                // The amount arrives as an integer string in hundredths and is shown with two
                // decimals: "1500" becomes 1500 × 0.01 = 15.0, formatted as "15.00". A non-numeric
                // string makes parseInt throw.
                double newMargin = Integer.parseInt(margin);
                margin=df.format(0.01 * newMargin);
                binding.tvPrice.setText(margin);

        });
    }

    @Override
    public void cardMarginQueryFail(int code, Object errorMsg) {

        getBaseActivity().runOnUiThread(() -> {
            // Code 10 gets a dialog whose confirm button sends the user back to the login-choice
            // screen; any other code gets a plain dialog with no action.
            if(code!=10){
                DialogUtils.closeLoadingDialog();
                DialogUtils.showSingleButtonDialog(getContext(), "提示", errorMsg.toString(), null,3);

            }
            else {
                DialogUtils.closeLoadingDialog();
                DialogUtils.showSingleButtonDialog(getContext(), "提示", errorMsg.toString(), new DialogUtils.ConfirmListener() {
                    @Override
                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                        getBaseActivity().returnLoginChooseActivity();
                    }
                },3);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_union_pay:
                // Tapping the union row toggles the card list open or closed and always leaves
                // union pay checked.
                if (binding.rcv.getVisibility()==View.VISIBLE){
                    binding.rcv.setVisibility(View.GONE);
                }else {
                    binding.rcv.setVisibility(View.VISIBLE);
                }
                binding.cbUnion.setChecked(true);
                break;
            case R.id.rl_ali_pay:
                binding.cbAli.setChecked(true);
                break;
            case R.id.btn_deposit_comfirm:
                // The payment dialog opens only when Utils.isFastClick returns true, a card list
                // has loaded with selectedPosition inside it, and union pay is checked.
                if (Utils.isFastClick()){
                    if (resultList!=null && selectedPosition < resultList.size()){
                        if (binding.cbUnion.isChecked()){
                        showPayPasswordInputDialog(resultList.get(selectedPosition).getBankCardNo(),resultList.get(selectedPosition).getBankCardType());
                        }
                    }
                }
        }
    }
    /*************************************查询银行卡列表**************************************/
    private MyObserver<CloudBankQueryListResponse> bankQueryListResponseMyObserver;
    public void queryBankCardList() {
        // Kept in a field so onStop can hide its dialog and cancel the request.
        bankQueryListResponseMyObserver = new MyObserver<CloudBankQueryListResponse>(getContext(), true,getParentFragmentManager()) {

            @Override
            public void onSuccess(CloudBankQueryListResponse cloudBankQueryListResponse) {
               resultList = cloudBankQueryListResponse.getResultList();
               // An empty list leaves the bank label and RecyclerView untouched, so confirm stays
               // inactive.
               if (resultList.size()>0)
               {
                   DialogUtils.closeLoadingDialog();
                   //设置第0个为默认显示
                   String bankCardNo = resultList.get(0).getBankCardNo();
                   String bankName = resultList.get(0).getBankName();
                   // The label is the decoded bank name plus the card number's last four
                   // characters, for example card "6222001234567890" shows "(7890)". A number
                   // shorter than four characters makes substring throw.
                   binding.tvBankName.setText(StringUtil.unicode2String(bankName)+"("+bankCardNo.substring(bankCardNo.length()-4)+")");

                   PayWayChooseAdapter payAdapter = new PayWayChooseAdapter(resultList);
                   payAdapter.setOnItemClickListener(new PayWayChooseAdapter.ItemClickListener() {
                       @Override
                       public void onItemClick( int position) {

                           // Choosing a card collapses the list, records the index for the confirm
                           // button, and rebuilds the label in the same format as the default
                           // card.
                           binding.rcv.setVisibility(View.GONE);
                           selectedPosition = position;
                           String bankCardNo = resultList.get(selectedPosition).getBankCardNo();
                           String bankName = resultList.get(selectedPosition).getBankName();
                           binding.tvBankName.setText(StringUtil.unicode2String(bankName)+"("+bankCardNo.substring(bankCardNo.length()-4)+")");
                       }
                   });
                   binding.rcv.setAdapter(payAdapter);
                   binding.rcv.setItemAnimator(new DefaultItemAnimator());
                   LinearLayoutManager layoutManager = new LinearLayoutManager(DepositFragment.this.getContext(), LinearLayoutManager.VERTICAL, false);
                   binding.rcv.setLayoutManager(layoutManager);
               }

            }

            @Override
            public void onFailure(String code, String errorMsg) {
                DialogUtils.showSingleButtonDialog(DepositFragment.this.getContext(), "提示", errorMsg, null,3);
            }
        };

        // The request carries the logged-in user's id and token from MetroApplication.
        CloudBankQueryListRequest request = new CloudBankQueryListRequest();
        //设置userId和usertoken
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        // The network call runs on the io scheduler and the observer's callbacks run on the main
        // thread, so onSuccess can change views directly.
        RetrofitManager.getApiService(ApiService.class).requestCloudBankQueryList(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bankQueryListResponseMyObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The observer is null until queryBankCardList has run; when present, stopping the
        // fragment hides its dialog and cancels its request.
        if (bankQueryListResponseMyObserver!=null){
            //停止对话框,取消请求
            bankQueryListResponseMyObserver.hidDialog();
            bankQueryListResponseMyObserver.cancleRequest();
        }
    }

    /**********************************   逻辑事件处理   *********************************/
    //支付押金成功接口
    public interface PayMarginSuccessListener{
        /**
         * Called after a successful deposit payment, once both cached user records have been
         * updated.
         */
        void payMarginSuccess();
    }
}
