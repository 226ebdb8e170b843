/*
 * Shows the ticket order history as two swipeable tabs. A ViewPager2 fed by
 * BuyTicketsRecordAdapter supplies the pages, and TabLayoutMediator links the TabLayout to it and
 * labels each tab.
 */
package com.seltarel.urumqimetro.activity.buytickets;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityBuyTicketsRecordBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class BuyTicketsRecordActivity extends BaseActivity {

    private ActivityBuyTicketsRecordBinding binding;
    private final int color_title = Color.parseColor("#2394f3");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        binding = ActivityBuyTicketsRecordBinding.inflate( getLayoutInflater() );
        setImmersiveColor( color_title );
        setContentView( binding.getRoot() );
        binding.back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } );
        //标签铺满，指示器不铺满
        binding.tabs.setTabGravity( TabLayout.GRAVITY_FILL );
        binding.tabs.setTabIndicatorFullWidth( false );

        //ViewPager2设置适配器
        binding.viewpager.setAdapter( new BuyTicketsRecordAdapter( this ) );
        // attach() makes the mediator create tabs for the adapter's two pages. The labels at
        // positions 0 and 1 follow the adapter's order: the first sits over UnusedTicketsFragment
        // and the second over AllTicketsFragment.
        new TabLayoutMediator( binding.tabs, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0:
                        tab.setText( "未取票" );
                        break;
                    case 1:
                        tab.setText( "全部" );
                        break;
                }
            }
        } ).attach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding once the activity is destroyed, so this object no longer references
        // its views.
        binding = null;
    }
}
