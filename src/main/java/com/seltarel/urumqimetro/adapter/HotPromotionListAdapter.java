/*
 * Shows recommended promotions as image-only rows, each picture loaded from a URL and drawn with
 * rounded corners. Data arrives through setListDetails. That call, followed by a notify, must come
 * before the RecyclerView asks for a count. Tapping an image reports its row position to the
 * ItemClickListener.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnInformationListDetail;
import com.seltarel.urumqimetro.widget.transform.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

/**
 * @Description: 首页推荐，精彩推荐适配器
 */
public class HotPromotionListAdapter extends RecyclerView.Adapter<HotPromotionListAdapter.HotPromotionHolder> {
    private Context mContext;
    private ArrayList<CloudComnInformationListDetail> listDetails;
    private ItemClickListener listener;

    public HotPromotionListAdapter(Context context) {
        mContext = context;
    }

    public void setListDetails(ArrayList<CloudComnInformationListDetail> listDetails) {
        this.listDetails = listDetails;
    }


    @Override
    public HotPromotionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(mContext).inflate(R.layout.item_promotion_list_layout,parent, false);
        return new HotPromotionHolder(view);
    }

    @Override
    public void onBindViewHolder(HotPromotionHolder holder, final int position) {
        String newsPicAddress = listDetails.get(position).getNewsPicAddress();
        // Built anew on every bind. With 6 dp corners, no visible border and oval off, each
        // picture becomes a plain rounded rectangle.
        Transformation transformation = new RoundedTransformationBuilder()
                .borderColor(Color.TRANSPARENT)
                .borderWidthDp(0)
                .cornerRadiusDp(6)
                .oval(false)
                .build();
        // The transform applies only to the loaded picture; the placeholder and error images are
        // shown as they are.
        Picasso.with(mContext)
                .load(newsPicAddress)
                .transform(transformation)
                .placeholder(R.drawable.no_image_place_holder)
                .error(R.drawable.no_image_place_holder)
                .into(holder.hotImageView);
        // Only the image takes clicks, and the listener must be set before the first tap.
        holder.hotImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position);
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
    @Override
    public int getItemCount() {
        // listDetails is read with no null check, here and in onBindViewHolder alike.
        return listDetails.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener{
        void onItemClickListener(int position);
    }

    static class HotPromotionHolder extends RecyclerView.ViewHolder {
        public ImageView hotImageView;

        public HotPromotionHolder(View itemView) {
            super(itemView);
            hotImageView = itemView.findViewById(R.id.hotImage);
        }
    }
}
