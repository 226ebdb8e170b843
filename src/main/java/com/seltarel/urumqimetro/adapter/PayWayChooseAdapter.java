/*
 * Lists the user's bank cards as payment choices and keeps one of them marked as selected. The
 * constructor copies each card number into a PayChannelDetail, using it as both name and number,
 * and selects the first entry, so the list passed in must not be empty. A tap clears every
 * selection, selects the tapped row, redraws all rows and then calls the ItemClickListener with
 * that position. The selected state lives in payChannelDetailList, and the check box is made
 * visible only on the row whose entry is selected.
 */
package com.seltarel.urumqimetro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.constant.PayChannelDetail;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryList;

import java.util.ArrayList;
import java.util.List;

public class PayWayChooseAdapter extends RecyclerView.Adapter<PayWayChooseAdapter.LayoutViewHolder> {
    private ItemClickListener itemClickListener;
    private final List<PayChannelDetail> payChannelDetailList = new ArrayList<>();
    /**
     * Fixed at construction, so later changes to the source list are not reflected in the row
     * count.
     */
    private final int totalSize;
    public PayWayChooseAdapter(List<CloudBankQueryList> list) {
        int size = list.size();
        for (int i = 0; i< list.size(); i++){
            if (i<=size-1){
                PayChannelDetail bean = new PayChannelDetail();
                bean.setChannelName(list.get(i).getBankCardNo());
                bean.setChannelNo(list.get(i).getBankCardNo());
                bean.setSelect(false);
                payChannelDetailList.add(bean);
            }
        }
        // Gives a default choice before any tap.
        payChannelDetailList.get(0).setSelect(true);
        totalSize = payChannelDetailList.size();

    }

    @NonNull
    @Override
    public LayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.litemt_payway_choose_layout, parent, false);
        return new LayoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LayoutViewHolder holder, int position) {
        // Read at bind time. The click handler uses this value, not the position at the moment of
        // the click.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (PayChannelDetail payChannelDetail : payChannelDetailList){
                    payChannelDetail.setSelect(false);
                }
                // For a bound row this position is below totalSize, so the tapped entry becomes
                // selected and every row rebinds to move the check mark.
                if (bindingAdapterPosition != totalSize){
                    payChannelDetailList.get(bindingAdapterPosition).setSelect(true);
                    notifyDataSetChanged();
                }
                itemClickListener.onItemClick(bindingAdapterPosition);
            }
        });
        // Hidden first because holders are recycled; only the selected row makes it visible again
        // below.
        holder.checkBox.setVisibility(View.GONE);
        // For example, the 18-digit number 123456789012345678 is shown as 123456******345678. A
        // number without a run of 18 digits is shown unchanged.
        if (position < totalSize) {
            // mask the middle six digits of the card number
            holder.content.setText(payChannelDetailList.get(position).getChannelName()
            .replaceAll("(\\d{6})\\d{6}(\\d{6})", "$1******$2")
            );
            holder.checkBox.setChecked(payChannelDetailList.get(position).isSelect());
            if (payChannelDetailList.get(position).isSelect()){
                holder.checkBox.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return totalSize;
    }

    class LayoutViewHolder extends RecyclerView.ViewHolder {
        private View mItemVIew;
        private ImageView logo;
        private TextView content;
        private CheckBox checkBox;

        public LayoutViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mItemVIew = itemView;
            logo = itemView.findViewById(R.id.iv_pay_logo);
            content = itemView.findViewById(R.id.tv_pay_content);
            checkBox = itemView.findViewById(R.id.pay_check_box);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
