/*
 * Shows the login screen with two pages, password login and verification-code login, held in a
 * pager kept in step with a two-button radio group. On a fresh start it creates both fragments;
 * after recreation it looks them up in the fragment manager by class so the restored instances are
 * reused. Each resume clears stored user data and turns off four notice flags. Back either just
 * closes the screen, when it was opened with a mineFragment extra equal to "mineFragment", or
 * finishes every activity and reopens the index screen with a fade.
 */
package com.seltarel.urumqimetro.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ActivityLoginBinding;
import com.seltarel.urumqimetro.fragment.PwdLoginFragment;
import com.seltarel.urumqimetro.fragment.VertificateLoginFragment;
import com.seltarel.urumqimetro.utils.AppManager;
import com.seltarel.urumqimetro.utils.FragmentUtils;
import com.seltarel.urumqimetro.utils.security.SecurityUtils;
import com.seltarel.urumqimetro.utils.update.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    private List<Fragment> mFragments;
    /**
     * Set only from the launching intent's "mineFragment" extra; it stays null when there are no
     * extras.
     */
    private String mineFragmentTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Intent outerIntent = getIntent();
        Bundle outerBundle = outerIntent.getExtras();
        SecurityUtils.initIMSSdk(this);

        if (outerBundle != null) {
            this.mineFragmentTag = outerBundle.getString("mineFragment");
        }

        PwdLoginFragment pwdLoginFragment;
        VertificateLoginFragment vertificateLoginFragment;
        // The fragment manager restores its own fragments after recreation, so those instances are
        // looked up instead of building new ones that would not be the attached ones.
        if (savedInstanceState == null) {
            pwdLoginFragment = new PwdLoginFragment();
            vertificateLoginFragment = new VertificateLoginFragment();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            pwdLoginFragment = (PwdLoginFragment) FragmentUtils.findFragment(fm, PwdLoginFragment.class);
            vertificateLoginFragment = (VertificateLoginFragment) FragmentUtils.findFragment(fm, VertificateLoginFragment.class);
        }

        // Index 0 is password login and 1 is verification-code login, which must match the case
        // numbers in both listeners below.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(pwdLoginFragment);
            mFragments.add(vertificateLoginFragment);
        }

        binding.vpLoginStyle.setAdapter(new IndexViewPagerAdapter(getSupportFragmentManager()));

        binding.vpLoginStyle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button fires the radio listener below, which sets the same page and
                // updates text sizes, so swipes and taps share one path.
                switch (position) {
                    case 0:
                        binding.rgLoginStyle.check(R.id.rg_login_style_1);
                        break;
                    case 1:
                        binding.rgLoginStyle.check(R.id.rg_login_style_2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.rgLoginStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The selected style's label is set to size 22 and the other to 15, and the pager
                // moves to the matching page.
                switch (checkedId) {
                    case R.id.rg_login_style_1:
                        binding.vpLoginStyle.setCurrentItem(0);
                        binding.rgLoginStyle1.setTextSize(22f);
                        binding.rgLoginStyle2.setTextSize(15f);
                        break;
                    case R.id.rg_login_style_2:
                        binding.vpLoginStyle.setCurrentItem(1);
                        binding.rgLoginStyle1.setTextSize(15f);
                        binding.rgLoginStyle2.setTextSize(22f);
                        break;
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from another screen, so any user data
        // stored since then is cleared again.
        MetroApplication.getMetroApplication().cleanAllUserData(this);
        SharePreUtil.putBoolean(this, Constants.CARD_USE_NOTICE, Boolean.FALSE);
        SharePreUtil.putBoolean(this, Constants.UNACTIVE_NOTICE, Boolean.FALSE);
        SharePreUtil.putBoolean(this, Constants.LEFT_TIME_NOTICE, Boolean.FALSE);
        SharePreUtil.putBoolean(this, Constants.LEFT_TIME_AND_VALIDATE_NOTICE, Boolean.FALSE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The superclass handles back first; this check then decides between closing only this
        // screen and rebuilding the stack with the index screen.
        if ("mineFragment".equals(mineFragmentTag)) {
            finish();
        } else {
            AppManager.getAppManager().finishAllActivity();
            startTargetActivity2(IndexActivity.class, null);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Unlike the index screen's adapter, destroyItem is not overridden, so pages out of range are
     * handled by the superclass as usual.
     */
    class IndexViewPagerAdapter extends FragmentStatePagerAdapter {
        public IndexViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }
}
