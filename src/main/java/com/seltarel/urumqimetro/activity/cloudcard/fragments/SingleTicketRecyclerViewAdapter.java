/*
 * Binds SingleTicketInfo items to rows with a card image, a title, a subtitle and a button. The
 * button's label, text colour and background depend on whether the item's buttonType equals
 * Constants.BUY_TYPE. A button tap passes the row's buttonType to the fragment's listener unless
 * Utils.isFastClick returns false. The context used for resources is taken from the parent in
 * onCreateViewHolder, so binding relies on at least one holder having been created first.
 */
package com.seltarel.urumqimetro.activity.cloudcard.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.constant.SingleTicketInfo;
import com.seltarel.urumqimetro.utils.Utils;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that displays {@link SingleTicketInfo} items and makes a call to the
 * specified {@link SingleTicketFragment.OnSingleTicketFragmentInteractionListener}.
 */
public class SingleTicketRecyclerViewAdapter extends RecyclerView.Adapter<SingleTicketRecyclerViewAdapter.ViewHolder> {

    /**
     * The fragment's list, kept by reference; the fragment clears and refills it on each resume.
     */
    private final List<SingleTicketInfo> mValues;
    private final SingleTicketFragment.OnSingleTicketFragmentInteractionListener mListener;
    /**
     * Set in onCreateViewHolder from the parent view and used by onBindViewHolder to load colours
     * and drawables.
     */
    private Context mContext;

    public SingleTicketRecyclerViewAdapter(List<SingleTicketInfo> items, SingleTicketFragment.OnSingleTicketFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The item is stored on the holder, and the click listener reads holder.info when the tap
        // happens.
        holder.info = mValues.get(position);
        holder.mainTitleView.setText(holder.info.mainTitle);
        // The extra text line is hidden for every single-ticket row.
        holder.mSub.setVisibility(View.GONE);
        holder.subTitleView.setText(holder.info.subTitle);
        // Any buttonType other than BUY_TYPE, including null, gets the "使用" label.
        holder.buttonTypeView.setText(Constants.BUY_TYPE.equals(holder.info.buttonType) ? "购票" : "使用");
        holder.leftImageView.setBackground(mContext.getResources().getDrawable(R.drawable.card_single));

        //设置BUTTON
        if (Constants.BUY_TYPE.equals(holder.info.buttonType)) {
            // Buy buttons get white text on the buy background, and every other type gets
            // indicator_color on the use background. Both branches set colour and background, so a
            // recycled holder never keeps the previous row's style.
            holder.buttonTypeView.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.buttonTypeView.setBackground(mContext.getResources().getDrawable(R.drawable.btn_ticket_buy));

        } else {
            holder.buttonTypeView.setTextColor(mContext.getResources().getColor(R.color.indicator_color));
            holder.buttonTypeView.setBackground(mContext.getResources().getDrawable(R.drawable.btn_ticket_using));

        }



        // A new listener is attached on every bind, replacing the one from the holder's previous
        // row.
        holder.buttonTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when Utils.isFastClick reports false, so the listener is only
                // reached when it returns true.
                if (!Utils.isFastClick()) {
                    return;
                }
                // The listener becomes null once the fragment detaches, so taps after that do
                // nothing.
                if (null != mListener) {
                    mListener.onSingleTicketFragmentInteraction(holder.info.buttonType);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Caches the row's views once per inflation, together with the item currently bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        ImageView leftImageView;
        TextView mainTitleView;
        TextView subTitleView;
        Button buttonTypeView;
        TextView mSub;
        /**
         * Item currently shown by this holder; it is replaced on each bind.
         */
        public SingleTicketInfo info;


        public ViewHolder(View view) {
            super(view);
            mView = view;

            leftImageView = (ImageView) view.findViewById(R.id.iv_card);
            mainTitleView = (TextView) view.findViewById(R.id.tv_card_type);
            subTitleView = (TextView) view.findViewById(R.id.tv_detail);
            buttonTypeView = (Button) view.findViewById(R.id.btn);
            mSub = (TextView) view.findViewById(R.id.tv_sub);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
