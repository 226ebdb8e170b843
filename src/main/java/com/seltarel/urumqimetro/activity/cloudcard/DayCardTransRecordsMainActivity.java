/*
 * Lists trade records for one day card with pull-to-refresh and load-more when scrolling stops at
 * the bottom. The card is the "detail" entry of the intent's "detailBundle". Its card code, and
 * the card number of the open-card record the application keeps under the detail's order number,
 * are read in onCreate and again in onResume, and every request sends both. isLoadingMore allows
 * one load-more at a time, and a refresh asked for meanwhile is held in refreshPending until
 * refreshAfterLoadMore runs on that load-more's reply or error. page rises only after a load-more
 * succeeds.
 */
package com.seltarel.urumqimetro.activity.cloudcard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardTransRecordsQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardTransRecordsQueryListener;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.adapter.DayCardTransRecordsMainAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityDayCardTransRecordsMainBinding;
import com.seltarel.urumqimetro.mvp.present.CloudDayCardTransRecordsQueryPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DayCardTransRecordsMainActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CloudDayCardTransRecordsQueryListener {
    private boolean isShowing = true;

    private int mLastVisibleItemPosition;
    private DayCardTransRecordsMainAdapter adapter;
    private List<CloudDayCardTransRecordsQueryDetail> mResultList = new ArrayList<>();
    private int page = 0;
    /**
     * Set when a bottom hit sends a request and cleared only by refreshAfterLoadMore on the UI
     * thread.
     */
    private boolean isLoadingMore = false;
    /**
     * Set by onRefresh while a load-more is in flight; refreshAfterLoadMore consumes it and starts
     * the refresh.
     */
    private boolean refreshPending = false;
    private CloudDayCardTransRecordsQueryPresenter transactionRecordPresenter;
    private ActivityDayCardTransRecordsMainBinding binding;
    /**
     * Stays null when the intent has no "detailBundle"; requestData reads the card code from it.
     */
    private CloudDayCardListQueryDetail detail;
    /**
     * The value stored under the order number in the application's open-card map; null if no
     * "detailBundle" was given or the order number has no entry.
     */
    CloudDayCardOpenDetail openDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDayCardTransRecordsMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("detailBundle");
        if (bundle != null) {
            detail = (CloudDayCardListQueryDetail) bundle.get("detail");

            String orderNo = detail.getOrderNo();
            // The lookup has to come before initView, because initView sends the first request and
            // that request reads openDetail.
            openDetail = (CloudDayCardOpenDetail) MetroApplication.getMetroApplication().getCloudDayCardOpenListDetail(this).get(orderNo);
        }
        initView();


    }

    private void initView() {


        binding.toolbar.commonToolbar.setTitleMainText("交易记录");

        binding.toolbar.commonToolbar.setOnLeftTextClickListener(view -> finish());
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE);

        binding.refreshLayout.setOnRefreshListener(this);


        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(true);
            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //设置适配器
        adapter = new DayCardTransRecordsMainAdapter(DayCardTransRecordsMainActivity.this, mResultList);
        binding.recyclerView.setAdapter(adapter);


        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //获取最后一个可见的ItemPosition
                mLastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                // 判断是否停止滚动并且已滚动到底部
                if (adapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && (mLastVisibleItemPosition + 1) == adapter.getItemCount()) {
                    // While the refresh spinner shows, the bottom hit starts no request; the
                    // adapter is only told of a removal at the position equal to its count.
                    if (binding.refreshLayout.isRefreshing()) {

                        adapter.notifyItemRemoved(adapter.getItemCount());
                        return;
                    }
                    // A further bottom hit before the current load-more's reply arrives is
                    // ignored.
                    if (isLoadingMore) {
                        return;
                    }
                    isLoadingMore = true;
                    adapter.setIsLoadMore(true);
                    // With page 0 this requests "1"; page moves to 1 only when that reply
                    // succeeds, and the next bottom hit then requests "2".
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
    protected void onResume() {
        super.onResume();

        // Repeats the onCreate lookup, so requests made after returning to this screen use the
        // open-card record as the application holds it now.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("detailBundle");
        if (bundle != null) {
            detail = (CloudDayCardListQueryDetail) bundle.get("detail");
            String orderNo = detail.getOrderNo();
            openDetail = (CloudDayCardOpenDetail) MetroApplication.getMetroApplication().getCloudDayCardOpenListDetail(this).get(orderNo);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh now would clear the list while the load-more is still in flight, so it is
        // deferred until that reply or error arrives.
        if (isLoadingMore) {
            refreshPending = true;
            return;
        }
        // Resets to the first page and empties the list; the adapter is not told of the clear
        // until updateData.
        page = 0;
        adapter.setIsLoadMore(true);
        mResultList.clear();
        requestData(0 + "");
    }

    /**
     * Sends one query for the given page string with the card code, the card number, a fixed page
     * size of "15", curPageNum "1", an empty trade type and a fixed time window; if parsing
     * throws, the exception is only printed and no query goes out.
     */
    public void requestData(String page) {
        if (transactionRecordPresenter == null) {
            transactionRecordPresenter = new CloudDayCardTransRecordsQueryPresenter();
        }
        String startTime;
        String endTime;
        String pageSize = "15";
        String curPageNum = "1";
        String tradeType = "";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Date startDate = sdf.parse("20140212111012");
            startTime = sdf.format(startDate);

            Date endDate = sdf.parse("20990212111012");
            endTime = sdf.format(endDate);

            transactionRecordPresenter.queryCloudDayCardTransRecords(this, detail.getCardCode(), openDetail.getCardNo(), startTime, endTime, page, pageSize, curPageNum, tradeType, this);

        } catch (ParseException e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onSuccess(ResultList<CloudDayCardTransRecordsQueryDetail> detailInfo, String message) {
        // Appended on the UI thread; the adapter sees the new rows when updateData runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If a refresh waited, it has already cleared the list and asked for page "0", so
                // this load-more's rows are dropped; otherwise page moves on, e.g. from 0 to 1.
                if (isLoadingMore) {
                    if (refreshAfterLoadMore()) return;
                    page++;
                }
                mResultList.addAll(detailInfo.getResultList());
                updateData();
            }
        });
    }

    @Override
    public void onError(int tag, String error) {
        // On error no rows are added, but the spinner is still stopped unless a refresh waits.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the load-more flag but leaves page as it was, so the next bottom hit asks
                // for the same page again.
                if (isLoadingMore && refreshAfterLoadMore()) return;
                updateData();
            }
        });
    }

    /** Ends a load-more; true when a refresh waited for it and has now been started. */
    private boolean refreshAfterLoadMore() {
        // Cleared before onRefresh is called, since onRefresh would otherwise see the flag and
        // defer itself again.
        isLoadingMore = false;
        if (!refreshPending) return false;
        refreshPending = false;
        onRefresh();
        return true;
    }

    /**
     * Redraws the whole list, stops the spinner, then notifies a removal at the index equal to the
     * item count.
     */
    private void updateData() {
        adapter.notifyDataSetChanged();
        binding.refreshLayout.setRefreshing(false);
        adapter.notifyItemRemoved(adapter.getItemCount());
    }


}
