/*
 * Shows a promotions screen with a title bar whose left text closes it, and two swipeable tabs
 * backed by a pager that holds a bank-promotion fragment and a business-promotion fragment. A
 * mediator links the tab strip to the pager and labels each tab by its position, so the order of
 * fragments in the list must match the case numbers in the label switch.
 */
package com.seltarel.urumqimetro.activity.index;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityHotPromotionBinding;
import com.seltarel.urumqimetro.kotlin.BankPromotionFragment;
import com.seltarel.urumqimetro.kotlin.BusinessPromotionFragment;
import com.seltarel.urumqimetro.kotlin.TabAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

/**
 * 热门活动
 */
public class HotPromotionActivity extends BaseActivity {

    ActivityHotPromotionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHotPromotionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        TitleBarView titleBarView = binding.toolbar.commonToolbar;
        titleBarView.setTitleMainText("热门活动");
        titleBarView.setLeftText("返回");
        titleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabs.setTabIndicatorFullWidth(false);

        // The adapter gets this activity's fragment manager and lifecycle, and its fragment list
        // is filled before it is set on the pager.
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), getLifecycle());
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new BankPromotionFragment());
        mFragments.add(new BusinessPromotionFragment());
        tabAdapter.setFragmentList(mFragments);
        binding.viewpager.setAdapter(tabAdapter);
        // attach() needs the pager to already have an adapter, so it must come after setAdapter;
        // any position other than 0 or 1 leaves its tab without text.
        new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("银行活动");
                    break;
                case 1:
                    tab.setText("商家优惠");
                    break;
            }
        }).attach();
    }

}
