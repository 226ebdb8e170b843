/*
 * Queries the app version through a Retrofit and RxJava call rather than the CloudService used by
 * the other models, and relays the outcome to an AppVersionQueryListener. The request carries app
 * type "00", is converted to a request body, executed on the IO scheduler, and observed on the
 * Android main thread by a MyObserver whose two callbacks forward to the listener.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnAppVersionQueryRequest;
import com.seltarel.urumqimetro.mvp.listener.AppVersionQueryListener;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.responsebean.AppVersionDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppVersionQueryModel extends BaseModel {
    public void query(Context context, final AppVersionQueryListener listener){
        CloudComnAppVersionQueryRequest request=new CloudComnAppVersionQueryRequest();

        request.setAppType("00");

        // The anonymous observer adapts MyObserver's callbacks to the listener, adding a fixed
        // success message and parsing the string error code into an int.
        MyObserver<AppVersionDetail> observer=new MyObserver<AppVersionDetail>(context,false
                ,null) {
            @Override
            public void onSuccess(AppVersionDetail appVersionDetail) {
                listener.onSuccess("查询成功",appVersionDetail);
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                listener.onFailed(Integer.parseInt(code),errorMsg);
            }
        };

        // Subscribing starts the request; observeOn makes the listener callbacks run on the main
        // thread.
        RetrofitManager.getApiService(ApiService.class)
                .requestComnAppVersionQuery(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
