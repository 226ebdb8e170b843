/*
 * Shows operating information for one metro line: a horizontal timeline of stations, the first and
 * last train times for the selected station and direction, and a live countdown to the next train.
 * The station list comes from a bundled asset, and the timetable from a downloaded file whose name
 * carries a version number. When that file is newer or missing, it is downloaded, trimmed, shifted
 * back two hours and written into two database tables, one for workdays and one for other days.
 * Lookups run on worker threads and post their results to the main thread. The shared fields
 * arriveStartTime, arriveEndTime, baseDay, difference, ARRIVE_TAG and down carry state between
 * those steps. The current time is shifted back by the same two hours, plus a configured offset,
 * so stored times and "now" compare on one clock, and the first and last times get the two hours
 * added back only for display.
 */
package com.seltarel.urumqimetro.activity.lineoperated;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.adapter.TimeLineAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ActivityLineDetailInfoBinding;
import com.seltarel.urumqimetro.mvp.present.AppVersionQueryPresenter;
import com.seltarel.urumqimetro.mvp.view.AppVersionQueryView;
import com.seltarel.urumqimetro.rx.download.FileDownLoadManage;
import com.seltarel.urumqimetro.rx.responsebean.AppVersionDetail;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.db.model.StationInfo;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

public class LineDetailInfoActivity extends BaseActivity implements TimeLineAdapter.ItemOnclickListener, View.OnClickListener, AppVersionQueryView {
    /**
     * Subdirectory passed to getExternalFilesDir, both as the download target and as the directory
     * the import reads from.
     */
    public static String DIRECTORY_DOCUMENTS = Environment.DIRECTORY_DOCUMENTS;
    /**
     * Receives the RecyclerView's on-screen coordinates in initStation.
     */
    private final int[] location = new int[2];
    private TimeLineAdapter adapter;
    private StationTimeDataBase instance;
    private ActivityLineDetailInfoBinding binding;
    private SimpleDateFormat format;
    /**
     * currentPosition is the selected index in the list's current order. lastPosition is the start
     * index given to smooth scrolling, and only exchangeStation updates it.
     */
    private int lastPosition = 0, currentPosition = 0;
    /**
     * Index of the selected station after the list is reversed, computed in exchangeStation.
     */
    private int targetPosition;
    private List<NotWorkday> notWorkdayList;
    private List<Workday> workdayList;
    private CenterLinearLayoutManager centerLinearLayoutManager;
    /**
     * Backs the adapter and is reversed in place on each direction swap, so index 0 is the station
     * shown as the start of travel.
     */
    private List<StationInfo> stationInfoFromAssets;
    /**
     * The single running countdown. Every new query, a station click, a completed download and
     * onStop cancel it and set it to null, so only one timer writes to firstTime.
     */
    private CountTimeDown down;
    private final StationTimeDataBase dataBase = null;
    /**
     * Toggles between "2%" and "1%" in exchangeStation and is passed to every DAO lookup;
     * isCurrentQuery compares against it.
     */
    private String direction = "2%";
    //如果下一首车还未发出显示间隔time，如果已经到站显示离站数据rmovetime
    private long difference = 0;
    /**
     * Record found by the most recent calculateTIme, either a train stopped now or the next
     * arrival.
     */
    private BaseDay baseDay;
    /**
     * First and last trains' remove times as "HH:mm:ss" strings on the shifted clock; empty until
     * a lookup returns a record.
     */
    private String arriveEndTime = "";
    private String arriveStartTime = "";
    private long formatArriveEndTime, formatArriveStartTime;
    /**
     * Written from both worker and main threads; true while a train is stopped at the selected
     * station, which decides whether the countdown runs to its departure or its arrival.
     */
    private volatile boolean ARRIVE_TAG = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners and texts are set on the binding before setContentView, which works because
        // the views already exist once inflated.
        binding = ActivityLineDetailInfoBinding.inflate(getLayoutInflater());
        binding.exchange.setOnClickListener(this);
        TitleBarView commonToolbar = binding.toolbar.commonToolbar;
        commonToolbar.setLeftText("返回");
        commonToolbar.setOnLeftTextClickListener(v -> finish());
        commonToolbar.setTitleMainText("运营信息");
        binding.rlMarquee.warnMessage.setText("列车到站时间存在误差，请以列车实际到站时间为准，尽量提前到达车站乘车");
        setContentView(binding.getRoot());
        // The database must be ready before fileDownload, because a completed download imports
        // into it straight away.
        instance = StationTimeDataBase.getInstance(this);
        initStation();
        String stationTimePath = MetroApplication.getMetroApplication().getAppVersionDetail(this).getStationTimePath();

