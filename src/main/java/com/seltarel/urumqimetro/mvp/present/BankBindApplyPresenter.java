/*
 * Sends a bank-binding application through BankBindApplyModel and forwards its result to
 * BankBindApplyView. An anonymous listener is created for each call. On success the view gets the
 * page string and a BankBindApplyDetail; on failure it gets the int code and the raw payload, both
 * unchanged.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankBindApplyDetail;
import com.seltarel.urumqimetro.constant.BankBindApplyInfo;
import com.seltarel.urumqimetro.mvp.listener.BankBindApplyListener;
import com.seltarel.urumqimetro.mvp.modle.BankBindApplyModel;
import com.seltarel.urumqimetro.mvp.view.BankBindApplyView;

public class BankBindApplyPresenter {

    private BankBindApplyView mView;

    private BankBindApplyModel mModel;

    private Context mContext;

    public BankBindApplyPresenter(BankBindApplyView view){

        mView = view;

        mModel = new BankBindApplyModel();

    }

    public void apply(Context context, BankBindApplyInfo info){


        // Because each apply call gets a new listener, overlapping calls report back separately,
        // all to the same view.
        mModel.apply(context,info, new BankBindApplyListener() {
            @Override
            public void onSuccess(String page, BankBindApplyDetail t) {

                mView.bankBindApplySuccess(page,t);

            }

            @Override
            public void onFailed(int page, Object t) {

                mView.bankBindApplyDFailed(page,t);

            }
        });

    }

}
