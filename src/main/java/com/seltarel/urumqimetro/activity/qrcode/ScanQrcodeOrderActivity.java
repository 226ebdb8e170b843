/*
 * Lists the user's QR ticket orders in a pull-to-refresh list, loading fifteen at a time and
 * appending further pages when the user scrolls to the end. Every load goes through
 * cloudComnQrOrderListQuery. It replaces the single stored observer, appends results to
 * mResultList (the list handed to the adapter) and stops the refresh spinner. onRefresh resets the
 * page counter and clears the list before asking for page "0" again, while the scroll listener
 * asks for the page after the counter. Tapping a row opens QrCodeRefundActivity with the order
 * number and a TARGET marker, and onStop hides the dialog and cancels the current request.
 */
package com.seltarel.urumqimetro.activity.qrcode;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.adapter.QrOrderRecordAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityScanQrcodeOrderBinding;
import com.seltarel.urumqimetro.mvp.present.CloudComnQrOrderListQueryPresenter;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnQrOrderListQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderListQuery;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderListQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.androidutils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ScanQrcodeOrderActivity extends BaseActivity  implements  SwipeRefreshLayout.OnRefreshListener{


    /**
     * Number of the last page loaded. The first page is "0".
     */
    private int page = 0;
    private QrOrderRecordAdapter adapter;
    /**
     * Backing list given to the adapter; pages are appended in arrival order and only onRefresh
     * empties it.
     */
    private final List<CloudComnQrOrderListQuery> mResultList = new ArrayList<>();
    private MyObserver<CloudComnQrOrderListQueryResponse> cloudComnQrOrderListQueryResponseMyObserver;
    private CloudComnQrOrderListQueryPresenter presenter;
    /**
     * Written on each scroll-state change and read there straight away.
     */
    private int mLastVisibleItemPosition;

    private ActivityScanQrcodeOrderBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       binding= ActivityScanQrcodeOrderBinding.inflate(getLayoutInflater());
       setContentView(binding.getRoot());
       initView();
        // The first page is requested with no dialog; the spinner posted in initView is the only
        // loading sign.
        cloudComnQrOrderListQuery("0",false);
    }

    private void initView() {

        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setTitleMainText("扫码订单");
        //设置左侧文字
        commonToolbar.setLeftText("返回");
        //设置左侧文字点击监听
        commonToolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding. smartRefresh.setColorSchemeColors(Color.RED,Color.BLUE);
        //下拉刷新
        binding.smartRefresh.setOnRefreshListener(this);

        // Posted so the spinner is turned on after the view is attached and laid out; onSuccess
        // and onFailure turn it off.
        binding.smartRefresh.post(new Runnable() {
            @Override
            public void run() {
                binding.smartRefresh.setRefreshing(true);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QrOrderRecordAdapter(this, mResultList);
        adapter.setOnItemClickListener(new QrOrderRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                        // Navigation only happens when Utils.isFastClick returns true.
                        if (Utils.isFastClick()) {
                            CloudComnQrOrderListQuery cloudComnQrOrderListQuery = mResultList.get(position);
                            Bundle bundle = new Bundle();
                            // QrOrderN and TARGET are the keys QrCodeRefundActivity.initView
                            // reads; the value "TARGET" makes that screen send notify flag "0" and
                            // skip its notify dialog.
                            bundle.putString("QrOrderN", cloudComnQrOrderListQuery.getQrOrderNo());
                            bundle.putString("TARGET", "TARGET");
                            startTargetActivity2(QrCodeRefundActivity.class, bundle);
                        }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断界面显示的最后一个item的position
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The cast relies on the LinearLayoutManager set above. For example, with 15 items
                // a last visible position of 14 gives 14 + 1 == 15, so an idle stop at the bottom
                // triggers the next page.
                mLastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                // 停止滑动且已到最后一项时加载下一页
                if (adapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItemPosition + 1 == adapter.getItemCount()) {
                    //正在刷新数据时不加载更多
                    if (binding.smartRefresh.isRefreshing()) {
                        // Notifies a removal at position getItemCount(), one past the last item,
                        // then returns without requesting a page.
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        return;
                    }
                    adapter.setIsLoadMore(true);
                    // Requests the next page number. The counter advances only once that page
                    // arrives, so from page 0 it sends "1" and then "2".
                    cloudComnQrOrderListQuery(page + 1 + "",false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }

    @Override
    public void onRefresh() {
        // Resetting to 0 first means the page + 1 check in onSuccess compares against "1", so the
        // response for page "0" never advances the counter.
        page = 0;
        adapter.setIsLoadMore(true);
        mResultList.clear();
        cloudComnQrOrderListQuery("0",false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if(cloudComnQrOrderListQueryResponseMyObserver!=null){
            cloudComnQrOrderListQueryResponseMyObserver.hidDialog();
            cloudComnQrOrderListQueryResponseMyObserver.cancleRequest();
        }
    }
    /**
     * Every call is a fresh request. The previous observer gets cancleRequest before the field is
     * replaced, so onStop always acts on the latest one.
     */
    public void cloudComnQrOrderListQuery(String page,boolean hasdialog ) {
        if (cloudComnQrOrderListQueryResponseMyObserver != null) {
            cloudComnQrOrderListQueryResponseMyObserver.cancleRequest();
        }
        CloudComnQrOrderListQueryRequest cloudComnQrOrderListQueryRequest = new CloudComnQrOrderListQueryRequest();
        UserLoginInfoDetail loginUserInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        cloudComnQrOrderListQueryRequest.setUserId(loginUserInfo.getUserId());
        cloudComnQrOrderListQueryRequest.setUserToken(loginUserInfo.getUserToken());
        cloudComnQrOrderListQueryRequest.setPage(page);
        // Asks for 15 orders per page with fixed orderType "1" and pageNum "1"; only page varies
        // between calls.
        cloudComnQrOrderListQueryRequest.setCount("15");
        cloudComnQrOrderListQueryRequest.setOrderType("1");
        cloudComnQrOrderListQueryRequest.setPageNum("1");
        cloudComnQrOrderListQueryResponseMyObserver = new MyObserver<CloudComnQrOrderListQueryResponse>(this, hasdialog,getSupportFragmentManager()) {
            @Override
            public void onSuccess(CloudComnQrOrderListQueryResponse demo) {
                List<CloudComnQrOrderListQuery> resultList = demo.getResultList();
                if (resultList != null && resultList.size() > 0) {
                    binding.warningImage.setVisibility(View.GONE);
                    // The counter moves only when the response is for exactly the next page. With
                    // page 2, a response to "3" sets it to 3, while a late response to "0" or a
                    // repeated "2" leaves it at 2.
                    if (page.equals(ScanQrcodeOrderActivity.this.page + 1 + "")) {
                        ScanQrcodeOrderActivity.this.page++;
                    }
                    // Rows are appended whatever the page check above decides.
                    mResultList.addAll(resultList);
                    adapter.notifyItemRemoved(adapter.getItemCount());
                } else {
                    // An empty page shows the warning image only when nothing has been loaded at
                    // all; the toast appears either way.
                    if (mResultList.size() == 0) {
                        binding.warningImage.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(ScanQrcodeOrderActivity.this, "没有更多记录", Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
                binding.smartRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                binding.smartRefresh.setRefreshing(false);
                // On failure the warning image is shown even if earlier pages are already listed.
                binding.warningImage.setVisibility(View.VISIBLE);
                Toast.makeText(ScanQrcodeOrderActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitManager.getApiService(ApiService.class).requestQrOrderListQuery(ConvertRequestBody.getRequestBody(cloudComnQrOrderListQueryRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudComnQrOrderListQueryResponseMyObserver);

    }

}
