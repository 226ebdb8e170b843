/*
 * Feeds a ListView of the stations on one line, showing each station's name and a transfer mark.
 * The highlighted row comes from the static SubStationFragment.mPosition, which the fragment
 * updates before it refreshes the list.
 */
package com.seltarel.urumqimetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.databinding.ItemSubStationBinding;
import com.seltarel.urumqimetro.fragment.SubStationFragment;
import com.seltarel.urumqimetro.utils.db.model.StationInfo;

import java.util.List;

/**
 * 站点列表 of one line (row item_sub_station): station name and a "换乘" mark on transfer
 * stations (flag "1"). The tapped station (SubStationFragment.mPosition) is highlighted.
 */
public class SubStationAdapter extends BaseAdapter {

    private final Context context;
    private final List<StationInfo> stations;

    public SubStationAdapter(Context context, List<StationInfo> stations) {
        this.context = context;
        this.stations = stations;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return stations == null ? 0 : stations.size();
    }

    @Override
    public Object getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSubStationBinding binding;
        if (convertView == null) {
            binding = ItemSubStationBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemSubStationBinding) convertView.getTag();
        }
        StationInfo station = stations.get(position);
        binding.tvSubstationName.setText(station.getStationName());
        String flag = station.getTransferStationFlag();
        // The flag counts as a transfer when it ends in "1". For example "1" and "01" show the
        // mark, while "10", "0" or null hide it.
        boolean transfer = flag != null && flag.endsWith("1");
        binding.tvTransferFlag.setText(transfer ? "换乘" : "");
        // GONE removes the mark's space from non-transfer rows. Text and visibility are both reset
        // on every bind so a recycled transfer row doesn't keep its mark.
        binding.tvTransferFlag.setVisibility(transfer ? View.VISIBLE : View.GONE);
        // The selection only changes the name's color; the row background is left alone.
        boolean selected = position == SubStationFragment.mPosition;
        binding.tvSubstationName.setTextColor(context.getResources().getColor(selected ? R.color.blue : R.color.comm_text_dark));
        return convertView;
    }
}
