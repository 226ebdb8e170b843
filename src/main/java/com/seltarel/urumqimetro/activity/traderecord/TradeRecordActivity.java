/*
 * Shows the logged-in user's trade records as a paged list, with a toolbar dropdown that filters
 * them by trade type. Pull-to-refresh, load-more and every filter change go through
 * getTradeRecord. That method sends one page request on an IO thread and handles the answer on the
 * main thread. The fields number, tradeType and datas carry paging, filter and row state between
 * these calls. The latest observer is kept in a field so that stale answers can be dropped and
 * onStop can cancel the pending request. Tapping a row opens TradeRecordDetailActivity with that
 * row's order number and trade type.
 */
package com.seltarel.urumqimetro.activity.traderecord;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.adapter.QrCardTradeRecordAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityTradeRecordBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.QRCardTradeListQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.QRCardTradeListQuery;
import com.seltarel.urumqimetro.rx.responsebean.QRCardTradeListQueryResponse;
import com.seltarel.urumqimetro.widget.FilterPopWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TradeRecordActivity extends BaseActivity implements FilterPopWindow.OnCheckedChangeListener, QrCardTradeRecordAdapter.OnItemClickListener {

    ActivityTradeRecordBinding binding;
    FilterPopWindow popWindow;
    /**
     * Sent as the count on every page request.
     */
    private String pageLimit = "10";
    /**
     * True for a refresh or a new filter, false for a load-more; each request's callbacks use the
     * refresh argument it was sent with.
     */
    private boolean isRefresh = true;
    /**
     * Index of the last page asked for. Load-more increments it before sending, and a failed
     * load-more that is still current steps it back so the same page is asked for again.
     */
    private int number = 0;
    /**
     * Current filter, sent as the trade type. The 全部 option sets it empty, and the filter's other
     * four options set "0" to "3".
     */
    private String tradeType = "";
    private QrCardTradeRecordAdapter adapter;
    /**
     * Rows given to the adapter. A refresh replaces the reference with the response list and a
     * load-more appends to it, so after an empty refresh it can be whatever the response held,
     * including null.
     */
    List<QRCardTradeListQuery> datas = new ArrayList<>();
    /**
     * Observer of the most recent request. It is replaced on every call, so a callback compares
     * itself with this field to learn whether its request is still the latest.
     */
    private MyObserver<QRCardTradeListQueryResponse> qrCardTradeListQueryResponseMyObserver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTradeRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());
        binding.toolbar.commonToolbar.setTitleMainText("交易记录");
        binding.toolbar.commonToolbar.setOnLeftTextClickListener(v -> finish());
        binding.toolbar.commonToolbar.setRightText("全部");
        // 右侧图标
        binding.toolbar.commonToolbar.setRightTextDrawable(R.drawable.icon_down);
        binding.toolbar.commonToolbar.setRightTextSize(14);
        // The popup is built on first tap and reused afterwards, and this activity is set again as
        // its checked listener before each show.
        binding.toolbar.commonToolbar.setOnRightTextClickListener(v -> {
            if (popWindow == null) {
                popWindow = new FilterPopWindow(this, this);
            }
            popWindow.setOnCheckedChangeListener(this);
            popWindow.showAsDropDown(binding.toolbar.commonToolbar);
        });
        //下拉刷新
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                number = 0;
                // Page "0" with refresh true, so the answer replaces the rows instead of being
                // appended.
                getTradeRecord(true, tradeType, "0");
            }
        });
        //加载更多
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Incremented before sending, so after the first page "0" the first load-more asks
                // for "1".
                number++;
                getTradeRecord(false, tradeType, number + "");
            }
        });
        // The adapter is built here but only attached to the RecyclerView once a response arrives.
        adapter = new QrCardTradeRecordAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts the refresh indicator and fires the refresh listener above, which loads page "0"
        // with the current filter.
        binding.smartRefresh.autoRefresh();
    }

    @Override
    public void onCheckedChange(RadioGroup group, int checkedId) {
        // Ids not listed leave tradeType as it was, but the list is still cleared and reloaded
        // below.
        switch (checkedId) {
            case R.id.buy01:
                this.tradeType = "0";
                binding.toolbar.commonToolbar.setRightText("云卡");
                break;
            case R.id.buy02:
                this.tradeType = "1";
                binding.toolbar.commonToolbar.setRightText("乘车码");
                break;
            case R.id.buy03:
                this.tradeType = "2";
                binding.toolbar.commonToolbar.setRightText("购票");
                break;
            case R.id.buy04:
                this.tradeType = "3";
                binding.toolbar.commonToolbar.setRightText("退票");
                break;
            case R.id.buy05:
                this.tradeType = "";
                binding.toolbar.commonToolbar.setRightText("全部");
                break;
        }
        // Clears the shown rows at once; the refresh answer then replaces the list.
        if (datas != null) {
            datas.clear();
        }
        number = 0;
        isRefresh = true;
        getTradeRecord(true, tradeType, "0");
    }

    /**
     * Builds and sends one page request. The callbacks use the refresh argument to choose between
     * replacing and appending, and drop the answer to a request a later one has replaced.
     */
    private void getTradeRecord(boolean refresh, String tradeType, String page) {
        QRCardTradeListQueryRequest request = new QRCardTradeListQueryRequest();
        request.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        request.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        request.setTradeType(tradeType);
        request.setPage(page);
        request.setCount(pageLimit);
        request.setPageNum("1");
        // A new observer is made per request, and its callbacks capture this call's refresh
        // argument.
        qrCardTradeListQueryResponseMyObserver = new MyObserver<QRCardTradeListQueryResponse>(this, true, getSupportFragmentManager()) {
            @Override
            public void onSuccess(QRCardTradeListQueryResponse demo) {
                // The indicator is finished before the stale check, so it stops even when the
                // answer is then dropped.
                if (refresh) {
                    binding.smartRefresh.finishRefresh(true);
                } else {
                    binding.smartRefresh.finishLoadMore(true);
                }
                // For example, if a load-more is pending and the filter changes, the filter
                // request replaces this field, and the late load-more answer returns here instead
                // of appending rows of the old filter.
                if (this != qrCardTradeListQueryResponseMyObserver) {
                    return;
                }
                List<QRCardTradeListQuery> newdatas = demo.getResultList();
                // A non-empty page either replaces the rows (refresh) or is appended to them
                // (load-more).
                if (newdatas != null && newdatas.size() > 0) {
                    if (refresh) {
                        datas = newdatas;
                    } else {
                        if (datas == null) {
                            datas = new ArrayList<>();
                        }
                        datas.addAll(newdatas);
                    }
                    adapter.setData(datas);
                    // Setting the adapter on each success is what first attaches it to the list.
                    binding.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty or null page on refresh empties the displayed list, while on
                    // load-more the rows shown so far stay and only the toast appears.
                    if (refresh) {
                        datas = newdatas;
                        adapter.setData(datas);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        Toast.makeText(TradeRecordActivity.this, "没有更多交易记录", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TradeRecordActivity.this, "没有更多交易记录", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(String code, String errorMsg) {
                if (refresh) {
                    binding.smartRefresh.finishRefresh(true);
                } else {
                    binding.smartRefresh.finishLoadMore(true);
                    // Only the current request rolls the page back, so a stale failure cannot
                    // shift newer paging. For example, number 2 fails and becomes 1, and the next
                    // load-more asks for "2" again.
                    if (this == qrCardTradeListQueryResponseMyObserver) {
                        number--;
                    }
                }
                // Shown for every failure, stale or not.
                Toast.makeText(TradeRecordActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        // The request runs on an IO thread and the callbacks run on the main thread, where they
        // update views.
        RetrofitManager.getApiService(ApiService.class).requestQRCardTradeListQuery(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qrCardTradeListQueryResponseMyObserver);
    }

    @Override
    public void itemClick(int position) {
        // The position indexes datas, which is the list the adapter was last given.
        if (datas != null && datas.size() > 0) {
            String tradeOrderNo = datas.get(position).getTradeOrderNo();
            String tradeType = datas.get(position).getTradeType();
            Bundle bundle = new Bundle();
            bundle.putString("tradeOrderNo", tradeOrderNo);
            bundle.putString("tradeType", tradeType);
            // These keys are the ones TradeRecordDetailActivity reads from its extras.
            startTargetActivity2(TradeRecordDetailActivity.class, bundle);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The field is null until the first request. Only the latest request's dialog is hidden
        // and only that request is cancelled.
        if (qrCardTradeListQueryResponseMyObserver != null) {
            qrCardTradeListQueryResponseMyObserver.hidDialog();
            qrCardTradeListQueryResponseMyObserver.cancleRequest();
        }
    }
}
