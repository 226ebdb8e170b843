/*
 * Leads the user into face capture. The button first checks the camera and storage permissions and
 * asks for them when either is missing. Once they are granted, startCapture fills the engine's
 * parameters from the logged-in and queried user, points the engine at the face endpoint and
 * starts either a first storage or a refresh. The engine's callback is moved to the main thread
 * and handed to showResult, which opens RegisterFaceResultActivity with the code, the message and
 * the TYPE extra, then closes this screen. TYPE is read twice, once to choose refresh or storage
 * and once to pass on, so a retry from the result page repeats the same kind of capture.
 */
package com.seltarel.urumqimetro.activity.ccb.faceregister;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aries.ui.view.title.TitleBarView;
import com.cq.faceway.bean.StorageParamsBean;
import com.cq.faceway.impl.FaceWayInstance;
import com.cq.faceway.impl.FaceWayInterface;
import com.cq.faceway.impl.OnWayResultListener;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityFaceRegisterGuideBinding;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

/**
 * Face capture guide. The button runs the face-storage engine: the motion liveness screen takes
 * the face, the engine posts it with the user's fields to the face server, and the result screen
 * shows its answer. With extra TYPE = TYPE_REFRESH an enrolled face is taken again.
 */
public class FaceRegisterGuideActivity extends BaseActivity {

    public static final String TYPE = "type";
    public static final String TYPE_REFRESH = "refresh";
    /**
     * Request code matched in onRequestPermissionsResult; answers to other permission requests
     * pass through that method untouched.
     */
    private static final int REQUEST_CAMERA = 301;
    /** Motions asked of the user. */
    private static final int MOTION_COUNT = 3;
    /** 证件类型：居民身份证 */
    private static final String ID_TYPE_ID_CARD = "01";
    /** 欠费标识：未欠费 */
    private static final String PAY_SIGN_NONE = "0";

    private ActivityFaceRegisterGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaceRegisterGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setTitleMainText("人脸采集");
        toolbar.setLeftText("返回");
        toolbar.setOnLeftTextClickListener(v -> finish());

        binding.textView10.setText("请在光线充足处正对屏幕，摘下帽子和眼镜，按提示完成眨眼、张嘴、点头或摇头动作。");
        binding.button.setText("开始采集");
        // A tap goes on to capture only when Utils.isFastClick returns true.
        binding.button.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                capture();
            }
        });
    }

    /** The engine needs the camera and storage permissions. */
    private void capture() {
        // Both permissions must be granted. If either is missing, both are asked for together and
        // capture waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA);
            return;
        }
        startCapture();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // One denied entry shows the settings hint and stops, so capture starts only when every
        // requested permission came back granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.showSingleButtonDialog(this, "提示", "注册人脸需要相机和存储权限，请在系统设置中开启", null, SweetAlertDialog.WARNING_TYPE);
                return;
            }
        }
        // An empty grantResults, which Android returns when the request is interrupted, skips both
        // the hint and the capture, so nothing happens until the next tap.
        if (grantResults.length > 0) {
            startCapture();
        }
    }

    private void startCapture() {
        UserLoginInfoDetail user = MetroApplication.getMetroApplication().getLoginUserInfo();
        UserInfoQueryDetail info = MetroApplication.getMetroApplication().getQueryUserInfo();
        // Name, certificate number and mobile come from the queried profile, while the customer id
        // and the token come from the login record; Id_Type and Pay_Sign are set from the
        // constants above.
        StorageParamsBean params = new StorageParamsBean();
        params.Channel_ID = getString(R.string.face_channel_id);
        params.Cust_Name = info.getUserName();
        params.Cust_Id = user.getUserId();
        params.Id_Type = ID_TYPE_ID_CARD;
        params.Id_No = info.getUserCertNo();
        params.Mobile = info.getUserMobile();
        params.Pay_Sign = PAY_SIGN_NONE;
        params.Token = user.getUserToken();

        FaceWayInterface faceWay = FaceWayInstance.getInstance();
        faceWay.setEsafeKey(getString(R.string.face_esafe_key));
        // The face server sits beside the app's service on the host the environment picks.
        faceWay.setmURL(CommonUtils.getEnvironment(this).gethostUrl().replace("metroHceService/service", "subwayCloud/faceStorage.do"));
        faceWay.setParams(params);
        // runOnUiThread posts showResult to the main thread, so the next activity is started there
        // whichever thread the engine calls back on.
        OnWayResultListener listener = (code, msg) -> runOnUiThread(() -> showResult(code, msg));
        // Any TYPE other than TYPE_REFRESH runs a first storage, and that includes a missing
        // extra; equals is called on the constant, so a null extra cannot throw here.
        if (TYPE_REFRESH.equals(getIntent().getStringExtra(TYPE))) {
            // The same MOTION_COUNT goes to the engine and to getSequences, so the motion list
            // handed over has as many entries as the count asked for.
            faceWay.startRefresh(this, MOTION_COUNT, true, faceWay.getSequences(MOTION_COUNT), listener);
        } else {
            faceWay.startStorage(this, MOTION_COUNT, true, faceWay.getSequences(MOTION_COUNT), listener);
        }
    }

    private void showResult(String code, String msg) {
        Bundle bundle = new Bundle();
        bundle.putString(RegisterFaceResultActivity.CODE, code);
        bundle.putString(RegisterFaceResultActivity.MSG, msg);
        bundle.putString(TYPE, getIntent().getStringExtra(TYPE));
        // finish takes the guide off the back stack; a failed result's retry button opens a new
        // guide rather than returning to this one.
        startTargetActivity2(RegisterFaceResultActivity.class, bundle);
        finish();
    }
}
