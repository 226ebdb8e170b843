/*
 * Builds the result page from the bundle the result activity passes in. The code picks the success
 * or the failure layout. The button either just closes the host activity or first reopens the
 * guide with the same TYPE.
 */
package com.seltarel.urumqimetro.activity.ccb.faceregister;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.databinding.FragmentFaceRegisterResultBinding;
import com.seltarel.urumqimetro.utils.Utils;

/**
 * Success or failure of a face registration. Success ends the flow; a failure shows the server's
 * or the liveness screen's message and offers to take the face again.
 */
public class FaceRegisterResultFragment extends Fragment {

    /** 人脸服务成功码 */
    public static final String SUCCESS = "000000";

    /**
     * The bundle becomes the fragment's arguments, so the system restores it along with the
     * fragment after the fragment is recreated.
     */
    public static FaceRegisterResultFragment newInstance(Bundle args) {
        FaceRegisterResultFragment fragment = new FaceRegisterResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFaceRegisterResultBinding binding = FragmentFaceRegisterResultBinding.inflate(inflater, container, false);
        // A missing arguments bundle is treated as empty, so every lookup returns null and the
        // page falls to the failure branch.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // equals is called on the constant, so a null code simply counts as failure; only a code
        // exactly equal to SUCCESS shows the success layout.
        boolean success = SUCCESS.equals(args.getString(RegisterFaceResultActivity.CODE));
        if (success) {
            binding.warningImage.setImageResource(R.drawable.face_result_success);
            binding.resultTile.setText("人脸注册成功");
            binding.resultContent.setText("进出站时可刷脸通行");
            binding.button.setText("完成");
        } else {
            binding.warningImage.setImageResource(R.drawable.face_result_fail);
            binding.resultTile.setText("人脸注册失败");
            // The message is shown as given; with no MSG entry the text is null, and the content
            // line shows nothing.
            binding.resultContent.setText(args.getString(RegisterFaceResultActivity.MSG));
            binding.button.setText("重新采集");
        }
        binding.button.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                if (!success) {
                    // The retry copies TYPE back out, so a failed refresh retries as a refresh and
                    // a failed first registration retries as a first registration.
                    Intent intent = new Intent(requireContext(), FaceRegisterGuideActivity.class);
                    intent.putExtra(FaceRegisterGuideActivity.TYPE, args.getString(FaceRegisterGuideActivity.TYPE));
                    startActivity(intent);
                }
                requireActivity().finish();
            }
        });
        return binding.getRoot();
    }
}
