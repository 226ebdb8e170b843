/*
 * Looks up information for a bank card number through BankInfoQueryModel and relays the result to
 * BankInfoQueryView. The presenter itself is the listener handed to the model. The model's answer
 * therefore arrives in the onSuccess and onFailed overrides below, which forward it unchanged.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankInfoQueryDetail;
import com.seltarel.urumqimetro.mvp.listener.BankInfoQueryListener;
import com.seltarel.urumqimetro.mvp.modle.BankInfoQueryModel;
import com.seltarel.urumqimetro.mvp.view.BankInfoQueryView;

/**
 * @desc :银行卡信息查询
 */
public class BankInfoQueryPresenter implements BankInfoQueryListener {

    private BankInfoQueryView mView;

    private BankInfoQueryModel model;

    private Context mContext;

    public BankInfoQueryPresenter(BankInfoQueryView view){

        mView = view;

        model = new BankInfoQueryModel();

    }


    public void query(Context context, String bankNumber){


        // The bank number is passed through exactly as given; no checks happen here.
        model.query(context,bankNumber,this);

    }


    @Override
    public void onSuccess(String page, BankInfoQueryDetail t) {

        mView.bankInfoQuerySuccess(page,t);

    }

    @Override
    public void onFailed(int page, Object t) {

        mView.bankInfoQueryFailed(page,t);

    }

}
