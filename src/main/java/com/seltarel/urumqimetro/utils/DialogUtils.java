/*
 * Keeps a few shared SweetAlertDialog instances in static fields, and also builds transparent
 * loading dialogs and a protocol dialog fragment. Each show method for a stored slot calls
 * needsNewDialog first. It builds a new dialog only when the slot is empty, hidden or tied to a
 * finishing activity; otherwise it updates and re-shows the dialog already on screen. The close
 * methods dismiss the slot's dialog and set the field to null in a finally block, so the next show
 * starts from a new instance. Transparent loading dialogs are not stored: the caller keeps the
 * returned Dialog and hands it to closeTransparentDialog.
 */
package com.seltarel.urumqimetro.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.fragment.ProtocolDialogFragment;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

/**
 * Dialog工具类
 */
public class DialogUtils {
    /**
     * Each field holds one shared dialog. A show call reuses the existing instance, with the
     * Context it was built with, while it is still showing and until the matching close method
     * sets the field back to null.
     */
    private static SweetAlertDialog mLoadingDialog;
    /**
     * Unlike the other slots, this one is replaced on every showDoubleButtonDialog call instead of
     * being reused.
     */
    private static SweetAlertDialog mDoubleButtinDialog;
    private static SweetAlertDialog mSingleButtonDialog;
    /**
     * Public, so other classes can read or reset it directly; closeFailDialog dismisses it and
     * sets it back to null.
     */
    public static SweetAlertDialog failDialog;

    /**
     * A second loading slot, separate from mLoadingDialog, so closeLoadingDialog and
     * closeGetInfoLoading each dismiss only their own spinner.
     */
    public static SweetAlertDialog getInfoLoading;

    /**
     * Returns true when the slot is null, when its dialog is no longer showing (for example the
     * user cancelled it but the field was never cleared), or when its owner activity is finishing.
     * A dialog with no owner activity skips that last check. A false result lets the caller update
     * the existing dialog in place.
     */
    private static boolean needsNewDialog(Dialog dialog) {
        return dialog == null || !dialog.isShowing()
                || (dialog.getOwnerActivity() != null && dialog.getOwnerActivity().isFinishing());
    }

    /**
     * When a loading dialog is already showing, this only changes its title and cancelable flag,
     * so repeated calls keep one spinner instead of stacking new ones. In that case the Context
     * argument is ignored.
     */
    public static void showLoadingDialog(Context context, String msg, boolean enable) {
        if (needsNewDialog(mLoadingDialog)) {
            // 5: 加载进度样式
            mLoadingDialog = new SweetAlertDialog(context, 5);
        }
        mLoadingDialog.setCancelable(enable);
        mLoadingDialog.setTitleText(msg);
        mLoadingDialog.show();
    }

    /**
     * Same reuse rule as showLoadingDialog, applied to the getInfoLoading slot, so the two
     * spinners are shown and closed independently.
     */
    public static void showGetInfoLoading(Context context, String msg, boolean enable) {
        if (needsNewDialog(getInfoLoading)) {
            // 5: 加载进度样式
            getInfoLoading = new SweetAlertDialog(context, 5);
        }
        getInfoLoading.setCancelable(enable);
        getInfoLoading.setTitleText(msg);
        getInfoLoading.show();
    }

    public static void closeGetInfoLoading() {
        try {
            if (getInfoLoading == null) {
                return;
            } else {
                // dismissWithAnimation is followed by a plain dismiss so the window closes at
                // once; any exception from either call is swallowed below.
                getInfoLoading.dismissWithAnimation();
                getInfoLoading.dismiss();
                if (getInfoLoading != null) getInfoLoading = null;
            }
        } catch (Exception e) {

        } finally {
            // Runs even when dismissing throws, so the slot is always reset and the next show
            // builds a new dialog.
            getInfoLoading = null;
        }
    }

    public static void closeLoadingDialog() {
        try {
            if (mLoadingDialog == null) {
              return;
            } else {
                mLoadingDialog.dismissWithAnimation();
                mLoadingDialog.dismiss();
                if (mLoadingDialog != null) mLoadingDialog = null;
            }
        } catch (Exception e) {

        } finally {
            mLoadingDialog = null;
        }
    }

    /**
     * 将加载框切换为带确认按钮的提示框
     */
    public static void closeLoadingDialog(Context mContext, String title, String content, String confirmText,
                                          int alertType, ConfirmListener listener) {
        // Reuses the loading dialog currently on screen, so the spinner turns into the alert in
        // place. If none is showing, a dialog of the default type is built and then switched by
        // changeAlertType below; the Context is used only in that case.
        if (needsNewDialog(mLoadingDialog)) {
            mLoadingDialog = new SweetAlertDialog(mContext);
        }
        mLoadingDialog.setTitleText(title).setContentText(content).setConfirmText(confirmText).changeAlertType(alertType);
        // The slot is cleared before the listener runs, so a listener that calls showLoadingDialog
        // gets a new dialog rather than the one just dismissed.
        mLoadingDialog.setConfirmClickListener((SweetAlertDialog.OnSweetClickListener) sweetAlertDialog -> {
            mLoadingDialog.dismissWithAnimation();
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
            if (listener != null) {
                listener.confirmClick(sweetAlertDialog);
            }
        });
        mLoadingDialog.show();
    }


