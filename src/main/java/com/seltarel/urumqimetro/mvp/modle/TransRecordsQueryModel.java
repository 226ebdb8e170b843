/*
 * Fetches a page of the logged-in user's transaction records and passes the list result to the
 * listener. The caller's count, page and page-number strings are copied into the request as given.
 * No parsing or range checks happen here.
 */
package com.seltarel.urumqimetro.mvp.modle;

import android.content.Context;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransRecordQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.request.cloudtrans.CloudTransRecordsQueryRequest;
import com.seltarel.urumchimetrocloudserver.listener.cloudtrans.TransRecordsQueryListener;
import com.seltarel.urumqimetro.mvp.listener.CloudCardTransRecordsQueryListener;

public class TransRecordsQueryModel extends BaseModel {

    /**
     * The three paging arguments go to setCount, setPage and setPageNum in that order, so callers
     * must pass pageNUm last even though it is easy to confuse with page.
     */
    public void query(Context context, String count, String page, String pageNUm, CloudCardTransRecordsQueryListener listener) {

        CloudTransRecordsQueryRequest request = new CloudTransRecordsQueryRequest();
        request.setUserId(getLoginUserInfo().getUserId());
        request.setUserToken(getLoginUserInfo().getUserToken());
        request.setCount(count);
        request.setPage(page);
        request.setPageNum(pageNUm);
        getCloudService(context).transRecordsQuery(request, new TransRecordsQueryListener() {
            @Override
            public void onSuccess(ResultList<TransRecordQueryDetail> transRecordQueryDetailResultList, String msg){
                // Forwards the record list after the message, the reverse of the order used by the
                // cloud callback.
                listener.onSuccess(msg,transRecordQueryDetailResultList);
            }

            @Override
            public void onError(int errCode, String err) {
                listener.onFailed(errCode,err);
            }
        });
    }
}
