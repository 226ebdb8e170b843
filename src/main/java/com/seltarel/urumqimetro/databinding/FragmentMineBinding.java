/*
 * Holds typed references to the views of the fragment_mine layout, whose root must be a
 * RefreshSlideLayout, including an AppBarLayout, a TitleBarView and a SmartRefreshLayout found
 * inside it. The inflate overloads inflate the layout and pass its root to bind. bind looks up 33
 * views in a fixed order and stops at the first missing id, reporting it by name; otherwise it
 * builds the instance through the private constructor. Each field is final and set once, so the
 * references stay fixed for the life of the object.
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
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.kotlin.RefreshSlideLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * As a ViewBinding it exposes the root through getRoot with the specific RefreshSlideLayout type
 * rather than View.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot; it is the exact view given to bind, cast to
   * RefreshSlideLayout.
   */
  @NonNull
  private final RefreshSlideLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivFragMineAbout;

  @NonNull
  public final ImageView ivFragMineBankcard;

  @NonNull
  public final ImageView ivFragMineBusiness;

  @NonNull
  public final ImageView ivFragMineHelp;

  @NonNull
  public final ImageView ivFragMineHotline;

  @NonNull
  public final ImageView ivFragMineUpdate;

  @NonNull
  public final ImageView ivMineMetrologo;

  @NonNull
  public final ImageView ivPreferential;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView nickName;

  /**
   * Typed as TitleBarView, so bind needs the view with id qrcode_titlebar to be that class or a
   * subclass of it.
   */
  @NonNull
  public final TitleBarView qrcodeTitlebar;

  @NonNull
  public final ImageView realNameTag;

  /**
   * Looked up by id like the rest, so it may sit anywhere under the root; bind does not check
   * where.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlBankcardmanager;

  @NonNull
  public final RelativeLayout rlBusiness;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlHotline;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlPreferential;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final LinearLayout up;

  /**
   * Only bind calls this, and the argument list must keep the same order as the call in bind,
   * since many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentMineBinding(@NonNull RefreshSlideLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivChannel, @NonNull ImageView ivFragMineAbout,
      @NonNull ImageView ivFragMineBankcard, @NonNull ImageView ivFragMineBusiness,
      @NonNull ImageView ivFragMineHelp, @NonNull ImageView ivFragMineHotline,
      @NonNull ImageView ivFragMineUpdate, @NonNull ImageView ivMineMetrologo,
      @NonNull ImageView ivPreferential, @NonNull ImageView ivRecord, @NonNull ImageView ivWallet,
      @NonNull TextView nickName, @NonNull TitleBarView qrcodeTitlebar,
      @NonNull ImageView realNameTag, @NonNull SmartRefreshLayout refreshView,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlBankcardmanager,
      @NonNull RelativeLayout rlBusiness, @NonNull RelativeLayout rlChannel,
      @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlHotline,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlPreferential,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlUpdate,
      @NonNull RelativeLayout rlWallet, @NonNull TextView tvAbout, @NonNull TextView tvBusiness,
      @NonNull TextView tvHotline, @NonNull TextView tvPhone, @NonNull TextView tvVersionCode,
      @NonNull LinearLayout up) {
    // Plain stores with no checks; the @NonNull guarantees come from bind having tested each
    // lookup before calling.
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivChannel = ivChannel;
    this.ivFragMineAbout = ivFragMineAbout;
    this.ivFragMineBankcard = ivFragMineBankcard;
    this.ivFragMineBusiness = ivFragMineBusiness;
    this.ivFragMineHelp = ivFragMineHelp;
    this.ivFragMineHotline = ivFragMineHotline;
    this.ivFragMineUpdate = ivFragMineUpdate;
    this.ivMineMetrologo = ivMineMetrologo;
    this.ivPreferential = ivPreferential;
    this.ivRecord = ivRecord;
    this.ivWallet = ivWallet;
    this.nickName = nickName;
    this.qrcodeTitlebar = qrcodeTitlebar;
    this.realNameTag = realNameTag;
    this.refreshView = refreshView;
    this.rlAbout = rlAbout;
    this.rlBankcardmanager = rlBankcardmanager;
    this.rlBusiness = rlBusiness;
    this.rlChannel = rlChannel;
    this.rlHelp = rlHelp;
    this.rlHotline = rlHotline;
    this.rlLogin = rlLogin;
    this.rlPreferential = rlPreferential;
    this.rlRecord = rlRecord;
    this.rlUpdate = rlUpdate;
    this.rlWallet = rlWallet;
    this.tvAbout = tvAbout;
    this.tvBusiness = tvBusiness;
    this.tvHotline = tvHotline;
    this.tvPhone = tvPhone;
    this.tvVersionCode = tvVersionCode;
    this.up = up;
  }

  @Override
  @NonNull
  public RefreshSlideLayout getRoot() {
    // Returns the same object on every call; no new lookup or inflation happens.
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's layout_ attributes are not turned into layout params, and
   * the returned view is not attached anywhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the inflated root, not
    // parent, while still giving it layout params built from parent when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent makes
    // addView throw NullPointerException, so callers must pass a parent whenever they ask to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Needs a RefreshSlideLayout root holding all 33 ids somewhere in its tree; if an id appears
   * more than once, findViewById returns the first match in its traversal.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // error path, with id naming the lookup that failed.
    missingId: {
      id = R.id.app_bar;
      // The assignment checks the result's class, so a view with id app_bar that is not an
      // AppBarLayout throws ClassCastException rather than reaching the missing-id message.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_channel;
      ImageView ivChannel = rootView.findViewById(id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_about;
      ImageView ivFragMineAbout = rootView.findViewById(id);
      if (ivFragMineAbout == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_bankcard;
      ImageView ivFragMineBankcard = rootView.findViewById(id);
      if (ivFragMineBankcard == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_business;
      ImageView ivFragMineBusiness = rootView.findViewById(id);
      if (ivFragMineBusiness == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_help;
      ImageView ivFragMineHelp = rootView.findViewById(id);
      if (ivFragMineHelp == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_hotline;
      ImageView ivFragMineHotline = rootView.findViewById(id);
      if (ivFragMineHotline == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_update;
      ImageView ivFragMineUpdate = rootView.findViewById(id);
      if (ivFragMineUpdate == null) {
        break missingId;
      }

      id = R.id.iv_mine_metrologo;
      ImageView ivMineMetrologo = rootView.findViewById(id);
      if (ivMineMetrologo == null) {
        break missingId;
      }

      id = R.id.iv_preferential;
      ImageView ivPreferential = rootView.findViewById(id);
      if (ivPreferential == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = rootView.findViewById(id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.qrcode_titlebar;
      TitleBarView qrcodeTitlebar = rootView.findViewById(id);
      if (qrcodeTitlebar == null) {
        break missingId;
      }

      id = R.id.realNameTag;
      ImageView realNameTag = rootView.findViewById(id);
      if (realNameTag == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_bankcardmanager;
      RelativeLayout rlBankcardmanager = rootView.findViewById(id);
      if (rlBankcardmanager == null) {
        break missingId;
      }

      id = R.id.rl_business;
      RelativeLayout rlBusiness = rootView.findViewById(id);
      if (rlBusiness == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = rootView.findViewById(id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = rootView.findViewById(id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_hotline;
      RelativeLayout rlHotline = rootView.findViewById(id);
      if (rlHotline == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_preferential;
      RelativeLayout rlPreferential = rootView.findViewById(id);
      if (rlPreferential == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = rootView.findViewById(id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.rl_wallet;
      RelativeLayout rlWallet = rootView.findViewById(id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = rootView.findViewById(id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // Last lookup in the sequence; a missing view here means all 32 earlier ids were found, and
      // id still names this one when the block is left.
      id = R.id.up;
      LinearLayout up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // Only reached when none of the 33 lookups broke out; the cast of rootView throws
      // ClassCastException if the root is some other class, even though every child was found.
      return new FragmentMineBinding((RefreshSlideLayout) rootView, appBar, ivChannel,
          ivFragMineAbout, ivFragMineBankcard, ivFragMineBusiness, ivFragMineHelp,
          ivFragMineHotline, ivFragMineUpdate, ivMineMetrologo, ivPreferential, ivRecord, ivWallet,
          nickName, qrcodeTitlebar, realNameTag, refreshView, rlAbout, rlBankcardmanager,
          rlBusiness, rlChannel, rlHelp, rlHotline, rlLogin, rlPreferential, rlRecord, rlUpdate,
          rlWallet, tvAbout, tvBusiness, tvHotline, tvPhone, tvVersionCode, up);
    }
    // Resolves the stored id to its package:id/entry name; for example, when the first three
    // lookups succeed and iv_frag_mine_bankcard is absent, id holds that id and the message ends
    // with :id/iv_frag_mine_bankcard.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with that message is the only outcome for a missing view; bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
