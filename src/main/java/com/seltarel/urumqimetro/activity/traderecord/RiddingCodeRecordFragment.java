/*
 * Shows the signed-in user's ride-code travel records in a paged list with pull-to-refresh and
 * load-more, filtered by a ride type and a date range. initView wires the type dialog, the two
 * date pickers and the refresh layout; each of these resets or advances the shared paging state
 * (isRefresh, offSet, rideDates) and then calls getTradeRecordNew. That method posts the request
 * and handles the reply in an observer that either replaces or extends rideDates and hands it to
 * the adapter. Tapping a row opens the detail activity with that record, and onStop writes default
 * values to the date-picker preference keys.
 */
package com.seltarel.urumqimetro.activity.traderecord;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.urumqimetro.adapter.QrCardTradeRecordAdapter;
import com.seltarel.urumqimetro.adapter.QrCodeConsumeRecordAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.FragmentRiddingCodeBinding;
import com.seltarel.urumqimetro.fragment.BaseFragment;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.RideCodeTravelRecordRequest;
import com.seltarel.urumqimetro.rx.responsebean.QRCodeConsumeQuery;
import com.seltarel.urumqimetro.rx.responsebean.QRCodeConsumeQueryResponse;
import com.seltarel.urumqimetro.rx.responsebean.RideCodeTravelRecordItem;
import com.seltarel.urumqimetro.rx.responsebean.RideCodeTravelRecordResponse;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.update.utils.SharePreUtil;
import com.seltarel.urumqimetro.widget.datepick.CustomPickerFragment;
import com.seltarel.urumqimetro.widget.datepick.DateUtils;
import com.seltarel.urumqimetro.widget.datepick.FinishDateSelectInterface;
import com.seltarel.urumqimetro.widget.datepick.MainDialogFragment;
import com.seltarel.urumqimetro.widget.datepick.MonthPickerFragment;
import com.seltarel.urumqimetro.widget.datepick.TicketTypeDialogFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/** 骑行码交易记录页面 */
public class RiddingCodeRecordFragment extends BaseFragment implements
    QrCardTradeRecordAdapter.OnItemClickListener {


  /**
   * Whether the next request is a first page (true) or an appended page (false); getTradeRecordNew
   * copies it at request time.
   */
  private boolean isRefresh = true;

  /**
   * Page size sent as the request's num and used as the step for offSet on load-more and on a
   * failed load-more.
   */
  private int num = 10;

  /**
   * Index of the first record asked for: 0 on refresh or a new filter, then 10, 20, … as load-more
   * is triggered.
   */
  private int offSet = 0;

  private String pageLimit = "10";

  /**
   * Stays null until a range is picked, so the first requests go out with null start and end
   * dates.
   */
  private String currentStartDate;

  private String currentEndDate;

  List<QRCodeConsumeQuery> datas = new ArrayList<>();

  /**
   * Backing list shared with the adapter; itemClick indexes into it, so it must match what the
   * adapter shows.
   */
  List<RideCodeTravelRecordItem> rideDates = new ArrayList<>();

  private long currentTimeMillis = 0L;

  private long last = 0L;

  private QrCodeConsumeRecordAdapter adapter;

  /**
   * Ride-type filter sent with every request; starts at "0", the value chosen by type position 0.
   */
  private String qrType = "0";

  private FragmentRiddingCodeBinding binding;

  private MyObserver<QRCodeConsumeQueryResponse> qrCodeConsumeQueryResponseMyObserver;

  /**
   * Holds the observer of the latest request; replies whose observer is no longer this field are
   * treated as stale.
   */
  private MyObserver<RideCodeTravelRecordResponse> rideCodeTravelRecordResponseMyObserver;

  public static RiddingCodeRecordFragment newInstance() {
    return new RiddingCodeRecordFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated without attaching to the container, since the fragment system adds the returned
    // root view itself.
    binding = FragmentRiddingCodeBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
  }

  void initView() {

    binding.dateTextView.setText("日期筛选");

    binding.datePickView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        new MainDialogFragment().show(getChildFragmentManager(), "datepick");
      }
    });

    binding.typePickView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        TicketTypeDialogFragment ticketTypeDialogFragment = new TicketTypeDialogFragment();
        ticketTypeDialogFragment.setTicketTypeSelectListener(new TicketTypeDialogFragment.TicketTypeSelectListener() {
          @Override
          public void ticketTypeSelect(int position, String selectData) {
            binding.typeTextView.setText(selectData);
            // Positions 0, 1 and 2 map to "0", "1100" and "1"; any other position leaves the
            // previous qrType in place.
            switch (position) {
              case 0:
                qrType = "0";
                break;
              case 1:
                qrType = "1100";
                break;
              case 2:
                qrType = "1";
                break;
            }

            // A new type restarts from the first page, keeping the current date range.
            rideDates.clear();
            isRefresh = true;
            offSet = 0;
            getTradeRecordNew(String.valueOf(offSet),currentStartDate,currentEndDate,qrType,null);

          }
        });
        ticketTypeDialogFragment.show(getChildFragmentManager(), "type");
      }
    });


    binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pulling down reloads page one; rideDates is not cleared here because a successful first
        // page replaces it.
        isRefresh = true;
        offSet = 0;
        getTradeRecordNew(String.valueOf(offSet),currentStartDate,currentEndDate,qrType,null);
      }
    });


    binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // Advances by one page before the call, e.g. from 10 to 20; onFailure steps it back if the
        // page fails.
        offSet += num;
        getTradeRecordNew(String.valueOf(offSet), currentStartDate, currentEndDate,qrType,null);
      }
    });


    adapter = new QrCodeConsumeRecordAdapter(getContext());

    adapter.setOnItemClickListener(this);

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    binding.recyclerView.setAdapter(adapter);

    // Runs after both listeners are registered, so the refresh layout reaches onRefresh and loads
    // the first page.
    binding.smartRefresh.autoRefresh();

    MonthPickerFragment.getInstance()
        .setFinishDateSelectInterface(new FinishDateSelectInterface() {
          @Override
          public void finishDateSelect(String type, String year, String month, String day) {
            changeLayoutWeight(1);
            binding.dateTextView
                .setText(year + "." + DateUtils.format(Integer.parseInt(month)));
          }

          @Override
          public void finishRangeDateSelect(String type, String startDate, String endDate) {
            // Stores the range so later refresh and load-more calls reuse it.
            currentStartDate = startDate;
            currentEndDate = endDate;
            isRefresh = true;
            rideDates.clear();
            offSet = 0;
            getTradeRecordNew(String.valueOf(offSet),startDate,endDate,qrType,null);
          }
        });


    CustomPickerFragment.getInstance()
        .setFinishDateSelectInterface(new FinishDateSelectInterface() {
          @Override
          public void finishDateSelect(String type, String year, String month, String day) {
            changeLayoutWeight(1);
            switch (type) {
              case "normal":
                binding.dateTextView.setText(year + "." + month);
                break;
              case "lastSevenDay":
                binding.dateTextView.setText("近7天");
                break;
              case "lastThreeMoth":
                binding.dateTextView.setText("近3月");
                break;
            }
          }

          @Override
          public void finishRangeDateSelect(String type, String startDate, String endDate) {
            isRefresh = true;
            rideDates.clear();
            offSet = 0;
            String start = startDate;
            String end = endDate;

            // Every listed type switches to the wider weight and shows a "start-end" label with
            // dashes replaced by dots. Only "lastRange" also runs both dates through
            // DateUtils.formatDate before sending; other types, or unknown ones, send the dates as
            // received.
            switch (type) {
              case "lastSevenDay":
                changeLayoutWeight(3);
                binding.dateTextView.setText(DateUtils.formatDateDote(startDate).replace("-", ".")
                    + "-" + DateUtils.formatDateDote(endDate).replace("-", "."));
                break;
              case "lastThreeMoth":
                changeLayoutWeight(3);
                binding.dateTextView.setText(DateUtils.formatDateDote(startDate).replace("-", ".")
                    + "-" + DateUtils.formatDateDote(endDate).replace("-", "."));
                break;
              case "lastMonth":
                changeLayoutWeight(3);
                binding.dateTextView.setText(DateUtils.formatDateDote(startDate).replace("-", ".")
                    + "-" + DateUtils.formatDateDote(endDate).replace("-", "."));
                break;
              case "lastRange":
                changeLayoutWeight(3);
                binding.dateTextView.setText(DateUtils.formatDateDote(startDate).replace("-", ".")
                    + "-" + DateUtils.formatDateDote(endDate).replace("-", "."));
                start = DateUtils.formatDate(startDate);
                end = DateUtils.formatDate(endDate);
                break;
            }

            // Saved after any reformatting, so paging requests send the same dates as this first
            // page.
            currentStartDate = start;
            currentEndDate = end;
            getTradeRecordNew(String.valueOf(offSet), start,end,qrType,null);
          }
        });


  }


  /** 发请求 */
  private void getTradeRecordNew(String offSet, String start, String end,String qrType,String qrCardNo) {

    RideCodeTravelRecordRequest rideCodeTravelRecordRequest = new RideCodeTravelRecordRequest();
    rideCodeTravelRecordRequest
        .setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
    rideCodeTravelRecordRequest
        .setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
    rideCodeTravelRecordRequest.setOffset(offSet);
    rideCodeTravelRecordRequest.setNum(String.valueOf(num));
    rideCodeTravelRecordRequest.setStartDate(start);
    rideCodeTravelRecordRequest.setEndDate(end);
    rideCodeTravelRecordRequest.setQrCardNo(qrCardNo);
    rideCodeTravelRecordRequest.setQrType(qrType);

    // Captured now so a later gesture that flips isRefresh cannot change how this reply is
    // handled.
    final boolean refresh = isRefresh;
    // Assigning the field before subscribing marks this request as the current one and makes any
    // earlier observer stale.
    rideCodeTravelRecordResponseMyObserver = new MyObserver<RideCodeTravelRecordResponse>(
        getContext(),true,getChildFragmentManager()) {
      @Override
      public void onSuccess(RideCodeTravelRecordResponse response) {

        // The indicator is finished before the staleness check, so it stops even when a superseded
        // reply arrives.
        if (refresh) {
          binding.smartRefresh.finishRefresh(true);
        } else {
          binding.smartRefresh.finishLoadMore(true);
        }
        if (this != rideCodeTravelRecordResponseMyObserver) {
          return;
        }

        List<RideCodeTravelRecordItem> resultList = response.getResultList();

        if (resultList != null && resultList.size() > 0) {
          binding.recyclerView.setVisibility(View.VISIBLE);
          binding.warningImage.setVisibility(View.GONE);
          if (refresh) {
            // A first page adopts the response's list object, and later load-more pages are added
            // to that same list.
            rideDates = resultList;
          } else {
            rideDates.addAll(resultList);
          }
          adapter.setData(rideDates);
          adapter.notifyDataSetChanged();
        } else {
          // An empty first page shows the warning image; an empty later page only shows a toast
          // and leaves offSet advanced.
          if (refresh) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.warningImage.setVisibility(View.VISIBLE);
          } else {
            Context context = getContext();
            if (context != null) {
              Toast.makeText(context, "没有更多交易记录", Toast.LENGTH_SHORT).show();
            }
          }
        }
      }

      @Override
      public void onFailure(String code, String errorMsg) {
        if (refresh) {
          binding.smartRefresh.finishRefresh(true);
        } else {
          binding.smartRefresh.finishLoadMore(true);
        }
        if (this != rideCodeTravelRecordResponseMyObserver) {
          return;
        }
        // A failed refresh hides the list and shows the warning image. A failed load-more keeps
        // the rows shown and steps the offset back so the same page is asked for again.
        if (refresh) {
          binding.recyclerView.setVisibility(View.GONE);
          binding.warningImage.setVisibility(View.VISIBLE);
        } else {
          RiddingCodeRecordFragment.this.offSet -= num;
        }
      }
    };
    RetrofitManager.getApiService(ApiService.class)
        .requestRideCodeTravelRecord(
            ConvertRequestBody.getRequestBody(rideCodeTravelRecordRequest))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(rideCodeTravelRecordResponseMyObserver);
  }

  @Override
  public void itemClick(int position) {
    // Proceeds only when Utils.isFastClick() returns true and rideDates is non-empty; position
    // comes from the adapter built on this same list.
    if (Utils.isFastClick() && rideDates != null && rideDates.size() > 0) {
      RideCodeTravelRecordItem downTradeRecordNew = rideDates.get(position);
      Bundle bundle = new Bundle();
      // The record goes into the bundle as a Serializable under "rideCodeTravelRecordItem".
      bundle.putSerializable("rideCodeTravelRecordItem", downTradeRecordNew);
      startTargetActivity(TradeRecordDetailActivity.class, bundle);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Only acts when that observer field has been assigned; getTradeRecordNew sets the other
    // observer field.
    if (qrCodeConsumeQueryResponseMyObserver != null) {
      qrCodeConsumeQueryResponseMyObserver.hidDialog();
      qrCodeConsumeQueryResponseMyObserver.cancleRequest();
    }

    // Writes null, 0 or false to each listed key every time the fragment stops; requireContext
    // throws if the fragment is no longer attached.
    SharePreUtil.putString(requireContext(), "MONTH_PICK_KEY", null);
    SharePreUtil.putInt(requireContext(), "SP_TAB_POSITION_KEY",0);
    SharePreUtil.putBoolean(requireContext(),"lastSevenDayKey",false);
    SharePreUtil.putBoolean(requireContext(),"lastMonthKey",false);
    SharePreUtil.putBoolean(requireContext(),"lastThreeMothKey",false);

    SharePreUtil.putBoolean(requireContext(),"rangeStartKey",false);
    SharePreUtil.putBoolean(requireContext(),"rangeEndKey",false);

    SharePreUtil.putString(requireContext(),"range_start_date",null);
    SharePreUtil.putString(requireContext(),"range_end_date",null);

  }

  /**
   * Casts the current params, so datePickView must sit directly in a LinearLayout. Callers pass 1
   * for short single-date labels and 3 for "start-end" range labels.
   */
  private void changeLayoutWeight(int weight){
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.datePickView.getLayoutParams();
    layoutParams.weight = weight;
    layoutParams.gravity = Gravity.LEFT;
    binding.datePickView.setLayoutParams(layoutParams);
  }
}
