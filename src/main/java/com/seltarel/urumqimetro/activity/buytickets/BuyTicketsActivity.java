/*
 * Lets the user pick an entry and exit station, choose a ticket count from 1 to 10, see the
 * server-quoted total, and go on to payment. The chosen station names and codes are restored from
 * the "stationName" shared preferences in initView and written back there in onStop, so the last
 * pair survives leaving the screen. The count buttons, onResume and the retry button call
 * metroTicketPriceQuery, whose success handler stores ticketPrice and ticketTotal. The confirm
 * button forwards these to BuyTicketsPayActivity only once ticketTotal and both station codes are
 * set. Stations are picked in StationInfoActivity and come back through onActivityResult.
 */
package com.seltarel.urumqimetro.activity.buytickets;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.activity.qrcode.StationInfoActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityBuyTicketsBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.CloudComnMetroTicketPriceQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.CloudComnMetroTicketPriceQueryResponse;
import com.seltarel.urumqimetro.utils.androidutils.Utils;
import com.seltarel.urumqimetro.utils.db.model.StationInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

import okhttp3.RequestBody;

public class BuyTicketsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBuyTicketsBinding binding;
    /**
     * Request codes passed to StationInfoActivity. onActivityResult compares against them to
     * decide whether the returned station fills the entry side or the exit side, so the two values
     * must stay distinct.
     */
    private int startStationRequestCode = 0;
    private int endStationRequestCode = 1;
    /**
     * Ticket count sent in every price query and handed to the payment screen. It starts at 1,
     * matching the widget's minimum, and is re-read from the widget's text on each add or reduce
     * click.
     */
    private int defaultCount = 1;
    /**
     * Used only for the initial "¥ 0.00" display before the first quote arrives.
     */
    private String totalPrice = "0.00";
    /**
     * Codes of the chosen entry and exit stations. They are empty until restored from preferences
     * or picked, and while either is empty no price query is sent.
     */
    private String stationInCode;
    private String stationOutCode;
    /**
     * Both come from the latest successful quote as strings. ticketTotal is an integer count of
     * hundredths, shown divided by 100, and is forwarded unchanged to payment along with
     * ticketPrice.
     */
    private String ticketTotal;
    private String ticketPrice;
    /**
     * Holds the observer of the most recent price request only. Each query replaces it, so onStop
     * reaches just the latest one.
     */
    private MyObserver<CloudComnMetroTicketPriceQueryResponse> cloudComnMetroTicketPriceQueryResponseMyObserver;
    private int countTag = 0;//0 减 1 加

    private final int color_title = Color.parseColor("#2394f3");

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        binding = ActivityBuyTicketsBinding.inflate( getLayoutInflater() );
        RelativeLayout mRootView = binding.getRoot();
        setImmersiveColor( color_title );
        setContentView( mRootView );
        initView();
    }

    private void initView() {
        binding.ruler01.setText(Html.fromHtml("二维码购票时，同一订单最多可支持购买<font color=\"#ff7424\">10</font>张相同进出站的车票"));
        binding.ruler02.setText(Html.fromHtml("二维码取票时，一个订单中的所有票需<font color=\"#ff7424\">一次性取出</font>，不得分次取出"));
        binding.ruler03.setText(Html.fromHtml("二维码取票码的<font color=\"#ff7424\">有效期为3天</font>，乘客需在所选定的起点站取票并进站乘车"));
        binding.ruler04.setText(Html.fromHtml("如您需退票，可在二维码订单<font color=\"#ff7424\">支付完成5分钟后</font>提交退票申请"));
        binding.ruler05.setText(Html.fromHtml("二维码失效或申请退款后，订单支付的票款在<font color=\"#ff7424\">5日内</font>退回原支付渠道"));
        binding.ruler06.setText(Html.fromHtml("二维码取出的单程票与现场车站购买单程票使用规则一致"));

        binding.backArrow.setOnClickListener( this );
        binding.backArrowIamge.setOnClickListener( this );
        binding.tradeRecord.setOnClickListener( this );
        binding.startStation.setOnClickListener( this );
        binding.endStation.setOnClickListener( this );
        binding.btConfirm.setOnClickListener( this );
        binding.switchImage.setOnClickListener( this );
        // These bounds limit the counts the widget lets the user reach, and so the values
        // defaultCount can take from the widget's text.
        binding.addReduce.setMinCount( 1 );
        binding.addReduce.setMaxCount( 10 );
        binding.addReduce.setReduceClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The widget's displayed count is read back as the new ticket count, and the fare
                // is then re-queried for that many tickets. parseInt expects the text to be a
                // plain integer.
                String countStr = binding.addReduce.getCountView().getText().toString();
                defaultCount = Integer.parseInt( countStr );
                countTag = 0;
                metroTicketPriceQuery( stationInCode, stationOutCode );
            }
        } );

        binding.addReduce.setAddClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the reduce handler: read the shown count and re-quote the fare.
                countTag = 1;
                String countStr = binding.addReduce.getCountView().getText().toString();
                defaultCount = Integer.parseInt( countStr );
                metroTicketPriceQuery( stationInCode, stationOutCode );
            }
        } );

        binding.totalPrice.setText( "¥ " + totalPrice );

        // Restores the station pair saved in onStop. On first run all four keys are missing, so
        // names and codes become empty strings and no fare is queried until both stations are
        // chosen.
        SharedPreferences sp = getSharedPreferences( "stationName", MODE_PRIVATE );
        binding.startStation.setText( sp.getString( "stationNameIn", "" ) );
        binding.endStation.setText( sp.getString( "stationNameOut", "" ) );
        stationInCode = sp.getString( "stationInCode", "" );
        stationOutCode = sp.getString( "stationOutCode", "" );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries on every resume, which also covers returning from StationInfoActivity. Android
        // delivers onActivityResult before onResume, so the new codes are already set here.
        metroTicketPriceQuery( stationInCode, stationOutCode );
    }

    @Override
    public void onClick(View view) {
        // The whole handler runs only when Utils.isFastClick() returns true; otherwise the click
        // is ignored.
        if (Utils.isFastClick()) {
            Bundle bundle = null;
            switch (view.getId()) {
                case R.id.backArrow:
                case R.id.backArrowIamge:
                    finish();
                    break;
                case R.id.trade_record://交易记录
                    startTargetActivity2( BuyTicketsRecordActivity.class, null );
                    break;
                case R.id.startStation://起点站
                    setIntent( this, StationInfoActivity.class, startStationRequestCode );
                    break;
                case R.id.endStation://终点站
                    setIntent( this, StationInfoActivity.class, endStationRequestCode );
                    break;
                case R.id.bt_confirm: //立即购票
                    // The button text doubles as state. onFailure sets this label and onSuccess
                    // replaces it, so a press after a failed quote retries the fare instead of
                    // going to payment.
                    if (binding.btConfirm.getText().toString().equals( "重新加载票价" )) { //刷新ticketPrice
                        metroTicketPriceQuery( stationInCode, stationOutCode );
                    } else {
                        // Payment needs a quoted total and both station codes. ticketPrice and the
                        // count are passed along without further checks.
                        if (!TextUtils.isEmpty( ticketTotal ) && !TextUtils.isEmpty( stationInCode ) && !TextUtils.isEmpty( stationOutCode ) && !TextUtils.isEmpty( String.valueOf( defaultCount ) )) {
                            bundle = new Bundle();
                            bundle.putString( "ticketTotal", ticketTotal );
                            bundle.putString( "stationNameIn", binding.startStation.getText().toString() );
                            bundle.putString( "stationNameOut", binding.endStation.getText().toString() );
                            bundle.putString( "stationInCode", stationInCode );
                            bundle.putString( "stationOutCode", stationOutCode );
                            bundle.putString( "ticketPrice", ticketPrice );
                            bundle.putString( "ticketCount", String.valueOf( defaultCount ) );
                            startTargetActivity2( BuyTicketsPayActivity.class, bundle );
                        } else {
                            Toast.makeText( this, "请先选择站点", Toast.LENGTH_SHORT ).show();
                            return;
                        }
                    }
                    break;
                case R.id.switchImage: //站点切换
                    // Names on the views and codes in the fields are swapped together, so the
                    // displayed pair and the codes sent to the server stay aligned.
                    String stationInNameTemp = binding.startStation.getText().toString();
                    String stationOutNameTemp = binding.endStation.getText().toString();
                    String stationInCodeTemp = stationInCode;
                    stationInCode = stationOutCode;
                    stationOutCode = stationInCodeTemp;
                    binding.startStation.setText( stationOutNameTemp );
                    binding.endStation.setText( stationInNameTemp );
                    rotateAnimation( binding.switchImage );
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // A null Intent skips the update and leaves the previous station in place. Otherwise the
        // extra under StationInfoActivity.STATIONINFO is read as a StationInfo, and its name and
        // code go to the side selected by requestCode.
        if (data != null) {
            StationInfo stationInfo = (StationInfo) data.getSerializableExtra( StationInfoActivity.STATIONINFO );
            String stationName = stationInfo.getStationName();
            if (requestCode == startStationRequestCode) {
                binding.startStation.setText( stationName );
                stationInCode = stationInfo.getStationCode();
            }
            if (requestCode == endStationRequestCode) {
                binding.endStation.setText( stationName );
                stationOutCode = stationInfo.getStationCode();
            }
        }
    }

    /**
     * This overloads Activity.setIntent(Intent) with a different signature, so it does not replace
     * it. It only starts cls for a result with the given request code.
     */
    public void setIntent(Context packageContext, Class<?> cls, int requestCode) {
        Intent intent = new Intent();
        intent.setClass( packageContext, cls );
        startActivityForResult( intent, requestCode );
    }

    private void metroTicketPriceQuery(String stationInCode, String stationOutCode) {
        // If either code is empty the method does nothing, leaving the shown price and the button
        // text unchanged.
        if (!TextUtils.isEmpty( stationInCode ) && !TextUtils.isEmpty( stationOutCode )) {
            CloudComnMetroTicketPriceQueryRequest metroTicketPriceQueryRequest = new CloudComnMetroTicketPriceQueryRequest();
            // User id and token are read from the logged-in user held by MetroApplication, so a
            // login user must be present before this screen queries.
            metroTicketPriceQueryRequest.setUserId( MetroApplication.getMetroApplication().getLoginUserInfo().getUserId() );
            metroTicketPriceQueryRequest.setUserToken( MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken() );
            metroTicketPriceQueryRequest.setStationCodeIn( stationInCode );
            metroTicketPriceQueryRequest.setStationCodeOut( stationOutCode );
            metroTicketPriceQueryRequest.setTicketCount( String.valueOf( defaultCount ) );
            RequestBody body = ConvertRequestBody.getRequestBody( metroTicketPriceQueryRequest );

            cloudComnMetroTicketPriceQueryResponseMyObserver = new MyObserver<CloudComnMetroTicketPriceQueryResponse>( BuyTicketsActivity.this, true, getSupportFragmentManager() ) {
                @Override
                public void onSuccess(CloudComnMetroTicketPriceQueryResponse demo) {
                    // Example: a ticketTotal of "350" parses to 350, times 0.01 gives 3.5, and the
                    // "0.00" pattern shows "¥ 3.50".
                    ticketPrice = demo.getTicketPrice();
                    ticketTotal = demo.getTicketTotal();
                    DecimalFormat df = new DecimalFormat( "0.00" );
                    String price = df.format( Integer.parseInt( ticketTotal ) * (0.01) );
                    binding.totalPrice.setText( "¥ " + price );
                    binding.btConfirm.setText( "立即购票" );
                }

                @Override
                public void onFailure(String code, String responseException) {
                    Toast.makeText( BuyTicketsActivity.this, responseException, Toast.LENGTH_SHORT ).show();
                    // Marks the button for a retry; see the confirm case in onClick.
                    binding.btConfirm.setText( "重新加载票价" );
                }
            };
            // The request runs on the IO scheduler and results are delivered on the main thread,
            // which the handlers rely on because they update views.
            RetrofitManager.getApiService( ApiService.class )
                    .requestMetroTicketPriceQuery( body )
                    .subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( cloudComnMetroTicketPriceQueryResponseMyObserver );
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves under the same keys initView reads, so the next launch opens with this pair. apply
        // writes asynchronously.
        SharedPreferences sp = getSharedPreferences( "stationName", MODE_PRIVATE );
        SharedPreferences.Editor edit = sp.edit();
        edit.putString( "stationNameIn", binding.startStation.getText().toString() );
        edit.putString( "stationNameOut", binding.endStation.getText().toString() );
        edit.putString( "stationInCode", stationInCode );
        edit.putString( "stationOutCode", stationOutCode );
        edit.apply();

        // The observer is null until the first query is sent, for instance while no station pair
        // has been chosen. Otherwise the latest request's dialog and request are handled through
        // MyObserver's hidDialog and cancleRequest.
        if (cloudComnMetroTicketPriceQueryResponseMyObserver != null) {
            cloudComnMetroTicketPriceQueryResponseMyObserver.hidDialog();
            cloudComnMetroTicketPriceQueryResponseMyObserver.cancleRequest();
        }
    }

    public void rotateAnimation(ImageView iv) {
        // Rotates from 0 to 359 degrees about the view's centre over 500 ms, a near full turn that
        // marks the swap.
        RotateAnimation ra = new RotateAnimation( 0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
        //设置动画的插值器，线性变化
        ra.setInterpolator( new LinearInterpolator() );
        ra.setDuration( 500 );
        //不重复，只执行一次
        ra.setRepeatCount( 0 );
        //画面跟着动画运动，不会回到原来的位置
        ra.setFillAfter( true );

        iv.startAnimation( ra );
    }
}
