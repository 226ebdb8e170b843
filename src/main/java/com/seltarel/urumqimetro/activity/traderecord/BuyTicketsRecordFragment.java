/*
 * Lists the user's ticket-purchase records in a pull-to-refresh list that loads page by page. A
 * refresh resets the page counter to 0 and replaces the data, while a load-more increments the
 * counter and appends. The shared isRefresh flag tells each callback which of these cases its
 * response belongs to. Refresh queries come from the refresh listener, from autoRefresh in
 * initView, and from onResume, and each runs only while the fragment is resumed and visible.
 * Tapping a row opens the detail activity with that row's record, and onPause dismisses the dialog
 * and cancels the current request.
 */
package com.seltarel.urumqimetro.activity.traderecord;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.urumqimetro.activity.traderecord.adapter.BuyTicketsRecordAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.FragmentBuyTicketsRecordBinding;
import com.seltarel.urumqimetro.fragment.BaseFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.BuyTicketsListQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.BuyTicketsListQuery;
import com.seltarel.urumqimetro.rx.responsebean.BuyTicketsListQueryResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BuyTicketsRecordFragment extends BaseFragment  implements BuyTicketsRecordAdapter.OnItemClickListener {
    private FragmentBuyTicketsRecordBinding binding;

    /**
     * isRefresh and number describe the request in flight. They are set before each getTradeRecord
     * call and read in its callbacks, so requests that overlap share them.
     */
    private boolean isRefresh = true;
    private int number = 0;

    private BuyTicketsRecordAdapter adapter;
    private String tradeType = "";
    /**
     * Page size, sent as the count field of every list request.
     */
    private String pageLimit = "10";

    private MyObserver<BuyTicketsListQueryResponse> buyTicketsListQueryResponseMyObserver;

    /**
     * Backing list for the adapter and for the row lookups in itemClick. A refresh replaces it and
     * a load-more extends it.
     */
    List<BuyTicketsListQuery> data = new ArrayList<>();

    public static BuyTicketsRecordFragment newInstance() {
        return new BuyTicketsRecordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyTicketsRecordBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onViewCreated(View pView, Bundle pSavedInstance) {
        super.onViewCreated(pView, pSavedInstance);
        initView();
    }

    void initView() {
        Log.e("smart:", "FragmentBuyTickets initView");

        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                number = 0;
                Log.e("smart:", "FragmentBuyTickets onRefresh");
                // Pull-to-refresh, including the one started by autoRefresh, sends a query only
                // when the fragment is resumed and visible to the user.
                boolean isVisibleToUser = isResumed() && getUserVisibleHint();
                if (isVisibleToUser) {
                    getTradeRecord( "0");
                }
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more skips the visibility check. The first extra page moves number from 0
                // to 1 and requests page "1".
                isRefresh = false;
                number++;
                getTradeRecord( String.valueOf(number));


            }
        });


        adapter = new BuyTicketsRecordAdapter(getContext());
        adapter.setOnItemClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Calls the refresh listener above, so the first page loads through the same path as a
        // manual pull.
        binding.smartRefresh.autoRefresh();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume while visible reloads page 0, and the response replaces any pages already
        // loaded.
        boolean isVisibleToUser = isResumed() && getUserVisibleHint();
        if (isVisibleToUser) {
            isRefresh = true;
            number = 0;
            getTradeRecord( "0");

        }
    }

    private void getTradeRecord( String page) {
        BuyTicketsListQueryRequest buyTicketsListQueryRequest = new BuyTicketsListQueryRequest();
        buyTicketsListQueryRequest.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        buyTicketsListQueryRequest.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        // page carries the counter, starting at "0", while pageNum is always "1".
        buyTicketsListQueryRequest.setPage(page);
        buyTicketsListQueryRequest.setCount(pageLimit);
        buyTicketsListQueryRequest.setPageNum("1");




        buyTicketsListQueryResponseMyObserver = new MyObserver<BuyTicketsListQueryResponse>(getContext(), false, getChildFragmentManager()) {
            @Override
            public void onSuccess(BuyTicketsListQueryResponse buyTicketsListQueryResponse) {
                // The spinner that matches the request is stopped first, whatever the result.
                if (isRefresh) {
                    binding.smartRefresh.finishRefresh(true);
                } else {
                    binding.smartRefresh.finishLoadMore(true);
                }

                List<BuyTicketsListQuery> tradeRecordList = buyTicketsListQueryResponse.getResultList();
                if (tradeRecordList != null && tradeRecordList.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.warningImage.setVisibility(View.GONE);
                    // On refresh the response list replaces data outright, and on load-more it is
                    // appended. The null check covers data left null by an earlier refresh that
                    // returned no list, so addAll is never called on null.
                    if (isRefresh || data == null) {
                        data = tradeRecordList;
                    } else {
                        data.addAll(tradeRecordList);
                    }
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                } else if(isRefresh){
                    data = tradeRecordList;
                    if (data != null) {
                        if (data.size() == 0) {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.warningImage.setVisibility(View.VISIBLE);
                        }
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.warningImage.setVisibility(View.VISIBLE);
                    }

                } else{
                    // An empty page on load-more keeps the existing rows and shows a toast that
                    // there are no more records, and number stays advanced. getContext can be null
                    // once the fragment is detached, so the toast is skipped then.
                    Context context = getContext();
                    if(context != null){
                        Toast.makeText(context, "没有更多交易记录", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // A failed refresh hides the list and shows the warning image; a failed load-more
                // keeps the list and asks the same page again next time.
                if (isRefresh) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.warningImage.setVisibility(View.VISIBLE);
                    binding.smartRefresh.finishRefresh(true);
                } else {
                    number--;
                    binding.smartRefresh.finishLoadMore(true);
                }
            }
        };
        RetrofitManager.getApiService(ApiService.class).requestBuyTicketsListQuery(ConvertRequestBody.getRequestBody(buyTicketsListQueryRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(buyTicketsListQueryResponseMyObserver);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the most recent observer is kept, so only the latest request's dialog and
        // subscription are dealt with here.
        if(buyTicketsListQueryResponseMyObserver != null){
            buyTicketsListQueryResponseMyObserver.hidDialog();
            buyTicketsListQueryResponseMyObserver.cancleRequest();
        }
    }

    @Override
    public void itemClick(int position) {
        // Rows missing an order number or type open nothing. The detail screen reads the whole
        // record back from the bundle key "BuyTicketsListQuery".
        if(data.size() >0 ){
            BuyTicketsListQuery buyTicketsListQuery = data.get(position);
            String orderNo = buyTicketsListQuery.getOrderNo();
            String orderType = buyTicketsListQuery.getOrderType();
            if(!TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(orderType)){
                Bundle bundle = new Bundle();
                bundle.putSerializable("BuyTicketsListQuery",buyTicketsListQuery);
                startTargetActivity(BuyTicketsRecordDetailActivity.class, bundle);
            }
        }

    }


}
