/*
 * Fetches pages of records for the logged-in user from a remote API and shows them in a
 * pull-to-refresh list, with a warning image in place of the list when there is nothing to show.
 * Refresh, load-more and resume each set isRefresh and the page counter number, then call
 * getTradeRecord. The observer built there reads isRefresh when the response arrives, to choose
 * between replacing or appending the rows and which animation to finish. datas holds the rows
 * handed to the adapter, and onPause cancels the request in flight.
 */
package com.seltarel.urumqimetro.activity.traderecord;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.urumqimetro.activity.traderecord.adapter.CloudCardRecordAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.FragmentCloudCardRecordBinding;
import com.seltarel.urumqimetro.fragment.BaseFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudCardInOutListQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudCardInOutListQuery;
import com.seltarel.urumqimetro.rx.responsebean.CloudCardInOutListQueryResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CloudCardRecordFragment extends BaseFragment {

    /**
     * Set in onCreateView and used by every listener and callback, so none of them may run before
     * the view is created.
     */
    private FragmentCloudCardRecordBinding binding;

    private CloudCardRecordAdapter adapter;

    /**
     * True makes the next response replace datas and finish the refresh animation; false appends
     * and finishes load-more. Callbacks read the field when the response arrives, not when it was
     * requested.
     */
    private boolean isRefresh = true;

    private int number = 0;

    /**
     * Sent as the request's count, so each page holds at most ten rows.
     */
    private String pageLimit = "10";

    /**
     * Replaced on refresh and grown on load-more; it becomes null if a refresh returns a null
     * list, which the append branch below checks for.
     */
    List<CloudCardInOutListQuery> datas = new ArrayList<>();

    /**
     * Only the latest observer is kept, so onPause can cancel only the most recent request.
     */
    private MyObserver<CloudCardInOutListQueryResponse> cloudCardInOutListQueryResponseMyObserver;

    public static CloudCardRecordFragment newInstance() {
        return new CloudCardRecordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCloudCardRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    void initView() {

        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                number = 0;
                // When the fragment is not resumed or not visible, no request is made and the
                // spinner is stopped at once so it does not keep spinning.
                boolean requestFlag = isResumed() && getUserVisibleHint();
                if (requestFlag) {
                    getTradeRecord("0");
                } else {
                    binding.smartRefresh.finishRefresh();
                }
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Pages are zero-based. Refresh resets number to 0, so two load-mores after it
                // request "1" and then "2". number is lowered only when a request fails, not when
                // a page comes back empty.
                number += 1;
                getTradeRecord("" + number);
            }
        });

        Context context = getContext();
        adapter = new CloudCardRecordAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        // Triggers the refresh listener above for the first load.
        binding.smartRefresh.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page "0" on every resume while visible. The result is handled as a refresh.
        boolean requestFlag = isResumed() && getUserVisibleHint();
        if (requestFlag) {
            isRefresh = true;
            number = 0;
            getTradeRecord("0");
        }
    }

    /**
     * Both the user id and token come from the stored login info, which is dereferenced directly,
     * so a user must be logged in; pageNum is always "1" while page carries the index.
     */
    private void getTradeRecord(String page) {
        CloudCardInOutListQueryRequest cloudCardInOutListQueryRequest = new CloudCardInOutListQueryRequest();
        cloudCardInOutListQueryRequest.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        cloudCardInOutListQueryRequest.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        cloudCardInOutListQueryRequest.setPage(page);
        cloudCardInOutListQueryRequest.setCount(pageLimit);
        cloudCardInOutListQueryRequest.setPageNum("1");
        cloudCardInOutListQueryResponseMyObserver = new MyObserver<CloudCardInOutListQueryResponse>(getContext(), false, getChildFragmentManager()) {
            @Override
            public void onSuccess(CloudCardInOutListQueryResponse demo) {

                // Shown first on any success; the empty-refresh branches below may hide the list
                // again.
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.warningImage.setVisibility(View.GONE);

                if (isRefresh) {
                    binding.smartRefresh.finishRefresh(true);
                } else {
                    binding.smartRefresh.finishLoadMore(true);
                }

                List<CloudCardInOutListQuery> temp = demo.getResultList();

                // A null list and an empty list are handled the same way.
                boolean isnull = temp == null || (temp.size() == 0);
                if (isnull) {
                    if (isRefresh) {
                        // 刷新界面无数据，显示空图片，隐藏列表
                        datas = temp;
                        if (datas != null) {
                            if (datas.size() == 0) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.warningImage.setVisibility(View.VISIBLE);
                            }
                            adapter.setData(datas);
                            adapter.notifyDataSetChanged();
                        } else {
                            //显示空图片，隐藏列表
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.warningImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Context context = getContext();
                        if (context != null) {
                            // On load-more an empty page only shows a toast and the existing rows
                            // stay as they are.
                            Toast.makeText(context, "没有更多交易记录", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Example: a refresh returns 10 rows, then load-more page "1" returns 4, so
                    // datas holds 14 rows.
                    if (isRefresh || datas == null) {
                        datas = temp;
                    } else {
                        datas.addAll(temp);
                    }
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // A failed refresh shows the warning image, while a failed load-more leaves the
                // current list alone.
                if (isRefresh) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.warningImage.setVisibility(View.VISIBLE);
                    binding.smartRefresh.finishRefresh(true);
                } else {
                    // Steps back so the next load-more asks for the same page again: if page "2"
                    // fails, number returns to 1 and the retry requests "2".
                    number -= 1;
                    binding.smartRefresh.finishLoadMore(true);
                }
            }

        };

        // The request runs on an IO thread and results come back on the main thread, where the
        // callbacks update views.
        RetrofitManager.getApiService(ApiService.class)
                .requestCloudCardInOutListQuery(ConvertRequestBody.getRequestBody(cloudCardInOutListQueryRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudCardInOutListQueryResponseMyObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here means no callback touches the views while paused; onResume then reloads
        // page "0".
        if (cloudCardInOutListQueryResponseMyObserver != null) {
            cloudCardInOutListQueryResponseMyObserver.hidDialog();
            cloudCardInOutListQueryResponseMyObserver.cancleRequest();
        }
    }
}
