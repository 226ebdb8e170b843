/*
 * Writes app log lines to files named by a timestamp, either on external storage when it is
 * mounted or under the app's internal files directory, and records its own events in a separate
 * Log.log. Construction first runs initLogFile, which builds the directory paths and opens the
 * Log.log writer and the first log writer, then runs handleLog, which deletes old log files for
 * the chosen storage. recordLog appends one line per call and switches to a fresh file when the
 * current one is missing or has reached 2 MiB. The name pattern in sdf is shared by file creation,
 * the age check and the sort order, so changing it affects all three.
 */
package com.seltarel.urumchimetrocloudserver.logserver;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

public class LogFileService {

    /**
     * Set by getCurrLogType to whichever log directory was chosen; because it is static, a later
     * instance overwrites it.
     */
    public static String LOG_FILE_PATH;
    /**
     * Held by getInstance; the public constructor can still create other instances, and those do
     * not replace this one.
     */
    private static LogFileService instance;
    private String LOG_PATH_MEMORY_DIR;

    /**
     * Limit checked by checkLogSize: 2 * 1024 * 1024 = 2,097,152 bytes. A file at or above this
     * size causes a new file to be opened, whichever storage type is in use.
     */
    private static final int MEMORY_LOG_FILE_MAX_SIZE = 2 * 1024 * 1024;
    /**
     * Age limit used only by canDeleteSDLog; internal-storage cleanup keeps files by count
     * instead.
     */
    private static final int SDCARD_LOG_FILE_SAVE_DAYS = 3;
    private final int SDCARD_TYPE = 0;

    private final int MEMORY_TYPE = 1;

    /**
     * Set in initLogFile by getCurrLogType and read by getLogPath, checkLogSize and handleLog to
     * pick the directory.
     */
    private int CURR_LOG_TYPE = SDCARD_TYPE;

    private static final String TAG = "LogService";

    private String LOG_PATH_SDCARD_DIR;
    private String LOG_SERVICE_LOG_PATH;
    /**
     * Name of the file logWriter currently targets, refreshed on every getLogPath call and read by
     * checkLogSize and the internal-storage cleanup; it stays null until the first getLogPath.
     */
    private String CURR_INSTALL_LOG_NAME;
    /**
     * Writer for lines passed to recordLog; recordLog replaces it when the file rolls over.
     */
    private OutputStreamWriter logWriter;
    /**
     * Writer for the service's own Log.log messages written through recordLogServiceLog, opened
     * once in append mode.
     */
    private OutputStreamWriter writer;

    /**
     * This name is excluded from both cleanups and is sorted first by FileComparator.
     */
    private String logServiceLogName = "Log.log";

    /**
     * Timestamp prefix for each line in Log.log.
     */
    private SimpleDateFormat myLogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Pattern for log file names. canDeleteSDLog and FileComparator parse names back with it, so a
     * name it cannot parse is never deleted by age and compares as equal when sorting.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HHmmss");



    /**
     * Holds the result of initLogFile, which is true only when both writers opened.
     */
    private boolean logSizeMoniting = false;

    /**
     * initLogFile must run before handleLog, because cleanup needs the directory paths,
     * CURR_LOG_TYPE and the current file name that initLogFile sets.
     */
    public LogFileService(Context context) {
        setLogSizeMoniting(initLogFile(context));
        handleLog();
    }

    /**
     * Creates the instance on the first call and returns that instance afterwards; the Context
     * passed in later calls is ignored.
     */
    public static LogFileService getInstance(Context context) {
        if (instance == null) {
            instance = new LogFileService(context);
        }
        return instance;
    }

    public boolean isLogSizeMoniting() {
        return logSizeMoniting;
    }

    public void setLogSizeMoniting(boolean logSizeMoniting) {
        this.logSizeMoniting = logSizeMoniting;
    }

