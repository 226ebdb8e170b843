/*
 * Hosts the trip and ticket-purchase records as three swipeable tabs. initView sets up the
 * toolbar, gives the ViewPager2 a TradeRecordTabViewPagerAdapter, and attaches a TabLayoutMediator
 * that labels each tab by its position and keeps the selected tab and the shown page in step.
 */
package com.seltarel.urumqimetro.activity.traderecord;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityTradeRecordTabBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TradeRecordTabActivity extends BaseActivity {

    private ActivityTradeRecordTabBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTradeRecordTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setLeftText("返回");
        toolbar.setTitleMainText("行程/购票记录");
        toolbar.setOnLeftTextClickListener(v -> finish());
        TabLayout tabLayout = binding.tabs;
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabIndicatorFullWidth(false);
        // Keeps one neighbouring page on each side alive while swiping.
        binding.viewpager.setOffscreenPageLimit(1);
        TradeRecordTabViewPagerAdapter adapter = new TradeRecordTabViewPagerAdapter(this);
        binding.viewpager.setAdapter(adapter);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabs, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // These positions match the order in the adapter's createFragment: ride code,
                // purchases, then cloud card.
                switch (position) {
                    case 0:
                        tab.setText("乘车码行程");
                        break;
                    case 1:
                        tab.setText("购票记录");
                        break;
                    case 2:
                        tab.setText("云卡行程");
                        break;
                }
            }
        });
        // attach() is called after the adapter is set, because the mediator builds its tabs from
        // the adapter's item count.
        mediator.attach();
    }
}
