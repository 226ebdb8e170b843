/*
 * Runs an app version query through AppVersionQueryModel and relays the outcome to
 * AppVersionQueryView. On success the result is also stored on the MetroApplication singleton
 * before the view is told. The presenter passes itself as the listener, and onSuccess stores the
 * result with the context saved by query, so query has to be called before that callback.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.mvp.listener.AppVersionQueryListener;
import com.seltarel.urumqimetro.mvp.modle.AppVersionQueryModel;
import com.seltarel.urumqimetro.mvp.view.AppVersionQueryView;
import com.seltarel.urumqimetro.rx.responsebean.AppVersionDetail;

public class AppVersionQueryPresenter  implements AppVersionQueryListener {

    private AppVersionQueryView queryView;

    private AppVersionQueryModel queryModel;

    private Context mContext;


    public AppVersionQueryPresenter(AppVersionQueryView versionQueryView){

        queryView = versionQueryView;

        queryModel = new AppVersionQueryModel();


    }


    public void query(Context context){

        // Kept so that the later onSuccess callback can pass the same context to
        // setAppVersionDetail.
        mContext = context;

        queryModel.query(context,this);

    }


    @Override
    public void onSuccess(String page, Object t) {

            // The model delivers the payload as Object. It is cast here because the success path
            // expects an AppVersionDetail.
            AppVersionDetail appVersionDetail = (AppVersionDetail)t;
            MetroApplication.getMetroApplication().setAppVersionDetail(mContext,appVersionDetail);

            queryView.versionQuerySuccess(t);

    }

    @Override
    public void onFailed(int page, Object t) {

        queryView.versionQueryFailed(page,t.toString());

    }

}
