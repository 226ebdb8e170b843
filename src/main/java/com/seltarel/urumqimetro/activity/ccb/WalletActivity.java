/*
 * Runs the member wallet screen: it starts the bank wallet SDK, asks the backend for wallet status
 * each time the screen resumes, and switches between the "not opened" layout and the balance
 * layout. Opening a wallet goes through WalletContractActivity for a result. When it returns
 * opened, the status is fetched again with FROMCALLBACK, and that triggers paySign("1"). A
 * successful sign moves on to face registration or a result page, depending on the launching
 * intent. The four menu rows open SDK H5 pages using the identity fields cached by
 * getUserInformation. The SDK reports its init outcome, H5 results and OCR requests back through
 * the SDKInitListener methods.
 */
package com.seltarel.urumqimetro.activity.ccb;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.symetor.ccbwalletsdk.CCBWalletSDK;
import com.symetor.ccbwalletsdk.CCBWalletSDKResultListener;
import com.ccbsdk.api.CCBSDK;
import com.ccbsdk.api.ResponseThirdSDKListener;
import com.ccbsdk.api.SDKInitListener;
import com.ccbsdk.entity.ExtensionConfig;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.ccb.faceregister.FaceRegisterActivity;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaySignRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaySignResponse;
import com.seltarel.urumqimetro.activity.ccb.walletnet.WalletInfo;
import com.seltarel.urumqimetro.activity.ccb.walletnet.WalletInfoRequest;
import com.seltarel.urumqimetro.activity.ccb.walletnet.WalletInfoResponse;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.ActivityWalletBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SDKInitListener so that initSDK can pass this activity as the callback for init
 * results, H5 close data and third-party SDK requests.
 */
public class WalletActivity extends BaseActivity implements SDKInitListener {

    /**
     * View binding inflated in onCreate; initView and initClick reach every view through it, so it
     * must be set before either runs.
     */
    private ActivityWalletBinding binding;

    // 注册应用分配的唯一标识
    private final String appKey = "YOUR_APP_KEY";
    // 平台为B端分配的证书URL地址
    private final String bPublicUrl = Constants.BPUBLICURL;
    //B端公钥字符串
    private final String bPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmPXey88zW4YMcaVW0Ca5UeZkk0laeJeuQWuIlBIvfuqAob1TtEJTaOxCHscfziurjxwbZUfhf2TUyQOFtZTCnA26dtmvmSVJenomrn69tCjtigqkPZZPAXR559Z555pdXKEE71edNAyc9j5SAf1TVHtDrlgOY5sRBAV2TgWX7tYsyrCMxY1K1qIWJSLVkqdDpkAxn4Zs0t5DUpZZb3sb4IP8ErfomzYoQ2cvWHp8t/4MvgFPNw1c3jRhJBmpuwN3eQGfbH5mREwEoxh9RwlsC/azJnFMYG3F9PE8AM5J5ovJkIfsxdc81Clq5gMQecmjxlGMGB3/WZTM4nK1wzJQEwIDAQAB";
    //S端公钥字符串
    public String sPublicKey = "";
    //S端公钥URL地址
    public String sPublicUrl = "";
    //钱包SDK初始化结果
    private boolean sdkInitResult = false;
    private boolean getWalletResult = false;

    /**
     * Log tag used only by onReceiveH5Result.
     */
    private final String TAG = "WalletActivity";
    //钱包是否开通--钱包未开通
    private final String walletStatusClose = "0";

    //开通钱包页面的请求码
    private final int requestCode = 0;
    //开通钱包页返回时的来源标识
    private final String FROMCALLBACK="0";
    /**
     * Caches the logged-in user's id, name and certificate number, read once by getUserInformation
     * in onCreate; every H5 entry sends them as TrdPt_Cst_OrCd, Cst_Nm and Crdt_No.
     */
    private String TRDPT_CST_ORCD;
    private String userName;
    private String certID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: binding before initView, and initSDK registers this as listener
        // before any click can start an SDK page. The wallet status is not loaded here because
        // onResume always follows onCreate and does it.
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initSDK();
        initClick();

