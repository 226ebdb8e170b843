/*
 * Declares the data-binding class for the fragment_face_register_result layout: four public final
 * view references plus static factories that inflate or bind that layout through ViewDataBinding.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which passes the layout id on to ViewDataBinding. The class is abstract,
 * so any object these factories return is of a subclass and is cast back to this type.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

public abstract class FragmentFaceRegisterResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView button;
    @NonNull
    public final TextView resultContent;
    @NonNull
    public final TextView resultTile;
    @NonNull
    public final ImageView warningImage;

    /**
     * Protected so only subclasses construct it; the component, root and _localFieldCount go to
     * ViewDataBinding unchanged before the four views are stored.
     */
    protected FragmentFaceRegisterResultBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, TextView button, TextView resultContent,
                                                TextView resultTile, ImageView warningImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.resultContent = resultContent;
        this.resultTile = resultTile;
        this.warningImage = warningImage;
    }

    @NonNull
    public static FragmentFaceRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged rather than handled here, unlike the
        // view-binding classes, which attach the root themselves after inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFaceRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFaceRegisterResultBinding>inflateInternal(inflater, R.layout.fragment_face_register_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFaceRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root stays detached and gets no
        // parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFaceRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<FragmentFaceRegisterResultBinding>inflateInternal(inflater, R.layout.fragment_face_register_result, null, false, component);
    }

    public static FragmentFaceRegisterResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFaceRegisterResultBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for view, and its result is
        // cast to this type.
        return (FragmentFaceRegisterResultBinding) bind(component, view, R.layout.fragment_face_register_result);
    }
}
