package com.seltarel.urumqimetro.activity.qrcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.entity.info.qrdetail.QrCheckDetail;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityCaptureBinding;
import com.seltarel.urumqimetro.mvp.present.QrcheckPresenter;
import com.seltarel.urumqimetro.mvp.view.QrcheckView;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

/**
 * Scan-to-buy: reads the ticket QR code shown at the station, checks it with the server and opens
 * the payment screen for it. The camera preview and decoder are a device this build has no driver
 * for, so the preview stays empty; a decoded text enters through handleDecode.
 */
public class CaptureActivity extends BaseActivity implements QrcheckView {

    private static final String STATUS_UNPAID = "0";
    private static final String STATUS_PAID = "1";

    private ActivityCaptureBinding binding;
    private QrcheckPresenter presenter;
    // True while a code is being checked; further decodes are ignored until the answer.
    private boolean checking = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setTitleMainText("扫码购票");
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> finish());

        presenter = new QrcheckPresenter(this);
    }

    /**
     * The text the scanner decoded from a QR code. Empty text is ignored.
     */
    public void handleDecode(String result) {
        if (checking || TextUtils.isEmpty(result)) {
            return;
        }
        checking = true;
        DialogUtils.showLoadingDialog(this, "校验中...", false);
        presenter.check(this, result.trim());
    }

    /** Arrives on a worker thread of the cloud service. */
    @Override
    public void qrCheckSuccess(String messageTag, Object messageInfo) {
        runOnUiThread(() -> {
            checking = false;
            DialogUtils.closeLoadingDialog();
            if (isFinishing()) {
                return;
            }
            QrCheckDetail detail = messageInfo instanceof QrCheckDetail ? (QrCheckDetail) messageInfo : null;
            if (detail == null) {
                Toast.makeText(this, "二维码信息为空", Toast.LENGTH_SHORT).show();
                return;
            }
            String status = detail.getOrderStatus();
            if (TextUtils.isEmpty(status) || STATUS_UNPAID.equals(status)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("QrCheckDetai", detail);
                startTargetActivity2(ScanQrcodeToPayActivity.class, bundle);
                finish();
            } else if (STATUS_PAID.equals(status)) {
                DialogUtils.showSingleButtonDialog(this, "提示", "该订单已支付", null, SweetAlertDialog.WARNING_TYPE);
            } else {
                DialogUtils.showSingleButtonDialog(this, "提示", "该订单已退款", null, SweetAlertDialog.WARNING_TYPE);
            }
        });
    }

    /** Arrives on a worker thread of the cloud service. */
    @Override
    public void qrCheckFailed(int messageTag, Object messageInfo) {
        runOnUiThread(() -> {
            checking = false;
            DialogUtils.closeLoadingDialog();
            if (!isFinishing()) {
                DialogUtils.showSingleButtonDialog(this, "提示", String.valueOf(messageInfo), null, SweetAlertDialog.WARNING_TYPE);
            }
        });
    }
}
