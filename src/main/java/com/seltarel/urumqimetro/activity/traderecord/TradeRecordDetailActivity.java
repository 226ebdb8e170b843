/*
 * Shows one trade's details. onCreate takes from the intent extras either a serialized ride-code
 * record or a trade order number with its type, and getRideCodeTraceInfo sends them along with the
 * logged-in user's id and token. The response is handled on the main thread and mapped field by
 * field onto the views. Code strings for entry and exit type, trade status, payment type and
 * ticket kind are turned into labels. Amount strings are in cents and become yuan with two
 * decimals. Multi-ride tickets switch the price fields to ride counts through setTimeTicketView.
 */
package com.seltarel.urumqimetro.activity.traderecord;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityTradeRecordDetailBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.RideCodeTraceInfoRequest;
import com.seltarel.urumqimetro.rx.responsebean.RideCodeTraceInfoResponse;
import com.seltarel.urumqimetro.rx.responsebean.RideCodeTravelRecordItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

public class TradeRecordDetailActivity extends BaseActivity {

    private ActivityTradeRecordDetailBinding binding;
    private MyObserver<RideCodeTraceInfoResponse> rideCodeTraceInfoObserver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTradeRecordDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.commonToolbar.setTitleMainText("交易详情");
        binding.toolbar.commonToolbar.setLeftText("返回");
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(v -> finish());

