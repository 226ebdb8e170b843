/*
 * Fetches a file through the shared ApiService and hands the raw response body to a listener. The
 * request runs on the IO scheduler, and the listener is called on the Android main thread:
 * success(body) on a response, failed() on any error.
 */
package com.seltarel.urumqimetro.rx.download;

import com.seltarel.urumqimetro.activity.lineoperated.FileDownloadListener;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class FileDownLoadManage {

    public void downLoadFile(String url,String destFileDir,String destFileName,FileDownloadListener listener){

        ApiService apiService = RetrofitManager.getApiService(ApiService.class);

        Observable<ResponseBody> responseBodyObservable = apiService.downLoadStation(url);
        // Only the last observeOn decides where the observer runs, so all the callbacks below run
        // on the main thread.
        responseBodyObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not kept, so this method has no way to cancel the download
                    // once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The listener receives the unread ResponseBody; reading it and writing it
                        // to disk is up to the listener.
                        listener.success(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is not passed on, so the listener cannot tell a network
                        // error from an HTTP or parse failure.
                        listener.failed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
