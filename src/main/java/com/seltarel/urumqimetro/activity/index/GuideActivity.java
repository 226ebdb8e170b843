/*
 * Pages through four guide images in a ViewPager and keeps one of four indicator dots selected to
 * match the current page. The pager adapter makes one ImageView for each position and uses that
 * view as the page's key. The bottom button opens PermissionApplyActivity with a fade and closes
 * the guide.
 */
package com.seltarel.urumqimetro.activity.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityGuideBinding;

/**
 * Guide pages shown once after a new version when the lead page flag is "1". Its button leaves
 * the guide for the permission screen.
 */
public class GuideActivity extends BaseActivity {
    /**
     * The order here is the display order. PAGES.length sets the page count, and the points array
     * in onCreate has one dot for each entry, so the two must change together.
     */
    private static final int[] PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2,
            R.drawable.guide_page_3, R.drawable.guide_page_4};
    private ActivityGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImageView[] points = {binding.point1, binding.point2, binding.point3, binding.point4};
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself, so an identity check is the whole test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(GuideActivity.this);
                // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
                page.setScaleType(ImageView.ScaleType.FIT_XY);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the ImageView that instantiateItem made, so it can be removed from
                // the container directly.
                container.removeView((View) object);
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each call marks only the dot whose index equals the position and clears the
                // rest, so for pages 0 to 3 exactly one dot is selected.
                for (int i = 0; i < points.length; i++) {
                    points[i].setSelected(i == position);
                }
            }
        });
        // The pager does not call onPageSelected for the first page it shows, so the first dot is
        // selected by hand.
        points[0].setSelected(true);
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            startActivityWithFadeAnimation(PermissionApplyActivity.class, null);
            // finish means that pressing back from the permission screen does not return to the
            // guide.
            finish();
        }
    }
}
