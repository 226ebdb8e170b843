/*
 * Shows the metro lines in a list and the stations of the chosen line in a fragment, all read from
 * a local station table. The table is refreshed from the server only when its stored parameter
 * version differs from the station version that the app version detail reports. onCreate shows a
 * loading dialog and calls initData. initData either reads the table at once or asks
 * StationEnquiryPresenter for the full list, and the presenter answers through onSuccess or
 * onFail, both of which end by reading the table and closing the dialog. queryLocalStationInfo
 * rebuilds lineList, the shared state that both the adapter and onItemClick index into.
 */
package com.seltarel.urumqimetro.activity.qrcode;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.MetroLineAndStationDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.MetroLineDetail;
import com.seltarel.urumchimetrocloudserver.utils.StringUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.adapter.StationLinesAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityStationEnquiryBinding;
import com.seltarel.urumqimetro.fragment.SubStationFragment;
import com.seltarel.urumqimetro.mvp.present.StationEnquiryPresenter;
import com.seltarel.urumqimetro.mvp.view.StationEnquiryView;
import com.seltarel.urumqimetro.rx.responsebean.AppVersionDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.db.dao.StationInfoDao;
import com.seltarel.urumqimetro.utils.db.model.StationInfo;
import com.seltarel.urumqimetro.utils.storage.AppParameterStorage;

import java.util.ArrayList;
import java.util.List;

public class StationInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener, StationEnquiryView {
    private ActivityStationEnquiryBinding binding;
    List<StationInfo> lineList;
    private StationLinesAdapter stationLinesAdapter;
    private SubStationFragment subStationFragment;
    /**
     * Passed with each line code to SubStationFragment.newInstance, so the fragment receives the
     * name of the screen that created it.
     */
    private String requestActivity = "StationInfoActivity";
    /**
     * Index of the last tapped line row; being static it is shared by every instance of this class
     * and starts at 0.
     */
    public static int mPosition;

    /**
     * SELECT_STATIONINFO and STATIONINFO are public constants; StationInfowebActivity reads its
     * StationInfo extra under the STATIONINFO key.
     */
    public static int SELECT_STATIONINFO = 100;
    public static String STATIONINFO = "STATIONINFO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStationEnquiryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        if (!isFinishing() || !isDestroyed()) {
            // The dialog stays open until initData's local path or one of the presenter callbacks
            // closes it.
            DialogUtils.showLoadingDialog(this, "努力加载中...", true);
        }
        initData();
        binding.titlebar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Uses the local table only when the reported station version and the stored version are both
     * non-empty and equal; for example, reported "3" with stored "3" reads locally, while stored
     * "" or "2" falls through to a server query.
     */
    private void initData() {
        AppParameterStorage storage = new AppParameterStorage(this);
        AppVersionDetail appVersionDetail = MetroApplication.getMetroApplication().getAppVersionDetail(this);
        if (appVersionDetail != null && !TextUtils.isEmpty(appVersionDetail.getStationVersion())) {
            if (!TextUtils.isEmpty(storage.getStationLineParamVer()) && (appVersionDetail.getStationVersion().equals(storage.getStationLineParamVer()))) {
                queryLocalStationInfo();
                // The local path gets no presenter callback, so it must close the dialog itself
                // before returning.
                DialogUtils.closeLoadingDialog();
                return;
            }
        }
        // The presenter reports back through onSuccess or onFail on this activity, which it
        // receives as the view.
        StationEnquiryPresenter stationEnquiryPresenter = new StationEnquiryPresenter(this);
        stationEnquiryPresenter.queryAll(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPosition = position;
        stationLinesAdapter.notifyDataSetChanged();
        // Each tap builds a new fragment for the tapped line's code and replaces the one in
        // fl_station_container, so only one line's stations are shown at a time.
        subStationFragment = SubStationFragment.newInstance(lineList.get(position).getLineCode(), requestActivity);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.fl_station_container, subStationFragment);
        // commitAllowingStateLoss lets the commit run even after the activity state was saved, at
        // the cost that the change can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onSuccess(MetroLineDetail list) {
        AppParameterStorage storage = new AppParameterStorage(this);
        if (!list.getParaVersion().equals(storage.getStationLineParamVer())) {
            MetroApplication.getMetroApplication().getDaoSession().deleteAll(StationInfo.class);
            for (MetroLineAndStationDetail detail : list.getResultList()) {
                StationInfo stationInfo = new StationInfo();
                stationInfo.setLineCode(detail.getLineCode());
                stationInfo.setLineName(StringUtil.unicode2String(detail.getLineCh()));
                stationInfo.setStationCode(detail.getLineStationCode());
                stationInfo.setStationName(StringUtil.unicode2String(detail.getStationCh()));
                stationInfo.setTransferStationFlag(detail.getTransferStationFlag());
                MetroApplication.getMetroApplication().getDaoSession().insertOrReplace(stationInfo);
            }
            storage.setStationLineParamVer(list.getParaVersion());
        }
        // Reads the table whether or not it was rewritten; runOnUiThread runs the dialog close at
        // once on the UI thread or posts it there from any other thread.
        queryLocalStationInfo();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeLoadingDialog();
            }
        });
    }

    @Override
    public void onFail(int tag, String errorMsg) {
        queryLocalStationInfo();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeLoadingDialog();
            }
        });
    }

    /*
     * 查询本地站点信息
     */
    private void queryLocalStationInfo() {
        // A fresh list replaces lineList on every call, so onItemClick indexes the latest query
        // result.
        lineList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        try {
            // DISTINCT on line code and line name collapses the per-station rows into one row per
            // line; two stations of the same line give a single list entry.
            sb.append("SELECT DISTINCT ")
                    .append(StationInfoDao.Properties.LineCode.columnName).append(",")
                    .append(StationInfoDao.Properties.LineName.columnName)
                    .append(" FROM ").append("STATION_INFO");
            Cursor cursor = MetroApplication.getMetroApplication().getDaoSession().getDatabase()
                    .rawQuery(sb.toString(), null);
            try {
                // moveToFirst returns false on an empty table, leaving lineList empty.
                if (cursor.moveToFirst()) {
                    do {
                        StationInfo info = new StationInfo();
                        info.setLineCode(cursor.getString(0));
                        info.setLineName(cursor.getString(1));
                        lineList.add(info);
                    } while (cursor.moveToNext());
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a row throws.
                cursor.close();
            }
            // With no rows, no adapter or fragment is set and nothing on screen changes.
            if (lineList.size() > 0) {
                // The UI work is posted because this method is also reached from the presenter
                // callbacks.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stationLinesAdapter = new StationLinesAdapter(StationInfoActivity.this, lineList);
                        binding.lvLines.setAdapter(stationLinesAdapter);
                        binding.lvLines.setOnItemClickListener(StationInfoActivity.this);

                        // The first line's stations are shown by default after each load.
                        subStationFragment = SubStationFragment.newInstance(lineList.get(0).getLineCode(), requestActivity);
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.replace(R.id.fl_station_container, subStationFragment);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception from building or reading the query is printed and swallowed, leaving
            // lineList filled as far as it got.
            e.printStackTrace();
        }
    }
}
