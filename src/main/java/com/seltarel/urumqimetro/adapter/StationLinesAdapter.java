/*
 * Feeds a ListView of metro lines, one row per StationInfo, showing the line name. The highlighted
 * row is read on every bind from a static mPosition of whichever screen hosts the list, so that
 * screen changes mPosition and refreshes the list to move the highlight.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.qrcode.StationInfoActivity;
import com.seltarel.urumqimetro.activity.stationInfo.StationInfomationActivity;
import com.seltarel.urumqimetro.databinding.ItemListviewStationLinesBinding;
import com.seltarel.urumqimetro.utils.db.model.StationInfo;

import java.util.List;

/**
 * 线路列表 (row item_listview_station_lines). The selected line is the static mPosition of the
 * screen that shows the list: StationInfoActivity when picking a station for a ticket,
 * StationInfomationActivity otherwise.
 */
public class StationLinesAdapter extends BaseAdapter {

    private final Context context;
    private final List<StationInfo> lines;

    public StationLinesAdapter(Context context, List<StationInfo> lines) {
        this.context = context;
        this.lines = lines;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing.
        return lines == null ? 0 : lines.size();
    }

    @Override
    public Object getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The hosting screen is chosen by the context's type. A StationInfoActivity context reads
     * StationInfoActivity.mPosition, and any other context reads
     * StationInfomationActivity.mPosition.
     */
    private int selectedPosition() {
        return context instanceof StationInfoActivity ? StationInfoActivity.mPosition
                : StationInfomationActivity.mPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListviewStationLinesBinding binding;
        // The binding is kept in the row's tag, so a recycled row reuses it without a fresh
        // inflate.
        if (convertView == null) {
            binding = ItemListviewStationLinesBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemListviewStationLinesBinding) convertView.getTag();
        }
        binding.tvStationLine.setText(lines.get(position).getLineName());
        // Color and background are set on every bind in both branches, because a recycled row
        // still carries the colors of the row it showed before.
        boolean selected = position == selectedPosition();
        binding.tvStationLine.setTextColor(context.getResources().getColor(selected ? R.color.blue : R.color.comm_text_dark));
        convertView.setBackgroundColor(selected ? Color.WHITE : context.getResources().getColor(R.color.divide_line_color));
        return convertView;
    }
}
