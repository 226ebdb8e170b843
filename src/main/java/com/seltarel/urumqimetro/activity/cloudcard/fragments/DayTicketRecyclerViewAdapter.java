/*
 * Binds day-ticket query results to rows that show a type label, a detail text and one button. A
 * row with an empty order number is offered for purchase and shows its price. A row with an order
 * number shows its validity in days and a use button. Tapping a use button first saves the row to
 * CloudDayCardListQueryDetailStorage and adds it, keyed by order number, to the map kept in
 * CloudDayCardUsingListStorage; every tap then calls the fragment's listener with BUY_TYPE or
 * USING_TYPE. Both storage objects are created on first use and reused afterwards.
 */
package com.seltarel.urumqimetro.activity.cloudcard.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.utils.storage.CloudDayCardListQueryDetailStorage;
import com.seltarel.urumqimetro.utils.storage.CloudDayCardUsingListStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link RecyclerView.Adapter} that displays {@link CloudDayCardListQueryDetail} items and makes a call to the
 * specified {@link DayTicketFragment.OnDayListFragmentInteractionListener}.
 */
public class DayTicketRecyclerViewAdapter extends RecyclerView.Adapter<DayTicketRecyclerViewAdapter.ViewHolder> {

    /**
     * The list passed in by the fragment, kept as given; getItemCount and binding read it
     * directly.
     */
    private final List<CloudDayCardListQueryDetail> mValues;
    private final DayTicketFragment.OnDayListFragmentInteractionListener mListener;
    /**
     * Context from the fragment, used only to create the two storage objects.
     */
    private Context mContext;
    /**
     * Created on the first use tap by dayCardListQueryDetailStorage.
     */
    private CloudDayCardListQueryDetailStorage storage;
    private CloudDayCardUsingListStorage dayCardUsingListStorage;
    private List<CloudDayCardListQueryDetail> usingList;

    public DayTicketRecyclerViewAdapter(Context context,List<CloudDayCardListQueryDetail> items, DayTicketFragment.OnDayListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
        mContext = context;

        usingList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position is always within 0 to getItemCount() - 1, because RecyclerView only binds
        // existing rows.
        final CloudDayCardListQueryDetail detail = mValues.get(position);
        //无订单号为未购，显示购票；否则为已购，显示使用
        if (TextUtils.isEmpty(detail.getOrderNo())){
            holder.mCardType.setText("日票");
            holder.mButton.setText("购票");
            // The price is shown as returned, with no unit added.
            holder.mCardDetail.setText(detail.getCardPrice());
        }else{

            holder.mCardType.setText("日票");
            holder.mButton.setText("使用");
            // The day unit is appended to the validity, so a validity of 3 shows as "3天".
            holder.mCardDetail.setText(detail.getCardValidity() + "天");

        }

        // A new click listener is set on every bind, so a recycled holder never keeps the row it
        // showed before.
        holder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支持多个使用
                if (holder.mButton.getText().toString().equals("使用")){
                    // Both writes finish before the listener is called, so the activity's handler
                    // can already read this row from either storage.
                    dayCardListQueryDetailStorage(detail);
                    dayCardUsingListStorage(detail.getOrderNo(),detail);
                }

                // The type is taken from the button text set during binding: "购票" maps to BUY_TYPE
                // and any other text, here "使用", maps to USING_TYPE. The listener must be non-null
                // when this runs.
                mListener.onDayListFragmentInteraction(holder.mButton.getText().toString().equals("购票") ? Constants.BUY_TYPE : Constants.USING_TYPE, detail);

            }
        });
    }

    /**
     * Overwrites the single stored detail, so it always holds the most recently used row.
     */
    private void dayCardListQueryDetailStorage(CloudDayCardListQueryDetail detail){
        if (storage == null){
            storage = new CloudDayCardListQueryDetailStorage(mContext);
        }
        storage.setCloudDayCardListQueryDetail(detail);
    }

    /**
     * Reads the stored map, adds or replaces the entry for orderNO, and writes the whole map back.
     * Tapping the same order twice replaces its entry instead of adding a second one. If storage
     * returns null, a new HashMap is started, so the first use creates the map.
     */
    private void dayCardUsingListStorage(String orderNO,CloudDayCardListQueryDetail detail){
        if (dayCardUsingListStorage == null){
            dayCardUsingListStorage = new CloudDayCardUsingListStorage(mContext);
        }
        Map<String, CloudDayCardListQueryDetail> cloudDayCardUsingMap = dayCardUsingListStorage.getCloudDayCardUsingMap();
        if (cloudDayCardUsingMap == null){
            cloudDayCardUsingMap = new HashMap<>();
        }
        cloudDayCardUsingMap.put(orderNO,detail);
        dayCardUsingListStorage.setCloudDayCardUsingMap(cloudDayCardUsingMap);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Looks up the button, type and detail views once per inflated row, so binding does not search
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        Button mButton;
        TextView mCardType;
        TextView mCardDetail;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            mButton = (Button) view.findViewById(R.id.btn);
            mCardType = (TextView) view.findViewById(R.id.tv_card_type);
            mCardDetail = (TextView) view.findViewById(R.id.tv_detail);
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }
}
