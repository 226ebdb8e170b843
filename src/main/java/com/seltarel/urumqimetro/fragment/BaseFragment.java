package com.seltarel.urumqimetro.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.seltarel.gscard.CardInfo;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.mvp.view.TransAccountConsumeView;
import com.squareup.picasso.Picasso;

/**
 * Base for the app's fragments. The screen helpers hand on to the hosting BaseActivity.
 */
public class BaseFragment extends Fragment {

    /**
     * The hosting screen; null while the fragment is not attached.
     */
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    /**
     * startTargetActivity:(跳转页面) The bundle's keys are put directly on the intent, which is
     * how the opened screens read them (getIntent().getExtras()).
     */
    public void startTargetActivity(Class<?> classz, Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, classz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 是否已实名 (realNameOrNot "1" and realNameType "2"), as BaseActivity.isRealName.
     */
    public boolean isRealName() {
        BaseActivity activity = getBaseActivity();
        return activity != null && activity.isRealName();
    }

    public void showRealNameWarning(Context context) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showRealNameWarning(context);
        }
    }

    /**
     * True while the fragment is attached to a screen that is neither finishing nor destroyed, so
     * dialogs may be shown.
     */
    public boolean isActivityEnable() {
        FragmentActivity activity = getActivity();
        return isAdded() && activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Loads an image URL into the view; an empty URL leaves the view as it is.
     */
    public void setImage(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Picasso.with(context).load(url).into(imageView);
    }

    /**
     * Like setImage, with the default picture while loading, on failure or for an empty URL.
     */
    public void setImageWithDefault(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.no_image_place_holder);
            return;
        }
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.no_image_place_holder)
                .error(R.drawable.no_image_place_holder)
                .into(imageView);
    }

    /**
     * 取票异常提示
     */
    public void showTakeErrorDialog() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showTakeErrorDialog(getString(R.string.take_error_title), getString(R.string.take_error));
        }
    }

    /**
     * Uploads the card's pending consume records through the hosting screen.
     */
    public void consume(String uid, CardInfo cardInfo, TransAccountConsumeView view) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.consume(uid, cardInfo, view);
        }
    }
}
