/*
 * Supplies the concrete binding for activity_wallet. The static block maps seventeen view ids to
 * array slots 1 to 17. mapBindings fills an eighteen-slot array from the root, and the private
 * constructor casts each slot into the superclass field of the matching type. No variables or
 * expressions exist, so rebinding only toggles a dirty flag.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here fix where mapBindings stores each view; the constructor below must
        // read the same slot for each field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 1);
        sViewsWithIds.put(R.id.un_rl, 2);
        sViewsWithIds.put(R.id.un_ll, 3);
        sViewsWithIds.put(R.id.get_wallet, 4);
        sViewsWithIds.put(R.id.wallet_rl, 5);
        sViewsWithIds.put(R.id.image_title, 6);
        sViewsWithIds.put(R.id.accountBalance_title, 7);
        sViewsWithIds.put(R.id.sum, 8);
        sViewsWithIds.put(R.id.get_recharge, 9);
        sViewsWithIds.put(R.id.rl_wallet_part, 10);
        sViewsWithIds.put(R.id.rl_bankcard_manager, 11);
        sViewsWithIds.put(R.id.icon_01, 12);
        sViewsWithIds.put(R.id.rl_get_chage, 13);
        sViewsWithIds.put(R.id.icon_02, 14);
        sViewsWithIds.put(R.id.rl_get_detail, 15);
        sViewsWithIds.put(R.id.icon_03, 16);
        sViewsWithIds.put(R.id.web_view, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover the seventeen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example,
        // accountBalanceTitle is read from slot 7 and commonToolbar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.aries.ui.view.title.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.webkit.WebView) bindings[17]
            );
        // The root in slot 0 must be a ScrollView, unlike the RelativeLayout roots of the other
        // layouts.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // After the root's tag is cleared, setRootTag records this binding on the root so the same
        // view maps back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 and calling requestRebind schedules executeBindings, so
                // hasPendingBindings reports true until that runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, since there are no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