    /**
     * Returns true when both files open. A FileNotFoundException from either is logged and gives
     * false, which can leave logWriter null, so recordLog tries to open the file again on its next
     * call.
     */
    public boolean initLogFile(Context context) {
        try {
            LOG_PATH_MEMORY_DIR = context.getFilesDir()
                    .getAbsolutePath() + File.separator
                    + "OlaPay" + File.separator + "log";
            System.err.println("LOG_PATH_MEMORY_DIR--->" + LOG_PATH_MEMORY_DIR);

            LOG_SERVICE_LOG_PATH = LOG_PATH_MEMORY_DIR + File.separator
                    + logServiceLogName;
            System.err.println("LOG_SERVICE_LOG_PATH--->" + LOG_SERVICE_LOG_PATH);

            LOG_PATH_SDCARD_DIR = Environment
                    .getExternalStorageDirectory()
                    .getAbsolutePath()
                    + File.separator
                    + "OlaPay"
                    + File.separator + "log";
            System.err.println("LOG_PATH_SDCARD_DIR--->" + LOG_PATH_SDCARD_DIR);


            // The directories must exist before the FileOutputStreams below, or opening fails with
            // FileNotFoundException. Messages from createLogDir go to Logcat, because writer is
            // still null at this point.
            createLogDir();

            writer = new OutputStreamWriter(new FileOutputStream(
                    LOG_SERVICE_LOG_PATH, true));
            recordLogServiceLog("create LOG_SERVICE_LOG_PATH sucess");


            // The storage type must be set before getLogPath, which picks the directory from it.
            CURR_LOG_TYPE = getCurrLogType();
            logWriter = new OutputStreamWriter(new FileOutputStream(getLogPath(), true));
            recordLogServiceLog("LogService onCreate");
            return true;
        } catch (FileNotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return false;
    }

    /**
     * Always creates the internal directory, and creates the external one when storage is mounted
     * or is not removable. A failed mkdirs is only logged.
     */
    private void createLogDir() {
        File file = new File(LOG_PATH_MEMORY_DIR);
        if (!file.isDirectory()) {
            if (!file.mkdirs()) {
                recordLogServiceLog("createLogDir--->创建日志失败");
            }
        }
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            file = new File(LOG_PATH_SDCARD_DIR);
            if (!file.isDirectory()) {
                if (!file.mkdirs()) {
                    recordLogServiceLog("move file failed,dir is not created succ");
                }
            }
        }
    }

