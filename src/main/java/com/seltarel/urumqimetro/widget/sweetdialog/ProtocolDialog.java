/*
 * A consent dialog whose confirm button stays disabled and gray until the user ticks the agreement
 * checkbox. Callers register button texts and callbacks first, then show the dialog. onCreate
 * inflates the layout, looks up the views, wires the listeners and only then applies the stored
 * texts, so texts set after onCreate has run never reach the buttons. Ticking the checkbox or
 * tapping its surrounding row switches confirm between enabled with a blue background and disabled
 * with a gray one. Taps on the protocol text, confirm or cancel go to the matching callback only
 * when one is set.
 */
package com.seltarel.urumqimetro.widget.sweetdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltarel.urumqimetro.R;

/**
 * 带协议的用户提示弹窗
 *
 */
public class ProtocolDialog extends Dialog {

    /**
     * Kept so drawables can be looked up again each time the checkbox state changes.
     */
    private Context mContext;
    private Button mCancelButton;
    private Button mConfirmButton;
    /**
     * Null keeps the label from the layout, because initData only overrides non-null texts.
     */
    private String cancelButtonText;
    private String confirmButtonText;
    private CheckBox mCheckBox;
    private TextView mProtocol;
    private LinearLayout mLinearCheckBox;
    /**
     * Any of these listeners may be null, and each click handler checks for that before calling
     * it.
     */
    private CancelButtonClickListener cancelButtonClickListener;
    private ConfirmButtonClickListener confirmButtonClickListener;
    private ProtocolClickListener protocolClickListener;

    public ProtocolDialog(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_view);
        // Touching outside the dialog does not close it, so the user has to answer through a
        // button.
        setCanceledOnTouchOutside(false);
        // The order matters: initView must fill the view fields before initEvent and initData use
        // them.
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        if (confirmButtonText != null) {
            mConfirmButton.setText(confirmButtonText);
        }
        if (cancelButtonText != null) {
            mCancelButton.setText(cancelButtonText);
        }
    }

    private void initEvent() {
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Disabling and clickability are set together, and the background is swapped to
                // show the state.
                if (!isChecked){
                    mConfirmButton.setClickable(false);
                    mConfirmButton.setEnabled(false);
                    mConfirmButton.setBackground(mContext.getResources().getDrawable(R.drawable.gray_button_background));
                }else {
                    mConfirmButton.setClickable(true);
                    mConfirmButton.setEnabled(true);
                    mConfirmButton.setBackground(mContext.getResources().getDrawable(R.drawable.blue_button_background));
                }
            }
        });

        mLinearCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the checkbox so the whole row acts as a toggle. setChecked also fires the
                // change listener above when the state changes, so the button updates here repeat
                // what that listener does.
                if (mCheckBox.isChecked()) {
                    mCheckBox.setChecked(false);
                    mConfirmButton.setClickable(false);
                    mConfirmButton.setEnabled(false);
                    mConfirmButton.setBackground(mContext.getResources().getDrawable(R.drawable.gray_button_background));
                }else {
                    mCheckBox.setChecked(true);
                    mConfirmButton.setClickable(true);
                    mConfirmButton.setEnabled(true);
                    mConfirmButton.setBackground(mContext.getResources().getDrawable(R.drawable.blue_button_background));
                }
            }
        });

        mProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (protocolClickListener != null) {
                    protocolClickListener.protocolClick();
                }
            }
        });

        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog, so the callback has to close it if needed.
                if (confirmButtonClickListener != null) {
                    confirmButtonClickListener.confirmButtonClick();
                }
            }
        });

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses only when a cancel listener is registered; without one, tapping
                // it leaves the dialog open.
                if (cancelButtonClickListener != null) {
                    dismiss();
                    cancelButtonClickListener.cancelButtonClick();
                }
            }
        });
    }

    private void initView() {
        mCheckBox = findViewById(R.id.checkbox);
        mProtocol = findViewById(R.id.tv_protocol);
        mCancelButton = findViewById(R.id.cancel_button);
        mConfirmButton = findViewById(R.id.confirm_button);
        mLinearCheckBox = findViewById(R.id.ll_checkbox);
        // Confirm starts disabled and gray until the checkbox listener enables it.
        mConfirmButton.setClickable(false);
        mConfirmButton.setEnabled(false);
        mConfirmButton.setBackground(mContext.getResources().getDrawable(R.drawable.gray_button_background));
    }

    /**
     * Only stores the values, so it must be called before the dialog is first created for the text
     * to be applied.
     */
    public void setCancelButtonClickListener(String text, CancelButtonClickListener listener) {
        this.cancelButtonText = text;
        this.cancelButtonClickListener = listener;
    }

    public void setConfirmButtonClickListener(String text, ConfirmButtonClickListener listener) {
        this.confirmButtonText = text;
        this.confirmButtonClickListener = listener;
    }

    public void setProtocolClickListener(ProtocolClickListener listener) {
        this.protocolClickListener = listener;
    }

    /**
     * 设置取消点击事件监听
     */
    public interface CancelButtonClickListener {
        void cancelButtonClick();
    }

    /**
     * 设置确定点击事件监听
     */
    public interface ConfirmButtonClickListener {
        void confirmButtonClick();
    }

    /**
     * Called when the protocol text is tapped; the dialog stays open.
     */
    public interface ProtocolClickListener {
        void protocolClick();
    }
}
