/*
 * Answers contactless reader commands while the phone emulates a metro card. Each incoming command
 * is rejected with a fixed two-byte status when the stored margin-refund tag equals the locked
 * constant. Otherwise the command goes to the card library, whose callbacks open the swipe screen
 * on start and broadcast progress states 0 to 3. A successful trade's amount and time are
 * hex-encoded and saved through the application object. Deactivation by the reader is forwarded to
 * the library.
 */
package com.seltarel.urumqimetro.service;

import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.util.Log;

import cn.seltarel.gscard.Callback;
import cn.seltarel.gscard.GsCard;

import com.seltarel.urumqimetro.activity.cloudcard.CloudCardSweepActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.constant.LocalTradeInfo;
import com.seltarel.urumqimetro.utils.Util;

/**
 * hce服务
 */
public class MetroHceService extends HostApduService {
    private String TAG = "liuhai";

    /**
     * Created lazily on the first successful trade and then reused, with its fields overwritten by
     * each later trade.
     */
    private LocalTradeInfo localTradeInfo;

    private final byte[] ERR_APDU = new byte[]{(byte) 0x6A, (byte) 0x52};

    private String lock = null;
    @Override
    public void onCreate() {
        super.onCreate();
        MetroApplication.getMetroApplication().getMarginRefundTagStorage();
    }

    @Override
    public byte[] processCommandApdu(byte[] bytes, Bundle bundle) {
        Log.d(TAG, Util.toHexString(bytes));
        // Checked on every command, so a change of the stored tag takes effect on the next command
        // without restarting the service.
        if (Constants.LOCKED.equals(MetroApplication.getMetroApplication().getMarginRefundTagStorage())){
            return ERR_APDU;
        }
        GsCard.getInstance().processCommand(this, bytes, new Callback() {
            @Override
            public void onStart() {
                Intent intent=new Intent();
                intent.setClass(MetroHceService.this, CloudCardSweepActivity.class);
                // The value 0 marks the swipe screen as opened from here, while the broadcasts
                // sent by sendMessage carry 1 under the same key.
                intent.putExtra("enter",0);
                // Starting an activity from a service context requires a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MetroHceService.this.startActivity(intent);
                sendMessage(0,"开始刷卡");
            }

            @Override
            public void onSuccess(byte[] tradeMoney, byte[] tradeDatetime) {
                if (localTradeInfo == null){
                    localTradeInfo = new LocalTradeInfo();
                }
                // Both values are stored as hex strings of the raw bytes the library reports.
                localTradeInfo.setTradeMoney(Util.toHexString(tradeMoney));
                localTradeInfo.setTradeTime(Util.toHexString(tradeDatetime));
                MetroApplication.getMetroApplication().setLocalTradeInfo(getApplicationContext(), localTradeInfo);
                sendMessage(1,"刷卡成功");
            }

            @Override
            public void onError(int errorCode) {
                Log.e(TAG, "刷卡错误" + errorCode);
                sendMessage(2,"刷卡错误");
            }

            @Override
            public void onInterrupt() {
                Log.e(TAG, "刷卡中断");
                sendMessage(3,"刷卡中断");
            }
        });
        // A null return sends no reply now; under the HostApduService contract a reply must then
        // come later through sendResponseApdu.
        return null;
    }

    /***
     * 发送消息
     */
    private void sendMessage(int state,String string){
        Intent intent=new Intent();
        // Listeners on this action get a state (0 start, 1 success, 2 error, 3 interrupt), a text
        // message and the enter value 1.
        intent.setAction("com.seltarel.urumqimetro");
        intent.putExtra("state",state);
        intent.putExtra("msg",string);
        intent.putExtra("enter",1);
        sendBroadcast(intent);
    }

    @Override
    public void onDeactivated(int reason) {
        // The reader's deactivation reason is handed to the library unchanged.
        GsCard.getInstance().onDeactivated(reason);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
