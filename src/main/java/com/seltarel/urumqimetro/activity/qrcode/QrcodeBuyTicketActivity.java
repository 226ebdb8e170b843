/*
 * Shows the activity_qrcode_buy_ticket layout and adds no behavior beyond the BaseActivity setup
 * done by super.onCreate.
 */
package com.seltarel.urumqimetro.activity.qrcode;

import android.os.Bundle;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;

public class QrcodeBuyTicketActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_buy_ticket);
    }
}
