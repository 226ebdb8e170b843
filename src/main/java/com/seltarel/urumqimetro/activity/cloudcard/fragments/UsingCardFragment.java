/*
 * Shows the card the signed-in user currently holds, refreshed on every resume from the GsCard
 * query. A card of type 0800 gets the single-ticket layout, and any other valid card gets the
 * timed-card layout, built from the stored list detail and its open record. An invalid state or a
 * missing order falls back to the add-card view. updateSuccessView records the shown detail in
 * mDetail, which later decides where the history row navigates. Clicks go to the host activity's
 * listener or start other activities, and the consume callback refreshes the remaining count and
 * expiry.
 */
package com.seltarel.urumqimetro.activity.cloudcard.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.seltarel.gscard.CardInfo;
import cn.seltarel.gscard.GsCard;

import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudCardDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardListQueryDetail;
import com.seltarel.urumchimetrocloudserver.entity.info.clouddetail.CloudDayCardOpenDetail;
import com.seltarel.urumchimetrocloudserver.utils.DateUtil;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.cloudcard.CloudCardSweepActivity;
import com.seltarel.urumqimetro.activity.cloudcard.DayCardTransRecordsMainActivity;
import com.seltarel.urumqimetro.activity.cloudcard.TransactionRecordActivity;
import com.seltarel.urumqimetro.activity.mine.RefundMarginActivity;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.FragmentItemUsingBinding;
import com.seltarel.urumqimetro.fragment.BaseFragment;
import com.seltarel.urumqimetro.mvp.view.TransAccountConsumeView;
import com.seltarel.urumqimetro.utils.storage.CloudDayCardListQueryDetailStorage;

import java.util.Map;

public class UsingCardFragment extends BaseFragment implements TransAccountConsumeView, View.OnClickListener {

    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Detail currently displayed. It is null when the single-ticket layout is shown or before any
     * success view, and a null value sends the history row to the plain transaction list.
     */
    CloudDayCardListQueryDetail mDetail;
    private OnUsingListFragmentInteractionListener mListener;
    private CloudDayCardListQueryDetailStorage storage;

