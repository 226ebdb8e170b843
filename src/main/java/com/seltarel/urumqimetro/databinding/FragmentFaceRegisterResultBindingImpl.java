/*
 * Builds the binding for the face-registration result screen from an inflated root. mapBindings
 * fills five slots: the root and four id views. The private constructor passes the four views to
 * the parent as three TextViews and an ImageView. invalidateAll then schedules one rebind.
 * mDirtyFlags is guarded by this object's lock; it starts at -1, becomes 1 on invalidation and 0
 * once executeBindings runs.
 */
package com.seltarel.urumqimetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

/**
 * Binding for fragment_face_register_result with no variables and no expressions, so rebinding only clears the dirty flags.
 */
public class FragmentFaceRegisterResultBindingImpl extends FragmentFaceRegisterResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Button, content, title and warning image take slots 1 to 4, and slot 0 is the root,
        // hence the 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.resultContent, 2);
        sViewsWithIds.put(R.id.resultTile, 3);
        sViewsWithIds.put(R.id.warningImage, 4);
    }
    /**
     * -1 has every bit set, so the binding reads as pending even before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentFaceRegisterResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFaceRegisterResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot order of sViewsWithIds: bindings[1] is the button,
        // bindings[4] the warning image.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's compiler tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted without storing anything, so setVariable calls on this layout never
        // report an unknown variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the synchronized reads in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