        // Created before fileDownload and before onResume runs, since the import, currentTime and
        // both time displays all parse and format with it.
        format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        fileDownload(stationTimePath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored version above zero means a timetable was saved at least once, so the tables can
        // be queried. On a first launch the query is started by the import instead.
        int fileVersion = Utils.getFileVersion(this);
        if (fileVersion > 0) {
            queryCurrentStationTime(binding.stationName.getText().toString(), currentTime(), direction);
        }
    }

    //返回首趟列车时间
    private BaseDay stationStartTime(StationTimeDataBase dataBase, String stationName, String direction) {
        // Returns null when no database is passed or no row matches. Utils.isWorkDay, fed the date
        // types from the app version detail, picks the workday or non-workday table.
        BaseDay day = null;
        if (dataBase != null) {
            AppVersionDetail detail = MetroApplication.getMetroApplication().getAppVersionDetail(this);
            boolean workDay = Utils.isWorkDay(this,detail.getDatesType());
            if (workDay) {
                day = dataBase.workDayDao().queryStartTime(stationName, direction);
            } else {
                day = dataBase.notWorkDayDao().queryStartTime(stationName, direction);
            }
        }
        return day;
    }

    //返回末趟列车时间
    private BaseDay stationEndTime(StationTimeDataBase dataBase, String stationName, String direction) {
        // Same table choice as stationStartTime, but asks for the last train.
        BaseDay day = null;
        if (dataBase != null) {
            AppVersionDetail detail = MetroApplication.getMetroApplication().getAppVersionDetail(this);
            boolean workDay = Utils.isWorkDay(this,detail.getDatesType());

            if (workDay) {
                day = dataBase.workDayDao().queryEndTime(stationName, direction);
            } else {
                day = dataBase.notWorkDayDao().queryEndTime(stationName, direction);
            }
        }
        return day;
    }

    // 初始化车站
    void initStation() {
        // Selects the first station and labels the two endpoints with the first and last entries,
        // which exchangeStation later swaps.
        stationInfoFromAssets = getStationInfoFromAssets(this);
        if (stationInfoFromAssets != null) {
            binding.stationName.setText(stationInfoFromAssets.get(0).getStationName());
            binding.startStation.setText(stationInfoFromAssets.get(0).getStationName());
            binding.endStation.setText(stationInfoFromAssets.get(stationInfoFromAssets.size() - 1).getStationName());
            adapter = new TimeLineAdapter(this, stationInfoFromAssets);
        }
        adapter.setOnItemClickListener(this);
        centerLinearLayoutManager = new CenterLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.stationsRecycleView.setLayoutManager(centerLinearLayoutManager);
        binding.stationsRecycleView.setAdapter(adapter);
        binding.stationsRecycleView.getLocationOnScreen(location);
        // Highlights node 0 to match the station name set above.
        adapter.setCurrentNode(0);
    }

