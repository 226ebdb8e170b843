/*
 * Application subclass that holds process-wide state for the metro app. A native library is loaded
 * when the class loads, and onCreate opens the greenDAO database. Once the stored doNotAgree flag
 * is false, it also starts the payment, crash, security and risk SDKs. Most other methods wrap
 * per-topic storage classes that are built on first use, each with set, get and sometimes clear,
 * and callers reach them through the static instance from getMetroApplication. That instance, the
 * database and the DaoSession are all assigned in onCreate, so they are only usable after it runs.
 */
package com.seltarel.urumqimetro.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import cn.seltarel.gscard.GsCard;

import com.alipay.sdk.app.EnvUtils;
import com.bangcle.everisk.core.RiskStubAPI;
import com.symetor.ccbnetpay.platform.CCBWXPayAPI;
import com.symetor.crypto.tp.tool.eSafeLib;
import com.ccbsdk.log.CrashHandler;
import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankInfoQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.utils.AppUtil;
import com.seltarel.urumqimetro.constant.BankBindApplyInfo;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.constant.LocalTradeInfo;
import com.seltarel.urumqimetro.constant.VersionDetail;
import com.seltarel.urumqimetro.rx.responsebean.AppVersionDetail;
import com.seltarel.urumqimetro.rx.responsebean.QrCardListQuery;
import com.seltarel.urumqimetro.rx.responsebean.RefreshRideCodeV2Response;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.CommonUtils;
import com.seltarel.urumqimetro.utils.androidutils.Utils;
import com.seltarel.urumqimetro.utils.config.Environment;
import com.seltarel.urumqimetro.utils.config.EnvironmentConfig;
import com.seltarel.urumqimetro.utils.db.dao.DaoMaster;
import com.seltarel.urumqimetro.utils.db.dao.DaoSession;
import com.seltarel.urumqimetro.utils.storage.AppVersionDetailStorage;
import com.seltarel.urumqimetro.utils.storage.BankBindApplyInfoStorage;
import com.seltarel.urumqimetro.utils.storage.BankInfoQueryStorage;
import com.seltarel.urumqimetro.utils.storage.CloudCardDetailStorage;
import com.seltarel.urumqimetro.utils.storage.CloudCardOpenInfoStorage;
import com.seltarel.urumqimetro.utils.storage.CloudDayCardListQueryDetailStorage;
import com.seltarel.urumqimetro.utils.storage.CloudDayCardOpenDetailStorage;
import com.seltarel.urumqimetro.utils.storage.CloudDayCardOpenListStorage;
import com.seltarel.urumqimetro.utils.storage.LocalQrcodeStorage;
import com.seltarel.urumqimetro.utils.storage.LocalTradeInfoStorage;
import com.seltarel.urumqimetro.utils.storage.MarginRefundTagStorage;
import com.seltarel.urumqimetro.utils.storage.QRCodeCardNoStorage;
import com.seltarel.urumqimetro.utils.storage.SmsKeyStorage;
import com.seltarel.urumqimetro.utils.storage.UserInfoQueryStorage;
import com.seltarel.urumqimetro.utils.storage.UserLoginInfoDetailStorage;
import com.seltarel.urumqimetro.utils.storage.VersionDetailStorage;
import com.brivono.liveness.motion.util.ThreadUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;
import org.xutils.x;

public class MetroApplication extends Application {

    /**
     * Each storage field starts null and is built on the first call to any of its accessors, using
     * that call's Context: the application context, the argument, or this, depending on the
     * method. The same storage object then serves every later call, so later Context arguments are
     * ignored.
     */
    private CloudCardOpenInfoStorage cloudCardOpenInfo;
    private CloudCardDetailStorage cloudCardDetailInfo;
    private LocalTradeInfoStorage localTradeInfoStorage;
    private LocalQrcodeStorage localQrcodeStorage;
    private QRCodeCardNoStorage cardNoStorage;

