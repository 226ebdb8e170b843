/*
 * Holds typed references to the views of the fragment_mine_sor layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which looks up
 * twenty-eight views by id in a fixed order and hands them to the private constructor. The first
 * lookup that finds nothing stops the search and raises an error naming that id, so a returned
 * binding always has every field set. The root of the layout must be a LinearLayout.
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

/**
 * Instances cannot change: the class is final and every field is final and set once by the private
 * constructor, so the view set is fixed once bind returns.
 */
public final class FragmentMineSorBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot is the only way to reach it, and the type
   * matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields, the constructor parameters and the lookups in bind all follow the same
   * order, sorted by id name. Adding a view means adding it in all three places.
   */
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
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView nickName;

  /**
   * Typed as TitleBarView from the com.aries library rather than a platform widget. bind casts to
   * that class, so the view with id qrcode_titlebar must be one, or a ClassCastException is
   * thrown.
   */
  @NonNull
  public final TitleBarView qrcodeTitlebar;

  @NonNull
  public final ImageView realNameTag;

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

  /**
   * Private, so bind is the only caller and no instance can hold a null view. It only copies
   * references and does no checks of its own.
   */
  private FragmentMineSorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChannel,
      @NonNull ImageView ivFragMineAbout, @NonNull ImageView ivFragMineBankcard,
      @NonNull ImageView ivFragMineBusiness, @NonNull ImageView ivFragMineHelp,
      @NonNull ImageView ivFragMineHotline, @NonNull ImageView ivFragMineUpdate,
      @NonNull ImageView ivMineMetrologo, @NonNull ImageView ivRecord, @NonNull ImageView ivWallet,
      @NonNull TextView nickName, @NonNull TitleBarView qrcodeTitlebar,
      @NonNull ImageView realNameTag, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlBankcardmanager, @NonNull RelativeLayout rlBusiness,
      @NonNull RelativeLayout rlChannel, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rlHotline, @NonNull RelativeLayout rlLogin,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlUpdate,
      @NonNull RelativeLayout rlWallet, @NonNull TextView tvAbout, @NonNull TextView tvBusiness,
      @NonNull TextView tvHotline, @NonNull TextView tvPhone, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
    this.ivFragMineAbout = ivFragMineAbout;
    this.ivFragMineBankcard = ivFragMineBankcard;
    this.ivFragMineBusiness = ivFragMineBusiness;
    this.ivFragMineHelp = ivFragMineHelp;
    this.ivFragMineHotline = ivFragMineHotline;
    this.ivFragMineUpdate = ivFragMineUpdate;
    this.ivMineMetrologo = ivMineMetrologo;
    this.ivRecord = ivRecord;
    this.ivWallet = ivWallet;
    this.nickName = nickName;
    this.qrcodeTitlebar = qrcodeTitlebar;
    this.realNameTag = realNameTag;
    this.rlAbout = rlAbout;
    this.rlBankcardmanager = rlBankcardmanager;
    this.rlBusiness = rlBusiness;
    this.rlChannel = rlChannel;
    this.rlHelp = rlHelp;
    this.rlHotline = rlHotline;
    this.rlLogin = rlLogin;
    this.rlRecord = rlRecord;
    this.rlUpdate = rlUpdate;
    this.rlWallet = rlWallet;
    this.tvAbout = tvAbout;
    this.tvBusiness = tvBusiness;
    this.tvHotline = tvHotline;
    this.tvPhone = tvPhone;
    this.tvVersionCode = tvVersionCode;
  }

  /**
   * Returns the LinearLayout root, the view to place in a hierarchy. The narrowed return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies layout
    // parameters for the root, and inflate returns the layout's own root rather than the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_mine_sor, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a tree that is already inflated. findViewById searches rootView and all its
   * descendants, so the views may sit at any depth, and each result is cast to its field's type.
   */
  @NonNull
  public static FragmentMineSorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The labeled block lets every failed lookup skip past the return to the error code with a
    // single break. id keeps the value of the lookup that failed.
    missingId: {
      // id is reassigned before every lookup. If iv_channel is found but iv_frag_mine_about is
      // not, the break leaves id equal to R.id.iv_frag_mine_about, the later lookups never run,
      // and the message names that id.
      id = R.id.iv_channel;
      ImageView ivChannel = (ImageView) rootView.findViewById(id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_about;
      ImageView ivFragMineAbout = (ImageView) rootView.findViewById(id);
      if (ivFragMineAbout == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_bankcard;
      ImageView ivFragMineBankcard = (ImageView) rootView.findViewById(id);
      if (ivFragMineBankcard == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_business;
      ImageView ivFragMineBusiness = (ImageView) rootView.findViewById(id);
      if (ivFragMineBusiness == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_help;
      ImageView ivFragMineHelp = (ImageView) rootView.findViewById(id);
      if (ivFragMineHelp == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_hotline;
      ImageView ivFragMineHotline = (ImageView) rootView.findViewById(id);
      if (ivFragMineHotline == null) {
        break missingId;
      }

      id = R.id.iv_frag_mine_update;
      ImageView ivFragMineUpdate = (ImageView) rootView.findViewById(id);
      if (ivFragMineUpdate == null) {
        break missingId;
      }

      id = R.id.iv_mine_metrologo;
      ImageView ivMineMetrologo = (ImageView) rootView.findViewById(id);
      if (ivMineMetrologo == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = (ImageView) rootView.findViewById(id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = (TextView) rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.qrcode_titlebar;
      TitleBarView qrcodeTitlebar = (TitleBarView) rootView.findViewById(id);
      if (qrcodeTitlebar == null) {
        break missingId;
      }

      id = R.id.realNameTag;
      ImageView realNameTag = (ImageView) rootView.findViewById(id);
      if (realNameTag == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = (RelativeLayout) rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_bankcardmanager;
      RelativeLayout rlBankcardmanager = (RelativeLayout) rootView.findViewById(id);
      if (rlBankcardmanager == null) {
        break missingId;
      }

      id = R.id.rl_business;
      RelativeLayout rlBusiness = (RelativeLayout) rootView.findViewById(id);
      if (rlBusiness == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = (RelativeLayout) rootView.findViewById(id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = (RelativeLayout) rootView.findViewById(id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_hotline;
      RelativeLayout rlHotline = (RelativeLayout) rootView.findViewById(id);
      if (rlHotline == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = (RelativeLayout) rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = (RelativeLayout) rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = (RelativeLayout) rootView.findViewById(id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.rl_wallet;
      RelativeLayout rlWallet = (RelativeLayout) rootView.findViewById(id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = (TextView) rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = (TextView) rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = (TextView) rootView.findViewById(id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = (TextView) rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A tree whose top element is another class fails with a
      // ClassCastException, even when all ids are present.
      return new FragmentMineSorBinding((LinearLayout) rootView, ivChannel, ivFragMineAbout,
          ivFragMineBankcard, ivFragMineBusiness, ivFragMineHelp, ivFragMineHotline,
          ivFragMineUpdate, ivMineMetrologo, ivRecord, ivWallet, nickName, qrcodeTitlebar,
          realNameTag, rlAbout, rlBankcardmanager, rlBusiness, rlChannel, rlHelp, rlHotline,
          rlLogin, rlRecord, rlUpdate, rlWallet, tvAbout, tvBusiness, tvHotline, tvPhone,
          tvVersionCode);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
