/*
 * Puts a service into the foreground with a silent notification. Tapping the notification opens
 * the system details page for this app. In onCreate this service promotes itself and then at once
 * asks to stop, and onDestroy removes the notification. The static helper lets any other Service
 * reuse the same notification setup.
 */
package com.seltarel.urumqimetro.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import com.seltarel.urumqimetro.R;

/**
 * 启动前台服务的助手
 */
public class AssistService extends Service {
    private static final String TAG = "wxx";
    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(this);

        // Asking to stop right after going foreground means this service lives only briefly, and
        // its stop path runs through onDestroy.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true removes the notification as well as leaving the foreground state.
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void startForeground(Service context) {
        Service service = context;
        // The fixed id 8888 is used for whichever service passes itself in.
        service.startForeground(8888, getNotification(service));
    }

    /**
     * Static and rebuilt on every call, so each call overwrites it with a fresh builder.
     */
    private static Notification.Builder notification;
    private static String notificationId = "js";
    private static Notification getNotification(Service context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // 打开本应用的详情设置页
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        PendingIntent backIntent = null;
        if (Build.VERSION.SDK_INT >= 31) {
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added.
            // FLAG_UPDATE_CURRENT with request code 0 refreshes a single PendingIntent rather than
            // creating new ones.
            backIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            backIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.small_icon)
                .setContentTitle("更新服务")
                .setContentText("系统设置中可关闭更新服务通知")
                .setVibrate(null);
        notification.setSound(null);
        // A null sound and a one-entry zero vibration pattern keep the notification silent.
        notification.setVibrate(new long[]{0});
        //设置通知是否可清除
        notification.setAutoCancel(true);
        //设置通知行为
        notification.setContentIntent(backIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later a notification is shown only on an existing channel, so a
            // channel with this id has to be created elsewhere.
            notification.setChannelId(notificationId);
        }
        Notification notify2 = notification.build();
        return notify2;
    }
}
