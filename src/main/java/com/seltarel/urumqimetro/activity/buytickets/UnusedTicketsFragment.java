/*
 * Shows a paged list of the signed-in user's ticket orders (ticket status "0", order type "0"),
 * with pull-to-refresh and load-more. Each gesture sets isRefresh and the page counter number,
 * then calls getTradeRecord. getTradeRecord sends the query off the main thread and handles the
 * reply on it. The reply either replaces datas (refresh) or appends to it (load-more) and redraws
 * the adapter, or swaps the list for a warning image when nothing came back. onResume starts
 * another refresh unless one began within TIME_INTERVAL, and onStop cancels the pending request.
 */
package com.seltarel.urumqimetro.activity.buytickets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.FragmentUnusedTicketsBinding;
import com.seltarel.urumqimetro.fragment.BaseFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnQrOrderListQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderListQuery;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderListQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.androidutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UnusedTicketsFragment extends BaseFragment {
    /**
     * Minimum gap in milliseconds between the start of one refresh and onResume starting another.
     */
    public static final long TIME_INTERVAL = 3000;
    /**
     * Not handed out by newInstance, which makes a new fragment for each caller.
     */
    private static UnusedTicketsFragment unusedTicketsFragment;
    /**
     * Time the last refresh started; it starts at zero, so the first onResume always passes the
     * interval check.
     */
    private long lastMillis = 0;
    private int page = 0;
    private BuyTicketsRecordRecycleViewAdapter adapter;
    private int mLastVisibleItemPosition;//最后一个可见的item位置
    private boolean isRefresh = true;//判断是刷新还是加载
    /**
     * Last page index asked for by load-more; a refresh resets it to 0, so the first load-more
     * asks for page "1".
     */
    private int number = 0;
    /**
     * Rows shown in the adapter; after a refresh it refers to the response's own list, and later
     * load-more results are appended to it.
     */
    private List<CloudComnQrOrderListQuery> datas = new ArrayList<>();
    private FragmentUnusedTicketsBinding binding;
    /**
     * Kept so onStop can close its dialog and cancel the request still in flight; each call to
     * getTradeRecord replaces it.
     */
    private MyObserver<CloudComnQrOrderListQueryResponse> cloudComnQrOrderListQueryResponseMyObserver;


    public static UnusedTicketsFragment newInstance() {
        return new UnusedTicketsFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUnusedTicketsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if ((System.currentTimeMillis() - lastMillis) > TIME_INTERVAL) { //防止刷新过于频繁做出的判断
            binding.smartRefresh.autoRefresh();
        }
    }

    private void initView() {
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stamped before the request, so an onResume soon after, e.g. 2 s later against
                // the 3000 ms interval, does not refresh again.
                lastMillis = System.currentTimeMillis();
                isRefresh = true;
                number = 0;
                // Skips the request when the fragment is detached, since getTradeRecord calls
                // getChildFragmentManager.
                if (UnusedTicketsFragment.this.isAdded()) {
                    getTradeRecord("0");
                }
            }
        });

        //加载监听控件
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Advanced before the call; the reply steps it back when the page is empty or the
                // request fails, so the same page is asked for again.
                number++;
                getTradeRecord(number + "");
            }
        });
        adapter = new BuyTicketsRecordRecycleViewAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Starts the first load once the listeners are set; onResume may ask again, subject to the
        // interval check.
        binding.smartRefresh.autoRefresh();

        adapter.setOnItemClickListener(new BuyTicketsRecordRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the order detail only when Utils.isFastClick() returns true and rows are
                // loaded, passing the order number under the key "QrOrderN".
                if (Utils.isFastClick()) {
                    if (datas.size() > 0) {
                        String qrOrderNo = datas.get(position).getQrOrderNo();
                        Bundle bundle = new Bundle();
                        bundle.putString("QrOrderN", qrOrderNo);
                        startTargetActivity(BuyTicketDetailActivity.class, bundle);
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Builds a query for the given page, 15 rows each, with the signed-in user's id and token,
     * which are read directly, so login info must be present. The request runs on the io scheduler
     * and the observer runs on the main thread, where it can touch the views.
     */
    public void getTradeRecord(String page) {
        CloudComnQrOrderListQueryRequest qrOrderListQueryRequest = new CloudComnQrOrderListQueryRequest();
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        qrOrderListQueryRequest.setUserId(loginUserInfo.getUserId());
        qrOrderListQueryRequest.setUserToken(loginUserInfo.getUserToken());
        qrOrderListQueryRequest.setPage(page);
        qrOrderListQueryRequest.setCount("15");
        qrOrderListQueryRequest.setTicketStatus("0");
        qrOrderListQueryRequest.setOrderType("0");
        qrOrderListQueryRequest.setPageNum("1");
        cloudComnQrOrderListQueryResponseMyObserver = new MyObserver<CloudComnQrOrderListQueryResponse>(MetroApplication.getMetroApplication(), false, getChildFragmentManager()) {
            @Override
            public void onSuccess(CloudComnQrOrderListQueryResponse demo) {
                List<CloudComnQrOrderListQuery> resultList = demo.getResultList();
                // isRefresh is read when the reply arrives, so it reflects the gesture that
                // started the latest request; the matching indicator is stopped before the data
                // checks.
                if (isRefresh) {
                    binding.smartRefresh.finishRefresh(true);
                } else {
                    binding.smartRefresh.finishLoadMore(true);
                }
                if (resultList != null && !resultList.isEmpty()) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.warningImage.setVisibility(View.GONE);
                    if (isRefresh) {
                        // A refresh replaces every row while load-more appends, e.g. 15 rows then
                        // 15 more gives 30.
                        datas = resultList;
                    } else {
                        datas.addAll(resultList);
                    }
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty refresh shows the warning image; a null list is swapped for a new
                    // empty one so a later load-more has a list to append to.
                    if (isRefresh) {
                        datas = resultList;
                        if (datas != null && datas.size() == 0) {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.warningImage.setVisibility(View.VISIBLE);
                            adapter.setData(datas);
                            adapter.notifyDataSetChanged();
                        } else {
                            datas = new ArrayList<>();
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.warningImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // number is stepped back, so the next load-more asks for this page again.
                        number--;
                        // getContext() is null if the fragment was detached while the request ran,
                        // and the toast is skipped then.
                        Context context = getContext();
                        if (context != null) {
                            Toast.makeText(context, "没有更多交易记录", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // Uses the application context, so this toast does not depend on the fragment
                // being attached.
                Toast.makeText(MetroApplication.getMetroApplication(), errorMsg, Toast.LENGTH_SHORT).show();
                // A failed refresh hides the list; a failed load-more keeps the rows shown.
                if (isRefresh) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.warningImage.setVisibility(View.VISIBLE);
                    binding.smartRefresh.finishRefresh(true);
                } else {
                    // Undoes the increment from onLoadMore, so the failed page is asked for again
                    // on the next load-more.
                    number--;
                    binding.smartRefresh.finishLoadMore(true);
                }
            }
        };
        RetrofitManager.getApiService(ApiService.class).requestQrOrderListQuery(ConvertRequestBody.getRequestBody(qrOrderListQueryRequest)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cloudComnQrOrderListQueryResponseMyObserver);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any refresh animation still running when the fragment leaves the foreground.
        binding.smartRefresh.finishRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.smartRefresh.finishRefresh();
        // Null until the first getTradeRecord call; otherwise its dialog is hidden and it is asked
        // to cancel the pending request.
        if (cloudComnQrOrderListQueryResponseMyObserver != null) {
            cloudComnQrOrderListQueryResponseMyObserver.hidDialog();
            cloudComnQrOrderListQueryResponseMyObserver.cancleRequest();
        }
    }
}
