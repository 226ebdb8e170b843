/*
 * Web view screen built on the CCB SDK's base activity that also initialises CCBWalletSDK with
 * itself once created.
 */
package com.seltarel.urumqimetro.activity.ccb;

import android.os.Bundle;

import com.symetor.ccbwalletsdk.CCBWalletSDK;
import com.ccbsdk.ui.activity.CCBBaseWebViewActivity;

public class CCBH5CustomActivity extends CCBBaseWebViewActivity {
    private static final String TAG = "CCBH5CustomActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CCBWalletSDK.initContext(this);//初始化sdk
    }

}
