/*
 * Shows ticket purchase records in a RecyclerView, one row per BuyTicketsListQuery. The caller
 * hands over the list with setData and a tap handler with setOnItemClickListener. RecyclerView
 * then calls onCreateViewHolder and onBindViewHolder for each visible position. Binding copies the
 * order number, name, pay time, optional refund time, amount and status text into the row's views.
 * The amount is converted from hundredths to a two-decimal yuan string.
 */
package com.seltarel.urumqimetro.activity.traderecord.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.rx.responsebean.BuyTicketsListQuery;
import com.seltarel.urumqimetro.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class BuyTicketsRecordAdapter extends RecyclerView.Adapter<BuyTicketsRecordAdapter.MyViewHolder> {

    private Context mContext;
    private OnItemClickListener itemClickListener;
    /**
     * Rows to display. setData stores the caller's reference, getItemCount and binding both read
     * it, and a null list shows zero rows.
     */
    List<BuyTicketsListQuery> mBuyTicketsListQueryList;

    public BuyTicketsRecordAdapter(Context context){
        this.mContext = context;
    }

    /**
     * This only swaps the reference; visible rows change only after the RecyclerView is told to
     * rebind.
     */
    public void setData(List<BuyTicketsListQuery> buyTicketsRecordList) {
        this.mBuyTicketsListQueryList = buyTicketsRecordList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_buytickets_record_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The click reports the position captured at bind time, so setOnItemClickListener must
        // have been called before a row is tapped.
        holder.root.setOnClickListener(view -> itemClickListener.itemClick(position));

        if (mBuyTicketsListQueryList != null) {
            BuyTicketsListQuery buyTicketsRecord = mBuyTicketsListQueryList.get(position);

            String orderNo = buyTicketsRecord.getOrderNo();
            holder.orderNoView.setText(orderNo);

            String orderChName = buyTicketsRecord.getOrderChName();
            holder.typeView.setText(StringUtils.unicode2String(orderChName));

            holder.payTimeView.setText(buyTicketsRecord.getPayTime());

            // The refund line appears only when a refund time is present, and GONE removes its
            // space so rows without refunds stay compact.
            if (TextUtils.isEmpty(buyTicketsRecord.getRefundTime())) {
                holder.rlRefundTime.setVisibility(View.GONE);
            } else {
                holder.rlRefundTime.setVisibility(View.VISIBLE);
                holder.refundTime.setText(buyTicketsRecord.getRefundTime());
            }

            // The amount string is an integer in hundredths of a yuan, so "150" becomes 150 × 0.01
            // = 1.50 and shows as "1.50元". An empty amount leaves the view as it was, and a
            // non-numeric one makes parseInt throw NumberFormatException.
            String payAmount = buyTicketsRecord.getPayAmount();
            if (!TextUtils.isEmpty(payAmount)) {
                int payAmountInt = Integer.parseInt(payAmount);
                DecimalFormat df = new DecimalFormat("0.00");//格式化0.00
                String format = df.format(payAmountInt * 0.01d);
                holder.payAmountView.setText(format + "元");
            }

            // Status codes map to text: 0 order created, 1 paid, 2 payment failed, 3 and 4 both
            // refunding, 5 refunded. Any other code sets no text.
            String payStatus = buyTicketsRecord.getPayStatus();
            if ("0".equals(payStatus)) {
                holder.payStatusView.setText("订单创建成功");
            } if ("1".equals(payStatus)) {
                holder.payStatusView.setText("支付成功");
            } if ("2".equals(payStatus)) {
                holder.payStatusView.setText("支付失败");
            } if ("3".equals(payStatus)) {
                holder.payStatusView.setText("退款中");
            } if ("4".equals(payStatus)) {
                holder.payStatusView.setText("退款中");
            } if ("5".equals(payStatus)) {
                holder.payStatusView.setText("退款成功");
            }

        }
    }

    @Override
    public int getItemCount() {
        return mBuyTicketsListQueryList != null ? mBuyTicketsListQueryList.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void itemClick(int position);//子项被点击的事件
    }

    /**
     * Returning the position gives every row its own view type. onCreateViewHolder ignores the
     * type and inflates the same layout, so a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Caches the row's child views, looked up by id once when the holder is created, so binding
     * does no findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout root;
        TextView typeView;
        TextView payTimeView;
        TextView payAmountView;
        TextView payStatusView;
        TextView orderNoView;

        RelativeLayout rlRefundTime;
        TextView refundTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            root = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            typeView = (TextView) itemView.findViewById(R.id.type);
            payTimeView = (TextView) itemView.findViewById(R.id.payTime);
            payAmountView = (TextView) itemView.findViewById(R.id.cost);
            payStatusView = (TextView) itemView.findViewById(R.id.payStatusView);

            orderNoView = (TextView) itemView.findViewById(R.id.orderNoView);
            rlRefundTime = itemView.findViewById(R.id.rl_refund_time);
            refundTime = itemView.findViewById(R.id.tv_refund_time);
        }
    }

}
