/*
 * Caches the child views of one bank card row so an adapter can bind the card number, the default
 * marker, the checkbox and the unbind and sign actions without searching the view tree again.
 */
package com.seltarel.urumqimetro.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;

public class BankCardListHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public View root;
    public TextView unBindCard;
    public TextView signCard;
    public RelativeLayout defaultCard;
    public TextView bankCardNo;
    public RelativeLayout rlCard;


    /**
     * Each lookup is cast to a fixed type, so the row layout must hold views of these kinds under
     * these ids.
     */
    public BankCardListHolder(View itemView) {
        super(itemView);
        rlCard = (RelativeLayout)itemView.findViewById(R.id.rl_card);
        root=itemView.findViewById(R.id.rl_root);
        unBindCard=(TextView)itemView.findViewById(R.id.tv_unbind);
        signCard=(TextView)itemView.findViewById(R.id.tv_sign);
        defaultCard=(RelativeLayout)itemView.findViewById(R.id.rl_default);
        bankCardNo=(TextView)itemView.findViewById(R.id.tv_bank_no);
        checkBox=(CheckBox)itemView.findViewById(R.id.checkbox);
    }

}
