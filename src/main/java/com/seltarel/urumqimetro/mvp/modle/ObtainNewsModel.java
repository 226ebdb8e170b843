/*
 * Fetches one page of news. The news type, page size and page number come from NewsConstants, and
 * only the page argument varies per call. No user id or token is set, so no login session is read.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.commondetail.NewsDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn.CloudComnNewsQueryListRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudcomn.ComnNewsQueryListListener;
import com.seltarel.urumqimetro.constant.NewsConstants;
import com.seltarel.urumqimetro.mvp.listener.ObtainNewsListener;

public class ObtainNewsModel extends BaseModel {

    public void ObtainNews(Context context, String page, ObtainNewsListener listener){

        CloudComnNewsQueryListRequest request = new CloudComnNewsQueryListRequest();
        // Changing NewsConstants alters every news request, because nothing here overrides those
        // three values.
        request.setNewsType(NewsConstants.NEWS_TYPE);
        request.setPage(page);
        request.setCount(NewsConstants.COUNT);
        request.setPageNum(NewsConstants.PAGE_NUM);
        ComnNewsQueryListListener listListener = new ComnNewsQueryListListener() {
            @Override
            public void onSuccess(ResultList<NewsDetail> newsDetailResultList, String s) {
                // The library passes (list, message), but the app listener gets (message, list);
                // errors go to onFailed.
                listener.onSuccess(s,newsDetailResultList);
            }

            @Override
            public void onError(int i, String s) {
                listener.onFailed(i,s);
            }
        };
        getCloudService(context).queryNewsList(request,listListener);
    }
}
