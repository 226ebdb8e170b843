/*
 * Builds a date filter that sits at the bottom of the screen. A row of two equal tabs is built in
 * code above a container taken from the inflated layout. The container holds one of the two shared
 * picker singletons at a time. Tapping a tab recolours the row, saves its position through
 * SharePreUtil and swaps the matching picker in, and the saved tab is reopened on the next show.
 * Each show registers this dialog as the pickers' dismiss target. Dismissing removes the pickers
 * from this dialog so the singletons can be attached to the next one.
 */
package com.seltarel.urumqimetro.widget.datepick;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.databinding.FragmentBaseWheelBinding;
import com.seltarel.urumqimetro.utils.update.utils.SharePreUtil;

/**
 * 日期筛选对话框: two tabs, "按月筛选" (MonthPickerFragment) and "自定义" (CustomPickerFragment),
 * above a container (layout fragment_base_wheel). The last tab is kept under
 * SP_TAB_POSITION_KEY; the pickers close this dialog through DismissDialogInterface.
 */
public class MainDialogFragment extends DialogFragment implements DismissDialogInterface {

    private static final String SP_TAB_POSITION_KEY = "SP_TAB_POSITION_KEY";
    private static final String[] TAB_TITLES = {"按月筛选", "自定义"};

    /**
     * One TextView per title, filled in onCreateView; selectTab reads them, so it only works once
     * the views exist.
     */
    private final TextView[] tabs = new TextView[TAB_TITLES.length];
    /**
     * Generated id of the picker container, set in onCreateView before onViewCreated first uses it
     * in selectTab.
     */
    private int containerId;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // Applied in onStart because the dialog's window exists by then; the sheet spans the full
        // width at the bottom and takes its content's height.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Requested before the returned view is set as the dialog's content, since a window
            // refuses features once content exists.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout tabRow = new LinearLayout(requireContext());
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int position = i;
            TextView tab = new TextView(requireContext());
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // 12 dp converted to pixels, for example 36 at density 3.
            int pad = (int) (12 * density);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            // Width 0 with weight 1 splits the row evenly between the tabs.
            tabRow.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabs[i] = tab;
        }
        root.addView(tabRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FragmentBaseWheelBinding wheelBinding = FragmentBaseWheelBinding.inflate(inflater, root, false);
        View wheelContainer = wheelBinding.getRoot();
        // The inflated root gets a generated id so that replace() in selectTab targets this
        // container.
        containerId = View.generateViewId();
        wheelContainer.setId(containerId);
        root.addView(wheelContainer);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pickers are shared singletons, so each new dialog points them at itself before they
        // can close it.
        MonthPickerFragment.getInstance().setDismissDialogInterface(this);
        CustomPickerFragment.getInstance().setDismissDialogInterface(this);
        int position = SharePreUtil.getInt(requireContext(), SP_TAB_POSITION_KEY, 0);
        // A stored position outside the tabs, for example 5, falls back to the first tab.
        selectTab(position >= 0 && position < TAB_TITLES.length ? position : 0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = i == position;
            tabs[i].setTextColor(getResources().getColor(selected ? R.color.blue : R.color.comm_text_light_gray));
        }
        SharePreUtil.putInt(requireContext(), SP_TAB_POSITION_KEY, position);
        Fragment page = position == 0 ? MonthPickerFragment.getInstance() : CustomPickerFragment.getInstance();
        // Tapping the tab already shown saves the position again but leaves the page in place; a
        // page attached anywhere else is also left alone.
        if (page.isAdded()) {
            return;
        }
        // Committed now, so the page is in place when this returns; replace also takes the other
        // picker out of the container.
        getChildFragmentManager().beginTransaction()
                .replace(containerId, page)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void dismissFragment() {
        // Skips the dismissal when this fragment is no longer attached, for example on a second
        // call after the dialog has gone.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Frees the shared picker pages before the dialog goes, so the next dialog can show them. The
     * removal is queued, not run now: a picker may still be in its click handler.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (isAdded()) {
            FragmentManager childManager = getChildFragmentManager();
            FragmentTransaction transaction = childManager.beginTransaction();
            for (Fragment page : new Fragment[]{MonthPickerFragment.getInstance(), CustomPickerFragment.getInstance()}) {
                // Only pages attached to this dialog are removed; a page held by another dialog
                // stays where it is.
                if (page.isAdded() && page.getParentFragment() == this) {
                    transaction.remove(page);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        super.onDismiss(dialog);
    }
}
