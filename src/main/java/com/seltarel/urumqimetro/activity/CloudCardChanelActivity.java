/*
 * Shows whether a default bank card is set for the cloud card channel. The card list is queried on
 * every resume and the query is cancelled on pause. Tapping the row opens
 * BankCardDefaultChanelActivity with a "channel" extra naming this screen.
 */
package com.seltarel.urumqimetro.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.seltarel.urumqimetro.activity.qrcode.BankCardDefaultChanelActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityCloudCardChanelBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudBankQueryListRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryList;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryListResponse;
import com.seltarel.urumqimetro.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CloudCardChanelActivity extends BaseActivity {

    private ActivityCloudCardChanelBinding binding;
    private String channel;
    /**
     * Kept in a field so onPause can hide its dialog and cancel the request.
     */
    private MyObserver<CloudBankQueryListResponse> bankQueryListResponseMyObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCloudCardChanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("channel", "CloudCardChanelActivity");
                    startTargetActivity2(BankCardDefaultChanelActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, so returning from the default-card screen shows the current
        // choice.
        queryBankCardList(this);
    }
    public void queryBankCardList(Context context) {
        bankQueryListResponseMyObserver = new MyObserver<CloudBankQueryListResponse>(context, true,getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudBankQueryListResponse demo) {
                List<CloudBankQueryList> resultList = demo.getResultList();
                // An empty list leaves the views as they are. Each non-default entry sets the "not
                // opened" text. The first entry with bankDefault "0" shows its last four digits
                // and stops the loop. For example, a list of [non-default, default ending "1234"]
                // ends with the sub-title showing "(1234)". The substring call needs a card number
                // of at least 4 characters.
                if (resultList.size() > 0){
                    for (CloudBankQueryList info: resultList){
                        if ("0".equals(info.getBankDefault())){
                            binding.sign.setText("已开通");
                            String bankCardNo = info.getBankCardNo();
                            String substring = bankCardNo.substring(bankCardNo.length() -4);
                            binding.subTitle.setText("乌鲁木齐银行卡("+ substring+ ")");
                            break;
                        }else{
                            binding.mainTitle.setCompoundDrawables(null,null,null,null);
                            binding.subTitle.setText("乌鲁木齐银行卡");
                            binding.sign.setText("未开通");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                Toast.makeText(CloudCardChanelActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };

        // Only the login user's id and token are sent, so login info must be non-null when
        // onResume runs.
        CloudBankQueryListRequest request = new CloudBankQueryListRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        RetrofitManager.getApiService(ApiService.class).requestCloudBankQueryList(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe(bankQueryListResponseMyObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing cancels the query so no callback updates the views while the screen is paused.
        // The next onResume starts a fresh request.
        if (bankQueryListResponseMyObserver != null ){
            bankQueryListResponseMyObserver.hidDialog();
            bankQueryListResponseMyObserver.cancleRequest();
        }
    }
}
