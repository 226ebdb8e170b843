/*
 * Binds the views of the elec_time_code_fragment layout to typed final fields, so callers can
 * reach them without repeated lookups. Instances come only from the two inflate methods or from
 * bind, and both inflate paths end in bind. bind resolves every required descendant by id and
 * wraps the rl_marquee subtree in its own WarningMessageLayoutBinding. It then passes everything
 * to the private constructor. The root must be a SmartRefreshLayout, and that same object is
 * exposed both by getRoot and by the smartRefresh field. The fields keep pointing at the views
 * found when bind ran, even if the tree is changed later.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final field per required view; all of them are non-null once built, because the only
 * caller of the private constructor is bind, and bind throws before construction if any lookup
 * returns null.
 */
public final class ElecTimeCodeFragmentBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given view to SmartRefreshLayout, so a root of
   * any other type makes bind fail with ClassCastException.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout NoList;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final RelativeLayout cardView0;

  @NonNull
  public final RelativeLayout cardView1;

  @NonNull
  public final RelativeLayout cardView2;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final LinearLayout contract;

  @NonNull
  public final ImageView icon02;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final RelativeLayout net;

  @NonNull
  public final ImageView netImage;

  @NonNull
  public final TextView qrcodeProtocol;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout refresh;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final TextView refreshview;

  @NonNull
  public final RelativeLayout relativeHead;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final ImageView rlImage3;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * Nested binding for the rl_marquee subtree rather than the raw view; the views inside that
   * subtree are reached through this object's own fields.
   */
  @NonNull
  public final WarningMessageLayoutBinding rlMarquee;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Same object as rootView, not a separate child: bind assigns the cast root here instead of
   * searching for it by id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitle0;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView usedTimes;

  @NonNull
  public final TextView usedTimes3;

  @NonNull
  public final TextView validity;

  @NonNull
  public final View view;

  @NonNull
  public final TextView warning;

  @NonNull
  public final TextView warning3;

  /**
   * Only stores the references; no view is read or modified, and no argument is checked again,
   * since bind has already rejected nulls.
   */
  private ElecTimeCodeFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout NoList, @NonNull Button btnCommit, @NonNull RelativeLayout cardView0,
      @NonNull RelativeLayout cardView1, @NonNull RelativeLayout cardView2,
      @NonNull CheckBox checkbox, @NonNull ImageView codeImage, @NonNull LinearLayout contract,
      @NonNull ImageView icon02, @NonNull LinearLayout icons, @NonNull LinearLayout linearIcon,
      @NonNull RelativeLayout net, @NonNull ImageView netImage, @NonNull TextView qrcodeProtocol,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout refresh,
      @NonNull ImageView refreshImage, @NonNull TextView refreshview,
      @NonNull RelativeLayout relativeHead, @NonNull RelativeLayout rlImage,
      @NonNull ImageView rlImage3, @NonNull RelativeLayout rlList,
      @NonNull WarningMessageLayoutBinding rlMarquee, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView subTitle,
      @NonNull TextView subTitle0, @NonNull TextView textView, @NonNull TextView title,
      @NonNull TextView title0, @NonNull TextView usedTimes, @NonNull TextView usedTimes3,
      @NonNull TextView validity, @NonNull View view, @NonNull TextView warning,
      @NonNull TextView warning3) {
    this.rootView = rootView;
    this.NoList = NoList;
    this.btnCommit = btnCommit;
    this.cardView0 = cardView0;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.checkbox = checkbox;
    this.codeImage = codeImage;
    this.contract = contract;
    this.icon02 = icon02;
    this.icons = icons;
    this.linearIcon = linearIcon;
    this.net = net;
    this.netImage = netImage;
    this.qrcodeProtocol = qrcodeProtocol;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.refreshImage = refreshImage;
    this.refreshview = refreshview;
    this.relativeHead = relativeHead;
    this.rlImage = rlImage;
    this.rlImage3 = rlImage3;
    this.rlList = rlList;
    this.rlMarquee = rlMarquee;
    this.rlTitle = rlTitle;
    this.smartRefresh = smartRefresh;
    this.subTitle = subTitle;
    this.subTitle0 = subTitle0;
    this.textView = textView;
    this.title = title;
    this.title0 = title0;
    this.usedTimes = usedTimes;
    this.usedTimes3 = usedTimes3;
    this.validity = validity;
    this.view = view;
    this.warning = warning;
    this.warning3 = warning3;
  }

  /**
   * Narrows the View return type declared by ViewBinding to SmartRefreshLayout, so callers get the
   * refresh layout without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not turned into layout
   * params, and the root is attached nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ElecTimeCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ElecTimeCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and parent only
    // supplies its layout params; with true it would return parent, and bind would then cast and
    // search the parent instead.
    View root = inflater.inflate(R.layout.elec_time_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants, so a matching id anywhere in
   * the tree is accepted. Example: if R.id.checkbox is absent, the five views before it are found,
   * id still holds R.id.checkbox at the break, and the message carries its full resource name;
   * code_image and later ids are never searched.
   */
  @NonNull
  public static ElecTimeCodeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Only the return at the end of this block avoids the throw below; any break leaves the block
    // with id set to the lookup that just failed, because id is assigned right before each search.
    missingId: {
      id = R.id.NoList;
      RelativeLayout NoList = rootView.findViewById(id);
      if (NoList == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cardView0;
      RelativeLayout cardView0 = rootView.findViewById(id);
      if (cardView0 == null) {
        break missingId;
      }

      id = R.id.cardView1;
      RelativeLayout cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      RelativeLayout cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code_image;
      ImageView codeImage = rootView.findViewById(id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.contract;
      LinearLayout contract = rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.icon_02;
      ImageView icon02 = rootView.findViewById(id);
      if (icon02 == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = rootView.findViewById(id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = rootView.findViewById(id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.net;
      RelativeLayout net = rootView.findViewById(id);
      if (net == null) {
        break missingId;
      }

      id = R.id.net_image;
      ImageView netImage = rootView.findViewById(id);
      if (netImage == null) {
        break missingId;
      }

      id = R.id.qrcode_protocol;
      TextView qrcodeProtocol = rootView.findViewById(id);
      if (qrcodeProtocol == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      RelativeLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refreshImage;
      ImageView refreshImage = rootView.findViewById(id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.refreshview;
      TextView refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.relativeHead;
      RelativeLayout relativeHead = rootView.findViewById(id);
      if (relativeHead == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_image3;
      ImageView rlImage3 = rootView.findViewById(id);
      if (rlImage3 == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_marquee;
      // Found as a plain View; the views inside rl_marquee are handled by
      // WarningMessageLayoutBinding.bind on the next line, which runs before rl_title and the
      // remaining ids are searched.
      View rlMarquee = rootView.findViewById(id);
      if (rlMarquee == null) {
        break missingId;
      }
      WarningMessageLayoutBinding binding_rlMarquee = WarningMessageLayoutBinding.bind(rlMarquee);

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the refresh layout, so this step can fail only
      // with ClassCastException, never with the missing-id exception.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sub_title0;
      TextView subTitle0 = rootView.findViewById(id);
      if (subTitle0 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title0;
      TextView title0 = rootView.findViewById(id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.used_times;
      TextView usedTimes = rootView.findViewById(id);
      if (usedTimes == null) {
        break missingId;
      }

      id = R.id.used_times3;
      TextView usedTimes3 = rootView.findViewById(id);
      if (usedTimes3 == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = rootView.findViewById(id);
      if (validity == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning3;
      TextView warning3 = rootView.findViewById(id);
      if (warning3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // the root field and smartRefresh refer to one object.
      return new ElecTimeCodeFragmentBinding((SmartRefreshLayout) rootView, NoList, btnCommit,
          cardView0, cardView1, cardView2, checkbox, codeImage, contract, icon02, icons,
          linearIcon, net, netImage, qrcodeProtocol, recyclerView, refresh, refreshImage,
          refreshview, relativeHead, rlImage, rlImage3, rlList, binding_rlMarquee, rlTitle,
          smartRefresh, subTitle, subTitle0, textView, title, title0, usedTimes, usedTimes3,
          validity, view, warning, warning3);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable
    // package:type/name string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
