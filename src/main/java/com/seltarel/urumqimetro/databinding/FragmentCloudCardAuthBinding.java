/*
 * Binds the fragment_cloud_card_auth layout: a RelativeLayout root with two buttons, an image, a
 * progress bar, a RelativeLayout container and a status text, all looked up by id. inflate creates
 * the view tree and passes it to bind. bind checks the six ids in order and returns a binding only
 * when every one resolves; otherwise it throws naming the first unresolved id. Fields are final
 * and set once in the private constructor, so a binding always refers to a single view tree.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class FragmentCloudCardAuthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCheckCard;

    @NonNull
    public final Button btnReplay;

    @NonNull
    public final ImageView ivMakingCard;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final TextView tvStatus;

    private FragmentCloudCardAuthBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCheckCard, @NonNull Button btnReplay, @NonNull ImageView ivMakingCard,
            @NonNull ProgressBar pb, @NonNull RelativeLayout rlProgress,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnCheckCard = btnCheckCard;
        this.btnReplay = btnReplay;
        this.ivMakingCard = ivMakingCard;
        this.pb = pb;
        this.rlProgress = rlProgress;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCloudCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCloudCardAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. The root joins the parent below when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_cloud_card_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCloudCardAuthBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it holds the id whose view was
        // missing. For example, if only rl_progress is absent, the first four lookups succeed and
        // the message names rl_progress.
        int id;
        missingId: {
            id = R.id.btn_check_card;
            Button btnCheckCard = rootView.findViewById(id);
            if (btnCheckCard == null) {
                break missingId;
            }

            id = R.id.btn_replay;
            Button btnReplay = rootView.findViewById(id);
            if (btnReplay == null) {
                break missingId;
            }

            id = R.id.iv_making_card;
            ImageView ivMakingCard = rootView.findViewById(id);
            if (ivMakingCard == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.rl_progress;
            // rlProgress is fetched as a RelativeLayout, so a view of another type with this id
            // makes the assignment throw ClassCastException rather than break out.
            RelativeLayout rlProgress = rootView.findViewById(id);
            if (rlProgress == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all six children are found, so a
            // wrongly typed root fails here and not during the lookups.
            return new FragmentCloudCardAuthBinding((RelativeLayout) rootView, btnCheckCard,
                    btnReplay, ivMakingCard, pb, rlProgress, tvStatus);
        }
        // Resources.getResourceName yields the full package:type/entry name for the id, giving a
        // readable message instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
