/*
 * Shows QR ticket purchase orders as rows with an amount, a fixed transaction label and a
 * formatted time, using TransactionRecordViewHolder and its layout. The constructor keeps the
 * caller's list by reference, so changes to that list appear after a notify call. Taps are
 * forwarded by position to the listener set through setOnItemClickListener.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumchimetrocloudserver.utils.DateUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderListQuery;
import com.seltarel.urumqimetro.viewholder.TransactionRecordViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class QrOrderRecordAdapter  extends RecyclerView.Adapter{

    private Context context;
    private List<CloudComnQrOrderListQuery> mResultList;

    public static final int STATE_LOADING = 1;
    public static final int STATE_LASTED  = 2;
    public static final int STATE_ERROR   = 3;

    public boolean isLoadMore = false;
    public OnItemClickListener itemClickListener;
    public QrOrderRecordAdapter(Context context, List<CloudComnQrOrderListQuery> mResultList){
        this.context = context;
        this.mResultList = mResultList;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transaction_record_layout ,parent ,false);
        return new TransactionRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TransactionRecordViewHolder viewHolder = (TransactionRecordViewHolder) holder;
        // getTotle holds an integer count of cents: "1250" becomes 12.5 and shows as "12.50元" in
        // blue through Html.fromHtml. A null or non-numeric value throws NumberFormatException.
        int priceInt = Integer.parseInt(mResultList.get(position).getTotle());
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String transPrice = decimalFormat.format(priceInt * 0.01);
        viewHolder.transactionPrice.setText(Html.fromHtml("<font color=#33aaff>"+transPrice+"元</font> "));
        viewHolder.transactionType.setText("扫码购票");
        // The server time is read with the pattern yyyyMMddHHmmss and written back as yyyy-MM-dd
        // HH:mm:ss through DateUtil's stringtoDate and dateToString.
        String datetime = DateUtil.dateToString(DateUtil.stringtoDate(mResultList.get(position).getSystemTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss");
        viewHolder.transactionTime.setText(datetime);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so one must be set before any row
                // is tapped.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        if (mResultList != null) {
            return mResultList.size();
        }
        return 0;
    }

    /**
     * Stores the flag and redraws every row through notifyDataSetChanged.
     */
    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.itemClickListener = clickListener;
    }

    public interface OnItemClickListener{
        public void onItemClick(int position);
    }
}
