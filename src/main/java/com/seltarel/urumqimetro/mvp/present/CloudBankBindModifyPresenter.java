/*
 * Asks CloudBankBindModifyModel to modify a bank card binding and forwards the outcome to
 * BankBindModifyView. The presenter acts as its own listener. The model's reply comes back through
 * onSuccess or onFailed and goes to the view unchanged.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumqimetro.mvp.listener.BankBindModifyListener;
import com.seltarel.urumqimetro.mvp.modle.CloudBankBindModifyModel;
import com.seltarel.urumqimetro.mvp.view.BankBindModifyView;

/**
 * @desc :银行卡绑定修改
 */
public class CloudBankBindModifyPresenter implements BankBindModifyListener {

    private BankBindModifyView modifyView;

    private CloudBankBindModifyModel modifyModel;


    public CloudBankBindModifyPresenter(BankBindModifyView view){

        this.modifyView = view;

        modifyModel = new CloudBankBindModifyModel();


    }



    public void modify(Context context, String bankNO, String type){


        // The card number and type strings are handed over without checks; the model decides what
        // they mean.
        modifyModel.bankBindModify(context,bankNO,
                type,this);

    }



    @Override
    public void onSuccess(String page, Object t) {

        modifyView.bankBindModifySuccess(page,t);

    }

    @Override
    public void onFailed(int page, Object t) {

        modifyView.bankBindModifyFailed(page,t);

    }

}
