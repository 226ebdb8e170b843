/*
 * Shows payment channels in a RecyclerView, each row with a name, a logo and a check box, and
 * keeps a single-choice state once a row is clicked. A boolean array parallel to the list holds
 * which rows are checked. The constructor pre-checks rows whose relation flag is "0". A row click
 * then checks only that row, reports its position to the registered listener, stores it as the
 * current position and redraws every row. Callers read getCurrentPosition to learn the chosen row.
 */
package com.seltarel.urumqimetro.widget.chanaldialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentLisDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {

    private List<PaymentLisDetail> datalist;

    /**
     * Checked state per row, in the same order as datalist. It is sized once in the constructor,
     * so the list must keep its length while this adapter uses it.
     */
    private boolean[] mSelected;

    private OnItemClickListener mItemClickListener;

    private Context context;

    private String payType;

    List<PaymentLisDetail> filteredList = new ArrayList<>();

    /**
     * Each item whose getIsRelation is "0" is pre-checked, and currentPosition ends on the last
     * such item. For example, flags "1","0","0" check rows 1 and 2 and leave currentPosition at 2.
     * With no match it stays 0, because the field initializer runs before this body.
     */
    public ChannelAdapter(List<PaymentLisDetail> datalist,String payType) {
        this.datalist = datalist;
        mSelected = new boolean[datalist.size()];
        for (int i = 0; i < datalist.size(); i++) {
            if ("0".equals(datalist.get(i).getIsRelation())) {
                mSelected[i] = true;
                currentPosition = i;
            } else {
                mSelected[i] = false;
            }
        }
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_chanal_item_layout, parent, false);
        // Context is taken here from the parent, so it is set before any bind needs it for the
        // logo URL and Picasso.
        context = parent.getContext();
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChannelViewHolder holder, final int position) {
        if (datalist != null && datalist.size() > 0) {
            holder.title.setText(datalist.get(position).getPayTypeName());
            // The environment's domain name and the item's logo path are joined by plain
            // concatenation, with no separator added.
            String logoUrl = CommonUtils.getEnvironment(context).getDomainName() + datalist.get(position).getLogoUrl();
            Picasso.with(context).load(logoUrl).into(holder.icon);
            //恢复holder的初始状态
            holder.check.setChecked(mSelected[position]);
        }

        // The listener is set again on every bind and captures this bind's position.
        // notifyDataSetChanged below rebinds every row, so the captured positions stay current.
        holder.checkContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我们先将整个数组中的都置为false了，然后点击的那个position再改为true
                // 然后利用notifyDataSetChanged();更新列表就可以做到单选了.
                resetCheck(position);
                //接口中的抽象方法
                mItemClickListener.onItemClick(v, position);
                // This is recorded after the listener call, so inside onItemClick
                // getCurrentPosition still returns the previous choice.
                currentPosition = position;
                //最后要更新一下
                notifyDataSetChanged();

            }
        });
    }

    private int currentPosition = 0;

    public int getCurrentPosition() {
        return currentPosition;
    }


    /**
     * Sets only the given position true and every other entry false. For example, length 3 and
     * position 1 gives false, true, false.
     */
    private void resetCheck(int position) {
        //只有点击的位置为true，其余都置为false
        for (int i = 0; i < mSelected.length; i++) {
            if (i == position) {
                mSelected[i] = true;
            } else {
                mSelected[i] = false;
            }
        }
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }


    /**
     * checkContent is the row area that takes clicks. check is the visible CheckBox, whose state
     * is only set from mSelected during binding.
     */
    static class ChannelViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;
        private RelativeLayout checkContent;
        private CheckBox check;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            checkContent = itemView.findViewById(R.id.checkbox);
            check = itemView.findViewById(R.id.check);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }

    /**
     * 为RecyclerView添加item的点击事件的回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * 接口初始化方法
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        //赋值
        mItemClickListener = listener;
    }
}
