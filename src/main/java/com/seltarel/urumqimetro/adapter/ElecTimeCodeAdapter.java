/*
 * Shows time-limited QR code cards in a RecyclerView, one row per QrCardListQuery, each with a
 * title showing name and price, a subtitle and a status button. Each row's state comes from its
 * order number and activation status. With no order number the card is purchasable. Otherwise it
 * is pending activation or in use. onCreateViewHolder scans the whole list, and if any card
 * already has an order number it clears the shared backgroundTag, after which purchasable rows get
 * the "false" button background. Button taps go to the OnItemClickListener with the row position,
 * so setOnItemClickListener must be called before the user can tap.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.rx.responsebean.QrCardListQuery;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.seltarel.urumqimetro.utils.Utils;

import java.util.List;

public class ElecTimeCodeAdapter extends RecyclerView.Adapter<ElecTimeCodeAdapter.ElecTimeCodeViewHolder> {
    /**
     * Filled lazily by getAdapter with a second, empty adapter that has neither a list nor a
     * context.
     */
    public ElecTimeCodeAdapter adapter;
    /**
     * Holds the holder most recently passed to onBindViewHolder and is overwritten on every bind.
     */
    private ElecTimeCodeViewHolder holder;
    private OnItemClickListener listener;
    private List<QrCardListQuery> resultList;

    private Context context;

    /**
     * Starts true and is only ever cleared, in onCreateViewHolder, once any card carries an order
     * number. It then stays false for this adapter's lifetime.
     */
    private boolean backgroundTag = true;

    public ElecTimeCodeAdapter(List<QrCardListQuery> resultList, Context context){
        super();

        this.resultList=resultList;
        this.context=context;
    }

    public ElecTimeCodeAdapter(){
        super();
    }

    public ElecTimeCodeAdapter getAdapter() {

        // Creates the instance on the first call only; later calls return the same object.
        if (adapter == null) {
            adapter = new ElecTimeCodeAdapter();
        }
        return adapter;
    }
    @Override
    public ElecTimeCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_electime_layout,parent,false);
        ElecTimeCodeViewHolder holder=new ElecTimeCodeViewHolder(view);
        // Runs for every new holder, so if the list holds a purchased card, each button created
        // starts disabled with the "false" background, whichever row it later shows.
        for (QrCardListQuery qrCardListQuery : resultList) {
            if (!TextUtils.isEmpty(qrCardListQuery.getOrderNo())){
                holder.buttonView.setEnabled(false);
                holder.buttonView.setBackground(context.getResources().getDrawable(R.drawable.shape_button_false));
                backgroundTag = false;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ElecTimeCodeViewHolder holder, final int position) {
        this.holder=holder;
        if(resultList!=null) {
            QrCardListQuery qrCardListQuery = resultList.get(position);
            String orderNo = qrCardListQuery.getOrderNo();//订单号
            String cardPrice = qrCardListQuery.getCardPrice();//金额
            String qrName = qrCardListQuery.getQrName();//卡名称
            String useTimeLimit = qrCardListQuery.getUseTimeLimit();//使用期限
            String cardValidity = qrCardListQuery.getCardValidity();//卡有效期
            String activateTime = qrCardListQuery.getActivateTime();//卡激活时间
            // Purchasable row. Text colour and compound drawables are reset to the layout defaults
            // because a recycled holder may still carry the in-use icon or the pending-activation
            // colour.
            if (TextUtils.isEmpty(orderNo)) {
                if (backgroundTag) {
                    holder.buttonView.setBackground(context.getResources().getDrawable(R.drawable.shape_button_red));
                } else {
                    holder.buttonView.setBackground(context.getResources().getDrawable(R.drawable.shape_button_false));
                }
                holder.buttonView.setTextColor(holder.defaultTextColors);
                Drawable[] defaults = holder.defaultDrawables;
                holder.buttonView.setCompoundDrawables(defaults[0], defaults[1], defaults[2], defaults[3]);
                holder.buttonView.setText("可购买");
                holder.subTitle.setText(String.format("使用期限:%s天", useTimeLimit));
            } else {
                // Status "0" means not yet activated, and any other status is treated as in use.
                // In both branches the subtitle date is cardValidity, parsed and re-formatted
                // through Utils.
                if (qrCardListQuery.getActivateStatus().equals("0")) {
                    holder.buttonView.setText("待激活");
                    holder.buttonView.setTextColor(context.getResources().getColor(R.color.wait_activate_color_txt));
                    holder.buttonView.setBackground(context.getResources().getDrawable(R.drawable.shape_button_light_red));
                    Drawable[] defaults = holder.defaultDrawables;
                    holder.buttonView.setCompoundDrawables(defaults[0], defaults[1], defaults[2], defaults[3]);
                    holder.subTitle.setText(String.format("激活截止至: %s", Utils.dateToString(Utils.strToDateLong(cardValidity))));
                } else {
                    holder.buttonView.setText("使用中");
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_code02);
                    // Bounds are set explicitly because setCompoundDrawables, unlike the
                    // WithIntrinsicBounds variant, draws nothing for a drawable whose bounds are
                    // empty.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.buttonView.setCompoundDrawables(drawable, null, null, null);
                    holder.buttonView.setTextColor(context.getResources().getColor(R.color.cc));
                    holder.buttonView.setBackground(context.getResources().getDrawable(R.drawable.shape_button_using));
                    holder.subTitle.setText(String.format("有效期至: %s", Utils.dateToString(Utils.strToDateLong(cardValidity))));
                }

            }

            holder.buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time rather than looking it up when
                    // tapped.
                    listener.itemClick(position);
                }
            });
            // cardPrice is in hundredths of a yuan. For example, "1500" is shown as 15 with no
            // decimals, and "50" falls below 100 and is shown as 0.50 with two decimals.
            if (Integer.parseInt(cardPrice) >= 100) {
                holder.mainTitle.setText(String.format("%s·%.0f元", StringUtils.unicode2String(qrName), Float.parseFloat(cardPrice) / 100));
            } else {
                holder.mainTitle.setText(String.format("%s·%.2f元", StringUtils.unicode2String(qrName), Float.parseFloat(cardPrice) / 100));
            }
        }

    }

    @Override
    public int getItemCount() {
        if(resultList!=null) {
            return resultList.size();
        }else {
            return 0;
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
    class ElecTimeCodeViewHolder extends RecyclerView.ViewHolder{
        private TextView mainTitle, subTitle, buttonView;
        private ColorStateList defaultTextColors;
        private Drawable[] defaultDrawables;
        public ElecTimeCodeViewHolder(View itemView) {
            super(itemView);
            mainTitle = itemView.findViewById(R.id.mainTitle);
            subTitle = itemView.findViewById(R.id.subTitle);
            buttonView = itemView.findViewById(R.id.button);
            // Captured once from the freshly inflated layout, so onBindViewHolder can restore the
            // original look after a row has shown another state.
            defaultTextColors = buttonView.getTextColors();
            defaultDrawables = buttonView.getCompoundDrawables();
        }
    }
    public interface OnItemClickListener{
        void itemClick(int position);
    }
}
