/*
 * Wraps the view tree of the activity_bind_bank_card layout in one object whose final fields point
 * at the views under fixed ids, plus a nested binding for the included toolbar. Both inflate
 * overloads build the tree from the layout resource and hand its root to bind. bind looks up each
 * id in a fixed order and either returns a complete instance or throws, naming the first id it
 * could not find. Callers therefore get all references or none, and an instance holds no state
 * beyond what the constructor sets once.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.widget.verification.VerificationCodeView;

/**
 * Every public field is assigned once by the private constructor and is never null, because bind
 * constructs an instance only after every lookup has succeeded.
 */
public final class ActivityBindBankCardBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind; it stays private and is exposed only through
   * getRoot, and every other field is a view beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final RelativeLayout contentArea;

  @NonNull
  public final RelativeLayout contentArea2;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final TextView etCardType;

  @NonNull
  public final EditText etIdentifyCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final VerificationCodeView getVerification;

  @NonNull
  public final LinearLayout llBandcardNum;

  @NonNull
  public final LinearLayout llBandcardType;

  @NonNull
  public final LinearLayout llIdentifycode;

  @NonNull
  public final LinearLayout llInsertName;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llVertificatonCode;

  @NonNull
  public final RelativeLayout module01;

  @NonNull
  public final RelativeLayout module02;

  @NonNull
  public final View square01;

  @NonNull
  public final View square02;

  /**
   * Holds a binding rather than a view: bind resolves the included toolbar view and passes it to
   * ActivityToolbarLayoutBinding.bind, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvSmskey;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  /**
   * Private so that instances come only from bind, which is what guarantees that each argument
   * here is non-null.
   */
  private ActivityBindBankCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
      @NonNull RelativeLayout contentArea, @NonNull RelativeLayout contentArea2,
      @NonNull EditText etCardNumber, @NonNull TextView etCardType,
      @NonNull EditText etIdentifyCode, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etVerification, @NonNull VerificationCodeView getVerification,
      @NonNull LinearLayout llBandcardNum, @NonNull LinearLayout llBandcardType,
      @NonNull LinearLayout llIdentifycode, @NonNull LinearLayout llInsertName,
      @NonNull LinearLayout llPhoneNum, @NonNull LinearLayout llVertificatonCode,
      @NonNull RelativeLayout module01, @NonNull RelativeLayout module02, @NonNull View square01,
      @NonNull View square02, @NonNull ActivityToolbarLayoutBinding toolbar,
      @NonNull TextView tvSmskey, @NonNull TextView tvTitle, @NonNull View view12,
      @NonNull View view13, @NonNull View view14, @NonNull View view15, @NonNull View view16,
      @NonNull View view17) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.contentArea = contentArea;
    this.contentArea2 = contentArea2;
    this.etCardNumber = etCardNumber;
    this.etCardType = etCardType;
    this.etIdentifyCode = etIdentifyCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.getVerification = getVerification;
    this.llBandcardNum = llBandcardNum;
    this.llBandcardType = llBandcardType;
    this.llIdentifycode = llIdentifycode;
    this.llInsertName = llInsertName;
    this.llPhoneNum = llPhoneNum;
    this.llVertificatonCode = llVertificatonCode;
    this.module01 = module01;
    this.module02 = module02;
    this.square01 = square01;
    this.square02 = square02;
    this.toolbar = toolbar;
    this.tvSmskey = tvSmskey;
    this.tvTitle = tvTitle;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is left detached and gets no layout params from a
    // parent, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent. A non-null parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    // bind searches from root, so views elsewhere in parent are never picked up.
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id held for the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves id equal to the one that failed. For
    // example, if bt_commit is found but contentArea is not, id holds R.id.contentArea and the
    // later lookups never run.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.contentArea;
      RelativeLayout contentArea = rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.contentArea2;
      RelativeLayout contentArea2 = rootView.findViewById(id);
      if (contentArea2 == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_card_type;
      TextView etCardType = rootView.findViewById(id);
      if (etCardType == null) {
        break missingId;
      }

      id = R.id.et_identify_code;
      EditText etIdentifyCode = rootView.findViewById(id);
      if (etIdentifyCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.get_verification;
      VerificationCodeView getVerification = rootView.findViewById(id);
      if (getVerification == null) {
        break missingId;
      }

      id = R.id.ll_bandcard_num;
      LinearLayout llBandcardNum = rootView.findViewById(id);
      if (llBandcardNum == null) {
        break missingId;
      }

      id = R.id.ll_bandcard_type;
      LinearLayout llBandcardType = rootView.findViewById(id);
      if (llBandcardType == null) {
        break missingId;
      }

      id = R.id.ll_identifycode;
      LinearLayout llIdentifycode = rootView.findViewById(id);
      if (llIdentifycode == null) {
        break missingId;
      }

      id = R.id.ll_insert_name;
      LinearLayout llInsertName = rootView.findViewById(id);
      if (llInsertName == null) {
        break missingId;
      }

      id = R.id.ll_phone_num;
      LinearLayout llPhoneNum = rootView.findViewById(id);
      if (llPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_vertificaton_code;
      LinearLayout llVertificatonCode = rootView.findViewById(id);
      if (llVertificatonCode == null) {
        break missingId;
      }

      id = R.id.module_01;
      RelativeLayout module01 = rootView.findViewById(id);
      if (module01 == null) {
        break missingId;
      }

      id = R.id.module_02;
      RelativeLayout module02 = rootView.findViewById(id);
      if (module02 == null) {
        break missingId;
      }

      id = R.id.square_01;
      View square01 = rootView.findViewById(id);
      if (square01 == null) {
        break missingId;
      }

      id = R.id.square_02;
      View square02 = rootView.findViewById(id);
      if (square02 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the toolbar view and can throw its own
      // NullPointerException naming an id from that layout, before tv_smskey is ever checked.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_smskey;
      TextView tvSmskey = rootView.findViewById(id);
      if (tvSmskey == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityBindBankCardBinding((RelativeLayout) rootView, btCommit, contentArea,
          contentArea2, etCardNumber, etCardType, etIdentifyCode, etName, etPhone, etVerification,
          getVerification, llBandcardNum, llBandcardType, llIdentifycode, llInsertName, llPhoneNum,
          llVertificatonCode, module01, module02, square01, square02, binding_toolbar, tvSmskey,
          tvTitle, view12, view13, view14, view15, view16, view17);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message pinpoints
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