    /**
     * alertType takes effect only when a new dialog is built; a dialog reused because it is still
     * showing keeps its earlier type and only gets the new title and content.
     */
    public static void showSingleButtonDialog(Context mContext, String title, String content, ConfirmListener listener, int alertType) {
        if (needsNewDialog(mSingleButtonDialog)) {
            mSingleButtonDialog = new SweetAlertDialog(mContext, alertType);
        }
        mSingleButtonDialog.setTitleText(title);
        mSingleButtonDialog.setContentText(content);
        mSingleButtonDialog.setConfirmText("确定");

        // With a listener, the listener runs first and the dialog is dismissed afterwards. In both
        // branches the slot is cleared, so the next call builds a new dialog.
        mSingleButtonDialog.setConfirmClickListener((SweetAlertDialog.OnSweetClickListener) sweetAlertDialog -> {
            if (listener == null) {
                sweetAlertDialog.dismissWithAnimation();
                sweetAlertDialog.dismiss();
                if (mSingleButtonDialog != null) mSingleButtonDialog = null;
            } else {
                listener.confirmClick(sweetAlertDialog);
                sweetAlertDialog.dismissWithAnimation();
                sweetAlertDialog.dismiss();
                if (mSingleButtonDialog != null) mSingleButtonDialog = null;
            }
        });

        mSingleButtonDialog.show();

    }


    /**
     * Same flow as showSingleButtonDialog but with its own failDialog slot, so a failure message
     * and a single-button message are separate dialogs closed by separate methods.
     */
    public static void showFailDialog(Context mContext, String title, String content, ConfirmListener listener, int alertType) {
        if (needsNewDialog(failDialog)) {
            failDialog = new SweetAlertDialog(mContext, alertType);
        }
        failDialog.setTitleText(title);
        failDialog.setContentText(content);
        failDialog.setConfirmText("确定");

        failDialog.setConfirmClickListener((SweetAlertDialog.OnSweetClickListener) sweetAlertDialog -> {
            if (listener == null) {
                sweetAlertDialog.dismissWithAnimation();
                sweetAlertDialog.dismiss();
                if (failDialog != null) failDialog = null;
            } else {
                listener.confirmClick(sweetAlertDialog);
                sweetAlertDialog.dismissWithAnimation();
                sweetAlertDialog.dismiss();
                if (failDialog != null) failDialog = null;
            }
        });

        failDialog.show();

    }


    /**
     * 关闭dialog
     */
    public static void closeFailDialog() {
        try {
            if (failDialog != null) {
                failDialog.dismissWithAnimation();
                failDialog.dismiss();
            }
        } catch (Exception e) {
            // Unlike the loading close methods, failures here are printed rather than silently
            // dropped.
            e.printStackTrace();
        } finally {
            failDialog = null;
        }
    }


