/*
 * Renders cloud card station entry and exit records in a RecyclerView, one row per
 * CloudCardInOutListQuery. setData hands over the list. onBindViewHolder fills in the trade name,
 * station, time, card type, order number, a direction dot and the charged amount. Trade name,
 * station and card type pass through StringUtils.unicode2String before display, and the converted
 * trade name also picks the dot image. The format and stringDateFormat helpers turn epoch
 * milliseconds or a "yyyy-MM-dd HH:mm:ss" string into display text, with or without the year.
 */
package com.seltarel.urumqimetro.activity.traderecord.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.rx.responsebean.CloudCardInOutListQuery;
import com.seltarel.urumqimetro.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CloudCardRecordAdapter extends
        RecyclerView.Adapter<CloudCardRecordAdapter.CloudCardRecordViewHolder>{

    /**
     * Final and set once in the constructor; it inflates rows and loads the dot drawables.
     */
    private final Context mContext;
    private List<CloudCardInOutListQuery> mResultList;

    public CloudCardRecordAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list reference as is; a null list gives getItemCount 0 and makes binding
     * do nothing.
     */
    public void setData(List<CloudCardInOutListQuery> resultList) {
        this.mResultList = resultList;
    }

    @NonNull
    @Override
    public CloudCardRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cloud_card_record_layout, parent, false);
        return new CloudCardRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CloudCardRecordViewHolder holder, int position) {
        // Binding reads the list by position, so it relies on getItemCount having reported this
        // same list's size.
        if (mResultList != null && mResultList.size() > 0) {
            CloudCardInOutListQuery inOutListQuery = mResultList.get(position);

            String tradeName = StringUtils.unicode2String(inOutListQuery.getTradeName());
            holder.tradeNameView.setText(tradeName);

            String tradeStation = StringUtils.unicode2String(inOutListQuery.getTradeStation());
            // The station is shown only when present, prefixed with ": ".
            if (!TextUtils.isEmpty(tradeStation)){
                holder.tradeStationView.setText(": " + tradeStation);
            }

            String tradeTime = inOutListQuery.getTradeTime();
            holder.tradeTimeView.setText(tradeTime);

            String cardName = StringUtils.unicode2String(inOutListQuery.getCardType());
            holder.cardTypeView.setText(cardName);

            String orderNo = inOutListQuery.getOrderNo();
            holder.orderNoView.setText(orderNo);

            String cardTypeFlag = inOutListQuery.getCardTypeFlag();
            String payAmount = inOutListQuery.getPayAmount();

            // The converted trade name selects the dot. 进站 (entry) shows dot_03 and 出站 (exit)
            // shows dot_04. Anything else hides the dot with INVISIBLE, which keeps its space in
            // the row.
            if ("进站".equals(tradeName)) {
                if (mContext != null)
                    holder.dotImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.dot_03));
            } else if ("出站".equals(tradeName)) {
                if (mContext != null)
                    holder.dotImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.dot_04));
            } else {
                holder.dotImage.setVisibility(View.INVISIBLE);
            }

            // 01/02 类型按次数显示，其余按金额（分转元）显示
            if ("01".equals(cardTypeFlag) || "02".equals(cardTypeFlag)){
                holder.payAmountView.setText(payAmount + "次");
            } else {
                DecimalFormat df = new DecimalFormat("0.00");//格式化0.00
                // For example payAmount "250" gives 250 × 0.01 = 2.50, shown as "2.50元". A null or
                // non-numeric amount makes parseInt throw.
                String format = df.format(Integer.parseInt(payAmount) * 0.01d);

                holder.payAmountView.setText(format + "元");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mResultList != null ? mResultList.size() : 0;
    }

    /**
     * Reads time as milliseconds since the epoch and formats it in the default time zone. isMonth
     * drops the year, giving MM-dd HH:mm:ss, and a non-numeric time throws NumberFormatException
     * from parseLong.
     */
    public String format(String time, boolean isMonth) {
        long callTime = 0;
        callTime = Long.parseLong(time);
        Date d = new Date();
        d.setTime(callTime);

        if (isMonth) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
            return   sdf.format(d);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return   sdf.format(d);
        }
    }

    /**
     * Parses time in the full yyyy-MM-dd HH:mm:ss form and rewrites it, keeping the year only when
     * isMonth is false. A parse failure is only printed, which leaves d null.
     */
    public String stringDateFormat(String time, boolean isMonth) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (isMonth) {
            SimpleDateFormat sdf_ = new SimpleDateFormat("MM-dd HH:mm:ss");
            return   sdf_.format(d);
        } else {
            SimpleDateFormat sdf_ = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return   sdf_.format(d);
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView keeps a separate recycle pool per row,
     * while every type inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Row-tap callback contract that receives the adapter position.
     */
    public interface OnItemClickListener {
        public void itemClick(int position);//子项被点击的事件
    }

    /**
     * Holds the row's child views, found by id once per holder so binding only sets their
     * contents.
     */
    static class CloudCardRecordViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout root;
        ImageView dotImage;
        TextView tradeNameView;
        TextView tradeStationView;
        TextView tradeTimeView;
        TextView cardTypeView;
        TextView payAmountView;
        TextView payStatusView;
        TextView orderNoView;

        public CloudCardRecordViewHolder(View itemView) {
            super(itemView);
            root = (RelativeLayout) itemView.findViewById(R.id.root);
            dotImage = (ImageView) itemView.findViewById(R.id.dot_01);
            tradeNameView = (TextView) itemView.findViewById(R.id.in_title_01);
            tradeStationView = (TextView) itemView.findViewById(R.id.stationStart);
            tradeTimeView = (TextView) itemView.findViewById(R.id.ridingTime);
            cardTypeView = (TextView) itemView.findViewById(R.id.cardType);
            payAmountView = (TextView) itemView.findViewById(R.id.payAmount);
            payStatusView = (TextView) itemView.findViewById(R.id.status);
            orderNoView = (TextView) itemView.findViewById(R.id.order_no);
        }
    }

}
