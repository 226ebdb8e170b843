/*
 * Caches the type, time and price text views of one transaction row for an adapter to fill in.
 */
package com.seltarel.urumqimetro.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;

public class TransactionRecordViewHolder extends RecyclerView.ViewHolder{

   public TextView transactionType;

   public TextView transactionTime;

   public TextView transactionPrice;
    /**
     * Shares its name with the inherited itemView and hides it; the constructor sets it to the
     * same row view.
     */
    public View itemView;

    public TransactionRecordViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        transactionType = (TextView) itemView.findViewById(R.id.tv_transaction_type);
        transactionTime = (TextView) itemView.findViewById(R.id.tv_transaction_time);
        transactionPrice = (TextView) itemView.findViewById(R.id.tv_transaction_price);
    }
}
