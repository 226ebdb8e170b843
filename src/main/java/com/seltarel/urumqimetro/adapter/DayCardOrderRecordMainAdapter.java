/*
 * Shows day-card order records as rows of amount, card name and time, followed by one footer row
 * that reports load state. getItemViewType makes the last position the footer, and
 * onBindViewHolder fills a record row or the footer according to that type. addList appends a page
 * and setIsLoadMore switches footer mode, and both redraw every row. The footer shows an
 * empty-list message, a spinner once 15 or more records are present, or nothing.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOrderListQueryDetail;
import com.seltarel.urumchimetrocloudserver.utils.DateUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.config.TypeConfig;
import com.seltarel.urumqimetro.viewholder.LoadMoreViewHolder;

import java.util.Date;
import java.util.List;

public class DayCardOrderRecordMainAdapter extends RecyclerView.Adapter {

    public static final int STATE_LOADING = 1;
    public static final int STATE_LASTED = 2;
    public static final int STATE_ERROR = 3;
    /**
     * Public flag read only by the footer binding: when true, a non-empty list hides both the
     * footer text and the progress bar.
     */
    public boolean isLoadMore = false;

    private Context context;
    private List<CloudDayCardOrderListQueryDetail> list;

    public DayCardOrderRecordMainAdapter(Context context, List<CloudDayCardOrderListQueryDetail> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than OTHER_TYPE, including the footer type, gets the load-more
        // footer layout.
        if (viewType == TypeConfig.OTHER_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_transaction_record_layout, parent, false);
            return new TransactionRecordMainViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_footer_loadmore_layout, parent, false);
        return new LoadMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (TypeConfig.OTHER_TYPE == getItemViewType(position)) {
            TransactionRecordMainViewHolder viewHolder = (TransactionRecordMainViewHolder) holder;
            // The amount string is divided by 100 to give yuan, e.g. "1250" is shown in blue as
            // 12.5 元. A non-numeric string makes parseFloat throw NumberFormatException.
            float trxValue = Float.parseFloat(list.get(position).getTradeAmount());
            viewHolder.mTradeMoney.setText(Html.fromHtml("<font color=#33aaff>" + (trxValue / 100) + " 元" + "</font> "));

            String cardName = StringUtils.unicode2String(list.get(position).getCardName());
            //交易类型
            viewHolder.mTicketType.setText(cardName);
            //交易时间
            Date trxTime = DateUtil.stringtoDate(list.get(position).getTradeTime(), "yyyyMMddHHmmss");
            // Turns the compact yyyyMMddHHmmss timestamp into the separated yyyy-MM-dd HH:mm:ss
            // form for display.
            String transTime = DateUtil.dateToString(trxTime, "yyyy-MM-dd HH:mm:ss");
            viewHolder.mTradeTime.setText(transTime);
        }
        else {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            TextView textView = loadMoreViewHolder.loadText;
            ProgressBar progressBar = loadMoreViewHolder.progressBar;
            // With isLoadMore set, the footer shows "暂无交易记录" (no transaction records) for an empty
            // list and is otherwise blank; the progress bar is never shown in this branch.
            if (isLoadMore) {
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
                    // Fewer than 15 records hides the footer, while 15 or more shows both text and
                    // spinner; e.g. 14 records hide them and 15 show them.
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
        // The last position is always the footer, so record rows take positions 0 to
        // list.size()-1.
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
        // One extra slot holds the footer: 0 records give 1 item and 20 give 21. The size-1 case
        // yields 2, which is the same as size+1.
        return list.size() == 1 ? 2 : list.size() + 1;
    }


    /**
     * Returns the footer's position, which equals the number of records.
     */
    public int getRealLastPosition() {
        return list.size();
    }


    //创建ViewHolder类
    class TransactionRecordMainViewHolder extends RecyclerView.ViewHolder {
        TextView mTicketType, mTradeTime, mTradeMoney;

        public TransactionRecordMainViewHolder(@NonNull View itemView) {
            super(itemView);

            mTicketType = itemView.findViewById(R.id.tv_transaction_type);
            mTradeTime = itemView.findViewById(R.id.tv_transaction_time);
            mTradeMoney = itemView.findViewById(R.id.tv_transaction_price);



        }
    }

    public void addList(List<CloudDayCardOrderListQueryDetail> news) {
        // Appends to the same list object passed to the constructor, so the caller's list grows
        // too.
        list.addAll(news);
        notifyDataSetChanged();
    }

    public void setIsLoadMore(boolean b) {
        this.isLoadMore = b;
        this.notifyDataSetChanged();
    }
}
