/*
 * Runs card-data commands of the card library off the main thread and listens for network changes
 * while alive. Each start intent either requests a computation run for the current user or carries
 * a cloud-card detail to apply. Both kinds of task are queued on one single-thread executor and
 * hold a shared lock while they run. Applying a detail cleans the card when the library reports
 * state 7. Otherwise it creates the card for type "0", or updates it and runs the same computation
 * when the update returns 0. The network receiver registered in onCreate is unregistered, and the
 * executor shut down, in onDestroy.
 */
package com.seltarel.urumqimetro.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import cn.seltarel.gscard.GsCard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.utils.Util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 卡数据更新相关命令方法都在这个服务里面调用
 */
public class UpdateMetroCardInfoService extends Service {

    /**
     * A detail whose type equals this value is treated as card initialisation; any other type is
     * treated as a consumption update.
     */
    private final String CREATE = "0";
    private MetroNetWorkReceiver receive;
    private Context mContext;

    private NotificationManager notificationManager;
    String TAG = "liuhai";

    /**
     * One worker thread, so queued library calls run one at a time in the order they were
     * submitted.
     */
    private ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
    /**
     * Held around every library call queued by this service.
     */
    private Object lockObj = new Object();
    private boolean lock = false;
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate() executed");

        // Registered at runtime, so the receiver hears network broadcasts only while this service
        // exists.
        receive=new MetroNetWorkReceiver();
        //创建IntentFilter对象
        IntentFilter filter = new IntentFilter();
        //指定广播接收的消息
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // This must be matched by the unregisterReceiver call in onDestroy.
        registerReceiver(receive,filter);
    }

    private int SERVICE_ID = 101;
    private String notificationId = "UpdateMetroCardInfoService";
    private String notificationName = "channelName";

    private Notification getNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.small_icon)
                .setContentTitle("卡数据更新服务")
                .setContentText("正在运行");
        builder.setVibrate(null);
        builder.setSound(null);
        builder.setVibrate(new long[]{0});
        // From API 26 the notification is tied to this channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }
        return builder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The parameters are final so the anonymous task can capture them; this mContext shadows the
     * field of the same name.
     */
    private void workThread(final  Context mContext,final String currId){
        singleThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lockObj){
                    Log.d("service_channel","开始计算");
                    GsCard.getInstance().work(mContext,currId);
                    Log.d("service_channel","结束计算");
                }
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand() executed");
        mContext = getApplicationContext();
        if(intent!=null){
            Log.d("service_channel",intent.getStringExtra("channel"));
            // When this flag is true, any card detail in the same intent is ignored.
            if (intent.getBooleanExtra("workThread",false)){
                // Here the user id is read on the calling thread when the task is queued, whereas
                // checkCard reads it only when its task runs.
                String currId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
                workThread(mContext,currId);
            }else{
                CloudCardDetail cloudCardInfo = (CloudCardDetail) intent.getSerializableExtra("cloudCardInfo");
                // A missing detail queues nothing.
                if (cloudCardInfo != null){
                    checkCard(cloudCardInfo);
                }
            }
        }
        // The default Service result is START_STICKY, so the system may restart the service with a
        // null intent, which the check above handles.
        return super.onStartCommand(intent, flags, startId);
    }

    /***
     * 调用实际的命令处理
     * @param cloudCardInfo
     */
    private void checkCard(final CloudCardDetail cloudCardInfo){
        singleThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lockObj){
                    // Read when the task runs, so a user change between queuing and running
                    // applies the detail under the newer id.
                    String currId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();

                    // When the query reports state 7, the incoming detail is not applied at all
                    // and the card is cleaned instead.
                    if (GsCard.getInstance().query(mContext,currId).getState() == 7){
                        GsCard.getInstance().clean(mContext, currId);
                    }else{
                        // The detail carries its card data as a hex string, which is turned back
                        // into bytes for the library.
                        byte[] bytes = Util.hexStringToBytes(cloudCardInfo.getCardInfo());

                        Log.d("service_channel","service:  "+Util.toHexString(bytes));


                        if (CREATE.equals(cloudCardInfo.getCardInfoType())){  //卡初始化
                            GsCard.getInstance().create(mContext,currId,bytes);
                        }else{           //消费更新
                            int result = GsCard.getInstance().update(mContext,currId,bytes);
                            // The result is logged as two hex digits; for example, 0 prints as 00.
                            Log.d("service_channel",String.format("消费更新成功开始计算过程密钥,%02X",result));
                            // Only a result of 0 triggers the computation; any other value just
                            // gets logged.
                            if (result == 0){
                                //计算密钥
                                GsCard.getInstance().work(mContext,currId);
                            }
                            Log.d("service_channel",String.format("消费更新成功,%02X",result));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receive);
        // Shutdown lets tasks already queued finish but accepts no new ones.
        singleThreadPool.shutdown();
        Log.d(TAG, "onDestroy() executed");
    }
}
