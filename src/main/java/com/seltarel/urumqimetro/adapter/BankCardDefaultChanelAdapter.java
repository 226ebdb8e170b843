/*
 * Binds a possibly null list of bank cards into rows that show the card number and a status label,
 * and passes row taps to a listener by position. How the label is shown depends on the
 * sourceActivity string given to the constructor. For CloudCardChanelActivity the label marks the
 * default card. For any other value it shows either a default-card text or a set-default text,
 * chosen by the card's no-password QR type. A null list gives zero rows.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.rx.responsebean.CloudBankQueryList;

import java.util.List;

public class BankCardDefaultChanelAdapter extends RecyclerView.Adapter<BankCardDefaultChanelAdapter.BankCardDefaultChanelViewHolder> {

    private List<CloudBankQueryList> resultList;
    private Context context;
    private String sourceActivity;

    public BankCardDefaultChanelAdapter(List<CloudBankQueryList> resultList, Context context, String sourceActivity) {
        this.resultList = resultList;
        this.context = context;
        this.sourceActivity = sourceActivity;
    }


    @NonNull
    @Override
    public BankCardDefaultChanelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bankcard_default_chanel_layout, parent, false);
        return new BankCardDefaultChanelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankCardDefaultChanelViewHolder holder, int position) {
        if (resultList != null) {
            CloudBankQueryList cloudBankQueryList = resultList.get(position);
            holder.cardNo.setText(cloudBankQueryList.getBankCardNo());
            String bankDefault = cloudBankQueryList.getBankDefault();

            // Any source name other than this exact string takes the else branch.
            if ("CloudCardChanelActivity".equals(sourceActivity)) {
                // Here a bankDefault of "0" marks the default card, so only that row shows the
                // label.
                if ("0".equals(bankDefault)) {
                    holder.relation.setVisibility(View.VISIBLE);
                } else {
                    holder.relation.setVisibility(View.GONE);
                }
            } else {
                // The label reads "默认卡" (default card) for a matching type and "设置默认" (set
                // default) otherwise. In the second case visibility is not touched, so it stays as
                // the layout or an earlier bind on the recycled holder left it.
                if (Constants.QRHAVENOPWDTYPE_YEST.equals(cloudBankQueryList.getQrHaveNoPwdType())) {
                    holder.relation.setVisibility(View.VISIBLE);
                    holder.relation.setText("默认卡");
                } else {
                    holder.relation.setText("设置默认");
                }
            }

            holder.rlCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position this row was bound at to the listener stored by
                    // setOnItemClickListener.
                    listener.itemClick(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        if (resultList != null) {
            return resultList.size();
        } else {
            return 0;
        }
    }

    //创建ViewHolder类
    class BankCardDefaultChanelViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlCard;
        TextView cardNo, relation ;

        public BankCardDefaultChanelViewHolder(@NonNull View itemView) {
            super(itemView);

            cardNo = itemView.findViewById(R.id.tv_bank_no);
            relation = itemView.findViewById(R.id.relation);
            rlCard  = itemView.findViewById(R.id.rl_card);

        }
    }

    /**
     * Set after construction through setOnItemClickListener and read only when a row is tapped.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
