/*
 * Shows day-card purchase orders in a RecyclerView with pull-to-refresh and load-more when
 * scrolling stops at the bottom. initView wires the refresh layout, the adapter and the scroll
 * listener, then asks for page "0". Each reply comes back through onSuccess or onError, and both
 * end in updateData on the UI thread. mResultList is the list the adapter was built with, so
 * clearing or appending it changes what the adapter shows once it is notified. page counts
 * load-more pages: it rises when a load-more is sent and returns to 0 on refresh.
 */
package com.seltarel.urumqimetro.activity.cloudcard;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOrderListQueryDetail;
import com.seltarel.urumchimetrocloudserver.listener.cloudcard.CloudDayCardOrderListQueryListener;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.adapter.DayCardOrderRecordMainAdapter;
import com.seltarel.urumqimetro.databinding.ActivityTransactionRecordMainBinding;
import com.seltarel.urumqimetro.mvp.present.CloudDayCardOrderListQueryPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DayCardOrderRecordMainActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CloudDayCardOrderListQueryListener {
    private boolean isShowing = true;

    private PopupWindow popupwindow;
    private int mLastVisibleItemPosition;
    private DayCardOrderRecordMainAdapter adapter;
    private List<CloudDayCardOrderListQueryDetail> mResultList = new ArrayList<>();
    /**
     * Index of the last load-more page asked for; 0 means only the first page has been requested.
     */
    private int page = 0;
    private CloudDayCardOrderListQueryPresenter transactionRecordPresenter;
    private ActivityTransactionRecordMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionRecordMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();

    }

    private void initView() {
        TitleBarView mTitleBarName = binding.toolbar.commonToolbar;
        mTitleBarName.setTitleMainText("购票记录");
        mTitleBarName.setLeftText("返回");
        mTitleBarName.setOnLeftTextClickListener(view -> finish());
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE);

        binding.refreshLayout.setOnRefreshListener(this);


        // Posted so the spinner is switched on from the UI queue once the view is set up;
        // updateData switches it off when a reply or error arrives.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(true);
            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        adapter = new DayCardOrderRecordMainAdapter(DayCardOrderRecordMainActivity.this, mResultList);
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
                    adapter.setIsLoadMore(true);
                    // The postfix increment sends the old value plus one: with page 0 this
                    // requests "1" and leaves page at 1, so the next bottom hit requests "2".
                    requestData((page++ + 1) + "");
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
    }

    @Override
    public void onRefresh() {
        // The list is emptied before the request so the reply takes the place of the old rows; the
        // adapter is not told of the clear until updateData runs.
        page = 0;
        adapter.setIsLoadMore(true);
        mResultList.clear();
        requestData(0 + "");
    }

    /**
     * Sends one query for the given page string with a fixed page size of "15", curPageNum "1",
     * empty options and a fixed time window; if parsing throws, the exception is only printed and
     * no query goes out, so neither callback runs.
     */
    public void requestData(String page) {
        if (transactionRecordPresenter == null) {
            transactionRecordPresenter = new CloudDayCardOrderListQueryPresenter();
        }
        String startTime;
        String endTime;
        String pageSize = "15";
        String curPageNum = "1";
        String options = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Date startDate = sdf.parse("20140212111012");
            startTime = sdf.format(startDate);

            Date endDate = sdf.parse("20990212111012");
            endTime = sdf.format(endDate);

            transactionRecordPresenter.queryCloudDayCardOrderList(this, startTime, endTime, page, pageSize, curPageNum, options, this);

        } catch (ParseException e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onSuccess(ResultList<CloudDayCardOrderListQueryDetail> detailInfo, String message) {
        // Rows are appended on the thread that delivers the callback; only the adapter and spinner
        // work is posted to the UI thread.
        mResultList.addAll(detailInfo.getResultList());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateData();
            }
        });
    }

    @Override
    public void onError(int tag, String error) {
        // Nothing is appended on error and the page counter steps back, so the failed page is
        // asked for again on the next load-more; updateData still runs so the spinner stops.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                page--;
                updateData();
            }
        });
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
