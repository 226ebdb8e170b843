/*
 * Holds the scanned-order screen's recycler, refresh layout, toolbar include and warning image,
 * with no data expressions. mapBindings fills five slots, and the private constructor casts four
 * of them into the parent's fields and wraps the toolbar in a nested binding. The root is then
 * untagged, registered and marked dirty. The dirty bit is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, each under the binding's own lock.
 */
package com.seltarel.urumqimetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

/**
 * Concrete binding for a layout without variables: the root is slot 0 and the 4 id views take
 * slots 1 to 4, so mapBindings is given 5.
 */
public class ActivityScanQrcodeOrderBindingImpl extends ActivityScanQrcodeOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        // Each slot number must match the bindings[] index cast in the private constructor.
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.warning_image, 4);
    }
    // views
    @NonNull
    private final View mboundView0;

    public ActivityScanQrcodeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScanQrcodeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold a SwipeRefreshLayout or its cast throws ClassCastException. The toolbar
        // slot is null-checked, so an absent toolbar leaves that field null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (bindings[3] != null) ? ActivityToolbarLayoutBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        // Removes the tag that mapBindings used and lets setRootTag store this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags runs after the super call and before this body, so
        // invalidateAll overwrites it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind, and the flag stays set until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so executing only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
