/*
 * Shows a list of metro lines and, in a fragment, the stations of the tapped line, taken from a
 * local station table. The server is queried only when the stored parameter version does not match
 * the station version in the app version detail. onCreate opens a loading dialog and runs
 * initData, which reads the table straight away or starts StationEnquiryPresenter. The presenter's
 * onSuccess or onFail then reads the table and closes the dialog. queryLocalStationInfo refills
 * lineList, which both the adapter and onItemClick depend on.
 */
package com.seltarel.urumqimetro.activity.stationInfo;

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

public class StationInfomationActivity extends BaseActivity implements AdapterView.OnItemClickListener, StationEnquiryView {
    private ActivityStationEnquiryBinding binding;
    List<StationInfo> lineList;
    private StationLinesAdapter stationLinesAdapter;
    private SubStationFragment subStationFragment;
    /**
     * Handed to SubStationFragment.newInstance along with each line code, so the fragment gets
     * this screen's name.
     */
    private String requestActivity = "StationInfomationActivity";
    /**
     * Static index of the last tapped row, shared across all instances of this class and initially
     * 0.
     */
    public static int mPosition;

    /**
     * Same key string as StationInfoActivity.STATIONINFO, which is the constant
     * StationInfowebActivity reads its extra with.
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
            // Closes any loading dialog still open from an earlier screen before showing this one;
            // it stays up until initData or a presenter callback closes it.
            DialogUtils.closeLoadingDialog();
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
     * The cache is trusted only when both versions are non-empty and equal: reported "5" with
     * stored "5" reads locally, while stored empty or "4" triggers a server query.
     */
    private void initData() {
        AppParameterStorage storage = new AppParameterStorage(this);
        AppVersionDetail appVersionDetail = MetroApplication.getMetroApplication().getAppVersionDetail(this);
        if (appVersionDetail != null && !TextUtils.isEmpty(appVersionDetail.getStationVersion())) {
            if (!TextUtils.isEmpty(storage.getStationLineParamVer()) && (appVersionDetail.getStationVersion().equals(storage.getStationLineParamVer()))) {
                queryLocalStationInfo();
                // No callback follows the local path, so the dialog is closed here.
                DialogUtils.closeLoadingDialog();
                return;
            }
        }
        // Results come back through this activity's onSuccess or onFail.
        StationEnquiryPresenter stationEnquiryPresenter = new StationEnquiryPresenter(this);
        stationEnquiryPresenter.queryAll(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPosition = position;
        stationLinesAdapter.notifyDataSetChanged();
        // A new fragment for the tapped line replaces the current one in fl_station_container, so
        // one line's stations are visible at a time.
        subStationFragment = SubStationFragment.newInstance(lineList.get(position).getLineCode(), requestActivity);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.fl_station_container, subStationFragment);
        // Commits even if the state was already saved; the change may then be lost if the state is
        // restored.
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
        // The table is read in both cases; runOnUiThread closes the dialog on the UI thread
        // whichever thread this callback runs on.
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
        // A new list on every call keeps onItemClick in step with the latest query.
        lineList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        try {
            // DISTINCT over line code and name turns the per-station rows into one entry per line.
            sb.append("SELECT DISTINCT ")
                    .append(StationInfoDao.Properties.LineCode.columnName).append(",")
                    .append(StationInfoDao.Properties.LineName.columnName)
                    .append(" FROM ").append("STATION_INFO");
            Cursor cursor = MetroApplication.getMetroApplication().getDaoSession().getDatabase()
                    .rawQuery(sb.toString(), null);
            try {
                // An empty table makes moveToFirst false and lineList stays empty.
                if (cursor.moveToFirst()) {
                    do {
                        StationInfo info = new StationInfo();
                        info.setLineCode(cursor.getString(0));
                        info.setLineName(cursor.getString(1));
                        lineList.add(info);
                    } while (cursor.moveToNext());
                }
            } finally {
                // The finally block releases the cursor even when a read throws.
                cursor.close();
            }
            // No rows means no adapter or fragment is set, so the screen stays as it was.
            if (lineList.size() > 0) {
                // Posted to the UI thread because this runs from the presenter callbacks too.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stationLinesAdapter = new StationLinesAdapter(StationInfomationActivity.this, lineList);
                        binding.lvLines.setAdapter(stationLinesAdapter);
                        binding.lvLines.setOnItemClickListener(StationInfomationActivity.this);

                        // The first line is selected by default after every load.
                        subStationFragment = SubStationFragment.newInstance(lineList.get(0).getLineCode(), requestActivity);
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.replace(R.id.fl_station_container, subStationFragment);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                });
            }
        } catch (Exception e) {
            // Errors from the query are printed and swallowed, and lineList keeps the rows read so
            // far.
            e.printStackTrace();
        }
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