        // Without extras no request is sent, and the views keep their inflated text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            RideCodeTravelRecordItem rideCodeTravelRecordItem = (RideCodeTravelRecordItem) extras.getSerializable("rideCodeTravelRecordItem");
            // "1" is the trade type that the list screen's filter labels 乘车码 (ride code).
            // TradeRecordActivity passes the trade's "tradeOrderNo" and "tradeType" instead.
            if (rideCodeTravelRecordItem == null) {
                getRideCodeTraceInfo(extras.getString("tradeType"), extras.getString("tradeOrderNo"));
            } else {
                getRideCodeTraceInfo("1",rideCodeTravelRecordItem.getOrderNo());
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void getRideCodeTraceInfo(String type,String tradeOrderNo) {
        RideCodeTraceInfoRequest request = new RideCodeTraceInfoRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setTradeOrderNo(tradeOrderNo);
        request.setTradeType(type);

        // The views are filled only from onSuccess; onFailure changes none of them.
        rideCodeTraceInfoObserver = new MyObserver<RideCodeTraceInfoResponse>(this,false,getSupportFragmentManager()) {
            @Override
            public void onSuccess(RideCodeTraceInfoResponse response) {
                if (response != null){
                    String inType = response.getInType();
                    String inStationName = response.getInStationName();
                    // The station text is set only when a type code is present, so a station name
                    // "X" with type "0" shows "X(闸机)". An unlisted code adds nothing to the name.
                    if (!TextUtils.isEmpty(inType)){
                        binding.inStation.setText(inStationName + getType(inType));
                    }
                    binding.inStationTime.setText(response.getInStationTime());

                    String outType = response.getOutType();
                    String outStationName = response.getOutStationName();
                    if (!TextUtils.isEmpty(outType)){
                        binding.outStation.setText(outStationName + getType(outType));
                    }
                    binding.outStationTime.setText(response.getOutStationTime());

                    // For example, "350" shows "3.50元", and an empty cost shows just "元". A
                    // non-numeric string makes Integer.parseInt throw NumberFormatException.
                    binding.valueOverdue.setText(priceFormate(response.getOverTimeCost()) + "元");

                    binding.payTime.setText(response.getPayTime());
                    String tradeStatus = response.getTradeStatus();
                    // A missing status, like codes outside 0 to 5, leaves the status text unchanged.
                    switch (tradeStatus == null ? "" : tradeStatus){
                        case "0":
                            binding.valueRecordStatus.setText("订单创建成功");
                            break;
                        case "1":
                            binding.valueRecordStatus.setText("支付成功");
                            break;
                        case "2":
                            binding.valueRecordStatus.setText("支付失败");
                            break;
                        case "3":
                            binding.valueRecordStatus.setText("退票款流程处理中");
                            break;
                        case "4":
                            binding.valueRecordStatus.setText("退票成功等待退款");
                            break;
                        case "5":
                            binding.valueRecordStatus.setText("退款成功");
                            break;
                    }
                    String payType = response.getPayType();
                    // An empty pay type skips the switch, leaving the pay-way view for
                    // setTimeTicketView to fill with 卡扣. Codes not listed, such as "5", show 未知.
                    if (!TextUtils.isEmpty(payType)){
                        switch (payType){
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
                        }
                    }
                    binding.tvOrderNo.setText(response.getTradeOrderNo());

                    String qrType = response.getQrType();
                    if (qrType != null){
                        // Codes "1241" to "1247" are multi-ride tickets and "1100" is the single
                        // ticket. Any other value leaves the type, price and mileage views
                        // unchanged.
                        switch (qrType){
                            case "1241":
                                binding.valueRecordType.setText("30次电子票");
                                setTimeTicketView(response);
                                break;
                            case "1242":
                                binding.valueRecordType.setText("50次电子次票");
                                setTimeTicketView(response);
                                break;
                            case "1243":
                                binding.valueRecordType.setText("140次电子次票");
                                setTimeTicketView(response);
                                break;
                            case "1244":
                                binding.valueRecordType.setText("280次电子次票");
                                setTimeTicketView(response);
                                break;
                            case "1245":
                                binding.valueRecordType.setText("420次电子次票");
                                setTimeTicketView(response);
                                break;
                            case "1246":
                                binding.valueRecordType.setText("560次电子次票");
                                setTimeTicketView(response);
                                break;
                            case "1247":
                                binding.valueRecordType.setText("770次电子次票");
                                setTimeTicketView(response);
                                break;
                            case "1100":
                                binding.valueRecordType.setText("二维码普通票");
                                String tradeAmount = response.getTradeAmount();
                                DecimalFormat df2 = new DecimalFormat("0.00");
                                // The amount is parsed as integer cents, so "200" gives "2.00".
                                // Unlike mileageCost, no 元 is appended.
                                String format = df2.format(Integer.parseInt(tradeAmount) * 0.01);
                                binding.valueRecordPrice.setText(format);
                                binding.mileageCost.setText(priceFormate(response.getMileageCost()) + "元");
                                break;
                        }
                    }
                }
            }

            // For multi-ride tickets, price and mileage both show "1次", and 卡扣 is written only
            // when the earlier pay-type switch was skipped. A residue of "-1" blanks the remainder
            // text, while "12" shows "/余12次".
            private void setTimeTicketView(RideCodeTraceInfoResponse response){
                binding.valueRecordPrice.setText("1次");
                binding.mileageCost.setText("1次");
                if (TextUtils.isEmpty(response.getPayType())){
                    binding.payWay.setText("卡扣");
                }
                if ("-1".equals(response.getResidueDegree())){
                    binding.valueRecordPriceLast.setText("");
                }else {
                    binding.valueRecordPriceLast.setText("/余"+response.getResidueDegree()+"次");
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // The failure is only printed to standard output.
                System.out.println("errorMsg:"+errorMsg);
            }
        };
        // The request runs on an IO thread, and the callbacks run on the main thread.
        RetrofitManager.getApiService(ApiService.class).requestRideCodeTraceInfo(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rideCodeTraceInfoObserver);

    }

    /**
     *
     * @param priceStr 需要转换的价格 以分为单位
     * @return 以元为单位价格字符串
     */
    private String priceFormate(String priceStr){
        // DecimalFormat "0.00" always keeps two decimals, so "5" gives "0.05" and "0" gives
        // "0.00".
        if (!TextUtils.isEmpty(priceStr)){
            DecimalFormat df2 = new DecimalFormat("0.00");
            return df2.format(Integer.parseInt(priceStr) * 0.01);
        }else {
            return "";
        }
    }


    /**
    *
    * @param payType 进出站类型：0--闸机;1--BOM补登;2--系统补登;3--APP补登;4--人脸
    * @return 带括号的类型说明，未知类型返回空串
    */
    private String getType(String payType) {
        // The method is used for the entry and exit type codes. Callers pass only non-empty codes,
        // since a switch on a null String throws.
        switch (payType){
            case "0":
                return "(闸机)";
            case "1":
                return "(bom补登)";
            case "2":
                return "(系统补登)";
            case "3":
                return "(App补登)";
            case "4":
                return "(人脸)";
            default:
                return "";
        }
    }
}
