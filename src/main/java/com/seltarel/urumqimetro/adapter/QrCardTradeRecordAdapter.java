/*
 * Renders trade records for the QR card account: an icon chosen by trade type, a title, a
 * subtitle, a time and a signed amount. setData only stores the list, so the caller must notify
 * the adapter afterwards. Amounts arrive in hundredths and are shown with two decimals and
 * grouping separators. Refunds appear as a red plus amount, and every other type appears as a dark
 * minus amount. Tapping a row reports its position to the OnItemClickListener.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.rx.responsebean.QRCardTradeListQuery;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class QrCardTradeRecordAdapter extends RecyclerView.Adapter<QrCardTradeRecordAdapter.QrCardTradeRecordViewHolder> {

    private Context mContext;
    private OnItemClickListener itemClickListener;
    private List<QRCardTradeListQuery> mResultList;

    public QrCardTradeRecordAdapter(Context context){
        super();
        this.mContext=context;
    }

    /**
     * Keeps the reference only, with no copy and no notify.
     */
    public void setData(List<QRCardTradeListQuery> resultList) {
        mResultList = resultList;
    }


    @Override
    public QrCardTradeRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_qrcard_trade_record_layout,parent,false);
        return new QrCardTradeRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QrCardTradeRecordViewHolder holder, int position) {
        // itemClickListener is read when the row is tapped, so it must be set by then. The
        // position passed is the value at bind time.
        holder.root.setOnClickListener(v -> itemClickListener.itemClick(position));
        if(mResultList!=null&& mResultList.size()>0){
            //1购买电子码，2购买电子车票 ，3退款
           switch (mResultList.get(position).getTradeType()){
               // Code "0" has no entry in the comment above and shows the card icon. Unknown codes
               // leave the icon background as it was.
               case "0":
                   holder.icon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_card));
                   break;

               case "1":
                   holder.icon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_code));
                   break;
               case "2":
                   holder.icon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_ticket));
                   break;
               case "3":
                   holder.icon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_refound));
                   break;
               default:
                   break;
           }

            String tradeTitle = StringUtils.unicode2String(mResultList.get(position).getTradeTitle());
            holder.title.setText(StringUtils.unicode2String(mResultList.get(position).getTradeTitle()));
            holder.subTitle.setText(StringUtils.unicode2String(mResultList.get(position).getSubTitle()));
            // The trade time string is parsed and then re-formatted through the Utils helpers.
            holder.time.setText(Utils.dateToString(Utils.strToDateLong(mResultList.get(position).getTradeTime())));


            // getTradeAmount must be a numeric string, because BigDecimal rejects anything else
            // with a NumberFormatException.
            BigDecimal longdouble = new BigDecimal(mResultList.get(position).getTradeAmount());
            // Refund case: for example, "1234567" times 0.01 formats as 12,345.67, with separators
            // following the default locale. It shows as a red "+ 12,345.67", and the colour comes
            // from the font tag rather than from setTextColor.
            if ("3".equals(mResultList.get(position).getTradeType())){
                String s = new DecimalFormat("###,##0.00").format(longdouble.doubleValue() * 0.01);
                Spanned textHTML = Html.fromHtml("<font color = '#ff4925'>" + " + "+s + "</font>");
                holder.price.setText(textHTML);
            }else {
                holder.price.setTextColor(mContext.getResources().getColor(R.color.comm_text_dark));
                String s = new DecimalFormat("###,##0.00").format(longdouble.doubleValue()*0.01);
                holder.price.setText(Html.fromHtml("- "+s));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is never reached without data.
        if(mResultList!=null){
            return mResultList.size();
        }else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }
    static class QrCardTradeRecordViewHolder extends  RecyclerView.ViewHolder{
        ImageView icon;
        TextView title,subTitle,time,price;
        RelativeLayout root;
        public QrCardTradeRecordViewHolder(View itemView) {
            super(itemView);
            icon=itemView.findViewById(R.id.icon);
            title=itemView.findViewById(R.id.title);
            subTitle=itemView.findViewById(R.id.subTitle);
            time=itemView.findViewById(R.id.time);
            price=itemView.findViewById(R.id.price);
            root=itemView.findViewById(R.id.root);
        }
    }
    public interface OnItemClickListener{
        void itemClick(int position);
    }

}
