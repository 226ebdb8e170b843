/*
 * Shows a centred, full-width dialog with an HTML title and body passed in through newInstance, or
 * a notice image if there is no body. The arguments are read in onCreate and applied in every
 * onResume, by which point the view binding exists. A checkbox gates the read button: while it is
 * unchecked, the read button is disabled and btnHidden is visible, and tapping btnHidden shows a
 * toast. When the box is checked, btnHidden is hidden and the read button becomes usable. The read
 * button notifies the listener and closes the dialog.
 */
package com.seltarel.urumqimetro.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.databinding.CloudcardDialogLayoutBinding;

public class CloudCardProtocolsFragment extends DialogFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {


    /**
     * Bundle keys under which newInstance stores the body and the title.
     */
    private static String ARG_COLUMN_CONTENT = "ARG_COLUMN_CONTENT";
    private static String TITLE = "TITLE";
    private CloudcardDialogLayoutBinding binding;
    /**
     * Mirrors the checkbox so onClick can tell whether the rules were accepted.
     */
    private boolean mIsChecked;
    private ConfirmButtonClickListener listener;


    /**
     * Passing the texts through arguments keeps them available if the fragment is recreated.
     */
    public static CloudCardProtocolsFragment newInstance(String title,String content) {

        CloudCardProtocolsFragment fragment = new CloudCardProtocolsFragment();

        Bundle args = new Bundle();
        args.putString(ARG_COLUMN_CONTENT, content);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        Window dialogWindow = getDialog().getWindow();

        // The title feature must be removed before the content view is set, so this is done before
        // anything is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Zero decor padding lets the MATCH_PARENT width reach the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口居中
        lp.gravity = Gravity.CENTER;
        // 设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗口
        dialogWindow.setAttributes(lp);


        // 填充布局
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.cloudcard_dialog_layout, container, false);
        binding.checkbox.setOnCheckedChangeListener(this);
        binding.btnRead.setOnClickListener(this);
        binding.btnHidden.setOnClickListener(this);

        return binding.getRoot();
    }

    public void setContent(String title,String content){

        // Only non-null content switches to text mode, and the title is then also parsed as HTML;
        // otherwise the notice image replaces both texts.
        if (binding.content != null && content != null) {
            binding.content.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.VISIBLE);
            binding.ivContent.setVisibility(View.GONE);
            binding.content.setText(Html.fromHtml(content));
            binding.title.setText(Html.fromHtml(title));
        }else {
            binding.ivContent.setVisibility(View.VISIBLE);
            binding.ivContent.setImageDrawable(getResources().getDrawable(R.drawable.notice));
            binding.content.setVisibility(View.GONE);
            binding.title.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, so onResume shows the image.
        if (getArguments() != null) {
            mContent = getArguments().getString(ARG_COLUMN_CONTENT);
            mTitle = getArguments().getString(TITLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the texts are reapplied each time the dialog comes back to the
        // foreground.
        setContent(mTitle,mContent);
    }

    private String mContent;
    private String mTitle;

    /**
     * Must be set before the read button is tapped, because onClick calls it without a null check.
     */
    public void setConfirmButtonClickListener(ConfirmButtonClickListener listener){
        this.listener = listener;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        mIsChecked = isChecked;

        // Checked hides btnHidden and enables the read button; unchecked reverses both, which
        // restores the blocked state.
        if (isChecked){
            binding.btnHidden.setVisibility(View.GONE);
            binding.btnRead.setEnabled(true);
        }else {
            binding.btnHidden.setVisibility(View.VISIBLE);
            binding.btnRead.setEnabled(false);
        }

    }

    public interface ConfirmButtonClickListener{
       void confirmClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_read:
                // The listener runs before the dialog is dismissed.
                listener.confirmClick();
                CloudCardProtocolsFragment.this.dismiss();
                break;

            case R.id.btn_hidden:

                // btnHidden is visible only while unchecked, so in practice every tap on it shows
                // the "请先同意业务规则" toast.
                if (!mIsChecked){
                    Toast.makeText(getContext(),"请先同意业务规则",Toast.LENGTH_SHORT).show();
                }


                break;
        }

    }
}
