/*
 * Binds the fragment_home layout, whose root is a RefreshSlideLayout, to final references to
 * twenty of its views, among them an app bar, a toolbar, a SmartRefreshLayout, a banner, a
 * GridLayout and a RecyclerView. Either inflate overload builds the tree and passes it to bind,
 * which looks the views up in a fixed order and stops at the first id it cannot resolve. A fully
 * found set yields a binding whose fields never change. Any gap ends in a NullPointerException
 * naming the missing resource, so no partly bound instance escapes.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.circlebanner.Banner;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.kotlin.RefreshSlideLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final RefreshSlideLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView capsuleImage;
    @NonNull
    public final ImageView ccbWalletEntry;
    @NonNull
    public final LinearLayout helpWallet;
    @NonNull
    public final TextView hotPromotion;
    @NonNull
    public final TextView lineoperate;
    @NonNull
    public final TextView metroNews;
    @NonNull
    public final ImageView question01;
    @NonNull
    public final ImageView question02;
    @NonNull
    public final RecyclerView recyclePromotion;
    @NonNull
    public final SmartRefreshLayout refreshView;
    @NonNull
    public final TextView rlFragHomeCloudcard;
    @NonNull
    public final TextView rlFragHomeMetroBuyticket;
    @NonNull
    public final TextView rlFragHomeQrcodeBuyticket;
    @NonNull
    public final RelativeLayout rlPromotion;
    @NonNull
    public final TextView stationInfo;
    @NonNull
    public final GridLayout table;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar widgetToolbar;

    /**
     * Private and unchecked: its only caller is bind, which passes each view after testing it
     * against null, in the same order as these parameters.
     */
    private FragmentHomeBinding(@NonNull RefreshSlideLayout rootView,
                                @NonNull AppBarLayout appBar,
                                @NonNull Banner banner,
                                @NonNull ImageView capsuleImage,
                                @NonNull ImageView ccbWalletEntry,
                                @NonNull LinearLayout helpWallet,
                                @NonNull TextView hotPromotion,
                                @NonNull TextView lineoperate,
                                @NonNull TextView metroNews,
                                @NonNull ImageView question01,
                                @NonNull ImageView question02,
                                @NonNull RecyclerView recyclePromotion,
                                @NonNull SmartRefreshLayout refreshView,
                                @NonNull TextView rlFragHomeCloudcard,
                                @NonNull TextView rlFragHomeMetroBuyticket,
                                @NonNull TextView rlFragHomeQrcodeBuyticket,
                                @NonNull RelativeLayout rlPromotion,
                                @NonNull TextView stationInfo,
                                @NonNull GridLayout table,
                                @NonNull TextView title,
                                @NonNull Toolbar widgetToolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.capsuleImage = capsuleImage;
        this.ccbWalletEntry = ccbWalletEntry;
        this.helpWallet = helpWallet;
        this.hotPromotion = hotPromotion;
        this.lineoperate = lineoperate;
        this.metroNews = metroNews;
        this.question01 = question01;
        this.question02 = question02;
        this.recyclePromotion = recyclePromotion;
        this.refreshView = refreshView;
        this.rlFragHomeCloudcard = rlFragHomeCloudcard;
        this.rlFragHomeMetroBuyticket = rlFragHomeMetroBuyticket;
        this.rlFragHomeQrcodeBuyticket = rlFragHomeQrcodeBuyticket;
        this.rlPromotion = rlPromotion;
        this.stationInfo = stationInfo;
        this.table = table;
        this.title = title;
        this.widgetToolbar = widgetToolbar;
    }

    @Override
    @NonNull
    public RefreshSlideLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and is returned detached;
        // adding it to a container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the inflated root itself, which bind
        // requires for its cast; when a parent is present, it still supplies the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; otherwise this line throws
            // NullPointerException before any view is looked up.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.app_bar;
            // findViewById searches rootView and all its descendants and returns the first match.
            // Its result is cast to the local's declared type, so a view of another class under
            // this id throws ClassCastException instead of reaching the missing-id path.
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.capsuleImage;
            ImageView capsuleImage = rootView.findViewById(id);
            if (capsuleImage == null) {
                break missingId;
            }

            id = R.id.ccbWalletEntry;
            ImageView ccbWalletEntry = rootView.findViewById(id);
            if (ccbWalletEntry == null) {
                break missingId;
            }

            id = R.id.help_wallet;
            LinearLayout helpWallet = rootView.findViewById(id);
            if (helpWallet == null) {
                break missingId;
            }

            id = R.id.hotPromotion;
            TextView hotPromotion = rootView.findViewById(id);
            if (hotPromotion == null) {
                break missingId;
            }

            id = R.id.lineoperate;
            TextView lineoperate = rootView.findViewById(id);
            if (lineoperate == null) {
                break missingId;
            }

            id = R.id.metroNews;
            TextView metroNews = rootView.findViewById(id);
            if (metroNews == null) {
                break missingId;
            }

            id = R.id.question_01;
            ImageView question01 = rootView.findViewById(id);
            if (question01 == null) {
                break missingId;
            }

            id = R.id.question_02;
            ImageView question02 = rootView.findViewById(id);
            if (question02 == null) {
                break missingId;
            }

            id = R.id.recycle_promotion;
            RecyclerView recyclePromotion = rootView.findViewById(id);
            if (recyclePromotion == null) {
                break missingId;
            }

            id = R.id.refreshView;
            // This SmartRefreshLayout is found below the root, so it is a nested view separate
            // from the RefreshSlideLayout that getRoot returns.
            SmartRefreshLayout refreshView = rootView.findViewById(id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.rl_frag_home_cloudcard;
            TextView rlFragHomeCloudcard = rootView.findViewById(id);
            if (rlFragHomeCloudcard == null) {
                break missingId;
            }

            id = R.id.rl_frag_home_metro_buyticket;
            TextView rlFragHomeMetroBuyticket = rootView.findViewById(id);
            if (rlFragHomeMetroBuyticket == null) {
                break missingId;
            }

            id = R.id.rl_frag_home_qrcode_buyticket;
            TextView rlFragHomeQrcodeBuyticket = rootView.findViewById(id);
            if (rlFragHomeQrcodeBuyticket == null) {
                break missingId;
            }

            id = R.id.rl_promotion;
            RelativeLayout rlPromotion = rootView.findViewById(id);
            if (rlPromotion == null) {
                break missingId;
            }

            id = R.id.stationInfo;
            TextView stationInfo = rootView.findViewById(id);
            if (stationInfo == null) {
                break missingId;
            }

            id = R.id.table;
            GridLayout table = rootView.findViewById(id);
            if (table == null) {
                break missingId;
            }

            id = R.id.title;
            // If several views in the tree carry R.id.title, findViewById returns the first one
            // met in its depth-first search of the hierarchy.
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.widget_toolbar;
            Toolbar widgetToolbar = rootView.findViewById(id);
            if (widgetToolbar == null) {
                break missingId;
            }

            // Reached only after all twenty lookups found a view. The cast to RefreshSlideLayout
            // throws ClassCastException if bind was handed a view of any other class.
            return new FragmentHomeBinding((RefreshSlideLayout) rootView, appBar, banner, capsuleImage,
                    ccbWalletEntry, helpWallet, hotPromotion, lineoperate, metroNews, question01,
                    question02, recyclePromotion, refreshView, rlFragHomeCloudcard, rlFragHomeMetroBuyticket,
                    rlFragHomeQrcodeBuyticket, rlPromotion, stationInfo, table, title, widgetToolbar);
        }
        // Example: if widget_toolbar were absent, the nineteen earlier lookups succeed and id
        // equals R.id.widget_toolbar at the break. getResourceName then gives its
        // package:type/entry name, ending in id/widget_toolbar, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so inflate and bind, both marked NonNull, never hand
        // back a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
