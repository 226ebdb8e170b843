/*
 * Lists the stations of one metro line and acts on a tap. onCreate loads the stations whose line
 * code matches the argument, onCreateView inflates the layout, and onActivityCreated attaches a
 * SubStationAdapter to the ListView. A tap stores the position in a static field and refreshes the
 * list. When the caller is "StationInfoActivity", the chosen station goes back as the activity
 * result; otherwise a station page opens.
 */
package com.seltarel.urumqimetro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.qrcode.StationInfoActivity;
import com.seltarel.urumqimetro.activity.stationInfo.StationInfowebActivity;
import com.seltarel.urumqimetro.adapter.SubStationAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.FragmentSubStationBinding;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.db.dao.StationInfoDao;
import com.seltarel.urumqimetro.utils.db.model.StationInfo;

import java.util.List;
import java.util.Objects;

public class SubStationFragment extends Fragment implements AdapterView.OnItemClickListener {

    private static final String ARG_LINE = "line";
    public static final String TAG = "MyFragment";
    /**
     * Used as the argument key for the requesting activity's name; it is static and not final.
     */
    private static String REQUEST_ACTIVITY = "RequestActivity";

    private String line;
    private String requestActivity;
    private FragmentSubStationBinding binding;
    private List<StationInfo> subStation;
    /**
     * Static, so the value is shared by every instance of this fragment and outlives each one; a
     * tap in any line's list overwrites it.
     */
    public static int mPosition=0;
    private SubStationAdapter subStationAdapter;
    /**
     * param1 is the line code matched against StationInfo.lineCode; param2 is the requester name
     * compared with "StationInfoActivity" on each tap.
     */
    public static SubStationFragment newInstance(String param1 , String param2) {
        SubStationFragment fragment = new SubStationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LINE, param1);
        args.putString(REQUEST_ACTIVITY, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, line, requestActivity and subStation all stay null, and the adapter
        // is later given a null list.
        if (getArguments() != null) {
            line = getArguments().getString(ARG_LINE);
            requestActivity = getArguments().getString(REQUEST_ACTIVITY);
            StationInfoDao stationInfoDao = MetroApplication.getMetroApplication().getDaoSession().getStationInfoDao();
            // The greenDAO query runs synchronously on the calling thread, here the main thread
            // during onCreate.
            subStation = stationInfoDao
                    .queryBuilder()
                    .where(StationInfoDao.Properties.LineCode.eq(line)).list();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_station, container, false);
        binding = FragmentSubStationBinding.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so binding is already set when the adapter is attached.
        subStationAdapter = new SubStationAdapter(getContext(),subStation);
        binding.lvSubstations.setAdapter(subStationAdapter);
        binding.lvSubstations.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPosition = position;
        // 通知数据更新
        subStationAdapter.notifyDataSetChanged();
        // For the selection case, the tapped StationInfo goes back under the STATIONINFO key with
        // result code SELECT_STATIONINFO, and the host activity finishes.
        if("StationInfoActivity".equals(requestActivity)){
            Intent intent = new Intent();
            intent.putExtra(StationInfoActivity.STATIONINFO, subStation.get(position));
            Objects.requireNonNull(getActivity()).setResult(StationInfoActivity.SELECT_STATIONINFO,intent);
            getActivity().finish();
        }else {
            // The station page opens only when Utils.isFastClick() returns true and the fragment
            // is still attached to an activity.
            if(Utils.isFastClick()){
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), StationInfowebActivity.class);
                    intent.putExtra(StationInfoActivity.STATIONINFO,subStation.get(position));
                    getActivity().startActivity(intent);
                }
            }
        }
    }
}
