/*
 * Binds a list of QR ride records into rows. Each row shows entry and exit stations, the ride time
 * span, the payment time and status, and the ticket type with a price or ride count. setData
 * supplies the list, and the RecyclerView calls onCreateViewHolder and onBindViewHolder for each
 * visible row. Row clicks go, with their position, to the listener given through
 * setOnItemClickListener. Station names pass through StringUtils.unicode2String, and
 * stringDateFormat cuts the exit time down to a clock time.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.rx.responsebean.RideCodeTravelRecordItem;
import com.seltarel.urumqimetro.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QrCodeConsumeRecordAdapter extends RecyclerView.Adapter<QrCodeConsumeRecordAdapter.QrCardTradeRecordViewHolder>{

    private Context mContext;
    /**
     * Only "0" counts as paid; every other pay status value, including null, falls into the
     * pending branch of onBindViewHolder.
     */
    private final String HASHPAY   = "0"; //已支付
    private final String NEEDTOPAY = "1"; //待支付
    private QrCardTradeRecordAdapter.OnItemClickListener itemClickListener;
    private List<RideCodeTravelRecordItem> mResultList;
    public QrCodeConsumeRecordAdapter(Context mContext){
        this.mContext = mContext;
    }

    /**
     * Keeps the given list reference without notifying the RecyclerView, so the caller must call
     * notifyDataSetChanged or a similar method afterwards for rows to change.
     */
    public void setData(List<RideCodeTravelRecordItem> mResultList){
        this.mResultList = mResultList;

    }
    @NonNull
    @Override
    public QrCardTradeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qrcode_consume_record_layout, parent, false);
        return new QrCardTradeRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QrCardTradeRecordViewHolder holder, final int position) {
        // The lambda captures the bind-time position and calls the listener without a null check,
        // so setOnItemClickListener must run before the first tap.
        holder.root.setOnClickListener(v -> itemClickListener.itemClick(position));
        if (mResultList != null && mResultList.size() > 0) {
            RideCodeTravelRecordItem currentRecord = mResultList.get(position);
            String startEnStation;
            String startCnStation;
            // A null or empty entry station shows the fixed placeholder label; otherwise the
            // stored value is decoded through StringUtils.unicode2String before display.
            if(TextUtils.isEmpty(currentRecord.getInStation())){
                holder.stationStartView.setText("补登");
            }else {
                startEnStation = currentRecord.getInStation();
                startCnStation = StringUtils.unicode2String(startEnStation);
                holder.stationStartView.setText(startCnStation);
            }
            String outEnStation;
            String outCnStation;
            // The exit station follows the same rule as the entry station.
            if(TextUtils.isEmpty(currentRecord.getOutStation())){
                holder.stationOutView.setText("补登");
            }else {
                outEnStation = currentRecord.getOutStation();
                outCnStation = StringUtils.unicode2String(outEnStation);
                holder.stationOutView.setText(outCnStation);
            }

            String outEnTime = currentRecord.getOutTime();
            String enTime = currentRecord.getInTime();
            String outCnTime;
            String enCnTime;
            // The span is shown only when an exit time exists. The entry time is used as stored,
            // and the exit time is reduced to HH:mm:ss, so an exit whose clock part is 08:42:10
            // gives "<entry>～08:42:10". Without an exit time the text is cleared, because the
            // holder may carry text from an earlier row.
            if(!TextUtils.isEmpty(outEnTime)){
                outCnTime  = stringDateFormat(outEnTime, true );
                enCnTime   = enTime;
                holder.riddingTimeView.setText(enCnTime + "～" + outCnTime );
            }else {
                holder.riddingTimeView.setText("");
            }
            holder.payTimeView.setText(currentRecord.getPayTime());
            // Colour and visibility are reset on every bind because holders are recycled. The
            // pending branch below then overrides them with red text and a hidden payment time.
            holder.payTimeView.setVisibility(View.VISIBLE);
            holder.statusView.setTextColor(Color.parseColor("#848484"));
            String enPayStatus = currentRecord.getPayStatus();
            if(HASHPAY.equals(enPayStatus)) {
                holder.statusView.setText("已支付");
            }else{
                holder.statusView.setText("待支付");
                holder.statusView.setTextColor(Color.parseColor("#ff3000"));
                holder.payTimeView.setVisibility(View.GONE );
            }
            String qrType = currentRecord.getQrType();
            String singletickek = "二维码普通票";
            // For code "1100" the amount is an integer count of cents. A payAmount of "350"
            // becomes 350 × 0.01 = 3.5 and is shown as "3.50元". A null or non-numeric amount makes
            // Integer.parseInt throw NumberFormatException.
            if("1100".equals(qrType)) {
                holder.qrTypeView.setText(singletickek);
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String price = decimalFormat.format(Integer.parseInt(currentRecord.getPayAmount())*0.01) ;
                holder.payPriceView.setText(price+ "元");
            }

            // Each of the codes 1241 to 1247 sets its own ticket label and shows one ride ("1次")
            // in the price view instead of a money amount.
            if("1241".equals(qrType)) {
                holder.qrTypeView.setText("30次电子票");
                holder.payPriceView.setText("1次");
            }
            if("1242".equals(qrType)) {
                holder.qrTypeView.setText("50次电子次票");
                holder.payPriceView.setText("1次");
            }
            if("1243".equals(qrType)) {
                holder.qrTypeView.setText("140次电子次票");
                holder.payPriceView.setText("1次");
            }
            if("1244".equals(qrType)) {
                holder.qrTypeView.setText("280次电子次票");
                holder.payPriceView.setText("1次");
            }
            if("1245".equals(qrType)) {
                holder.qrTypeView.setText("420次电子次票");
                holder.payPriceView.setText("1次");
            }
            if("1246".equals(qrType)) {
                holder.qrTypeView.setText("560次电子次");
                holder.payPriceView.setText("1次");
            }
            if("1247".equals(qrType)) {
                holder.qrTypeView.setText("770次电子次票");
                holder.payPriceView.setText("1次");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind happens before setData supplies one.
        if(mResultList!=null){
            return mResultList.size();
        }
        return 0;
    }

    /**
     * Looks up the row's views once per inflated layout, so each bind reuses the cached
     * references.
     */
    static class QrCardTradeRecordViewHolder extends RecyclerView.ViewHolder {
        TextView stationStartView;
        TextView stationOutView;
        TextView payTimeView;
        TextView inTimeView;
        TextView riddingTimeView;
        TextView outTimeView;
        TextView payPriceView;
        TextView statusView;
        TextView qrTypeView;
        RelativeLayout root;

        public QrCardTradeRecordViewHolder(View itemView) {
            super(itemView);
            stationStartView = (TextView) itemView.findViewById(R.id.stationStart);
            stationOutView = (TextView) itemView.findViewById(R.id.stationOut);
            payTimeView = (TextView) itemView.findViewById(R.id.payTime);
            inTimeView = (TextView) itemView.findViewById(R.id.ridingInTime);
            riddingTimeView = (TextView) itemView.findViewById(R.id.ridingTime);
            outTimeView = (TextView) itemView.findViewById(R.id.ridingOutTime);
            payPriceView = (TextView) itemView.findViewById(R.id.payPrice);
            statusView = (TextView) itemView.findViewById(R.id.status);
            qrTypeView = (TextView) itemView.findViewById(R.id.ridingType);
            root = (RelativeLayout) itemView.findViewById(R.id.root);
        }
    }

    public void setOnItemClickListener(QrCardTradeRecordAdapter.OnItemClickListener listener){
        itemClickListener = listener;
    }

    /**
     * Treats the string as epoch milliseconds. needDate true yields "MM-dd HH:mm:ss" and false
     * yields "yyyy-MM-dd HH:mm:ss", both in the default locale and time zone. A non-numeric string
     * throws NumberFormatException.
     */
    public String format(String milliSecond, boolean needDate) {
        Date currentDate = new Date();
        currentDate.setTime(Long.parseLong(milliSecond));
        String date;
        if (needDate) {
            date = new SimpleDateFormat("MM-dd HH:mm:ss").format(currentDate);
        } else {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(currentDate);
        }
        return date;
    }

    /**
     * Parses the input as "yyyy-MM-dd HH:mm:ss" in Locale.CHINA. needDate true returns only
     * HH:mm:ss, and false returns the full pattern again. Input that cannot be parsed only has its
     * stack trace printed, and the method then returns an empty string.
     */
    public String stringDateFormat(String mCurentDate, boolean needDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(mCurentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (needDate) {
            if (date != null) {
                return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(date);
            }
        } else {
            if (date != null) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
            }
        }
        return "";
    }

    public interface OnItemClickListener{
        public void itemClick(int position);
    }

}
