/*
 * Shows the logged-in user's QR ticket orders as a paged list with pull-to-refresh and load-more.
 * A refresh resets the page counter to 0 and replaces the list, while load-more raises the counter
 * and appends the next page. One callback handles both cases and uses the shared isRefresh flag to
 * tell them apart. An empty or failed load-more lowers the counter again, so the next attempt asks
 * for the same page. onResume refreshes again once TIME_INTERVAL has passed since the last refresh
 * began, and onStop cancels a request still in flight.
 */
package com.seltarel.urumqimetro.activity.buytickets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.FragmentAllTicketsBinding;
import com.seltarel.urumqimetro.fragment.BaseFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnQrOrderListQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderListQuery;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderListQueryResponse;
import com.seltarel.urumqimetro.utils.androidutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AllTicketsFragment  extends BaseFragment {

    /**自动刷新的最小间隔(毫秒)*/
    public static final long TIME_INTERVAL = 3000L;

    private FragmentAllTicketsBinding binding;
    private BuyTicketsRecordRecycleViewAdapter adapter;

    private int page = 0;
    /**是否是刷新标识*/
    private boolean isRefresh = true;
    /**加载页数*/
    private int number = 0;
    /**列表数据*/
    private List<CloudComnQrOrderListQuery> datas = new ArrayList<>();
    /**
     * Holds the observer of the latest request so onStop can hide its dialog and cancel it. Each
     * call to getTradeRecord replaces it.
     */
    private MyObserver<CloudComnQrOrderListQueryResponse> cloudComnQrOrderListQueryResponseMyObserver;

    /**
     * This is one shared instance until it is destroyed. newInstance returns it every time, so the
     * page index, list data and lastMillis carry over between uses.
     */
    private static AllTicketsFragment allTicketsFragment;

    /**
     * 上次刷新的时间
     * */
    private long lastMillis = 0;


    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must remain.
     */
    public AllTicketsFragment() {
    }

    public static AllTicketsFragment newInstance() {
        if(allTicketsFragment==null) {
            allTicketsFragment = new AllTicketsFragment();
        }
        return allTicketsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentAllTicketsBinding.inflate(inflater,container,false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    // 页面数据自动刷新操作
    @Override
    public void onResume() {
        super.onResume();
        // lastMillis starts at 0, so the first resume always refreshes. If a refresh began at time
        // T and the fragment resumes at T+2000, the difference 2000 is not above 3000 and no
        // refresh happens.
        long diffTime = System.currentTimeMillis()-lastMillis;
        if(diffTime > TIME_INTERVAL){
            binding.smartRefresh.autoRefresh();
        }
    }

    private void initView(){
        //刷新
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The time is recorded when the refresh starts, not when its reply arrives, and
                // onResume measures against it.
                lastMillis = System.currentTimeMillis();
                isRefresh = true;
                number = 0;
                // The request needs a context and a child fragment manager, so it is skipped when
                // the fragment is no longer attached.
                if(isAdded())
                    getTradeRecord("0");
            }
        });
        //加载
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                // The counter is raised before the request. After a refresh it is 0, so the first
                // load-more asks for page "1", the next for "2", and so on.
                number++;
                getTradeRecord(number+"");
            }
        });

        adapter = new BuyTicketsRecordRecycleViewAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.smartRefresh.autoRefresh();

        adapter.setOnItemClickListener(new BuyTicketsRecordRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row tap is handled only when Utils.isFastClick returns true.
                if(Utils.isFastClick()) {
                    // The position is used as an index into datas, so datas must be the same list
                    // the adapter was last given.
                    if(datas.size()>0) {
                        String qrOrderNo = datas.get(position).getQrOrderNo();
                        Bundle bundle = new Bundle();
                        // The detail activity receives the order number under the key "QrOrderN".
                        bundle.putString("QrOrderN", qrOrderNo);
                        startTargetActivity(BuyTicketDetailActivity.class, bundle);
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * page is the zero-based page index sent as text. Each page asks for 15 entries, with
     * orderType "0" and pageNum "1" fixed.
     */
    public void getTradeRecord(String page) {
        CloudComnQrOrderListQueryRequest request = new  CloudComnQrOrderListQueryRequest();

        // A cached login is required here: getLoginUserInfo is dereferenced without a null check.
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());

        request.setPage(page);
        request.setCount("15");
        request.setOrderType("0");

        request.setPageNum("1");

        // A new observer is built for every page request. Its callbacks read isRefresh and number
        // from the fields when the reply arrives.
        cloudComnQrOrderListQueryResponseMyObserver = new MyObserver<CloudComnQrOrderListQueryResponse>(getContext(),false,getChildFragmentManager()) {
            @Override
            public void onSuccess(CloudComnQrOrderListQueryResponse demo) {
                List<CloudComnQrOrderListQuery> resultList = demo.getResultList();
                if (isRefresh) {
                    //刷新完成
                    binding.smartRefresh.finishRefresh(true);
                } else {
                    //加载完成
                    binding.smartRefresh.finishLoadMore(true);
                }
                // The refresh or load animation is finished first, so the indicator stops whatever
                // the result is.
                if(resultList!=null && resultList.size()>0){
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.warningImage.setVisibility(View.GONE);
                    if(isRefresh) {
                        // A refresh replaces datas with the list from the response, and later
                        // pages are appended to that same list object.
                        datas = resultList;
                    }else{
                        datas.addAll(resultList);
                    }
                    // The adapter always receives the whole accumulated list, not just the new
                    // page, and is then fully redrawn.
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                }else {
                    // On an empty refresh datas takes the response, or a new empty list when it is
                    // null. An empty list also clears the adapter, while a null list only shows the
                    // warning image and leaves the adapter's old rows hidden.
                    if(isRefresh) {
                        //刷新状态下为空,数据为空
                        datas = resultList != null ? resultList : new ArrayList<CloudComnQrOrderListQuery>();
                        if(resultList!=null && resultList.size() == 0) {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.warningImage.setVisibility(View.VISIBLE);
                            adapter.setData(datas);
                            adapter.notifyDataSetChanged();
                        }else{
                            //数据请求错误
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.warningImage.setVisibility(View.VISIBLE);
                        }
                    }else{
                        //加载状态下为空
                        number--;
                        Context context = getContext();
                        // getContext returns null once the fragment is detached, so the toast is
                        // skipped in that case.
                        if (context != null) {
                            Toast.makeText(context, "没有更多交易记录", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            @Override
            public void onFailure(String code, String errorMsg) {
                Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                // A failed refresh hides the list and shows the warning image but leaves datas
                // unchanged.
                if (isRefresh) {
                    //刷新失败
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.warningImage.setVisibility(View.VISIBLE);
                    binding.smartRefresh.finishRefresh(true);
                }else{
                    //加载失败
                    number--;
                    binding.smartRefresh.finishLoadMore(true);
                }
            }
        };

        // The request runs on an IO thread, and the callbacks run on the main thread, where the
        // views can be changed.
        RetrofitManager.getApiService(ApiService.class).requestQrOrderListQuery(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudComnQrOrderListQueryResponseMyObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any refresh animation still running is ended when the fragment leaves the foreground.
        binding.smartRefresh.finishRefresh();

    }

    @Override
    public void onStop() {
        super.onStop();
        // The field is null until the first request is made, so stopping before that has nothing
        // to cancel.
        if (cloudComnQrOrderListQueryResponseMyObserver != null) {
            cloudComnQrOrderListQueryResponseMyObserver.hidDialog();
            cloudComnQrOrderListQueryResponseMyObserver.cancleRequest();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance is cleared only if it is this fragment, so a newer instance stays in
        // place. The next newInstance call then builds a fresh one with reset paging state.
        if (allTicketsFragment == this) {
            allTicketsFragment = null;
        }
    }
}