    private CloudDayCardListQueryDetailStorage cloudDayCardListQueryDetailStorage;

    private AppVersionDetailStorage versionDetailStorage;

    private VersionDetailStorage versionDetail;

    private UserInfoQueryStorage userInfoQueryStorage;
    private UserLoginInfoDetailStorage userLoginInfoDetailStorage;

    private MarginRefundTagStorage marginRefundTagStorage;

    /**
     * Assigned at the start of onCreate, so getMetroApplication returns null if it is called
     * before the application is created.
     */
    public static MetroApplication metroApplication;

    private BankBindApplyInfoStorage bankBindApplyInfoStorage;

    private BankInfoQueryStorage bankInfoStorage;
    /**
     * These public static flags live as long as the process and are shared by every class that
     * reads or writes them; they return to these initial values only when the process restarts.
     */
    public static boolean showAd = true;
    public static boolean showUpdate = true;
    public static Boolean hasBeenRequested = false;
    /**
     * Set once in setDatabase: the helper opens notes-db, and the master and session wrap that
     * same db connection.
     */
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private DaoMaster.DevOpenHelper mHelper;
    private CloudDayCardOpenDetailStorage cloudDayCardOpenDetailStorage;
    private CloudDayCardOpenListStorage cloudDayCardOpenListStorage;
    private SmsKeyStorage smsKeyStore;

    /**
     * Mutable values passed between screens through the single application instance; nothing here
     * persists them, so they are lost when the process dies.
     */
    public String fromActivity;
    public static boolean is_qrcode;
    public String weiXinorderNo;

    static {
        // Runs when the class is first loaded, before onCreate; if the native library is missing,
        // class initialization fails with UnsatisfiedLinkError and the app cannot start.
        System.loadLibrary("nllvm1624623999");
    }

    public String getWeiXinorderNo() {
        return weiXinorderNo;
    }

    public void setWeiXinorderNo(String weiXinorderNo) {
        this.weiXinorderNo = weiXinorderNo;
    }

