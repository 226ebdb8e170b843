/*
 * Shows day-card ride records as rows of station, trade name and time, followed by a single footer
 * row that reports load state. getItemViewType makes the last position the footer, and
 * onCreateViewHolder picks the layout from that type. onBindViewHolder then branches on the
 * holder's class. The footer follows the same rules as the order-record adapter: an empty message,
 * a spinner once 15 or more records are loaded, or nothing. setIsLoadMore switches footer mode and
 * redraws every row.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardTransRecordsQueryDetail;
import com.seltarel.urumchimetrocloudserver.utils.DateUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.utils.config.TypeConfig;
import com.seltarel.urumqimetro.viewholder.LoadMoreViewHolder;

import java.util.Date;
import java.util.List;

public class DayCardTransRecordsMainAdapter extends RecyclerView.Adapter {

    public static final int STATE_LOADING = 1;
    public static final int STATE_LASTED = 2;
    public static final int STATE_ERROR = 3;
    /**
     * When true, a non-empty list leaves the footer blank whatever its size; an empty list still
     * shows the no-records message.
     */
    public boolean isLoadMore = false;

    private Context context;
    private List<CloudDayCardTransRecordsQueryDetail> list;

    public DayCardTransRecordsMainAdapter(Context context, List<CloudDayCardTransRecordsQueryDetail> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type other than OTHER_TYPE falls through to the footer layout.
        if (viewType == TypeConfig.OTHER_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.transaction_record_main_item_layout, parent, false);
            return new TransactionRecordMainViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_footer_loadmore_layout, parent, false);
        return new LoadMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class rather than its view type. The two stay in step because
        // onCreateViewHolder chooses the class from the type that getItemViewType returns.
        if (holder instanceof TransactionRecordMainViewHolder) {
            TransactionRecordMainViewHolder viewHolder = (TransactionRecordMainViewHolder) holder;

            //线路：站点
            String tradeName = list.get(position).getTradeName();
            String tradeStation = list.get(position).getTradeStation();
            viewHolder.mStationLine.setText(tradeStation + "-" + tradeName);

            //交易时间
            Date trxTime = DateUtil.stringtoDate(list.get(position).getTradeTime(), "yyyyMMddHHmmss");
            // Turns the compact yyyyMMddHHmmss timestamp into yyyy-MM-dd HH:mm:ss for display.
            String transTime = DateUtil.dateToString(trxTime, "yyyy-MM-dd HH:mm:ss");
            viewHolder.mTradeTime.setText(transTime);
        }
        if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            TextView textView = loadMoreViewHolder.loadText;
            ProgressBar progressBar = loadMoreViewHolder.progressBar;
            if (isLoadMore) {
                // An empty list shows "暂无交易记录" (no transaction records) and hides the spinner with
                // GONE, so it takes no space.
                if (list.size() == 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("暂无交易记录");
                    progressBar.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                }
            } else {
                if (list.size() == 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("暂无交易记录");
                    progressBar.setVisibility(View.GONE);
                } else {
                    // 15 records is the threshold: 14 hide both text and spinner, and 15 or more
                    // show both.
                    if (list.size() < 15) {
                        textView.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The final slot is always the footer, so records occupy positions 0 to list.size()-1.
        if (position == getItemCount() - 1) {
            return TypeConfig.FOOTER_TYP;
        } else {
            return TypeConfig.OTHER_TYPE;
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer: 0 records give 1 item and 30 give 31. The size-1 branch
        // returns 2, the same as size+1.
        return list.size() == 1 ? 2 : list.size() + 1;
    }

    //创建ViewHolder类
    class TransactionRecordMainViewHolder extends RecyclerView.ViewHolder {
        TextView mStationLine, mTicketType, mTradeTime, mTradeMoney;

        TransactionRecordMainViewHolder(@NonNull View itemView) {
            super(itemView);

            mStationLine = itemView.findViewById(R.id.tv_station_line);
            mTicketType = itemView.findViewById(R.id.tv_ticket_type);
            mTradeTime = itemView.findViewById(R.id.tv_trade_time);
            mTradeMoney = itemView.findViewById(R.id.tv_trade_money);



        }
    }

    public void setIsLoadMore(boolean b) {
        // Redraws every row so the footer rebinds with the new mode.
        this.isLoadMore = b;
        this.notifyDataSetChanged();
    }
}