        getUserInformation();
    }


    /**
     * The from argument only decides whether signing follows: onResume passes "1" (display only),
     * and onActivityResult passes FROMCALLBACK "0", which also calls paySign("1") once an opened
     * wallet is confirmed.
     */
    private void walletInfo(String from) {
        WalletInfoRequest walletInfoRequest = new WalletInfoRequest();
        UserLoginInfoDetail userLoginInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        String userToken = userLoginInfo.getUserToken();
        String userId = userLoginInfo.getUserId();
        walletInfoRequest.setUserId(userId);
        walletInfoRequest.setUserToken(userToken);
        RetrofitManager.getApiService(ApiService.class).requestWalletInfo(ConvertRequestBody.getRequestBody(walletInfoRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<WalletInfoResponse>(this, true, getSupportFragmentManager()) {
                    @Override
                    public void onSuccess(WalletInfoResponse walletInfoResponse) {
                        // Only the exact string "0" selects the unopened layout; any other status,
                        // including null, takes the opened branch, because equals is called on the
                        // constant.
                        String walletStatus = walletInfoResponse.getWalletStatus();
                        if(walletStatusClose.equals(walletStatus)) {
                            binding.unRl.setVisibility(View.VISIBLE);
                            binding.walletRl.setVisibility(View.GONE);
                            binding.rlWalletPart.setVisibility(View.GONE);
                        } else {
                            // Shows the settings icon on the toolbar's right side; initView makes
                            // that side open WalletSettingActivity.
                            binding.commonToolbar.setRightTextDrawable(R.drawable.set);
                            binding.unRl.setVisibility(View.GONE);
                            binding.walletRl.setVisibility(View.VISIBLE);
                            binding.rlWalletPart.setVisibility(View.VISIBLE);

                            WalletInfo walletInfo = walletInfoResponse.getWalletInfo();
                            DecimalFormat df = new DecimalFormat("0.00");
                            // The sum arrives as a whole number of cents in a string, e.g. "1234"
                            // → 1234*0.01 = 12.34 → "12.34" → "¥ 12.34"; the "0.00" pattern rounds
                            // to two places, so binary fractions of the multiplication do not
                            // show.
                            double d = Integer.parseInt(walletInfo.getSum())*0.01;
                            String d2 = df.format(d);
                            binding.sum.setText("¥ "+d2);

                            //开通钱包后返回时签约
                           if(FROMCALLBACK.equals(from)) {
                               paySign("1");
                           }
                        }
                    }

                    @Override
                    public void onFailure(String errCode, String errorMsg) {
                        Toast.makeText(getApplicationContext(),errorMsg,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the signing request for the logged-in user with the given type. A failure shows the
     * error message to the user.
     */
    public void paySign(String type) {
        PaySignRequest paySignRequest = new PaySignRequest();
        UserLoginInfoDetail userLoginInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        paySignRequest.setUserToken(userLoginInfo.getUserToken());
        paySignRequest.setUserId(userLoginInfo.getUserId());
        paySignRequest.setType(type);
        RetrofitManager.getApiService(ApiService.class).requestPaySign(ConvertRequestBody.getRequestBody(paySignRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<PaySignResponse>(this, false, getSupportFragmentManager()) {
                    @Override
                    public void onSuccess(PaySignResponse walletInfoResponse) {
                        // Reads the "come" extra of the intent that launched this screen; with no
                        // extras str stays "" and the result-page branch runs.
                        Bundle bundle=getIntent().getExtras();
                        String str="";
                        if(bundle!=null)
                            str=bundle.getString("come");
                        if("fromRegisterActivity".equals(str)) {//跳转到FaceRegisterActivity之后，关闭这个activity
                            startTargetActivity2(FaceRegisterActivity.class,null);
                            finish();
                        }  else {
                            // In this branch the wallet screen stays on the back stack beneath the
                            // result page.
                            startTargetActivity2(WalletResultWarningActivity.class,null);
                        }
                    }
                    @Override
                    public void onFailure(String errCode, String errorMsg) {
                        Toast.makeText(getApplicationContext(),errorMsg,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Not refreshed later, so these fields reflect the login info as it was in onCreate.
     */
    private void getUserInformation() {
        UserLoginInfoDetail userLoginInfo = MetroApplication.getMetroApplication().getLoginUserInfo();
        TRDPT_CST_ORCD = userLoginInfo.getUserId();
        userName = userLoginInfo.getUserName();
        certID = userLoginInfo.getUserCertNo();
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including after H5 pages or settings. After
        // WalletContractActivity, onActivityResult runs before this, so the status is requested
        // twice: first with "0", which signs, then with "1", which does not.
        super.onResume();
        walletInfo("1");
    }

    private void initView() {
        //toolbar
        TitleBarView commonToolbar =binding.commonToolbar;
        commonToolbar.setTitleMainText("会员钱包");
        commonToolbar.setLeftText("返回");
        // The left "返回" text just finishes the activity.
        commonToolbar.setOnLeftTextClickListener(v->finish());

        commonToolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { if(Utils.isFastClick()) {
                startTargetActivity(WalletSettingActivity.class,null);
            } }
        });

    }

    private void initSDK (){
        // The S-side key and URL come from Constants and are stored in the public fields before
        // being passed on. The outcome arrives asynchronously in onSuccess or onFailed on this
        // activity.
        sPublicKey = Constants.S_PUBLIC_KEY;
        sPublicUrl = Constants.S_PUBLIC_URL;
        CCBSDK.instance().initSDK(getApplicationContext(),appKey,bPublicUrl,bPublicKey,sPublicUrl,sPublicKey,this);
    }

    private void initClick() {
        //开通钱包
        binding.getWallet.setOnClickListener(v -> { if(Utils.isFastClick()) {
            Intent intent =new Intent();
            intent.setClass(this, WalletContractActivity.class);
            // Request code 0. onActivityResult tests only the resultCode, so this code is not what
            // routes the result.
            startActivityForResult(intent,requestCode);
        }
        });

        binding.getRecharge.setOnClickListener(v->{ if(Utils.isFastClick()) {
            // The four H5 handlers build the same parameter map and differ only in the scene id:
            // Main3 (recharge), Main4 (bank cards), Main2 (change records), Main5 (transaction
            // details).
            Map queryParamsMap = new HashMap();
            queryParamsMap.put("Crdt_No",certID);
            queryParamsMap.put("Cst_Nm",userName);
            queryParamsMap.put("TrdPt_Cst_OrCd",TRDPT_CST_ORCD);
            queryParamsMap.put("Theme","0002");
            String s = getClass().getName();
            // Derives the H5 host activity's class name from this class's own name, e.g.
            // "com.seltarel.urumqimetro.activity.ccb.WalletActivity" becomes
            // "com.seltarel.urumqimetro.activity.ccb.CCBH5CustomActivity", so both must stay in
            // the same package.
            String name = s.replace("WalletActivity", "CCBH5CustomActivity");
            CCBSDK.instance().intoCustomizedH5Activity(this,"ShrWlt","Main3_Standard",queryParamsMap,name);
        }
        });

        //银行卡管理
        binding.rlBankcardManager.setOnClickListener(v->{ if(Utils.isFastClick()) {
            Map queryParamsMap = new HashMap();
            queryParamsMap.put("Crdt_No",certID);
            queryParamsMap.put("Cst_Nm",userName);
            queryParamsMap.put("TrdPt_Cst_OrCd",TRDPT_CST_ORCD);
            queryParamsMap.put("Theme","0002");
            String s = getClass().getName();
            String name = s.replace("WalletActivity", "CCBH5CustomActivity");
            CCBSDK.instance().intoCustomizedH5Activity(this,"ShrWlt","Main4_Standard",queryParamsMap,name);

        }
        });

        //找零记录
        binding.rlGetChage.setOnClickListener(v->{ if(Utils.isFastClick()) {
            Map queryParamsMap = new HashMap();
            queryParamsMap.put("Crdt_No",certID);
            queryParamsMap.put("Cst_Nm",userName);
            queryParamsMap.put("TrdPt_Cst_OrCd",TRDPT_CST_ORCD);
            queryParamsMap.put("Theme","0002");
            String s = getClass().getName();
            String name = s.replace("WalletActivity", "CCBH5CustomActivity");
            CCBSDK.instance().intoCustomizedH5Activity(this,"ShrWlt","Main2_Standard",queryParamsMap,name);
        }
        });

        //交易详情
        binding.rlGetDetail.setOnClickListener(v->{ if(Utils.isFastClick()) {
            Map queryParamsMap = new HashMap();
            queryParamsMap.put("Crdt_No",certID);
            queryParamsMap.put("Cst_Nm",userName);
            queryParamsMap.put("TrdPt_Cst_OrCd",TRDPT_CST_ORCD);
            queryParamsMap.put("Theme","0002");
            String s = getClass().getName();
            String name = s.replace("WalletActivity", "CCBH5CustomActivity");
            CCBSDK.instance().intoCustomizedH5Activity(this,"ShrWlt","Main5_Standard",queryParamsMap,name);
        }
        });
    }

    /**
     * Configures the SDK's biometric extension with the application and face-SDK channel settings;
     * the flags make it report detection errors and show the registered screen after a failed face
     * check.
     */
    private void initFaceIndentify() {
        ExtensionConfig extensionConfig = new ExtensionConfig();
        extensionConfig.setApplication(getApplication());
        extensionConfig.setFaceSDK_appSecretS("YOUR_FACE_SDK_APP_SECRET");//生物认证sdk服务端分配
        extensionConfig.setFaceSDK_chnlId("YOUR_FACE_SDK_CHANNEL_ID");//生物认证sdk服务端分配
        extensionConfig.setFaceSDK_chnlTxnCd("FACE-GKZHCH");//生物认证sdk服务端分配
        extensionConfig.setFaceSDK_isDeteExepInfo(true);//是否上送生物认证异常信息
        extensionConfig.setFaceSDK_isDetectFailReg(true);//是否在刷脸失败后展示已注册界面
        CCBSDK.configureExtendFuncParam(extensionConfig);//配置初始化信息


    }

    @Override
    public void onSuccess(String successInfo) {
        // Called by the SDK when initSDK succeeds; only on this path is the face extension
        // configured, so face registration depends on a successful init.
        sdkInitResult = true;
        initFaceIndentify();//初始化人脸识别配置，供后续注册人脸使用
    }

    @Override
    public void onFailed(String failedInfo) {
        // Pulls the trace id and response fields out of the "Head" object of the JSON failure
        // text. If the text is not such JSON, the JSONException is caught and printed, leaving
        // only sdkInitResult false.
        sdkInitResult = false;
        try {
            JSONObject jsonObject = new JSONObject(failedInfo);
            JSONObject jsonObjectHead = jsonObject.getJSONObject("Head");
            String sysEvtTraceId = (String) jsonObjectHead.get("Sys_Evt_Trace_Id");//交易流水号
            String txnRspInf = (String) jsonObjectHead.get("Txn_Rsp_Inf");//交易响应信息
            String txnRspCdDsc = (String) jsonObjectHead.get("Txn_Rsp_Cd_Dsc");//交易响应编码描述
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param eventId :需要快捷调用的第三方sdk的id标识
     * @param fromH5params :调用第三方sdk需要的参数
     * @param responseThirdSDKListener :用于将第三方sdk的结果响应到H5页面
     */
    @Override
    public void invokeOtherSDKWithHandle(String eventId, String fromH5params, ResponseThirdSDKListener responseThirdSDKListener) {
        // Event "0001" opens front-side ID card OCR and "0002" the back side. Each result string
        // is handed to responseThirdSDKListener so the calling H5 page receives it; any other
        // event id gets no response.
        if("0001".equals(eventId)){
            //身份证正面OCR
            CCBWalletSDK.openOcrFront(this, new CCBWalletSDKResultListener() {
                @Override
                public void onResult(String sdkResult) {
                    //将OCR结果响应给H5页面
                    responseThirdSDKListener.onRespSDKWithHandle(sdkResult);
                }
            });
        }

        //身份证反面OCR
        if("0002".equals(eventId)){
            CCBWalletSDK.openOcrBack(this, new CCBWalletSDKResultListener() {
                @Override
                public void onResult(String sdkResult) {
                    //将OCR结果响应给H5页面
                    responseThirdSDKListener.onRespSDKWithHandle(sdkResult);
                }
            });
        }


    }

    @Override
    public void invokeOtherSDKWithHandle(String pdId, String scnId, String backColor, Map h5ParamsMap) {
        // Forwards an H5-initiated jump straight to the SDK, opening the requested product/scene
        // page with the application context and the given back colour.
        CCBSDK.instance().intoH5Activity(getApplicationContext(),pdId,scnId,h5ParamsMap,backColor);
    }

    /**
     * 获取H5页面关闭时返回的数据
     * h5Data为H5返回的值
     */
    @Override
    public void onReceiveH5Result(String h5Data) {
        // Only logs the data returned when an H5 page closes; nothing else consumes it.
        Log.i(TAG,"H5页面关闭传过来的数据: "+h5Data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OPENED from WalletContractActivity starts a status refresh with FROMCALLBACK,
        // which leads to signing; any other result code changes nothing here.
        if(resultCode==WalletContractActivity.RESULT_OPENED){
            walletInfo(FROMCALLBACK);
        }

    }
}
