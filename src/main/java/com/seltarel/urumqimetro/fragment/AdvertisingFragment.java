/*
 * Shows a server notice as a dialog. The setters only store fields, and those fields are read when
 * onCreateView builds the view, so they must be set before the dialog is shown. onCreateView picks
 * the picture or the text layout, wires the close button and starts the optional CountDownTimer.
 * onStart styles the window. onDestroyView cancels the timer and drops the binding, and the timer
 * callbacks check for both so they stay harmless after the view is gone.
 */
package com.seltarel.urumqimetro.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.AdvertisingLayoutBinding;
import com.seltarel.urumqimetro.utils.StringUtils;
import com.squareup.picasso.Picasso;

/**
 * 公告/提示弹窗 (layout advertising_layout). Type "02" shows a picture, type "03" a title and a
 * text. With autoClose "0" and a countdown of N seconds the remaining time is shown and the dialog
 * closes itself at zero; with autoClose "1" it stays until the user closes it. Tapping the picture
 * (or the button of a text notice that has a link) opens the link in the web screen.
 */
public class AdvertisingFragment extends DialogFragment {

    private static final String TYPE_PICTURE = "02";
    private static final String TYPE_TEXT = "03";

    private AdvertisingLayoutBinding binding;
    private String textTitle;
    private String textContent;
    /**
     * Any value other than "02", including null, falls through to the text layout.
     */
    private String isTypeText = TYPE_TEXT;
    private int textAlign = Gravity.CENTER;
    /**
     * With the default "1", no countdown runs unless a caller sets "0".
     */
    private String autoClose = "1";
    private String countDown;
    private String pictureUrl;
    private String contentUrl;
    /**
     * Kept so onDestroyView can cancel a countdown that is still running.
     */
    private CountDownTimer timer;

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    /**
     * "02" picture notice, "03" text notice.
     */
    public void setIsTypeText(String isTypeText) {
        this.isTypeText = isTypeText;
    }

    /**
     * Gravity of the notice text, e.g. Gravity.START.
     */
    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    /**
     * "0": close by itself when the countdown ends; "1": no countdown.
     */
    public void setAutoCLose(String autoClose) {
        this.autoClose = autoClose;
    }

    /**
     * Countdown in whole seconds, as text.
     */
    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog window there is nothing to style, so the method returns early.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // Only outside touches are turned off; the notice closes through the close button, the
        // text button, a link or the countdown.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The title feature must be requested before the dialog's content view is set, which
            // happens after this method returns.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = AdvertisingLayoutBinding.inflate(inflater, container, false);
        // Only the exact string "02" selects the picture layout.
        if (TYPE_PICTURE.equals(isTypeText)) {
            showPicture();
        } else {
            showText();
        }
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // Runs after either layout is chosen, so the countdown applies to both notice types.
        startCountDown();
        return binding.getRoot();
    }

    private void showPicture() {
        binding.ImageContent.setVisibility(View.VISIBLE);
        binding.NoticeContent.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        binding.scroll.setVisibility(View.GONE);
        binding.textContent.setVisibility(View.GONE);
        binding.button.setVisibility(View.GONE);
        // An empty URL sets the placeholder directly instead of handing Picasso nothing to load.
        if (!TextUtils.isEmpty(pictureUrl)) {
            Picasso.with(requireContext())
                    .load(pictureUrl)
                    .placeholder(R.drawable.no_image_place_holder)
                    .error(R.drawable.no_image_place_holder)
                    .into(binding.ImageContent);
        } else {
            binding.ImageContent.setImageResource(R.drawable.no_image_place_holder);
        }
        // openLink returns without closing when there is no link, so tapping a picture without a
        // link does nothing.
        binding.ImageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink();
            }
        });
    }

    private void showText() {
        binding.ImageContent.setVisibility(View.GONE);
        binding.NoticeContent.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.VISIBLE);
        binding.scroll.setVisibility(View.VISIBLE);
        binding.textContent.setVisibility(View.VISIBLE);
        binding.title.setText(decode(textTitle));
        binding.textContent.setText(decode(textContent));
        binding.textContent.setGravity(textAlign);
        binding.button.setVisibility(View.VISIBLE);
        // Decided once at inflation and captured by the listener, so a later setContentUrl does
        // not change the button.
        final boolean hasLink = !TextUtils.isEmpty(contentUrl);
        // The first label leads to openLink, the second only closes the dialog.
        binding.button.setText(hasLink ? "查看详情" : "我知道了");
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasLink) {
                    openLink();
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * Server texts come as \\uXXXX escapes; plain texts are shown as they are.
     */
    private static String decode(String text) {
        if (text == null) {
            return "";
        }
        // Only texts containing a backslash-u pair go through unicode2String; if the result is
        // empty the raw text is shown instead of a blank.
        if (text.contains("\\u")) {
            String decoded = StringUtils.unicode2String(text);
            return TextUtils.isEmpty(decoded) ? text : decoded;
        }
        return text;
    }

    private void openLink() {
        // Without a link the dialog neither opens a screen nor closes.
        if (TextUtils.isEmpty(contentUrl)) {
            return;
        }
        FragmentActivity activity = getActivity();
        // Only a BaseActivity host can open the web screen; with any other host the dialog just
        // closes.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).startTargetWeb(contentUrl, decode(textTitle));
        }
        dismissAllowingStateLoss();
    }

    private void startCountDown() {
        int seconds = 0;
        try {
            // parseInt throws NumberFormatException for null or non-numeric text, which leaves
            // seconds at 0.
            seconds = Integer.parseInt(countDown);
        } catch (NumberFormatException ignored) {
        }
        // The countdown shows only when autoClose is exactly "0" and seconds is positive;
        // autoClose "0" with countDown "abc" shows no timer and never closes by itself.
        if (!"0".equals(autoClose) || seconds <= 0) {
            binding.countDownTime.setVisibility(View.GONE);
            return;
        }
        binding.countDownTime.setVisibility(View.VISIBLE);
        binding.countDownTime.setText(seconds + "s");
        // Multiplying by 1000L keeps the duration in long arithmetic, so large second counts do
        // not overflow int.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding != null) {
                    // Rounds up, so the first tick near 4990 ms of a 5-second countdown gives
                    // (4990 + 999) / 1000 = 5 and shows "5s" rather than "4s".
                    binding.countDownTime.setText(((millisUntilFinished + 999) / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                // Skips dismissing when the fragment is no longer attached to its host.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        };
        timer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further ticks and onFinish once the view is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Dropping the binding releases the views; onTick checks for null because of this.
        binding = null;
    }
}