    private void fileDownload(String stationTimePath) {
        if (!TextUtils.isEmpty(stationTimePath)) {
            File file = new File(stationTimePath);
            // Takes the number between the first "-" and the next "." of the file name, so
            // "station-12.json" gives 12. A name without a "-" or with a non-numeric part there
            // throws.
            int currentVersion = Integer.parseInt(file.getName().split("-")[1].split("\\.")[0]);
            int fileVersion = Utils.getFileVersion(this);
            File file1 = new File(getExternalFilesDir(DIRECTORY_DOCUMENTS),
                    Constants.stationTimeFileName);
            // Downloads when the server's version is newer than the saved one, or when the local
            // file is absent or empty. Otherwise no import runs here, and the existing tables are
            // read from onResume.
            if (currentVersion > fileVersion || !file1.exists() || file1.length() == 0) {
                /**
                 *调用底层下载文件接口
                 * downLoadFile(fileServerUrl), 自定义的fileServerUrl
                 * pathDirectory下载文件存放到文件的位置
                 * fileName自定义下载文件的名称
                 */
                String filePath = getExternalFilesDir(DIRECTORY_DOCUMENTS).getAbsolutePath();
                // importStationTime reads "station.json" from this same directory, so the saved
                // file name must match it for the import to find the download.
                new FileDownLoadManage().downLoadFile(stationTimePath, filePath,
                        Constants.stationTimeFileName,
                        new FileDownloadListener() {
                            @Override
                            public void success(ResponseBody responseBody) {
                                try {
                                    Utils.saveFile(responseBody, filePath, Constants.stationTimeFileName,
                                            new FileSaveListener() {
                                                @Override
                                                public void saveSuccess() {
                                                    // The version is saved only after the file is
                                                    // written, so a failed save keeps the old version
                                                    // and the download is retried on the next launch.
                                                    Utils.saveFileVersion(LineDetailInfoActivity.this, currentVersion);
                                                    // Stops any running countdown so it cannot overwrite
                                                    // the import status text.
                                                    if (down != null) {
                                                        down.cancel();
                                                        down = null;
                                                    }
                                                    binding.later.setVisibility(View.INVISIBLE);
                                                    binding.firstTime.setText("开始导入数据");
                                                    importStationTime();
                                                }
                                            });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    binding.firstTime.setText("请返回重试");
                                }
                            }

                            @Override
                            public void failed() {
                                binding.firstTime.setText("请返回重试");
                            }
                        });
            }
        } else {
            // With no timetable path known yet, ask the server for the version detail.
            // versionQuerySuccess feeds the returned path back into this method.
            binding.firstTime.setText("数据更新中");
            new AppVersionQueryPresenter(this).query(this);
        }
    }

