/*
 * Opens a card through one presenter and, once that succeeds, loads its info through a second
 * presenter, showing progress and results in a status text. Opening starts as soon as the view is
 * created. cardIsOpened records whether opening succeeded, so the retry button either repeats only
 * the info fetch or starts over with opening. Every presenter callback updates the views inside
 * runOnUiThread. The fragment registers with EventBus when its view is inflated and unregisters in
 * onDestroyView.
 */
package com.seltarel.urumqimetro.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.cloudcard.CloudSingleCardDetailActivity;
import com.seltarel.urumqimetro.databinding.FragmentCloudCardAuthBinding;
import com.seltarel.urumqimetro.mvp.present.CloudSingleCardOpenPresenter;
import com.seltarel.urumqimetro.mvp.present.GetSingleCardInfoPresenter;
import com.seltarel.urumqimetro.mvp.view.CloudSingleCardGetCardInfoView;
import com.seltarel.urumqimetro.mvp.view.CloudSingleCardOpenView;
import com.seltarel.urumqimetro.utils.DialogUtils;

import java.util.Objects;

import org.simple.eventbus.EventBus;

public class CloudSingleSingleCardAuthFragment extends BaseFragment implements CloudSingleCardOpenView, CloudSingleCardGetCardInfoView, View.OnClickListener {


    private FragmentCloudCardAuthBinding binding;
    /**
     * Set only by the open callbacks; it decides what the retry button repeats.
     */
    private boolean cardIsOpened;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_cloud_card_auth, container, false);
        binding = FragmentCloudCardAuthBinding.bind(inflate);
        // Paired with the unregister in onDestroyView, so each view lifetime registers exactly
        // once.
        EventBus.getDefault().register(this);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnCheckCard.setOnClickListener(this);
        binding.btnReplay.setOnClickListener(this);
        // Card opening starts every time the view is created.
        openCard();
    }

    private void openCard() {
        // A new presenter is created for each attempt, with this fragment as the callback target.
        CloudSingleCardOpenPresenter presenter = new CloudSingleCardOpenPresenter(this);
        presenter.open(getContext());
        binding.tvStatus.setText("正在开卡，请耐心等待……");
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_check_card:
                // Opens the detail screen and finishes the host activity, so Back does not return
                // to this status page.
                Objects.requireNonNull(getContext()).startActivity(new Intent().setClass(getContext(), CloudSingleCardDetailActivity.class), null);
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.btn_replay:
                // After a successful open, retry only refetches the info and hides the check
                // button while waiting; otherwise the whole opening is repeated.
                if (cardIsOpened) {
                    binding.pb.setVisibility(View.VISIBLE);
                    binding.btnCheckCard.setVisibility(View.GONE);
                    binding.tvStatus.setText("获取数据，请耐心等待……");
                    // Resets the colour, because a failed fetch turns the status text red.
                    binding.tvStatus.setTextColor(Color.BLACK);
                    GetSingleCardInfoPresenter presenter = new GetSingleCardInfoPresenter(this);
                    presenter.getCloudCardInfo(getContext(),null);
                } else {
                    openCard();
                }
                break;
        }
    }


    @Override
    public void cloudSingleCardOpenSuccess(String dialogMessage, Object resultEntity) {
        // Marks the card as opened and chains directly into the info fetch.
        getBaseActivity().runOnUiThread(() -> {
            cardIsOpened = true;
            binding.tvStatus.setText("获取数据，请耐心等待……");
            GetSingleCardInfoPresenter presenter = new GetSingleCardInfoPresenter(this);
            presenter.getCloudCardInfo(getContext(),null);
        });
    }

    @Override
    public void cloudSingleCardOpenFailed(int resultCode, Object o) {
        getBaseActivity().runOnUiThread(() -> {
            // Shows the failure text from o and offers retry, which will call openCard again
            // because the flag is false.
            cardIsOpened = false;
            binding.pb.setVisibility(View.INVISIBLE);
            binding.tvStatus.setText(o.toString().trim());
            binding.btnCheckCard.setVisibility(View.GONE);
            binding.btnReplay.setVisibility(View.VISIBLE);
            binding.btnReplay.setEnabled(true);
        });
    }


    @Override
    public void getCloudSingleCardInfoSuccess(String dialogMessage, Object o) {

        getBaseActivity().runOnUiThread(() -> {
            // The final success state: progress hidden, card image and check button shown, retry
            // hidden.
            binding.tvStatus.setText("开卡成功");
            binding.pb.setVisibility(View.INVISIBLE);
            binding.ivMakingCard.setVisibility(View.VISIBLE);
            binding.btnCheckCard.setVisibility(View.VISIBLE);
            binding.btnCheckCard.setEnabled(true);
            binding.btnReplay.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void getCloudSingleCardInfoFailed(int resultCode, Object o) {
        getBaseActivity().runOnUiThread(() -> {
            // Any result code other than 10 shows the message inline in red with a retry button;
            // 10 instead shows a single-button dialog whose button calls
            // returnLoginChooseActivity.
            if (resultCode != 10) {
                binding.pb.setVisibility(View.INVISIBLE);
                binding.btnReplay.setVisibility(View.VISIBLE);
                binding.btnReplay.setEnabled(true);
                binding.btnCheckCard.setVisibility(View.GONE);
                binding.tvStatus.setTextColor(getResources().getColor(R.color.red));
                binding.tvStatus.setText(o.toString());
            } else {
                DialogUtils.showSingleButtonDialog(getContext(), "提示", o.toString(), sweetAlertDialog -> {
                    getBaseActivity().returnLoginChooseActivity();
                }, 3);
            }
        });
    }
}
