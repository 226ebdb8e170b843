/*
 * Shows the details of one ticket-purchase order. onResume reads the serialized record that the
 * list passes under the key "BuyTicketsListQuery" and keeps its type and display name in fields.
 * It then posts a detail query with the logged-in user's id and token plus the order number and
 * type. The response comes back on the main thread through an anonymous observer, which fills the
 * labels. The stored order type decides whether the remaining-uses, activation and validity rows
 * appear. onCreate sets up the binding and toolbar, and it always runs before onResume, so the
 * binding exists when the callback writes to it.
 */
package com.seltarel.urumqimetro.activity.traderecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityBuyTicketsRecordDetailBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.BuyTicketsInfoQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.BuyTicketsInfoQueryItem;
import com.seltarel.urumqimetro.rx.responsebean.BuyTicketsInfoQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.BuyTicketsListQuery;
import com.seltarel.urumqimetro.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BuyTicketsRecordDetailActivity extends BaseActivity {

    ActivityBuyTicketsRecordDetailBinding binding;
    /**
     * Holds the observer of the latest detail query. Each call to getBuyTicketsRecordDetail
     * replaces it with a fresh instance.
     */
    private MyObserver<BuyTicketsInfoQueryResponse> buyTicketsInfoQueryObserver;

    /**
     * Both fields are set from the list record in onResume and read later in the success callback:
     * orderChName is the record-type label, and orderType chooses which rows to show.
     */
    private String orderChName;
    private String orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyTicketsRecordDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(v -> finish());
        binding.toolbar.commonToolbar.setTitleMainText("交易详情");
        binding.toolbar.commonToolbar.setLeftText("返回");
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen repeats the query. If the extras have
        // no value under this key, getSerializable returns null and no query is sent.
        BuyTicketsListQuery buyTicketsListQuery = (BuyTicketsListQuery) getIntent().getExtras().getSerializable("BuyTicketsListQuery");
        if(buyTicketsListQuery != null){
            String orderNo = buyTicketsListQuery.getOrderNo();
            orderType = buyTicketsListQuery.getOrderType();
            orderChName = buyTicketsListQuery.getOrderChName();
            getBuyTicketsRecordDetail(orderType,orderNo );
        }

    }

    /**
     * Builds the request from the login info and the order keys, then creates a new observer and
     * subscribes. The call runs on the io scheduler and the callbacks run on the main thread,
     * where view changes are allowed.
     */
    private void getBuyTicketsRecordDetail(String orderType, String orderNo) {
        BuyTicketsInfoQueryRequest buyTicketsInfoQueryRequest = new BuyTicketsInfoQueryRequest();
        buyTicketsInfoQueryRequest.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        buyTicketsInfoQueryRequest.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        buyTicketsInfoQueryRequest.setOrderNo(orderNo);
        buyTicketsInfoQueryRequest.setOrderType(orderType);
        buyTicketsInfoQueryObserver = new MyObserver<BuyTicketsInfoQueryResponse>(this,false,getSupportFragmentManager()) {
            @Override
            public void onSuccess(BuyTicketsInfoQueryResponse buyTicketsInfoQueryResponse) {
                // A null result list leaves every label as laid out.
                BuyTicketsInfoQueryItem resultList = buyTicketsInfoQueryResponse.getResultList();
                if(resultList != null){
                    if (!TextUtils.isEmpty(orderChName)) {
                        // The name passes through StringUtils.unicode2String before display. An
                        // empty name leaves the type label unchanged.
                        binding.valueRecordType.setText(StringUtils.unicode2String(orderChName));
                    }
                    // The amount is formatted by StringUtils.priceFormate and prefixed with a
                    // minus sign because it is money paid out.
                    binding.payAmountView.setText("-"+ StringUtils.priceFormate( resultList.getPayAmount()));
                    String payStatus = resultList.getPayStatus();
                    // Status codes "0" to "5" map to fixed labels. Any other code falls to the
                    // default branch and leaves the status label unchanged.
                    switch (payStatus){
                        case "0":
                            binding.payStatusView.setText("订单创建成功");
                            break;
                        case "1":
                            binding.payStatusView.setText("支付成功");
                            break;
                        case "2":
                            binding.payStatusView.setText("支付失败");
                            break;
                        case "3":
                            binding.payStatusView.setText("退票款流程处理中");
                            break;
                        case "4":
                            binding.payStatusView.setText("退票成功等待退款");
                            break;
                        case "5":
                            binding.payStatusView.setText("退款成功");
                            break;
                        default:
                            break;
                    }

                    // An empty payment type is skipped, while an unmatched non-empty code, for
                    // example "5", gets the unknown label.
                    String payType = resultList.getPayType();
                    if (!TextUtils.isEmpty(payType)) {
                        switch (payType) {
                            case "0":
                                binding.payWay.setText("银行卡支付");
                                break;
                            case "1":
                                binding.payWay.setText("微信支付");
                                break;
                            case "2":
                                binding.payWay.setText("支付宝支付");
                                break;
                            case "3":
                                binding.payWay.setText("会员钱包");
                                break;
                            case "4":
                                binding.payWay.setText("云闪付");
                                break;
                            case "6":
                                binding.payWay.setText("翼支付");
                                break;
                            default:
                                binding.payWay.setText("未知");
                                break;
                        }

                    }
                    binding.payTime.setText(resultList.getPayTime());
                    binding.orderNo.setText(resultList.getOrderNo());

                    // Only order types "2" and "3" show the remaining-count, activation and
                    // validity rows. Type "1", for example, hides all three. Because equals is
                    // called on the literal, a null orderType also takes the hide branch.
                    if(!TextUtils.isEmpty(orderType) && "2".equals(orderType)
                    || !TextUtils.isEmpty(orderType) && "3".equals(orderType)){
                        hideView(false);
                        // The remaining count gets a suffix, so a residue of 5 is shown as "5次".
                        binding.leftTimes.setText(resultList.getResidueDegree()+"次");
                        // An empty or "0" activation status counts as not activated and shows that
                        // label instead of a time.
                        if(!TextUtils.isEmpty(resultList.getActivateStatus())
                                && !"0".equals(resultList.getActivateStatus())){
                            binding.activeTime.setText(resultList.getActivateTime());
                        }else{
                            binding.activeTime.setText("未激活");
                        }
                        binding.arriveTime.setText(resultList.getCardValidity());

                    }else{
                        hideView(true);
                    }



                }

            }

            // Switches the three optional rows together. GONE takes them out of the layout instead
            // of leaving blank space.
            private void hideView(boolean isHide) {
                if(isHide){
                    binding.rlLeftTimes.setVisibility(View.GONE);
                    binding.rlActiveTime.setVisibility(View.GONE);
                    binding.rlArriveTime.setVisibility(View.GONE);
                }else{
                    binding.rlLeftTimes.setVisibility(View.VISIBLE);
                    binding.rlActiveTime.setVisibility(View.VISIBLE);
                    binding.rlArriveTime.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // On failure the message is only printed, and the labels keep their layout values.
                System.out.println("errorMsg:"+errorMsg);
            }
        };

        RetrofitManager.getApiService(ApiService.class).requestBuyTicketsInfoQuery(ConvertRequestBody.getRequestBody(buyTicketsInfoQueryRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(buyTicketsInfoQueryObserver);

    }
}