    /**
     * Set in onAttach and used for the GsCard query in onResume and for building intents.
     */
    private Context mContext;
    private View view;
    /**
     * Bound to the inflated view in onCreateView; updateSuccessView and updateFailedView write
     * through it, so they need the view to exist first.
     */
    private FragmentItemUsingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_item_using, container, false);
        binding = FragmentItemUsingBinding.bind(view);
        // All five clickable views share this fragment's onClick, which branches on the view id.
        binding.btnTakeCar.setOnClickListener(this);
        binding.rlHistory.setOnClickListener(this);
        binding.rlAdd.setOnClickListener(this);
        binding.btn.setOnClickListener(this);
        binding.rlCardType.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        String userId   =  MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
        CardInfo cardInfo =   GsCard.getInstance().query(mContext,userId);

        // A card state of 0 is the only case that can lead to a success view; any other state
        // shows the add-card view.
        if (cardInfo.getState()==0){
            if ("0800".equals(cardInfo.getCardType())){
                updateSuccessView(null);
            }else {
                // For other card types, both a non-empty order number and a matching open record
                // in the stored map are required; missing either one shows the add-card view.
                CloudDayCardListQueryDetail   detail =  MetroApplication.getMetroApplication()
                        .getCloudDayCardListQueryDetail(getContext());
                CloudDayCardOpenDetail   openDetail = getCloudDayCardOpenDetail(detail.getOrderNo());
                if (TextUtils.isEmpty(detail.getOrderNo())){
                    updateFailedView();
                }else if (openDetail == null){
                    updateFailedView();
                }else {
                    updateSuccessView(detail);
                }
            }
        }else {
            updateFailedView();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; otherwise attaching throws
        // RuntimeException at once rather than failing later on a click.
        if (context instanceof OnUsingListFragmentInteractionListener) {
            mListener = (OnUsingListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSingleTicketFragmentInteractionListener");
        }
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so a click routed to mListener after this point would throw.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The button and the add row both trigger the same listener callback.
            case R.id.btn:
            case R.id.rl_add:
                mListener.onUsingListFragmentInteraction();
                break;
            case R.id.btn_take_car:
                Intent intent = new Intent();
                intent.setClass(mContext, CloudCardSweepActivity.class);
                intent.putExtra("enter", 0);
                startActivity(intent);
                break;
            case R.id.rl_card_type:
                String userId = MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
                byte[] consumeInfo = GsCard.getInstance().consumeInfo(getContext(), userId);
                CardInfo cardInfo = GsCard.getInstance().query(getContext(), userId);
                // A positive record count with consume info present starts a consume call, passing
                // this fragment as the TransAccountConsumeView. A positive count with no consume
                // info shows the cannot-refund message. Only a record count of zero or less opens
                // RefundMarginActivity.
                if (cardInfo.getRecordCnt() > 0) {
                    if (consumeInfo != null) {
                        consume(userId, cardInfo, this);
                        Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    Toast.makeText(getContext(), "您还未出站，无法退票", Toast.LENGTH_SHORT).show();
                    break;
                }
                startTargetActivity(RefundMarginActivity.class, null);
                break;
            case R.id.rl_history: //账户流水
                intent = new Intent();
                // Without a displayed detail the general transaction list opens. Otherwise the
                // detail is put in a bundle as a Parcelable under "detail", and that bundle is
                // passed under "detailBundle".
                if (mDetail == null) {
                    intent.setClass(mContext, TransactionRecordActivity.class);
                    startActivity(intent);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("detail", mDetail);
                intent.setClass(mContext, DayCardTransRecordsMainActivity.class);
                intent.putExtra("detailBundle", bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    public interface OnUsingListFragmentInteractionListener {
        void onUsingListFragmentInteraction();
    }

    @Override
    public void transAccountConsumeSuccess(String type, CloudCardDetail detail) {
        // A null detail is ignored, and so is a card of type 0800, which has no count or expiry to
        // update.
        if (detail != null){
            String userId   =  MetroApplication.getMetroApplication().getLoginUserInfo().getUserId();
            CardInfo cardInfo =   GsCard.getInstance().query(getContext(),userId);
            if (!"0800".equals(cardInfo.getCardType())){
                // This local variable shadows the field; the field changes only when
                // updateSuccessView runs.
                CloudDayCardListQueryDetail mDetail =  MetroApplication.getMetroApplication()
                        .getCloudDayCardListQueryDetail(getContext());
                mDetail.setCardValidity(detail.getCardValidity());
                mDetail.setLeftNumber(detail.getLeftNumber());
                // The view is updated through runOnUiThread, so the callback may arrive on any
                // thread. getActivity() returns null if the fragment has been detached by then,
                // and this call would then throw.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateSuccessView(mDetail);
                    }
                });
            }
        }
    }

    @Override
    public void transAccountConsumeFailed(int i, Object e) {
    }

    public void updateSuccessView(CloudDayCardListQueryDetail detail) {
        // Saved before the branches, so the history row and the later reads of mDetail see the
        // same object as detail.
        mDetail = detail;
        binding.rlAdd.setVisibility(View.GONE);
        binding.rlNormal.setVisibility(View.VISIBLE);
        binding.rlRightCorner.setVisibility(View.GONE);
        // Null selects the single-ticket layout: the card-type row stays visible, and the validity
        // and count rows are hidden.
        if (detail == null) {
            binding.rlCardType.setVisibility(View.VISIBLE);
            binding.rlValidity.setVisibility(View.GONE);
            binding.rlLastNumber.setVisibility(View.GONE);
            binding.divideLine02.setVisibility(View.VISIBLE);
            binding.divideLine03.setVisibility(View.GONE);
            binding.divideLine04.setVisibility(View.GONE);
            binding.ivCard.setImageDrawable(getResources().getDrawable(R.drawable.card_single));
            
        }else {
            binding.divideLine02.setVisibility(View.GONE);
            binding.divideLine04.setVisibility(View.VISIBLE);
            binding.divideLine03.setVisibility(View.VISIBLE);
            binding.rlCardType.setVisibility(View.GONE);
            binding.rlLastNumber.setVisibility(View.VISIBLE);
            binding.lastNumberTitle.setText("剩余次数");
            binding.lastNumberDetail.setText(mDetail.getLeftNumber() + "次");
            // Unlike the list rows, this shows the full yyyy-MM-dd HH:mm:ss form of the validity,
            // with nothing trimmed.
            String s = DateUtil.dateToString(DateUtil.stringtoDate(mDetail.getCardValidity(), "yyyyMMddHHmmss"),
                    "yyyy-MM-dd HH:mm:ss");
            binding.rlValidity.setVisibility(View.VISIBLE);
            binding.validityTitle.setText("有效期");
            binding.validityDetail.setText(s + "到期");
            //设置图片
            switch (detail.getCardCode()) {
                // The same card codes as the list adapter pick the matching large card image here,
                // with card_times for any other code.
                case "83000841":
                    binding.ivCard.setImageDrawable(getResources().getDrawable(R.drawable.card_30));
                    break;
                case "83000842":
                    binding.ivCard.setImageDrawable(getResources().getDrawable(R.drawable.card_50));
                    break;
                case "83000843":
                    binding.ivCard.setImageDrawable(getResources().getDrawable(R.drawable.card_140));
                    break;
                case "83000844":
                    binding.ivCard.setImageDrawable(getResources().getDrawable(R.drawable.card_280));
                    break;
                case "83000845":
                    binding.ivCard.setImageDrawable(getResources().getDrawable(R.drawable.card_420));
                    break;
                case "83000846":
                    binding.ivCard.setImageDrawable(getResources().getDrawable(R.drawable.card_560));
                    break;
                case "83000847":
                    binding.ivCard.setImageDrawable(getResources().getDrawable(R.drawable.card_770));
                    break;
                default:
                    binding.ivCard.setImageDrawable(getResources().getDrawable(R.drawable.card_times));
                    break;
            }
        }

    }

    public void updateFailedView() {

        // Only the add row and the main block are toggled; rows inside the main block keep their
        // last visibility until the next success view.
        binding.rlAdd.setVisibility(View.VISIBLE);
        binding.rlNormal.setVisibility(View.GONE);
    }

    public CloudDayCardOpenDetail getCloudDayCardOpenDetail(String orderId) {
        Map<String,CloudDayCardOpenDetail>  detailMap =   MetroApplication
                .getMetroApplication().getCloudDayCardOpenListDetail(getContext());
        // Returns null both when no map is stored and when the map has no entry for the order
        // number, and onResume treats either case as having no open card.
        if (detailMap !=null){
            CloudDayCardOpenDetail detail = detailMap.get(orderId);
            return detail;
        }else {
        
          return null;
        }
    }
}
