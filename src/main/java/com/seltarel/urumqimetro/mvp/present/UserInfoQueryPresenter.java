/*
 * Fetches the signed-in user's profile. query builds a request from the user id and token and
 * sends it through the Retrofit API service, with the network call on an IO thread and the reply
 * handled on the Android main thread. On success the response is stored on the application object
 * before QueryView is told, so the view can read the stored info inside its callback. On failure
 * the error code and message go straight to the view.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.mvp.view.QueryView;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudUserInfoQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoQueryPresenter {
    private final QueryView queryView;

    public UserInfoQueryPresenter(QueryView view) {
        queryView = view;
    }

    public void query(Context context, String userId, String userToken,FragmentManager fragmentManager) {
        // MyObserver gets the context, a true flag and the fragment manager. onSuccess and
        // onFailure below are the two outcomes it reports.
        MyObserver<UserInfoQueryDetail> observer = new MyObserver<UserInfoQueryDetail>(context,true ,fragmentManager) {
            @Override
            public void onSuccess(UserInfoQueryDetail cloudUserInfoQueryResponse) {
                MetroApplication.getMetroApplication().setQueryUserInfo(context,cloudUserInfoQueryResponse);
                queryView.userInfoQuerySuccess();
            }

            @Override
            public void onFailure(String errorcode, String errorMsg) { //用户查询信息
                queryView.userInfoQueryFailed(errorcode, errorMsg);
            }
        };
        CloudUserInfoQueryRequest cloudUserInfoQueryRequest = new CloudUserInfoQueryRequest();
        cloudUserInfoQueryRequest.setUserId(userId);
        cloudUserInfoQueryRequest.setUserToken(userToken);
        // subscribeOn puts the request on the IO scheduler. observeOn moves the callbacks to the
        // main thread, so the view may update the UI in them.
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudUserInfoQuery(ConvertRequestBody.getRequestBody(cloudUserInfoQueryRequest))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }
}
