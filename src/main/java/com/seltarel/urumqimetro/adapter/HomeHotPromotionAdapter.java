/*
 * Binds promotion entries to rows that show a title, a description and a picture loaded from the
 * network. The caller supplies data through setListDetails after construction. The adapter does
 * not notify itself, so a notifyDataSetChanged call must follow. A tap on a row's root layout is
 * passed to the ItemClickListener with that row's position.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnInformationListDetail;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeHotPromotionAdapter extends RecyclerView.Adapter<HomeHotPromotionAdapter.HotPromotionHolder> {

    private Context mContext;
    private ItemClickListener listener;
    private List<CloudComnInformationListDetail> listDetails;

    public HomeHotPromotionAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the reference only; the RecyclerView sees the new data once the caller notifies it.
     */
    public void setListDetails(List<CloudComnInformationListDetail> listDetails) {
        this.listDetails = listDetails;
    }


    @Override
    public HotPromotionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(mContext).inflate(R.layout.item_promotion_layout,parent, false);
        return new HotPromotionHolder(view);
    }

    @Override
    public void onBindViewHolder(HotPromotionHolder holder, final int position) {
        if (listDetails != null) {
            CloudComnInformationListDetail detail = listDetails.get(position);
            String newsTitle = detail.getNewsTitle();
            String newsDescribe = detail.getNewsDescribe();
            String newsPicAddress = detail.getNewsPicAddress();
            holder.mainTitleView.setText(newsTitle);
            holder.subTitleView.setText(newsDescribe);
            // Picasso shows the placeholder while loading and shows the same image again if the
            // address fails to load.
            Picasso.with(mContext)
                    .load(newsPicAddress)
                    .placeholder(R.drawable.no_image_place_holder)
                    .error(R.drawable.no_image_place_holder)
                    .into(holder.logoImageView);

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time. The listener must be set before any
                    // row is tapped.
                    listener.onItemClickListener(position);
                }
            });
        }

    }

    @Override
    public long getItemId(int position) {
        // Defers to the base adapter's default id.
        return super.getItemId(position);
    }
    @Override
    public int getItemCount() {
        // Unlike onBindViewHolder, this has no null check, so setListDetails must be called before
        // the adapter is attached.
        return listDetails.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
    public interface ItemClickListener{
        void onItemClickListener(int position);
    }

    /**
     * Holds the four views, each looked up once per inflated row.
     */
    static class HotPromotionHolder extends RecyclerView.ViewHolder {

        public TextView mainTitleView,subTitleView;
        public ImageView logoImageView;
        public RelativeLayout rootView;

        public HotPromotionHolder(View itemView) {
            super(itemView);
            logoImageView = itemView.findViewById(R.id.logo);
            mainTitleView = itemView.findViewById(R.id.title);
            subTitleView = itemView.findViewById(R.id.sub_title);
            rootView = itemView.findViewById(R.id.root);
        }
    }
}
