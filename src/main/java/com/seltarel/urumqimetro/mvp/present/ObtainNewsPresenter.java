/*
 * Loads a page of news through the model and passes the result to the view. The presenter is its
 * own listener and keeps the list from the latest page.
 */
package com.seltarel.urumqimetro.mvp.present;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.NewsDetail;
import com.seltarel.urumqimetro.mvp.listener.ObtainNewsListener;
import com.seltarel.urumqimetro.mvp.modle.ObtainNewsModel;
import com.seltarel.urumqimetro.mvp.view.ObtainNewsView;

import java.util.List;

public class ObtainNewsPresenter implements ObtainNewsListener {
    private ObtainNewsView obtainNewsView;
    private ObtainNewsModel obtainNewsModel;
    /**
     * Holds the list from the most recent successful response; each page replaces it rather than
     * being appended.
     */
    private List<NewsDetail> newsDetails;


    public ObtainNewsPresenter(ObtainNewsView obtainNewsView) {
        this.obtainNewsView = obtainNewsView;
        obtainNewsModel = new ObtainNewsModel();
    }

    /**
     * page is passed to the model as a string; paging values are not checked here.
     */
    public void getNews(Context context, String page) {
        obtainNewsModel.ObtainNews(context, page, this);
    }

    @Override
    public void onSuccess(String tag, Object successMessage) {
        // The payload must be a ResultList, or a ClassCastException is thrown here before the view
        // is told.
        ResultList<NewsDetail> resultList = (ResultList<NewsDetail>) successMessage;
        this.newsDetails = resultList.getResultList();
        // The view still receives the original payload, not the extracted list.
        obtainNewsView.obtainNewsSuccess(tag,successMessage);
    }

    @Override
    public void onFailed(int tag, Object failedMessage) {
        obtainNewsView.obtainNewsFailed(tag,failedMessage);
    }
}