    // 导入station.json站点时刻表文件到数据库
    private void importStationTime() {
        String filePath = getExternalFilesDir(DIRECTORY_DOCUMENTS).getAbsolutePath();
        File file = new File(filePath + "/station.json");
        StringBuilder builder = new StringBuilder();
        FileInputStream inputStream = null;
        BufferedReader reader = null;
        try {
            // Lines are joined without separators, which is harmless for JSON. A read failure
            // leaves a partial or empty string for Gson.
            inputStream = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            binding.firstTime.setText("请返回重试");
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String jsonString = builder.toString();
        Gson gson = new Gson();
        StationTimeBean stationTimeBean = gson.fromJson(jsonString, StationTimeBean.class);
        notWorkdayList = stationTimeBean.getNotworkday();
        List<NotWorkday> temp = new ArrayList<>();
        for (int i = 0; i < notWorkdayList.size(); i++) {
            String number = notWorkdayList.get(i).trainNumber;
            // Keeps only trains whose number has a digit of 4 or less as its second character, so
            // a "5" there drops the train. A non-digit in that place throws NumberFormatException.
            int countNumber = Integer.parseInt(number.substring(1, 2));
            if (countNumber <= 4) {
                NotWorkday notWorkday = notWorkdayList.get(i);
                String arriveTime = notWorkday.arriveTime;
                String removeTime = notWorkday.removeTime;
                //减两小时
                long arriveMills = Utils.formatTimeToMill1970(format, arriveTime) - 2 * 3600 * 1000;
                long removeMills = Utils.formatTimeToMill1970(format, removeTime) - 2 * 3600 * 1000;
                // Changes the parsed objects themselves before they are collected into temp.
                notWorkday.arriveTime = Utils.millsToFormat(format, arriveMills);
                notWorkday.removeTime = Utils.millsToFormat(format, removeMills);
                temp.add(notWorkday);
            }
        }
        notWorkdayList = temp;
        workdayList = stationTimeBean.getWorkday();
        List<Workday> temp2 = new ArrayList<>();
        // Same filter and two-hour shift as the non-workday loop above.
        for (int i = 0; i < workdayList.size(); i++) {
            String number = workdayList.get(i).trainNumber;
            int countNumber = Integer.parseInt(number.substring(1, 2));
            if (countNumber <= 4) {
                Workday workday = workdayList.get(i);
                String arriveTime = workday.arriveTime;
                String removeTime = workday.removeTime;
                //减两小时
                long arriveMills = Utils.formatTimeToMill1970(format, arriveTime) - 2 * 3600 * 1000;
                long removeMills = Utils.formatTimeToMill1970(format, removeTime) - 2 * 3600 * 1000;
                workday.arriveTime = Utils.millsToFormat(format, arriveMills);
                workday.removeTime = Utils.millsToFormat(format, removeMills);
                temp2.add(workday);
            }
        }
        workdayList = temp2;
        // Database writes run off the main thread. Both clears and both inserts happen inside one
        // runInTransaction call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                instance.runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        instance.notWorkDayDao().clearNOTWORKDAY();
                        instance.workDayDao().clearWORKDAY();
                        List<Long> notWorkDay = instance.notWorkDayDao().insertNotWorkdayList(notWorkdayList);
                        List<Long> workDay = instance.workDayDao().insertWorkdayList(workdayList);
                        // Counts the import as good only when both tables got at least one row id
                        // back. It then waits two seconds and queries the currently shown station.
                        if (notWorkDay.size() > 0 && workDay.size() > 0) {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            queryCurrentStationTime(binding.stationName.getText().toString(), currentTime(), direction);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.firstTime.setText("请返回重试");
                                }
                            });
                        }
                        // The lists are only needed for the insert and are released afterwards.
                        notWorkdayList = null;
                        workdayList = null;
                    }
                });
            }
        }).start();
    }

    private void queryCurrentStationTime(String stationName, String currentTime, String direction) {
        // Cancels the old countdown first so a timer for the previous station or direction stops
        // updating firstTime.
        if (down != null) {
            down.cancel();
            down = null;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both lookups run on this worker thread. A null result leaves the field as it
                // was.
                BaseDay dayOneTime = stationStartTime(instance, stationName, direction);
                if (dayOneTime != null) {
                    arriveStartTime = dayOneTime.getRemoveTime();
                }
                BaseDay dayLastTime = stationEndTime(instance, stationName, direction);
                if (dayLastTime != null) {
                    arriveEndTime = dayLastTime.getRemoveTime();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(arriveStartTime) && !TextUtils.isEmpty(arriveEndTime)) {
                            // Adds back the two hours removed at import, so a stored 21:30:00 is
                            // shown as 23:30:00.
                            long formatMills = Utils.formatTimeToMill1970(format, arriveEndTime) + 2 * 3600 * 1000;
                            long tempMills = Utils.formatTimeToMill1970(format, arriveStartTime) + 2 * 3600 * 1000;
                            binding.first.setText(Utils.timeFormat(Utils.millsToFormat(format, tempMills)));
                            binding.last.setText(Utils.timeFormat(Utils.millsToFormat(format, formatMills)));
                        }
                    }
                });
                // Runs on the same worker thread, after the first and last times are set, because
                // it needs both.
                calculateTIme(stationName, direction);
            }
        }).start();
    }


    private void calculateTIme(String stationName, String direction) {
        // Only clears a countdown that belongs to the same station and direction. A stale one is
        // left for the next query to cancel.
        if (down != null && isCurrentQuery(stationName, direction)) {
            down.cancel();
            down = null;
        }
        if (!TextUtils.isEmpty(arriveStartTime) && !TextUtils.isEmpty(arriveEndTime)) {
            try {
                // Dropping the colons turns fixed-width "HH:mm:ss" strings into integers, so
                // "07:05:30" becomes 70530 and compares in time order. An empty current time makes
                // parseInt throw; that is caught, and the check is skipped.
                String time = currentTime().replace(":", "");
                String replace = arriveStartTime.replace(":", "");
                String replace1 = arriveEndTime.replace(":", "");
                int currentStationTime = Integer.parseInt(time);
                int stationStartTime = Integer.parseInt(replace);
                int stationEndTime = Integer.parseInt(replace1);
                if (currentStationTime > stationEndTime || currentStationTime < stationStartTime) {
                    //非运营时间
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.firstTime.setText("非运营时间");
                        }
                    });
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Reset so that finding no train leaves zero, which shows the retry message below.
            difference = 0;
            AppVersionDetail detail = MetroApplication.getMetroApplication().getAppVersionDetail(this);
            boolean workDay = Utils.isWorkDay(this,detail.getDatesType());
            if (workDay) {
                //查询该车站在停滞时间是否有车，如果有直接计算显示
                baseDay = instance.workDayDao().queryCurrentStationStopTime(stationName, currentTime(), direction);
                if (baseDay != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.firstTime.setText("列车已到站");
                            // This runnable and the one posted at the end are queued in order on
                            // the main thread, so the flag is already true when the display block
                            // reads it.
                            ARRIVE_TAG = true;
                        }
                    });
                    difference = Utils.timeCountDow(baseDay.getRemoveTime(), currentTime());
                } else {
                    ARRIVE_TAG = false;
                    baseDay = instance.workDayDao().queryCurrentStationTime(stationName, currentTime(), direction);

                    if (baseDay != null) {
                        difference = Utils.timeCountDow(baseDay.getArriveTime(), currentTime());
                    }
                }
            } else {
                //查询该车站在停滞时间是否有车，如果有直接计算显示
                baseDay = instance.notWorkDayDao().queryCurrentStationStopTime(stationName, currentTime(), direction);
                if (baseDay != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.firstTime.setText("列车已到站");
                            ARRIVE_TAG = true;
                        }
                    });
                    difference = Utils.timeCountDow(baseDay.getRemoveTime(), currentTime());
                } else {
                    ARRIVE_TAG = false;
                    baseDay = instance.notWorkDayDao().queryCurrentStationTime(stationName, currentTime(), direction);
                    if (baseDay != null) {
                        difference = Utils.timeCountDow(baseDay.getArriveTime(), currentTime());
                    }
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Discards the result if the user picked another station or direction while
                    // this lookup was running.
                    if (!isCurrentQuery(stationName, direction)) {
                        return;
                    }
                    if (ARRIVE_TAG) {
                        binding.later.setVisibility(View.INVISIBLE);
                        binding.endWarning.setVisibility(View.INVISIBLE);
                    } else {
                        binding.later.setVisibility(View.VISIBLE);
                        binding.endWarning.setVisibility(View.VISIBLE);
                    }
                    if (0 == difference) {
                        binding.firstTime.setText("请返回重试");
                    } else {
                        // down is normally null here, because every query start and the check at
                        // the top of this method clear it.
                        if (down == null) {
                            down = new CountTimeDown(ARRIVE_TAG, difference, 1000, binding.firstTime, new CountDownListener() {
                                @Override
                                public void countFinish() {
                                    // When the countdown ends, the calculation runs again on a new
                                    // thread, moving from the arrival countdown to the departure
                                    // countdown or on to the next train.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            calculateTIme(stationName, direction);
                                        }
                                    }).start();
                                }
                            });
                        }
                        down.start();
                    }
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.firstTime.setText("请返回重试");
                }
            });
        }
    }

    /**
     * 条目点击回调
     *
     * @param position 条目下标
     */
    @Override
    public void onItemClick(int position) {
        // Stops the old timer at once so the previous station's countdown does not show under the
        // new name.
        if (down != null) {
            down.cancel();
            down = null;
        }
        currentPosition = position;
        String stationName = stationInfoFromAssets.get(position).getStationName();
        binding.stationName.setText(stationName);
        RecyclerView.State state = new RecyclerView.State();
        // Scrolls from lastPosition, which this method leaves unchanged, toward the tapped
        // station.
        centerLinearLayoutManager.smoothScrollToPosition(binding.stationsRecycleView, state, lastPosition, position);
        adapter.setCurrentNode(position);
        queryCurrentStationTime(stationName, currentTime(), direction);
    }

    private String currentTime() {
        return returnOffsetCurrentTime(format, this);
    }

    private boolean isCurrentQuery(String stationName, String direction) {
        // A query is current only while both its station name matches the label and its direction
        // matches the field.
        return stationName.equals(binding.stationName.getText().toString())
                && direction.equals(this.direction);
    }

    public List<StationInfo> getStationInfoFromAssets(Context context) {

        // The whole asset is read into one string and parsed by Gson into a root object whose
        // children are the stations, in line order.
        AssetManager assetManager = context.getAssets();
        StringBuilder builder = new StringBuilder();
        try (InputStream open = assetManager.open("stationInfo.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(open))) {
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String jsonString = builder.toString();
        Gson gson = new Gson();
        StationRootInfo result = gson.fromJson(jsonString, StationRootInfo.class);
        return result.getChildren();
    }

    @Override
    public void onClick(View view) {
        // Only the exchange button is registered with this listener, in onCreate.
        if (view.getId() == R.id.exchange) {
            exchangeStation();
        }
    }

    public void exchangeStation() {
        // Flips the direction and reverses the list in place, so the displayed order follows
        // travel. The mirrored index keeps the same station selected.
        if (direction.equals("2%")) {
            direction = "1%";
        } else {
            direction = "2%";
        }
        // Mirrors the index for the reversed list: with 22 entries, position 3 becomes 18.
        targetPosition = stationInfoFromAssets.size() - 1 - currentPosition;
        RecyclerView.State state = new RecyclerView.State();
        centerLinearLayoutManager.smoothScrollToPosition(binding.stationsRecycleView, state, lastPosition, targetPosition);

        // Swaps the endpoint labels to match the reversed list.
        String startTitle = binding.startStation.getText().toString();
        binding.startStation.setText(binding.endStation.getText().toString());
        binding.endStation.setText(startTitle);
        Collections.reverse(stationInfoFromAssets);
        adapter.updateData(stationInfoFromAssets);
        // The station label is unchanged, so this queries the same station for the new direction.
        queryCurrentStationTime(binding.stationName.getText().toString(), currentTime(), direction);
        // Updated after the scroll, so the next scroll starts from the new selection.
        lastPosition = currentPosition = targetPosition;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown when the screen is no longer visible. onResume starts a fresh query.
        if (down != null) {
            down.cancel();
            down = null;

        }
    }

    @Override
    public void versionQuerySuccess(Object bean) {
        AppVersionDetail detail = (AppVersionDetail) bean;

        // An empty path here shows the retry message rather than querying again, so a server
        // without a path does not cause a loop.
        String stationTimePath = detail.getStationTimePath();
        if (!TextUtils.isEmpty(stationTimePath)) {
            fileDownload(stationTimePath);
        } else {
            binding.firstTime.setText("请返回重试");
        }
    }

    @Override
    public void versionQueryFailed(int code, String msg) {
        binding.firstTime.setText("请返回重试");
    }

    //按偏移配置计算当前时间（系统时间减两小时后再加减偏移秒数）
    public static String returnOffsetCurrentTime(SimpleDateFormat format, Context context) {
        // Returns "" when there is no version detail or when the offset value is not a number.
        // Status "2" adds the offset seconds, "1" subtracts them and "0" applies none. For
        // example, a system time of 10:00:00 with status "2" and offset "30" gives 08:00:30.
        AppVersionDetail detail = MetroApplication.getMetroApplication().getAppVersionDetail(context);
        if (detail != null) {
            String offsetStatus = detail.getOffsetStatus();
            String offsetValue = detail.getOffsetValue();
            try {
                int offsetTime = Integer.parseInt(offsetValue);
                long currentTimeMills = 0;
                if ("2".equals(offsetStatus)) {
                    currentTimeMills = System.currentTimeMillis() - 2 * 3600 * 1000 + offsetTime * 1000L;
                }
                if ("1".equals(offsetStatus)) {
                    currentTimeMills = System.currentTimeMillis() - 2 * 3600 * 1000 - offsetTime * 1000;
                }
                if ("0".equals(offsetStatus)) {
                    currentTimeMills = System.currentTimeMillis() - 2 * 3600 * 1000;
                }
                Date date = new Date();
                date.setTime(currentTimeMills);
                return format.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
