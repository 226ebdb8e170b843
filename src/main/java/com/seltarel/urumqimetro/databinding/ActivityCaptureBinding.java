/*
 * Binds the views of the activity_capture layout into one object: a SurfaceView preview, mask
 * images, a crop area, a scan-line image and a toolbar. inflate creates the layout, optionally
 * adds it to a parent, then hands the root to bind. bind looks up each required view by id in a
 * fixed order and builds the object only when all are found. The first missing id ends the search
 * with a NullPointerException naming that resource.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityCaptureBinding implements ViewBinding {
	/**
	 * Returned by getRoot; bind casts the given view to RelativeLayout, so any other root type
	 * fails with ClassCastException.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final RelativeLayout captureContainer;

	@NonNull
	public final RelativeLayout captureCropView;

	@NonNull
	public final FrameLayout captureMaskBottom;

	@NonNull
	public final ImageView captureMaskLeft;

	@NonNull
	public final ImageView captureMaskRight;

	@NonNull
	public final ImageView captureMaskTop;

	@NonNull
	public final SurfaceView capturePreview;

	@NonNull
	public final ImageView captureScanLine;

	/**
	 * Nested binding for the included toolbar, built from the view found under R.id.toolbar.
	 */
	@NonNull
	public final ActivityToolbarLayoutBinding toolbar;

	/**
	 * Private, so instances come only from bind after every view has been found.
	 */
	private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
			@NonNull RelativeLayout captureContainer, @NonNull RelativeLayout captureCropView,
			@NonNull FrameLayout captureMaskBottom, @NonNull ImageView captureMaskLeft,
			@NonNull ImageView captureMaskRight, @NonNull ImageView captureMaskTop,
			@NonNull SurfaceView capturePreview, @NonNull ImageView captureScanLine,
			@NonNull ActivityToolbarLayoutBinding toolbar) {
		this.rootView = rootView;
		this.captureContainer = captureContainer;
		this.captureCropView = captureCropView;
		this.captureMaskBottom = captureMaskBottom;
		this.captureMaskLeft = captureMaskLeft;
		this.captureMaskRight = captureMaskRight;
		this.captureMaskTop = captureMaskTop;
		this.capturePreview = capturePreview;
		this.captureScanLine = captureScanLine;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only for layout parameters, with attach false. The view is added by
		// hand below, so a null parent with attachToParent true throws NullPointerException at
		// addView.
		View root = inflater.inflate(R.layout.activity_capture, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCaptureBinding bind(@NonNull View rootView) {
		// Holds the id tried last, so after a break it names the view that was missing.
		int id;
		// Each break leaves this block and falls through to the throw below; only the complete
		// path returns.
		missingId: {
			id = R.id.capture_container;
			RelativeLayout captureContainer = rootView.findViewById(id);
			if (captureContainer == null) {
				break missingId;
			}

			id = R.id.capture_crop_view;
			RelativeLayout captureCropView = rootView.findViewById(id);
			if (captureCropView == null) {
				break missingId;
			}

			id = R.id.capture_mask_bottom;
			FrameLayout captureMaskBottom = rootView.findViewById(id);
			if (captureMaskBottom == null) {
				break missingId;
			}

			id = R.id.capture_mask_left;
			ImageView captureMaskLeft = rootView.findViewById(id);
			if (captureMaskLeft == null) {
				break missingId;
			}

			id = R.id.capture_mask_right;
			ImageView captureMaskRight = rootView.findViewById(id);
			if (captureMaskRight == null) {
				break missingId;
			}

			id = R.id.capture_mask_top;
			ImageView captureMaskTop = rootView.findViewById(id);
			if (captureMaskTop == null) {
				break missingId;
			}

			id = R.id.capture_preview;
			SurfaceView capturePreview = rootView.findViewById(id);
			if (capturePreview == null) {
				break missingId;
			}

			id = R.id.capture_scan_line;
			ImageView captureScanLine = rootView.findViewById(id);
			if (captureScanLine == null) {
				break missingId;
			}

			id = R.id.toolbar;
			View toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}
			ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

			return new ActivityCaptureBinding((RelativeLayout) rootView, captureContainer,
					captureCropView, captureMaskBottom, captureMaskLeft, captureMaskRight,
					captureMaskTop, capturePreview, captureScanLine, binding_toolbar);
		}
		// getResourceName turns the numeric id into its full package:type/name form for the
		// message; for example, a missing scan line reports its capture_scan_line entry.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
