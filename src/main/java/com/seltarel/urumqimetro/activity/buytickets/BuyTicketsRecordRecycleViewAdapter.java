/*
 * Binds a list of QR ticket orders to rows that show the route, a status label, the ticket count
 * with its total, and the order time. The list is supplied through setData and held by reference.
 * setData does not notify the RecyclerView, so callers refresh it themselves. Row taps are passed
 * to the registered OnItemClickListener with the position the row was bound at.
 */
package com.seltarel.urumqimetro.activity.buytickets;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumchimetrocloudserver.utils.DateUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnQrOrderListQuery;
import com.seltarel.urumqimetro.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class BuyTicketsRecordRecycleViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Null until setData is called. getItemCount then reports 0, so nothing is bound.
     */
    private List<CloudComnQrOrderListQuery> mResultList;
    public boolean isLoadMore = false;
    private OnItemClickListener itemClickListener;

    public BuyTicketsRecordRecycleViewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_buy_ticket_record_layout, parent, false );
        return new MyViewHolder( view );
    }

    @Override
    public int getItemCount() {
        return mResultList != null ? mResultList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CloudComnQrOrderListQuery cloudComnQrOrderListQuery = mResultList.get( position );
        MyViewHolder myHolder = (MyViewHolder) holder;
        // Both the entry and the exit station names pass through StringUtils.unicode2String before
        // display.
        String stationStartAndEnd = StringUtils.unicode2String( cloudComnQrOrderListQuery.getStationInName() );
        // The listener captures the position as bound. onClick calls itemClickListener directly,
        // so setOnItemClickListener must be called before any row can be tapped.
        myHolder.mRootView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick( position );
            }
        } );
        myHolder.mStationStartAndEnd.setText( stationStartAndEnd + "---" + StringUtils.unicode2String( cloudComnQrOrderListQuery.getStationOutName() ) );
        // Blue is set first on every bind because rows are recycled; without this reset, a row
        // that last showed a red status would stay red for a paid order.
        myHolder.mStatus.setTextColor( Color.parseColor( "#2394F3" ) );
        // The order status picks the label. Only status "1" is split further by ticket pickup
        // status, and all of its labels, including the unknown one, stay blue. Statuses 2, 3, 4,
        // 5, 99 and any unmatched value switch the text to red.
        switch (cloudComnQrOrderListQuery.getOrderStatus()) { //订单状态
            case "0":
                myHolder.mStatus.setText( "等待支付" );
                break;
            case "1":
                switch (cloudComnQrOrderListQuery.getTicketOutStatus()) { //取票状态
                    case "00":
                        myHolder.mStatus.setText( "未取票" );
                        break;
                    case "01":
                        myHolder.mStatus.setText( "部分取票" );
                        break;
                    case "80":
                        myHolder.mStatus.setText( "未购票/不存在" );
                        break;
                    case "02":
                        myHolder.mStatus.setText( "订单取消" );
                        break;
                    case "81":
                        myHolder.mStatus.setText( "已取票" );
                        break;
                    case "82":
                        myHolder.mStatus.setText( "已过有效期" );
                        break;
                    case "83":
                        myHolder.mStatus.setText( "购取票站点不一致" );
                        break;
                    case "84":
                        myHolder.mStatus.setText( "订单锁定" );
                        break;
                    default:
                        myHolder.mStatus.setText( "未知状态" );
                }
                break;
            case "2":
                myHolder.mStatus.setTextColor( Color.parseColor( "#ff3000" ) );
                myHolder.mStatus.setText( "支付失败" );
                break;
            case "3":
            case "4":
                myHolder.mStatus.setTextColor( Color.parseColor( "#ff3000" ) );
                myHolder.mStatus.setText( "退款中" );
                break;
            case "5":
                myHolder.mStatus.setTextColor( Color.parseColor( "#ff3000" ) );
                myHolder.mStatus.setText( "退款成功" );
                break;
            case "99":
                myHolder.mStatus.setTextColor( Color.parseColor( "#ff3000" ) );
                myHolder.mStatus.setText( "订单关闭" );
                break;
            default:
                myHolder.mStatus.setTextColor( Color.parseColor( "#ff3000" ) );
                myHolder.mStatus.setText( "未知状态" );
                break;
        }

        DecimalFormat df = new DecimalFormat( "0.00" );
        // getTotle is an integer string of hundredths. For example, a total of "1200" with a count
        // of "2" makes the row read "2张 ｜ 12.00元".
        String price = df.format( Integer.parseInt( cloudComnQrOrderListQuery.getTotle() ) * (0.01) );
        myHolder.mTicketCount.setText( cloudComnQrOrderListQuery.getTicketCount() + "张 ｜ " + price + "元" );
        // The server time arrives in yyyyMMddHHmmss form and is reformatted with separators
        // through DateUtil.
        Date date = DateUtil.stringtoDate( cloudComnQrOrderListQuery.getSystemTime(), "yyyyMMddHHmmss" );
        String time = DateUtil.dateToString( date, "yyyy-MM-dd HH:mm:ss" );
        myHolder.mTime.setText( time );
    }

    /**
     * Stores the caller's list as given; call notifyDataSetChanged or a similar method afterwards
     * for the rows to update.
     */
    public void setData(List<CloudComnQrOrderListQuery> list) {
        mResultList = list;
    }

    /**
     * Caches the row's views once per inflated layout, so binding does not search the view
     * hierarchy each time.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView mStationStartAndEnd;
        private final TextView mStatus;
        private final TextView mTicketCount;
        private final TextView mTime;
        private final RelativeLayout mRootView;

        public MyViewHolder(@NonNull View itemView) {
            super( itemView );
            mRootView = itemView.findViewById( R.id.root );
            mStationStartAndEnd = itemView.findViewById( R.id.stationStartAndEnd );
            mStatus = itemView.findViewById( R.id.status );
            mTicketCount = itemView.findViewById( R.id.ticketCount );
            mTime = itemView.findViewById( R.id.time );
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
