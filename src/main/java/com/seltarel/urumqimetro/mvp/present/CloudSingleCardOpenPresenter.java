/*
 * Opens a cloud card through CloudCardOpenModel and reports the result to CloudSingleCardOpenView.
 * On success it first stores the returned CloudCardOpenDetail on the MetroApplication singleton.
 * The presenter is its own listener and saves the context in open for use in onSuccess, so open
 * must come before that callback.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.mvp.listener.CloudSingleCardOpenListener;
import com.seltarel.urumqimetro.mvp.modle.CloudCardOpenModel;
import com.seltarel.urumqimetro.mvp.view.CloudSingleCardOpenView;

/**
 * @desc :普通卡云开卡
 */
public class CloudSingleCardOpenPresenter implements CloudSingleCardOpenListener {

    private CloudSingleCardOpenView mView;

    private CloudCardOpenModel mModel;

    private Context mContext;

    public CloudSingleCardOpenPresenter(CloudSingleCardOpenView view){

        mView = view;

        mModel = new CloudCardOpenModel();

    }


    public void open(Context context){

        mContext = context;
        // Both code strings are fixed, so every call sends the same values and callers cannot
        // choose others.
        mModel.open(context, "8300","83000003",this);

    }

    @Override
    public void onSuccess(String page,CloudCardOpenDetail t) {

        // Storing first means the data is already on the application object when the view handles
        // success.
        MetroApplication.getMetroApplication().setCloudCardOpenInfo(mContext,t);


        mView.cloudSingleCardOpenSuccess(page,t);


    }

    @Override
    public void onFailed(int page, Object t) {


        mView.cloudSingleCardOpenFailed(page,t);

    }

}