    /**
     * 关闭dialog
     */
    public static void closeSingleButtonDialog() {
        try {
            if (mSingleButtonDialog != null) {
                mSingleButtonDialog.dismissWithAnimation();
                mSingleButtonDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mSingleButtonDialog = null;
        }
    }


    /**
     * 双按钮
     */
    public static void showDoubleButtonDialog(Context mContext, String title, String content, String cancelText, String confirmText,
                                              ConfirmListener confirmListener, CancelListener cancelListener) {
        // A new dialog is built on every call. An earlier double-button dialog is not dismissed
        // here, and the field then refers only to the newest one, which is the one
        // closeDoubleButtonDialog closes.
        mDoubleButtinDialog = new SweetAlertDialog(mContext);
        mDoubleButtinDialog.setTitleText(title).setContentText(content).setCancelText(cancelText).setConfirmText(confirmText)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The dialog is dismissed before confirmListener runs, the reverse of the
                        // single-button order; with a null listener this handler does nothing.
                        if (confirmListener != null) {
                            sweetAlertDialog.dismissWithAnimation();
                            sweetAlertDialog.dismiss();
                            confirmListener.confirmClick(sweetAlertDialog);
                        }
                    }
                }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // As with confirm, a null cancelListener leaves this handler doing nothing.
                if (cancelListener != null) {
                    sweetAlertDialog.dismissWithAnimation();
                    sweetAlertDialog.dismiss();
                    cancelListener.cancelClick();
                }
            }
        }).show();
    }

    /**
     * 关闭dialog
     */
    public static void closeDoubleButtonDialog() {
        try {
            if (mDoubleButtinDialog != null) {
                mDoubleButtinDialog.dismissWithAnimation();
                mDoubleButtinDialog.dismiss();
                mDoubleButtinDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDoubleButtinDialog = null;
        }
    }

    /**
     * 创建透明的loading
     *
     * @param context 上下文
     * @param msg     提示文字
     */
    public static Dialog createTransparentLoadingDialog(Context context, String msg) {
        // Shortcut that makes the dialog cancelable with the back key.
        return createTransparentLoadingDialog(context, msg, true);
    }


    /**
     * 创建透明的loading
     *
     * @param context    上下文
     * @param msg        提示文字
     * @param cancelable 是否可以取消加载
     */
    public static Dialog createTransparentLoadingDialog(Context context, String msg, boolean cancelable) {
        // Inflates dialog_loading without a parent, uses its dialog_loading_view as the dialog
        // content and puts the message in tipTextView. The dialog is already shown when returned,
        // and the caller must keep the reference in order to close it.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);//加载布局
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 加载信息文字
        tipTextView.setText(msg);// 设置加载信息
        Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCancelable(cancelable);// 是否可以按“返回键”消失
        dialog.setCanceledOnTouchOutside(false);//设置加载过程中 点击背景不会取消加载
        dialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));// 设置布局
        // The window is stretched to full width but only as tall as its content, centered, with
        // the PopWindowAnimStyle animation style.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.FILL_PARENT; //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //设置高度
        window.setGravity(Gravity.CENTER);//设置位置居中
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PopWindowAnimStyle);
        dialog.show();
        return dialog;
    }


    /**
     * 创建透明的自定义loading
     */
    public static Dialog createTransparentCustomDialog(Context context, int drawableId, String msg) {
        // Same layout and window setup as createTransparentLoadingDialog. The differences are that
        // the progress bar's indeterminate drawable is replaced by drawableId and the dialog is
        // always cancelable with the back key.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);//加载布局
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_loading_view);
        LinearLayout dialogContent = (LinearLayout) v.findViewById(R.id.dialog_content);
        ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 加载信息文字
        tipTextView.setText(msg);// 设置加载信息
        // Context.getDrawable exists only from API 21 (LOLLIPOP); older versions fall back to
        // Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable customDrawable = context.getDrawable(drawableId);
            progressBar.setIndeterminateDrawable(customDrawable);
        } else {
            Drawable customDrawable = context.getResources().getDrawable(drawableId);
            progressBar.setIndeterminateDrawable(customDrawable);
        }
        Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCancelable(true);// 是否可以按“返回键”消失
        dialog.setCanceledOnTouchOutside(false);//设置加载过程中 点击背景不会取消加载
        dialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));// 设置布局
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.FILL_PARENT; //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //设置高度
        window.setGravity(Gravity.CENTER);//设置位置居中
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PopWindowAnimStyle);
        dialog.show();
        return dialog;
    }


    /**
     * 关闭dialog
     */
    public static void closeTransparentDialog(Dialog dialog) {
        // Checking isShowing first makes null dialogs and repeated calls do nothing; any exception
        // from dismiss is ignored.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 关闭所有弹框
     */
    public static void closeAllDialog() {
        // Only the double-button, loading and single-button slots are closed; failDialog and
        // getInfoLoading are left as they are.
        closeDoubleButtonDialog();
        closeLoadingDialog();
        closeSingleButtonDialog();
    }

    /**
     * Builds a new ProtocolDialogFragment on each call with the given button labels and content.
     * Both callbacks are invoked without a null check, so both must be non-null.
     */
    public static void showProtocol(
            String confirmDescription,
            String cancelDescription,
            String content,
            FragmentManager fm,
            ConfirmButtonClickListener confirmCallBack,
            CancelButtonClickListener cancelCallback) {
        ProtocolDialogFragment fragment = ProtocolDialogFragment.newInstance();
        fragment.setConfirmDescription(confirmDescription);
        fragment.setCancelDescription(cancelDescription);
        fragment.setContent(content);
        fragment.setConfirmClickListener(new ProtocolDialogFragment.ClickListener() {
            @Override
            public void confirmButtonClick() {
                // dismissAllowingStateLoss lets the fragment close even after the activity state
                // has been saved; the fragment is dismissed before the callback runs.
                fragment.dismissAllowingStateLoss();
                confirmCallBack.confirmClick();
            }

            @Override
            public void cancelButtonClick() {
                fragment.dismissAllowingStateLoss();
                cancelCallback.cancelClick();
            }
        });
        // The fragment is added under a fixed tag, the same one on every call.
        fragment.show(fm, "PoliceCertificationActivity");
    }

    /**
     * Receives the SweetAlertDialog whose confirm button was clicked. In the single-button and
     * fail dialogs the listener runs while that dialog is still shown.
     */
    public interface ConfirmListener {
        void confirmClick(SweetAlertDialog sweetAlertDialog);
    }

    public interface CancelListener {
        void cancelClick();
    }

    /**
     * Argument-free callbacks for the two buttons of showProtocol.
     */
    public interface ConfirmButtonClickListener {
        void confirmClick();
    }

    public interface CancelButtonClickListener {
        void cancelClick();
    }
}
