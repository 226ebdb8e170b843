/*
 * Shows a single test screen: when created, the activity inflates the activity_main layout and
 * does nothing else.
 */
package com.seltarel.urumchimetrocloudserver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * @program: urumchimetrocloudserver
 * @description: 测试页面
 **/
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call runs first so AppCompat initialises the activity before a layout is
        // set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
