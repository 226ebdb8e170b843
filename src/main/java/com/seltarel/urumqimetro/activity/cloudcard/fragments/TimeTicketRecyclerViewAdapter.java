/*
 * Binds a list of timed-ticket records to list rows, one CloudDayCardListQueryDetail per row. The
 * caller passes the list in through setItemsValue, and onBindViewHolder reads it by position to
 * fill the card name, background image, subtitle, detail text and action button. A row whose order
 * number is empty is drawn as a card to buy, with its price and validity days; any other row is
 * drawn as an owned card, with its expiry and remaining uses. The button's click handler reports
 * either choice to the fragment's listener.
 */
package com.seltarel.urumqimetro.activity.cloudcard.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.utils.DateUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class TimeTicketRecyclerViewAdapter extends RecyclerView.Adapter<TimeTicketRecyclerViewAdapter.ViewHolder> {

    /**
     * Receives the buy or use choice from each row's button; a null listener passed to the
     * constructor would throw on the first click.
     */
    private final TimeTicketFragment.OnTimeListFragmentInteractionListener mListener;
    private List<CloudDayCardListQueryDetail> mValues;
    private Context mContext;

    public TimeTicketRecyclerViewAdapter(Context context, TimeTicketFragment.OnTimeListFragmentInteractionListener listener) {
        mListener = listener;
        mContext = context;
    }
    /**
     * Stores the list reference as given; onBindViewHolder and getItemCount read it directly, so
     * later changes to that list show up on the next bind or count.
     */
    public void setItemsValue(List<CloudDayCardListQueryDetail> itemsValue){
        mValues = itemsValue;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
       final CloudDayCardListQueryDetail detail = mValues.get(position);
        String orderNo = detail.getOrderNo();
        holder.mCardType.setText( StringUtils.unicode2String(detail.getCardName()));
        // Each known card code picks its own list background, and any other code falls back to
        // card_times. A null code would throw here, because a switch on a String calls hashCode on
        // it.
        switch (detail.getCardCode()){
            case "83000841":
                holder.mCard.setBackground(mContext.getResources().getDrawable(R.drawable.list_card_30));
                break;
            case "83000842":
                holder.mCard.setBackground(mContext.getResources().getDrawable(R.drawable.list_card_50));
                break;
            case "83000843":
                holder.mCard.setBackground(mContext.getResources().getDrawable(R.drawable.list_card_140));
                break;
            case "83000844":
                holder.mCard.setBackground(mContext.getResources().getDrawable(R.drawable.list_card_280));
                break;
            case "83000845":
                holder.mCard.setBackground(mContext.getResources().getDrawable(R.drawable.list_card_420));
                break;
            case "83000846":
                holder.mCard.setBackground(mContext.getResources().getDrawable(R.drawable.list_card_560));
                break;
            case "83000847":
                holder.mCard.setBackground(mContext.getResources().getDrawable(R.drawable.list_card_770));
                break;
            default:
                holder.mCard.setBackground(mContext.getResources().getDrawable(R.drawable.card_times));
                break;
        }

        // An empty or null order number means the card has not been bought, so the row shows the
        // buy label, the validity length in days and the price.
        if (TextUtils.isEmpty(orderNo)){
            holder.mButton.setText("购票");
            holder.mButton.setBackground(mContext.getResources().getDrawable(R.drawable.btn_ticket_buy));
            holder.mButton.setTextColor(mContext.getResources().getColor(R.color.white));

            holder.mSubTitle.setText(detail.getUseTimeLimit()+"天有效期");

            // The price string holds the amount in hundredths: "1500" parses to 1500, times 0.01
            // gives 15.0, and the 0.00 pattern prints "¥ 15.00". A non-numeric price makes
            // Integer.parseInt throw NumberFormatException.
            holder.mCardDetail.setText("¥ "+
                    new DecimalFormat("0.00")
                    .format(Integer.parseInt(detail.getCardPrice())*0.01));
            holder.mCardDetail.setTextColor(mContext.getResources().getColor(R.color.price_red));
        }else {
            // With no validity the subtitle is cleared, because a recycled holder may still carry
            // text from a row bound earlier.
            if (TextUtils.isEmpty(detail.getCardValidity())){
                holder.mSubTitle.setText("");
            }else {
                // The validity arrives as yyyyMMddHHmmss and is reformatted to yyyy-MM-dd
                // HH:mm:ss. substring(2, length-3) then drops the first two year digits and the
                // trailing :ss, leaving yy-MM-dd HH:mm before the expiry suffix.
                String s = DateUtil.dateToString(DateUtil.stringtoDate(detail.getCardValidity(), "yyyyMMddHHmmss"),
                        "yyyy-MM-dd HH:mm:ss");
                holder.mSubTitle.setText(s.substring(2,s.length()-3)+"到期");
            }

            holder.mCardDetail.setText("剩余"+detail.getLeftNumber()+"次");
            holder.mButton.setText("使用");
            holder.mButton.setBackground(mContext.getResources().getDrawable(R.drawable.btn_ticket_using));
            holder.mButton.setTextColor(mContext.getResources().getColor(R.color.indicator_color));
        }

        // The handler decides by reading the button's current label rather than the order number,
        // so it follows what the last bind of this holder wrote; a label matching neither string
        // sends nothing.
        holder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if ("使用".equals(holder.mButton.getText().toString())){
                   mListener.onTimeListFragmentInteraction(Constants.USING_TYPE,detail);
               }
               if ("购票".equals(holder.mButton.getText().toString())){
                   mListener.onTimeListFragmentInteraction(Constants.BUY_TYPE,detail);
               }   
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero until setItemsValue has supplied a list, so the adapter can be attached
        // before any data arrives.
        return mValues == null? 0 : mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        Button mButton;
        TextView mCardDetail,mCardType,mSubTitle;
        ImageView mCard;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mButton = (Button) view.findViewById(R.id.btn);
            mCardType = (TextView) view.findViewById(R.id.tv_card_type);
            mCardDetail = (TextView) view.findViewById(R.id.tv_detail);
            mSubTitle = (TextView) view.findViewById(R.id.tv_sub);
            mCard = (ImageView) view.findViewById(R.id.iv_card);
            
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }
}
