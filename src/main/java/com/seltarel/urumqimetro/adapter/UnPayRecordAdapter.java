/*
 * Shows unpaid ride records as list rows, each with its stations, ride time, amount owed, ticket
 * type, optional mileage and overtime costs, and a pay button. Data comes in through setData and
 * is read only during binding. A tap on the pay button is passed to the listener set with
 * setOnItemClickListener, together with the row position and the record's trade status. Amounts
 * arrive as integer strings in fen and are shown in yuan with two decimals. Two helpers reformat
 * time strings; the binding uses one of them to cut the exit time down to HH:mm:ss.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.rx.responsebean.RideCodeArrearsQuery;
import com.seltarel.urumqimetro.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UnPayRecordAdapter  extends RecyclerView.Adapter<UnPayRecordAdapter.QrCardTradeRecordViewHolder> {

    private Context mContext;
    private List<RideCodeArrearsQuery> mResultList;

    private OnItemClickListener itemClickListener;

    private final String HASHPAY = "0";
    private final String NEEDTOPAY = "1";



    public UnPayRecordAdapter(Context context) {
        this.mContext = context;

    }

    /**
     * Only swaps the reference and doesn't notify the adapter, so the rows change on the next
     * refresh the caller triggers.
     */
    public void setData(List<RideCodeArrearsQuery> resultList) {
        mResultList = resultList;

    }

    @Override
    public QrCardTradeRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_unpay_record_layout, parent, false);
        QrCardTradeRecordViewHolder myViewHolder = new QrCardTradeRecordViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(QrCardTradeRecordViewHolder holder, final int position) {
        // A null or empty list binds nothing. getItemCount also returns 0 in that case, so no rows
        // are requested.
        if (mResultList == null || mResultList.size() <= 0) {
            return;
        }

        RideCodeArrearsQuery result = mResultList.get(position);

        // A missing entry or exit station shows "补登" in its place. Present names are decoded from
        // their escaped form first.
        if (TextUtils.isEmpty(result.getInStationName())){
            holder.stationStartView.setText("补登");
        }else {
            String inStationName = StringUtils.unicode2String(result.getInStationName());
            holder.stationStartView.setText(inStationName);
        }
        if (TextUtils.isEmpty(result.getOutStationName())){
            holder.stationOutView.setText("补登");
        }else {
            String outStationName =  StringUtils.unicode2String(result.getOutStationName());
            holder.stationOutView.setText(outStationName);
        }

        String mOutTime = result.getOutStationTime();
        String mInTime = result.getInStationTime();
        // Ride time is shown only when an out time exists, otherwise it is cleared. The in time is
        // shown as received, and the out time is cut to HH:mm:ss, or "" if it can't be parsed.
        if (!TextUtils.isEmpty(mOutTime)){
            String outTime = stringDateFormat(mOutTime,true);
            //进出站时间
            holder.riddingTimeView.setText(mInTime+"～"+outTime);
        }else {
            holder.riddingTimeView.setText("");
        }
        String tradeStatus = result.getTradeStatus();
        // Statuses "1" to "3" show "去支付" and status "4" shows "等待扣次", with the button enabled in
        // both cases. Other values leave the button text and state as they are.
        switch (tradeStatus) {
            case "1":
            case "2":
            case "3":
                holder.payButton.setText("去支付");
                holder.payButton.setEnabled(true);
                break;
            case "4":
                holder.payButton.setText("等待扣次");
                holder.payButton.setEnabled(true);
                break;
        }
        // The lambda captures this row's position and status. setOnItemClickListener must have
        // been called before a tap, because the listener is called directly.
        holder.payButton.setOnClickListener(view -> itemClickListener.itemClick(position,tradeStatus));
        //本次扣款金额
        DecimalFormat df = new DecimalFormat("0.00");
        // The amount is parsed as an integer in fen and formatted to two places: "250" becomes
        // 2.50 and shows "2.50元".
        double price = Integer.parseInt(result.getTradeAmount());
        String priceStr = df.format(price * 0.01);
        holder.payPriceView.setText(priceStr + "元");

        //票卡类型 二维码轨道票更详细分开显示
        String qrtype = result.getQrType();
        // Only these eight codes set a ticket-type label. Any other code leaves the label's
        // existing text unchanged.
        if ("1100".equals(qrtype)){
            holder.qrTypeView.setText("二维码普通票");
        }

        if ("1241".equals(qrtype)){
            holder.qrTypeView.setText("30次电子票");
        }

        if ("1242".equals(qrtype)){
            holder.qrTypeView.setText("50次电子次票");
        }
        if ("1243".equals(qrtype)){
            holder.qrTypeView.setText("140次电子次票");
        }
        if ("1244".equals(qrtype)){
            holder.qrTypeView.setText("280次电子次票");
        }
        if ("1245".equals(qrtype)){
            holder.qrTypeView.setText("420次电子次票");
        }
        if ("1246".equals(qrtype)){
            holder.qrTypeView.setText("560次电子次");
        }
        if ("1247".equals(qrtype)){
            holder.qrTypeView.setText("770次电子次票");
        }

        //路程费用
        if (!TextUtils.isEmpty(result.getMileageCost())){
            holder.rlMileCostView.setVisibility(View.VISIBLE);
            if ("1100".equals(qrtype)){
                DecimalFormat mileageCostFormat = new DecimalFormat("0.00");
                double mileageCost = Integer.parseInt(result.getMileageCost());
                String mileageCostStr = mileageCostFormat.format(mileageCost * 0.01);
                holder.mileCostView.setText(mileageCostStr + "元");
            }else {
              holder.mileCostView.setText("1次");
            }
        }else {
            holder.rlMileCostView.setVisibility(View.GONE);
        }

        //超时费用
        if (!TextUtils.isEmpty(result.getOverTimeCost())){
            holder.rlOVerTimeCostView.setVisibility(View.VISIBLE);
            DecimalFormat overTimeCostFormat = new DecimalFormat("0.00");
            double overTimeCost = Integer.parseInt(result.getOverTimeCost());
            String overTimeCostStr = overTimeCostFormat.format(overTimeCost * 0.01);
            holder.overTimeCostView.setText(overTimeCostStr + "元");
        }else {
            holder.rlOVerTimeCostView.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mResultList != null ? mResultList.size() : 0;
    }

    /**
     * Holds the row's views, looked up once per inflated layout. payTimeView, inTimeView and
     * outTimeView are looked up but not bound in onBindViewHolder.
     */
    static class QrCardTradeRecordViewHolder extends RecyclerView.ViewHolder {
        TextView stationStartView;
        TextView stationOutView;
        TextView payTimeView;
        TextView inTimeView;
        TextView outTimeView;
        TextView payPriceView;
        TextView payButton;
        TextView qrTypeView;
        TextView riddingTimeView;
        TextView mileCostView;
        RelativeLayout rlMileCostView;
        TextView overTimeCostView;
        RelativeLayout rlOVerTimeCostView;

        public QrCardTradeRecordViewHolder(View itemView) {
            super(itemView);
            this.stationStartView = (TextView) itemView.findViewById(R.id.stationStart);
            this.stationOutView = (TextView) itemView.findViewById(R.id.stationOut);
            this.payTimeView = (TextView) itemView.findViewById(R.id.payTime);
            this.inTimeView = (TextView) itemView.findViewById(R.id.ridingInTime);
            this.riddingTimeView = (TextView) itemView.findViewById(R.id.ridingTime);
            this.outTimeView = (TextView) itemView.findViewById(R.id.ridingOutTime);
            this.payPriceView = (TextView) itemView.findViewById(R.id.payPrice);
            this.payButton = (TextView) itemView.findViewById(R.id.payButton);
            this.qrTypeView = (TextView) itemView.findViewById(R.id.ridingType);
            this.mileCostView = (TextView) itemView.findViewById(R.id.mileCost);
            this.overTimeCostView = (TextView) itemView.findViewById(R.id.overTimeCost);
            this.rlMileCostView = itemView.findViewById(R.id.rl_milecost);
            this.rlOVerTimeCostView = itemView.findViewById(R.id.rl_over_time_cost);

        }
    }

    public void setOnItemClickListener(OnItemClickListener itemOnClickListener) {
        this.itemClickListener = itemOnClickListener;
    }

    //补票
    public interface OnItemClickListener {
        void itemClick(int position,String status);
    }

    /**
     * 转换字符串日期格式
     */
    public  String format(String milliseconds, boolean isShort) {
        Date date = new Date();
        date.setTime(Long.parseLong(milliseconds));
        SimpleDateFormat sdf = null;
        String time = null;
        if (isShort) {
            sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
            time = sdf.format(date);
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = sdf.format(date);
        }

        return time;
    }

    /**
     * 转换字符串日期精确到时间
     */
    public String stringDateFormat(String s, boolean isShort) {
        // Expects "yyyy-MM-dd HH:mm:ss". A parse failure is only logged and leaves date null, so
        // the method returns "".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = null;
        try {
            date = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = null;
        String time = "";
        if (isShort) {
            // With isShort only the time of day is kept. Otherwise the date is written back in the
            // same full pattern.
            if (date != null) {
                sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                time = sdf.format(date);
            }
        } else {
            if (date != null) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                time = sdf.format(date);
            }
        }
        return time;
    }

}