    /**
     * Appends a timestamped line to Log.log and flushes it at once; until writer is opened, the
     * message goes to Logcat instead. IO errors are logged and swallowed.
     */
    private void recordLogServiceLog(String message) {
        if (writer != null) {
            try {
                Date date = new Date();
                String msg = myLogSdf.format(date) + " : " + message;
                System.err.println(msg);
                writer.write(msg);
                writer.write("\n");
                writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage(), e);
            }
        } else {
            Log.d(TAG, message);
        }

    }

    public void recordLog(String message) {
        try {
            // A new file is opened when there is no writer yet or when checkLogSize reports the
            // current file missing or at least 2 MiB; the old writer is closed first. Each line is
            // flushed at once, and on an IO error the message is logged and dropped.
            if (logWriter == null || !checkLogSize()) {
                if (logWriter != null) {
                    logWriter.close();
                }
                logWriter = new OutputStreamWriter(new FileOutputStream(
                        getLogPath(), true));
            }
            logWriter.write(message);
            logWriter.write("\n");
            logWriter.flush();

        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * 获取到当前日志存储的路径
     */
    public int getCurrLogType() {
        // Only MEDIA_MOUNTED selects external storage, which is a narrower test than the one
        // createLogDir uses; the choice is also published in LOG_FILE_PATH.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            LOG_FILE_PATH = LOG_PATH_SDCARD_DIR;
            return SDCARD_TYPE;
        } else {
            LOG_FILE_PATH = LOG_PATH_MEMORY_DIR;
            return MEMORY_TYPE;
        }
    }

    /**
     * 获取日志存储路径
     */
    public String getLogPath() {
        // Builds the name from the current time to the second, so a call made in a different
        // second points to a new file. The name is stored in CURR_INSTALL_LOG_NAME for
        // checkLogSize and cleanup.
        Date date = new Date();
        String currDate = (sdf.format(date));
        CURR_INSTALL_LOG_NAME = currDate + ".log";
        if (CURR_LOG_TYPE == MEMORY_TYPE) {
            recordLogServiceLog("Log stored in memory, the path is:"
                    + LOG_PATH_MEMORY_DIR + File.separator
                    + CURR_INSTALL_LOG_NAME);
            return LOG_PATH_MEMORY_DIR + File.separator + CURR_INSTALL_LOG_NAME;
        } else {
            recordLogServiceLog("Log stored in memory, the path is:"
                    + LOG_PATH_MEMORY_DIR + File.separator
                    + CURR_INSTALL_LOG_NAME);
            return LOG_PATH_SDCARD_DIR + File.separator + CURR_INSTALL_LOG_NAME;

        }
    }

    /**
     * Runs only from the constructor, so expired files are removed once per instance and not on
     * each rollover.
     */
    public void handleLog() {
        if (CURR_LOG_TYPE == MEMORY_TYPE) {
            deleteMemoryExpiredLog();
        } else {
            deleteSDcardExpiredLog();
        }
    }

    /**
     * 判断当前日志文件的大小是否超出了规定大小
     */
    private boolean checkLogSize() {
        // Returns true only when a current name is set, the file exists and it is smaller than
        // MEMORY_LOG_FILE_MAX_SIZE; a false result makes recordLog open a new file.
        if (!TextUtils.isEmpty(CURR_INSTALL_LOG_NAME)) {
            String logFilePath;
            if (CURR_LOG_TYPE == MEMORY_TYPE) {
                logFilePath = LOG_PATH_MEMORY_DIR + File.separator
                        + CURR_INSTALL_LOG_NAME;
            } else {
                logFilePath = LOG_PATH_SDCARD_DIR + File.separator
                        + CURR_INSTALL_LOG_NAME;
            }
            File logFile = new File(logFilePath);
            if (!logFile.exists()) {
                return false;
            } else if (logFile.length() >= MEMORY_LOG_FILE_MAX_SIZE) {
                recordLogServiceLog("日志文件过大===>" + logFilePath + " 更换日志文件部署");
                return false;
            }
            return true;
        } else {
            return false;
        }

    }

    /**
     * 删除过期日志文件，存储在sdcard下面
     */
    private void deleteSDcardExpiredLog() {
        // Skips Log.log and names without a dot; each remaining name is cut at its first dot and
        // passed to canDeleteSDLog. listFiles returns null on an IO error, which ends the sweep.
        File file = new File(LOG_PATH_SDCARD_DIR);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return;
            }
            for (File log : listFiles) {
                String fileName = log.getName();
                if (!logServiceLogName.equals(fileName) && fileName.contains(".")) {
                    String fileNameWithoutExtension = getFileNameWithoutExtension(fileName);
                    if (canDeleteSDLog(fileNameWithoutExtension)) {
                        log.delete();
                        Log.d(TAG,
                                "delete expired log success,the log path is:"
                                        + log.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * sdcard里面日志的删除策略
     */
    public boolean canDeleteSDLog(String logFileName) {
        // Deletes a file when the time parsed from its name is earlier than now minus three days.
        // For example, a file named for a moment 73 hours ago is removed, while one from 71 hours
        // ago is kept. A name that cannot be parsed returns false, so the file stays.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -SDCARD_LOG_FILE_SAVE_DAYS);
        Date date = calendar.getTime();
        try {
            Date parse = sdf.parse(logFileName);
            return parse.before(date);
        } catch (ParseException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return false;
    }

    /**
     * 删除内存中过期的日志
     */
    private void deleteMemoryExpiredLog() {
        // Keeps files by count, not age. After sorting puts Log.log first and the rest oldest to
        // newest, the loop stops two short of the end, so the last two entries survive. With
        // Log.log plus four logs, indices 0 to 2 are visited: Log.log is skipped and the two
        // oldest logs are deleted. With three or fewer entries, nothing is deleted.
        File file = new File(LOG_PATH_MEMORY_DIR);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return;
            }
            Arrays.sort(listFiles, new FileComparator());
            for (int i = 0; i < listFiles.length - 2; i++) {
                File logFile = listFiles[i];
                if (!logServiceLogName.equals(logFile.getName())
                        && !logFile.getName().equals(CURR_INSTALL_LOG_NAME)) {
                    logFile.delete();
                    Log.d(TAG,
                            "delete expired log success,the log path is:"
                                    + logFile.getAbsolutePath());
                }
            }
        }
    }

    /**
     * FileComparator to sort files
     */
    class FileComparator implements Comparator<File> {

        @Override
        public int compare(File file1, File file2) {
            // Log.log sorts before any other file. Other names are parsed with sdf and ordered by
            // time, and a parse failure is treated as equal.
            if (logServiceLogName.equals(file1.getName())) {
                return -1;
            } else if (logServiceLogName.equals(file2.getName())) {
                return 1;
            } else {
                String timeFileName1 = getFileNameWithoutExtension(file1
                        .getName());
                String timeFileName2 = getFileNameWithoutExtension(file2
                        .getName());
                try {
                    if (sdf.parse(timeFileName1).before(sdf.parse(timeFileName2))) {
                        return -1;
                    } else {
                        return 1;
                    }
                } catch (ParseException e) {
                    return 0;
                }
            }
        }
    }

    /**
     * Cuts the name at its first dot. A name without a dot is returned whole.
     */
    private String getFileNameWithoutExtension(String fileName) {
        int dot = fileName.indexOf(".");
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }
}
