/*
 * Dialog that lists the user's signed payment channels through ChannelAdapter and pays a trade
 * order with the chosen one. The list, order number and pay type go to the constructor and are
 * also copied into the arguments, so a dialog rebuilt by the system restores them in onCreate.
 * onViewCreated builds the adapter and wires the two buttons. The pay button sends the channel at
 * the adapter's current position through requestUnconsciousPayByType. On success it notifies
 * ToPaySuccessListener, on failure it shows the error, and it dismisses in both cases. The other
 * button opens QrcodeChanelActivity instead.
 */
package com.seltarel.urumqimetro.widget.chanaldialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.QrcodeChanelActivity;
import com.seltarel.urumqimetro.activity.ccb.walletnet.PaymentLisDetail;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.UnconsciousPayByTypeRequest;
import com.seltarel.urumqimetro.rx.responsebean.UnconsciousPayByTypeResponse;
import com.seltarel.urumqimetro.rx.responsebean.UserLoginInfoDetail;
import com.seltarel.urumqimetro.utils.DisplayUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChannelFragment  extends DialogFragment {



    private ChannelAdapter channelAdapter;

    /**
     * Set when a row is clicked. The pay button reads the adapter's current position instead.
     */
    private PaymentLisDetail paymentLisDetail;

    private ToPaySuccessListener toPaySuccessListener ;

    private Button toPay;
    private TextView toMore;

    private RecyclerView recycleView;

    private List<PaymentLisDetail> signedList;

    /**
     * The pay type given at construction. Here it only goes to the adapter, since the pay button
     * sends the chosen row's own type.
     */
    private String payType;

    private String tradeOrderNo;

    /**
     * The system rebuilds a shown dialog through this constructor (a rotation, or the process
     * restored); onCreate then takes the values back from the arguments.
     */
    public ChannelFragment(){
    }

    /**
     * The values are kept in the fragment's arguments bundle too.
     */
    public ChannelFragment(List<PaymentLisDetail> signedList,String tradeOrderNo,String payType){
        this.signedList = signedList;
        this.tradeOrderNo =tradeOrderNo;
        this.payType = payType;
        Bundle arguments = new Bundle();
        // The list is copied into an ArrayList because putSerializable needs a Serializable object
        // and List is only an interface. Its items are serialized too when the bundle is saved.
        arguments.putSerializable("signedList", new ArrayList<>(signedList));
        arguments.putString("tradeOrderNo", tradeOrderNo);
        arguments.putString("payType", payType);
        setArguments(arguments);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog =  getDialog();
        // getDialog is null before the dialog exists, and requireNonNull makes that case fail at
        // once here.
        Objects.requireNonNull(dialog);
        Dialog dialog1 = dialog;
        Window window = dialog1.getWindow();
        //点击弹窗以外区域是否消失 default：true
        dialog1.setCanceledOnTouchOutside(true);
        Objects.requireNonNull(window);
        // A transparent window background lets the inflated layout's own background show without
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Height follows the content, while width is fixed at 300 dp converted to pixels for the
        // current screen.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width  = DisplayUtil.dip2px(requireContext(), 300f);
        window.setAttributes(params);


    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A rebuilt dialog has lost its listener: the activity that set itself takes it again.
        if (toPaySuccessListener == null && context instanceof ToPaySuccessListener) {
            toPaySuccessListener = (ToPaySuccessListener) context;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: the values come back from the arguments.
        if (savedInstanceState != null) {
            signedList = (List<PaymentLisDetail>) requireArguments().getSerializable("signedList");
            tradeOrderNo = requireArguments().getString("tradeOrderNo");
            payType = requireArguments().getString("payType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chanal, container, false);
        toPay = v.findViewById(R.id.btn_toPay);
        toMore = v.findViewById(R.id.btn_toMore);
        recycleView = v.findViewById(R.id.recyclerView);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The adapter is kept across view recreation, so the checked row survives while this
        // fragment instance lives. On first creation signedList must be non-null, because the
        // adapter constructor reads its size.
        if (channelAdapter ==null){
            channelAdapter = new ChannelAdapter(signedList,payType);
        }
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(channelAdapter);

        // Only stores the clicked item. The adapter updates the check marks and its own current
        // position.
        channelAdapter.setOnItemClickListener(new ChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                paymentLisDetail = signedList.get(position);

            }
        });
        toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an order number the pay button does nothing.
                if (!TextUtils.isEmpty(tradeOrderNo)){
                    int currentPosition = channelAdapter.getCurrentPosition();
                    // This local payType is the chosen row's and shadows the field.
                    // currentPosition is the row pre-checked by the adapter, or 0, so signedList
                    // must not be empty.
                    String payType = signedList.get(currentPosition).getPayType();
                    toPay(tradeOrderNo,payType);

                }

            }
        });


        toMore.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(requireContext(), QrcodeChanelActivity.class);
            startActivity(intent);
            // The dialog closes once the activity has been started.
            dismiss();
        });

    }

    /**
     * Builds the request from the token and user id in the login info held by MetroApplication,
     * plus the order number and pay type passed in.
     */
    public void toPay(String tradeOrderNo,String payType) {
        UnconsciousPayByTypeRequest request = new UnconsciousPayByTypeRequest();
        UserLoginInfoDetail userLoginInfoDetail = MetroApplication.getMetroApplication().getLoginUserInfo();
        request.setUserToken(userLoginInfoDetail.getUserToken());
        request.setUserId(userLoginInfoDetail.getUserId());
        request.setTradeOrderNo(tradeOrderNo);
        request.setPayType(payType);

        // The call runs on the io scheduler and its result is handled on the main thread, where
        // the dialog and the toast can be touched. MyObserver is given this fragment's child
        // fragment manager.
        RetrofitManager.getApiService(ApiService.class).requestUnconsciousPayByType(ConvertRequestBody.getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UnconsciousPayByTypeResponse>(requireContext(),true,getChildFragmentManager()) {
                    @Override
                    public void onSuccess(UnconsciousPayByTypeResponse paymentListResponse) {
                        // The listener may be absent if it was set neither by
                        // setToPaySuccessListener nor by an attaching activity that implements the
                        // interface.
                        if (toPaySuccessListener!=null){
                            toPaySuccessListener.toPaySuccess();
                        }
                        ChannelFragment.this.dismiss();

                    }

                    @Override
                    public void onFailure(String code, String errorMsg) {
                        // On failure the returned message is shown and the dialog closes without
                        // calling the listener.
                        Toast.makeText(ChannelFragment.this.requireContext(),errorMsg,Toast.LENGTH_SHORT).show();
                        ChannelFragment.this.dismiss();

                    }

                });
    }

    /**
     * Set by the caller before showing. After a rebuild, onAttach refills it only from an activity
     * that implements the interface.
     */
    public void setToPaySuccessListener(ToPaySuccessListener toPaySuccessListener){
        this.toPaySuccessListener =toPaySuccessListener;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        manager.beginTransaction().commitNow();
    }

    /**
     * Called once a payment succeeds, just before the dialog dismisses.
     */
    public interface ToPaySuccessListener{
        void toPaySuccess();
    }
}
