/*
 * Lists the user's bank cards with their middle digits masked and wires three taps on each row. A
 * tap on the whole row, on the set-default control or on the unbind control goes to its own
 * listener, each set through a separate setter. The set-default tap first checks whether the card
 * is already the default and shows a toast instead of calling back. setListDetails must be called
 * before the list is displayed, because getItemCount and onBindViewHolder read the list directly.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankQueryListDetail;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.viewholder.BankCardListHolder;

import java.util.List;

public class BankCardManagerAdapter extends RecyclerView.Adapter {

    private List<BankQueryListDetail> listDetails;
    private Context mContext;
    private ItemClickListener listener;
    private DefaultBankcardListener defaultListener;
    private UnbindCardListener unbindCardListener;

    public BankCardManagerAdapter(Context context) {
        this.mContext = context;
    }

    private SparseBooleanArray mCheckStates = new SparseBooleanArray();

    /**
     * Stores the reference only; no notify call is made here.
     */
    public void setListDetails(List<BankQueryListDetail> listDetails) {
        this.listDetails = listDetails;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_manager_layout, parent, false);
        return new BankCardListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BankCardListHolder bankCardListHolder = (BankCardListHolder) holder;
        BankQueryListDetail bankQueryListDetail = listDetails.get(position);
        bankCardListHolder.defaultCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bankDefault of "0" means the card is already the default, so a toast ("already
                // the default card") replaces the callback.
                if ("0".equals(listDetails.get(position).getBankDefault())) {
                    Toast.makeText(mContext, "已经是默认卡了哦", Toast.LENGTH_SHORT).show();
                } else {
                    defaultListener.setDefaultBankcard(listDetails.get(position).getBankCardNo());
                }
            }
        });
        bankCardListHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row tap reports only the position, not card data.
                listener.onItemClickListener(position);
            }
        });
        bankCardListHolder.rlCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unbinding receives the full card number from the list, not the masked text shown
                // in the row.
                unbindCardListener.unBindCard(listDetails.get(position).getBankCardNo());
            }
        });
        // Masks a run of exactly 19 digits by keeping the first and last four and replacing the
        // middle eleven with six asterisks, e.g. 6222021234567890123 becomes 6222******0123. A
        // 16-digit number has no 19-digit run and is shown unchanged.
        String bankCardNo = bankQueryListDetail.getBankCardNo().replaceAll("(\\d{4})\\d{11}(\\d{4})", "$1******$2");
        bankCardListHolder.bankCardNo.setText(bankCardNo);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return listDetails.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClickListener(int pos);
    }

    public interface DefaultBankcardListener {
        void setDefaultBankcard(String cardNo);
    }

    public void setDefaultBankcardListener(DefaultBankcardListener listener) {
        this.defaultListener = listener;
    }

    public interface UnbindCardListener {
        void unBindCard(String cardNo);
    }

    public void setUnbindCardListener(UnbindCardListener listener) {
        this.unbindCardListener = listener;
    }
}
