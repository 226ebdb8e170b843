/*
 * Draws a horizontal timeline of stations, choosing each row's connector colours, icons and label
 * colour by its position relative to currentNode. Stations before it are grey and stations after
 * it are blue. The current one gets a blue arrow, a location icon and blue text. The first and
 * last rows switch to start and end icons and hide their outer connector. setCurrentNode moves the
 * marker and redraws; updateData swaps the list and mirrors the marker's index.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.utils.db.model.StationInfo;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.HorizontalVh> {

    private int nodeNum = 0;
    private int currentNode = 0;
    /**
     * Cached from the constructor's list and returned by getItemCount; updateData leaves it as it
     * is.
     */
    private int size;
    private Context context;
    private ItemOnclickListener listener;
    List<StationInfo> stationInfoFromAssets;

    public TimeLineAdapter(Context context, List<StationInfo> stationInfoFromAssets) {
        this.context = context;
        this.stationInfoFromAssets = stationInfoFromAssets;
        // The list passed in must be non-null, since size() is called on it here.
        size = stationInfoFromAssets.size();
    }


    @Override
    public HorizontalVh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout, null, false);
        return new HorizontalVh(view);
    }

    @Override
    public void onBindViewHolder(HorizontalVh holder, final int position) {

        // 设置默认
        holder.point.setImageResource(R.drawable.arrow_white);
        // These defaults are restored before the branches below, which only change what they need.
        // When currentNode moves, the row that was current loses its blue arrow, location icon and
        // blue text on rebind.
        holder.location.setVisibility(View.INVISIBLE);
        holder.positionName.setTextColor(Color.parseColor("#333333"));

        // 已去站点
        if (position < currentNode) {
            holder.lineLeft.setBackgroundResource(R.color.gray);
            holder.lineRight.setBackgroundResource(R.color.gray);
            holder.positionName.setTextColor(Color.parseColor("#D0D0D0"));
        }

        // 未去站点
        if (position > currentNode) {
            holder.lineLeft.setBackgroundResource(R.color.blue);
            holder.lineRight.setBackgroundResource(R.color.blue);
        }

        // 当前站点
        if (position == currentNode) {
            holder.lineLeft.setBackgroundResource(R.color.gray);
            holder.lineRight.setBackgroundResource(R.color.blue);
            holder.point.setImageResource(R.drawable.arrow_blue);
            holder.location.setVisibility(View.VISIBLE);
            holder.positionName.setTextColor(Color.parseColor("#2394f3"));
        }

        // 起点
        if (position == 0) {
            holder.point.setImageResource(R.drawable.begin);
            holder.lineLeft.setVisibility(View.INVISIBLE);
        }

        // 终点
        if (position == size - 1) {
            holder.point.setImageResource(R.drawable.end);
            holder.lineRight.setVisibility(View.INVISIBLE);
        }
        holder.positionName.setText(stationInfoFromAssets.get(position).getStationName());
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check; it must be set before any row is
                // tapped.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return size;
    }


    class HorizontalVh extends RecyclerView.ViewHolder {
        private ImageView point;
        private View lineLeft;
        private View lineRight;
        private TextView positionName;
        private ImageView location;
        private LinearLayout root;

        public HorizontalVh(View itemView) {
            super(itemView);
            root = (LinearLayout) itemView.findViewById(R.id.root);
            point = (ImageView) itemView.findViewById(R.id.point);
            lineLeft = itemView.findViewById(R.id.line_left);
            lineRight = itemView.findViewById(R.id.line_right);
            positionName = (TextView) itemView.findViewById(R.id.show_time);
            location = (ImageView) itemView.findViewById(R.id.iconLocation);
        }
    }

    /**
     * 更新数据
     * @param arrayList
     */
    public void updateData(List<StationInfo> arrayList) {
        // Mirrors the current index from the other end of the new list. With 10 stations and a
        // current index of 2, the marker moves to 10 − 2 − 1 = 7.
        int currentNode = arrayList.size() - this.currentNode - 1;
        setCurrentNode(currentNode);
        stationInfoFromAssets = arrayList;
    }

    /**
     *
     * @param count  当前站点
     */
    public void setCurrentNode(int count) {
        // The index is not range-checked. A value at or above size makes every row grey (past),
        // and a negative value makes every row blue (ahead).
        this.currentNode = count;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemOnclickListener listener){
        this.listener = listener;
    }

    public interface ItemOnclickListener{
        public void onItemClick(int position);
    }

    @Override
    public long getItemId(int position) {
        // The item ID is the position itself.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the same
        // position. A start or end row's hidden connector therefore never shows up on other rows.
        return position;
    }

}
