/*
 * Fetches a list of banks through BankQueryListModel and hands it to BankQueryListView. The
 * presenter registers itself as the listener. The model then calls onSuccess with a ResultList of
 * BankQueryListDetail or onFailed with a code and payload, and each is forwarded as is.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankQueryListDetail;
import com.seltarel.urumqimetro.mvp.listener.BankListQueryListener;
import com.seltarel.urumqimetro.mvp.modle.BankQueryListModel;
import com.seltarel.urumqimetro.mvp.view.BankQueryListView;

public class BankQueryListPresenter implements BankListQueryListener {

    private BankQueryListView mView;

    private BankQueryListModel mModel;

    public BankQueryListPresenter(BankQueryListView view){

        mView = view;

        mModel = new BankQueryListModel();

    }

    public void query(Context context){

        // Only the context is passed, so the caller supplies no filter or paging arguments for
        // this query.
        mModel.query(context,this);
    }

    @Override
    public void onSuccess(String page, ResultList<BankQueryListDetail> t) {
        mView.bankQueryListSuccess(page,t);

    }

    @Override
    public void onFailed(int page, Object t) {

        mView.bankQueryListFail(page,t);

    }

}
