/*
 * Shows paged trade records with pull-to-refresh and load-more when scrolling stops at the bottom,
 * with TransRecordsQueryPresenter reporting back through the TransRecordsQueryView callbacks.
 * initView wires the refresh layout, the adapter and the scroll listener, then asks for page "0".
 * mLoadingMore allows one load-more at a time. A refresh asked for meanwhile is held in
 * mRefreshPending and started by refreshAfterLoadMore when that load-more's success or failure
 * arrives, and page rises only after a load-more succeeds.
 */
package com.seltarel.urumqimetro.activity.cloudcard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.entity.info.transdetail.TransRecordQueryDetail;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.adapter.TransactionRecordAdapter;
import com.seltarel.urumqimetro.databinding.ActivityTransactionRecordBinding;
import com.seltarel.urumqimetro.mvp.present.TransRecordsQueryPresenter;
import com.seltarel.urumqimetro.mvp.view.TransRecordsQueryView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged trade records with pull-to-refresh and load-more; every current reply is appended to the list
 * the adapter was built with.
 */
public class TransactionRecordActivity extends BaseActivity implements TransRecordsQueryView, SwipeRefreshLayout.OnRefreshListener {
    private int mLastVisibleItemPosition;
    private TransactionRecordAdapter adapter;
    private List<TransRecordQueryDetail> mResultList = new ArrayList<>();
    private int page = 0;
    /**
     * True from a bottom-hit request until refreshAfterLoadMore runs on its reply or failure.
     */
    private boolean mLoadingMore;
    /**
     * Set by onRefresh during a load-more and consumed by refreshAfterLoadMore.
     */
    private boolean mRefreshPending;
    private TransRecordsQueryPresenter transactionRecordPresenter;
    private RelativeLayout rlTransaction;
    private ActivityTransactionRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }


    private void initView() {

        TitleBarView mTitleBarName = binding.toolbar.commonToolbar;
        mTitleBarName.setTitleMainText("交易记录");
        mTitleBarName.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.srlTransactionRecord.setColorSchemeColors(Color.RED, Color.BLUE);

        binding.srlTransactionRecord.setOnRefreshListener(this);

        // Posted so the spinner is switched on from the UI queue once the view is set up;
        // updateData switches it off.
        binding.srlTransactionRecord.post(new Runnable() {
            @Override
            public void run() {
                binding.srlTransactionRecord.setRefreshing(true);
            }
        });


        binding.rvTransactionRecord.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        adapter = new TransactionRecordAdapter(TransactionRecordActivity.this, mResultList);
        binding.rvTransactionRecord.setAdapter(adapter);


        binding.rvTransactionRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //获取最后一个可见的ItemPosition
                mLastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                // 判断是否停止滚动并且已滚动到底部
                if (adapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && (mLastVisibleItemPosition + 1) == adapter.getItemCount()) {
                    if (binding.srlTransactionRecord.isRefreshing()) {

                        adapter.notifyItemRemoved(adapter.getItemCount());
                        return;
                    }
                    // Further bottom hits are ignored while a load-more is still waiting for its
                    // reply.
                    if (mLoadingMore) {
                        return;
                    }
                    adapter.setIsLoadMore(true);
                    // Page 0 requests "1" and becomes 1 once that reply arrives, and the next
                    // bottom hit requests "2".
                    mLoadingMore = true;
                    requestData((page + 1) + "");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        requestData(0 + "");
    }


    @Override
    public void onRefresh() {
        // Deferred because clearing the list now would mix the fresh rows with those of the
        // load-more in flight.
        if (mLoadingMore) {
            mRefreshPending = true;
            return;
        }
        page = 0;
        adapter.setIsLoadMore(true);
        mResultList.clear();
        requestData(0 + "");
    }

    /**
     * Builds the presenter once with this activity as its view, then queries with a fixed page
     * size of "15", the given page string and curPageNum "1".
     */
    public void requestData(String page) {
        if (transactionRecordPresenter == null) {
            transactionRecordPresenter = new TransRecordsQueryPresenter(this);
        }
        String pageSize = "15";
        String curPageNum = "1";

        transactionRecordPresenter.query(this, pageSize, page, curPageNum);
    }

    /**
     * Redraws the whole list, stops the spinner, then notifies a removal at the index equal to the
     * item count.
     */
    private void updateData() {
        adapter.notifyDataSetChanged();
        binding.srlTransactionRecord.setRefreshing(false);
        adapter.notifyItemRemoved(adapter.getItemCount());
    }

    @Override
    public void transRecordQuerySuccess(String subTag, Object detail) {
        // Unchecked cast: the element type is not checked here, so a list of other objects would
        // fail only when a row is read as TransRecordQueryDetail.
        List<TransRecordQueryDetail> resultList = (List<TransRecordQueryDetail>) detail;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If a refresh waited, it has already cleared the list and asked for page "0", so
                // these rows are dropped; otherwise page moves on, e.g. from 0 to 1.
                if (mLoadingMore) {
                    if (refreshAfterLoadMore()) return;
                    page++;
                }
                mResultList.addAll(resultList);
                updateData();
            }
        });
    }

    @Override
    public void transRecordQueryFailed(int tag, Object error) {
        // No rows are added on failure, but the spinner is still stopped unless a refresh waits.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // page is left as it was, so the next bottom hit asks for the same page again.
                if (mLoadingMore && refreshAfterLoadMore()) return;
                updateData();
            }
        });
    }

    /** Ends a load-more; true when a refresh waited for it and has now been started. */
    private boolean refreshAfterLoadMore() {
        // Cleared before onRefresh is called, since onRefresh would otherwise see the flag and
        // defer itself again.
        mLoadingMore = false;
        if (!mRefreshPending) return false;
        mRefreshPending = false;
        onRefresh();
        return true;
    }

}
