package com.seltarel.urumqimetro.rx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.seltarel.urumqimetro.rx.responsebean.CommonResponse;

import io.reactivex.disposables.Disposable;

/**
 * BaseObserver with an optional loading dialog and a cancellable request. The codes are handled
 * as in BaseObserver: "0000" -> onSuccess, "0010" -> LoginActivity then onFailure, other codes
 * -> onFailure(code, message), stream errors -> onFailure("666666", message).
 * The dialog is shown on subscribe when showDialog is true and closed before any callback.
 */
public abstract class MyObserver<T> extends BaseObserver<T> {
    private static final String DIALOG_TAG = "MyObserverProgressDialog";

    private final boolean showDialog;
    private final FragmentManager fragmentManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialogFragment progressDialog;
    private Disposable disposable;

    /**
     * @param context         used to open the login screen on "0010"
     * @param showDialog      show a loading dialog while the request runs
     * @param fragmentManager the manager that hosts the loading dialog
     */
    public MyObserver(Context context, boolean showDialog, FragmentManager fragmentManager) {
        super(context);
        this.showDialog = showDialog;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (showDialog) {
            runOnMain(this::showProgressDialog);
        }
    }

    @Override
    public void onNext(CommonResponse<T> value) {
        hidDialog();
        super.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        hidDialog();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        hidDialog();
    }

    /**
     * 关闭加载框
     */
    public void hidDialog() {
        runOnMain(() -> {
            ProgressDialogFragment dialog = progressDialog;
            progressDialog = null;
            if (dialog == null) {
                return;
            }
            try {
                dialog.dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                // The host is already gone; nothing is left to close.
            }
        });
    }

    /**
     * 取消请求
     */
    public void cancleRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        hidDialog();
    }

    private void showProgressDialog() {
        if (fragmentManager == null || progressDialog != null) {
            return;
        }
        // A manager whose state is saved or destroyed cannot take a new fragment.
        if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
            return;
        }
        // Once the request is cancelled or finished no dialog is needed.
        if (disposable != null && disposable.isDisposed()) {
            return;
        }
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        try {
            dialog.show(fragmentManager, DIALOG_TAG);
            progressDialog = dialog;
        } catch (IllegalStateException e) {
            progressDialog = null;
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