    public String getFromActivity() {
        return fromActivity;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    //在子线程中初始化风控SDK
    private void initRiskStub(final Context context, final String riskkey) {
        // The SDK call runs on a worker thread so delayInit does not wait for it on the main
        // thread; any exception is printed and everisk keeps its prior value, false by default.
        ThreadUtil.runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    everisk =  RiskStubAPI.initBangcleEverisk(context, riskkey);
                }catch (Exception e){
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Result of the risk SDK initialization, written from the worker thread started in
     * initRiskStub.
     */
    private boolean everisk = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first so that anything started later in onCreate can reach the instance
        // through getMetroApplication.
        metroApplication = this;
        AppUtil.APP_DBG = false;
        // The database opens synchronously before any SDK setup, so getDaoSession and getDb return
        // non-null values once onCreate has returned.
        setDatabase();
        x.Ext.init(this);
        x.Ext.setDebug(false);
        // The default of true means a fresh install, with no stored flag, skips SDK setup here,
        // and setup then runs only when delayInit is called. Example: a stored false runs
        // delayInit on every launch.
        if(!Utils.getBoolean(this,"doNotAgree",true)){
            delayInit();
        }
    }

    //因为用户可以选择不同意，所以推迟初始化
    public void delayInit(){
        CCBWXPayAPI.getInstance().init(this,Constants.AUTHOR_APP_ID);//初始化建行

        CrashHandler.instance(this);

        // The string goes to the constructor unchanged; the new instance is not kept in a field,
        // so only the constructor's side effects remain.
        new eSafeLib(this, "8PPrlOYWm4b/JAx2cGVhkq74LD/V9jjKZsF8r1TkndYncBL5unrjxPqKk+g0bf9xXzwnIIqGTMGhbcr11PuosSVvVCN7/9+wn5ARYZDKJtZQH4m4hjz4nhenXmpBYs6FxeGMx8N+9uO8euBsYUGaNA7oSHG99to3mSPFvJgnTHtagFRBAKTq/PkdWh76QD0L1PqJB3DrmKC9+kWkGnb4na2+Y3UZsrzz/bhacaImD9HcYhVY3u9Vj30c6svFiZKbwn2Eh3aMzspVhneRL55z8noZspcr0iIoR76WXZ/77EQeKFGMTnH8GSeDGmMR4UWQllcUazalNsk5dABE5wFXMj7SG2BAEuTwyr/UawI9g7IYZELngiShz4V3rnJ5KpY+3fNd7IcXfTasvfSvHycz8gjuVy285dW/Fy1ytWZ25FuhFlu/KtiWK9eXd7wt9jJhQE1eXWVNcaPF5TBtQzwxNEkubiOKVuXzlyH1fNUBWkiCLFCPMicN+5ahmQwZz9WfSQhbHxTaf4vfZjsjPVh0Ul4Gqw5X9pYry6GM0YzMCFBqlTFQcKa1OxXdQq0ziMJ8aJK2dgBvUfEvqmsHQrCNSFA2oNG+F51AdRGD27DFj8UVdb2VipHJBBlPydPwp10nI/bW36P2MH7Vyt0zZVGcZAxzVL2fYbPRws/SZ62x3jJfWhVyyNyktYFNEY/nQZB8ZkXr+9uv5ydWt/lCmWNsuBV1ffTH9ujnb5lqwWFr0gZ5/XpnV2GbKStCq4hi38C1zjUufJeLmw3c7XD4DVvSkHxcdFSrVutXFXdd1Za8q5dpO2JvMzhSs1SoMY67LhT8dj/TZKJEiF0TWKBwpG4kgU/XDt1v+mNRxAuIuWVjLH05Qrdmt4cI4WRmIdbsQHa2AdYFb9npADO0uEQBPjo/rLIwY5rP0epUYSW1htRkY1i3pzSKN2+8TXWPsPfrjr/zyyX0vx65u5Wmtp8zTkbQ/7r9ROu0asGnrtFoXUBgulxPsMKwdroaxxVdmQd3CX1kzSDhArfqCpWwvilgfP1FuC8ZGr8M6xNo3uWbi3kAVaxNX21gLME+3zZBVqHkmxSO4VoJsAb2jLSEbsqOcAQdNmhrAVvs2cSQ7gXvBQIZRU6YMQCaU20KKZe/Qwgai6I/YdC5UNaHojFJH028I4ju4nikB4pbglzLpXT0aV7t5ZYub4ZYOEN+fweMaO2Nr2yQJfVsgWWUwUVml+dkDaR3m6Re3OHGGmLbOkQRqkekr3OzwnR17d0kBiVAVytoiKcHeoy1XXD3HY3BSQheUYUh+89yxSgqor8cQq5zsT8DmI0=");

        initRiskStub(this,Constants.mRiskKey);
        // Only the exact value "PRO" from getEnvironmentModel switches the payment SDK to its
        // online environment. Any other value, including null, leaves its default, because equals
        // is called on the literal.
        if("PRO".equals(CommonUtils.getEnvironmentModel(this))){
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        }

    }

    public static MetroApplication getMetroApplication(){
        return metroApplication;
    }

    /**
     * Passing null stores null; cleanAllUserData relies on this to wipe the login record.
     */
    public void setLoginUserInfo(UserLoginInfoDetail detail){
        if(userLoginInfoDetailStorage == null){
            userLoginInfoDetailStorage = new UserLoginInfoDetailStorage(getApplicationContext());
        }
        userLoginInfoDetailStorage.setUserInfo(detail);
    }

    /**
     * Unlike setLoginUserInfo(null), this goes through the storage's own clearData.
     */
    public void clearLoginUserInfo(){
        if(userLoginInfoDetailStorage == null){
            userLoginInfoDetailStorage = new UserLoginInfoDetailStorage(getApplicationContext());
        }
        userLoginInfoDetailStorage.clearData();
    }

    public UserLoginInfoDetail getLoginUserInfo(){
        if(userLoginInfoDetailStorage == null){
            userLoginInfoDetailStorage = new UserLoginInfoDetailStorage(getApplicationContext());
        }
        return userLoginInfoDetailStorage.getUserInfo();
    }

    public void setMarginRefundTagStorage(String tagStorage){
        if(marginRefundTagStorage == null){
            marginRefundTagStorage = new MarginRefundTagStorage(getApplicationContext());
        }
        marginRefundTagStorage.setRefundTag(tagStorage);
    }

    public void setSmsKeyStorage(String key){
        if(smsKeyStore == null){
            smsKeyStore = new SmsKeyStorage(getApplicationContext());
        }
        smsKeyStore.setSmsKey(key);
    }

    public String getMarginRefundTagStorage(){
        if(marginRefundTagStorage == null){
            marginRefundTagStorage = new MarginRefundTagStorage(getApplicationContext());
        }
        return marginRefundTagStorage.getRefundTag();
    }

    public String getSmsKeyStore(){
        if(smsKeyStore == null){
            smsKeyStore = new SmsKeyStorage(getApplicationContext());
        }
        return smsKeyStore.getSmsKey();
    }

    /**
     * The caller's context is used only if this is the first access to the user-info storage;
     * later calls reuse the storage built then.
     */
    public void setQueryUserInfo(Context context,UserInfoQueryDetail detail){
        if(userInfoQueryStorage == null){
            userInfoQueryStorage = new UserInfoQueryStorage(context);
        }
        userInfoQueryStorage.setUserInfo(detail);
    }

    public void clearQueryUserInfo(){
        if(userInfoQueryStorage == null){
            userInfoQueryStorage = new UserInfoQueryStorage(getApplicationContext());
        }
        userInfoQueryStorage.clearData();
    }

    public UserInfoQueryDetail getQueryUserInfo(){
        if(userInfoQueryStorage == null){
            userInfoQueryStorage = new UserInfoQueryStorage(getApplicationContext());
        }
        return userInfoQueryStorage.getUserInfo();
    }

    /**
     * This AppVersionDetailStorage is shared with setJsLocalInfo and getJsLocalInfo, so whichever
     * of these methods runs first decides which context builds it.
     */
    public void setAppVersionDetail(Context context,AppVersionDetail detail){
        if(versionDetailStorage == null){
            versionDetailStorage = new AppVersionDetailStorage(context);
        }
        versionDetailStorage.setAppVersionDetail(detail);
    }

    public void clearAppVersionDetail(){
        if(versionDetailStorage == null){
            versionDetailStorage = new AppVersionDetailStorage(getApplicationContext());
        }
        versionDetailStorage.clearData();
    }

    public AppVersionDetail getAppVersionDetail(Context context){
        if(versionDetailStorage == null){
            versionDetailStorage = new AppVersionDetailStorage(context);
        }
        return versionDetailStorage.getAppVersionDetail();
    }

    public void setVersionDetail(Context context, VersionDetail detail){
        if(versionDetail == null){
            versionDetail = new VersionDetailStorage(context);
        }
        versionDetail.setVersionDetail(detail);
    }

    public VersionDetail getVersionDetail(Context context){
        if(versionDetail == null){
            versionDetail = new VersionDetailStorage(context);
        }
        return versionDetail.getVersionDetail();
    }

    public void setJsLocalInfo(String jsLocalInfo){
        if(versionDetailStorage == null){
            versionDetailStorage = new AppVersionDetailStorage(this);
        }
        versionDetailStorage.setJsLocalInfo(jsLocalInfo);
    }

    public String getJsLocalInfo(){
        if(versionDetailStorage == null){
            versionDetailStorage = new AppVersionDetailStorage(this);
        }
        return versionDetailStorage.getJsLocalInfo();
    }

    private void setDatabase() {
        // 通过 DaoMaster 的内部类 DevOpenHelper，你可以得到一个便利的 SQLiteOpenHelper 对象。
        // 可能你已经注意到了，你并不需要去编写「CREATE TABLE」这样的 SQL 语句，因为 greenDAO 已经帮你做了。
        // 注意：默认的 DaoMaster.DevOpenHelper 会在数据库升级时，删除所有的表，意味着这将导致数据的丢失。
        // 所以，在正式的项目中，你还应该做一层封装，来实现数据库的安全升级。
        mHelper = new DaoMaster.DevOpenHelper(this, "notes-db", null);
        // Opening the writable database creates notes-db, or runs the helper's upgrade, on the
        // main thread during onCreate.
        db = mHelper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        mDaoMaster = new DaoMaster(db);
        //加上下面这两句才能在控制台看到sql语句
        QueryBuilder.LOG_SQL = true;
        // Together these flags make greenDAO log every built query and its bound values.
        QueryBuilder.LOG_VALUES = true;
        // One session is created here and reused for the process lifetime; getDaoSession returns
        // this same instance.
        mDaoSession = mDaoMaster.newSession();
    }

    public void setBankInfoDetail(Context context,BankInfoQueryDetail detail){
        if(bankInfoStorage == null){
            bankInfoStorage = new BankInfoQueryStorage(context);
        }
        bankInfoStorage.setBankInfoDetail(detail);
    }

    public void clearBankInfoDetail(){
        if(bankInfoStorage == null){
            bankInfoStorage = new BankInfoQueryStorage(getApplicationContext());
        }
        bankInfoStorage.clearData();
    }

    public BankInfoQueryDetail getBankInfoDetail(Context context){
        if(bankInfoStorage == null){
            bankInfoStorage = new BankInfoQueryStorage(context);
        }
        return bankInfoStorage.getBankInfoDetail();
    }

    public void setCloudCardOpenInfo(Context context,CloudCardOpenDetail detail){
        if(cloudCardOpenInfo == null){
            cloudCardOpenInfo = new CloudCardOpenInfoStorage(context);
        }
        cloudCardOpenInfo.setCloudCardOpenInfo(detail);
    }

    public void clearCloudCardOpenInfo(){
        if(cloudCardOpenInfo == null){
            cloudCardOpenInfo = new CloudCardOpenInfoStorage(getApplicationContext());
        }
        cloudCardOpenInfo.clearData();
    }

    public void setCloudDayCardListQueryDetail(Context context,CloudDayCardListQueryDetail detail){
        if(cloudDayCardListQueryDetailStorage == null){
            cloudDayCardListQueryDetailStorage = new CloudDayCardListQueryDetailStorage(context);
        }
        cloudDayCardListQueryDetailStorage.setCloudDayCardListQueryDetail(detail);
    }

    public void clearCloudDayCardListQueryDetail(){
        if(cloudDayCardListQueryDetailStorage == null){
            cloudDayCardListQueryDetailStorage = new CloudDayCardListQueryDetailStorage(getApplicationContext());
        }
        cloudDayCardListQueryDetailStorage.clearData();
    }

    public CloudDayCardListQueryDetail getCloudDayCardListQueryDetail(Context context){
        if(cloudDayCardListQueryDetailStorage == null){
            cloudDayCardListQueryDetailStorage = new CloudDayCardListQueryDetailStorage(context);
        }
        return cloudDayCardListQueryDetailStorage.getCloudDayCardListQueryDetail();
    }

    /**
     * The whole map is handed to the storage; cleanAllUserData passes a null map to wipe it.
     */
    public void setCloudDayCardOpenListDetail(Context context, Map<String,CloudDayCardOpenDetail> detailMap){
        if(cloudDayCardOpenListStorage == null){
            cloudDayCardOpenListStorage = new CloudDayCardOpenListStorage(context);
        }
        cloudDayCardOpenListStorage.setCloudDayCardOpenMap(detailMap);
    }

    public void clearCloudDayCardOpenListDetail(){
        if(cloudDayCardOpenListStorage == null){
            cloudDayCardOpenListStorage = new CloudDayCardOpenListStorage(getApplicationContext());
        }
        cloudDayCardOpenListStorage.clearData();
    }

    public void setCloudDayCardOpenDetail(Context context,CloudDayCardOpenDetail detail){
        if(cloudDayCardOpenDetailStorage == null){
            cloudDayCardOpenDetailStorage = new CloudDayCardOpenDetailStorage(context);
        }
        cloudDayCardOpenDetailStorage.setCloudDayCardOpenDetail(detail);
    }

    public void clearCloudDayCardOpenDetail(){
        if(cloudDayCardOpenDetailStorage == null){
            cloudDayCardOpenDetailStorage = new CloudDayCardOpenDetailStorage(getApplicationContext());
        }
        cloudDayCardOpenDetailStorage.clearData();
    }

    public CloudCardOpenDetail getCloudCardOpenInfo(Context context){
        if(cloudCardOpenInfo == null){
            cloudCardOpenInfo = new CloudCardOpenInfoStorage(context);
        }
        return cloudCardOpenInfo.getCloudCardOpenInfo();
    }

    public Map<String,CloudDayCardOpenDetail> getCloudDayCardOpenListDetail(Context context){
        if(cloudDayCardOpenListStorage == null){
            cloudDayCardOpenListStorage = new CloudDayCardOpenListStorage(context);
        }
        return cloudDayCardOpenListStorage.getCloudDayCardOpenMap();
    }

    public CloudDayCardOpenDetail getCloudDayCardOpendDetail(Context context){
        if(cloudDayCardOpenDetailStorage == null){
            cloudDayCardOpenDetailStorage = new CloudDayCardOpenDetailStorage(context);
        }
        return cloudDayCardOpenDetailStorage.getCloudDayCardOpenDetail();
    }

    public void setCloudDetailInfo(Context context,CloudCardDetail detail){
        if(cloudCardDetailInfo == null){
            cloudCardDetailInfo = new CloudCardDetailStorage(context);
        }
        cloudCardDetailInfo.setCloudCardDetailInfo(detail);
    }

    public void setLocalTradeInfo(Context context,LocalTradeInfo detail){
        if(localTradeInfoStorage == null){
            localTradeInfoStorage = new LocalTradeInfoStorage(context);
        }
        localTradeInfoStorage.setLocalTradeInfo(detail);
    }

    public void setLocalQrcodeStore(Context context,RefreshRideCodeV2Response detail){
        if(localQrcodeStorage == null){
            localQrcodeStorage = new LocalQrcodeStorage(context);
        }
        localQrcodeStorage.setQrCodeStoreInfo(detail);
    }

    public RefreshRideCodeV2Response getLocalQrcodeStore(Context context){
        if(localQrcodeStorage == null){
            localQrcodeStorage = new LocalQrcodeStorage(context);
        }
        return localQrcodeStorage.getQrCodeStoreInfo();
    }

    public void setQrCardListQuery(Context context,QrCardListQuery detail){
        if(cardNoStorage == null){
            cardNoStorage = new QRCodeCardNoStorage(context);
        }
        cardNoStorage.setQrCardListQuery(detail);
    }

    public QrCardListQuery getQrCardListQuery(Context context){
        if(cardNoStorage == null){
            cardNoStorage = new QRCodeCardNoStorage(context);
        }
        return cardNoStorage.getQrCardListQuery();
    }

    public void clearQrCardListQuery(){
        if(cardNoStorage == null){
            cardNoStorage = new QRCodeCardNoStorage(getApplicationContext());
        }
        cardNoStorage.clearData();
    }

    public void setBankBindApplyInfo(Context context,BankBindApplyInfo info){
        if(bankBindApplyInfoStorage == null){
            bankBindApplyInfoStorage = new BankBindApplyInfoStorage(context);
        }
        bankBindApplyInfoStorage.setBankBindApplyInfo(info);
    }

    public void clearBankBindApplyInfo(){
        if(bankBindApplyInfoStorage == null){
            bankBindApplyInfoStorage = new BankBindApplyInfoStorage(getApplicationContext());
        }
        bankBindApplyInfoStorage.clearData();
    }

    public BankBindApplyInfo getBankBindApplyInfo(Context context){
        if(bankBindApplyInfoStorage == null){
            bankBindApplyInfoStorage = new BankBindApplyInfoStorage(context);
        }
        return bankBindApplyInfoStorage.getBankBindApplyInfo();
    }

    public LocalTradeInfo  getLocalTradeInfo(Context context){
        if(localTradeInfoStorage == null){
            localTradeInfoStorage = new LocalTradeInfoStorage(context);
        }
        return localTradeInfoStorage.getLocalTradeInfo();
    }

    /**
     * Reads the DEV_MODEL meta-data string from the manifest, upper-cases it to look up the
     * Environment, and stores the raw string as the tag. Example: meta-data "pro" looks up "PRO"
     * with the tag "pro". If getApplicationInfo throws NameNotFoundException, "TEST" is used for
     * both the lookup and the tag.
     */
    public Environment getEnvironment(){
        //读取清单中配置的开发模式
        String environment ;
        try {
            //使用当前上下文应用程序包,获取应用包下的详细信息，传参为名字和PackageManager的常量
            PackageManager packageManager=getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            environment = applicationInfo.metaData.getString("DEV_MODEL");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("liuhai", "获取开发模式失败", e);
            environment = "TEST";
        }
        Environment env = EnvironmentConfig.getEnvironment(environment.toUpperCase());
        env.setEnvironmentTag(environment);
        return env;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }


    //清理所有用户相关数据
    public void cleanAllUserData(Context context) {
        // The card library is cleared first, using the caller's context; the storages below are
        // reached through the application instance instead.
        GsCard.getInstance().clean(context, "");

        // apply clears the in-memory station-name preferences at once, but the disk write happens
        // asynchronously.
        getSharedPreferences("stationName", 0).edit().clear().apply();

        // Each store is wiped by writing null through its setter, which builds the storage with
        // this as its context if it does not exist yet. The version details, SMS key,
        // margin-refund tag, local trade info and cloud card detail stores are not touched here.
        MetroApplication metroApplication = MetroApplication.getMetroApplication();
        metroApplication.setLoginUserInfo(null);

        metroApplication.setQueryUserInfo(this, null);

        metroApplication.setBankBindApplyInfo(this, null);
        //每日一票信息清理
        metroApplication.setCloudDayCardListQueryDetail(this, null);

        metroApplication.setCloudDayCardOpenDetail(this, null);

        metroApplication.setCloudCardOpenInfo(this, null);

        metroApplication.setBankInfoDetail(this, null);

        metroApplication.setCloudDayCardOpenListDetail(this, null);
        //动态码信息清理
        metroApplication.setLocalQrcodeStore(this, null);

        metroApplication.setQrCardListQuery(this, null);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline; for example, pid 1234 opens /proc/1234/cmdline.
     * Arguments there are separated by NUL bytes, and trim strips trailing NULs because they count
     * as whitespace. Any failure, such as a process that no longer exists, returns null, and so
     * does an empty file.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Closing in finally releases the reader on both the success and failure paths; the
            // value already returned from the try block is kept.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Pins fontScale to 1 on every resource lookup through the application, so the system
     * font-size setting does not enlarge app text. Example: a system scale of 1.15 is overwritten
     * with 1 on the live Configuration and pushed back with updateConfiguration, and later calls
     * see 1 and skip the update.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        //非默认值
        if (res != null && res.getConfiguration().fontScale != 1) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1; //设置默认
            //更新全局默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

}
