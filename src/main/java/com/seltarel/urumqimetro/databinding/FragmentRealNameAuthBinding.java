/*
 * Binds the eighteen child views of the fragment_real_name_auth layout to typed fields, with a
 * RelativeLayout as the root. One of these fields has the app's own VerificationCodeView type. The
 * inflate methods produce the hierarchy and hand it to bind, and bind may also be given an
 * existing root. bind walks the ids in a fixed order, aborts at the first one not present, and
 * otherwise builds the instance. Every public field of a returned binding is therefore a live view
 * inside the returned root.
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

public final class FragmentRealNameAuthBinding implements ViewBinding {
  /**
   * Receives the view passed to bind after a cast to RelativeLayout. A different root class makes
   * bind throw a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etIdentifyCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  /**
   * The lookup assigns into this type, so the view carrying get_verification must be a
   * VerificationCodeView or a subclass of it. Any other class throws a ClassCastException inside
   * bind.
   */
  @NonNull
  public final VerificationCodeView getVerification;

  @NonNull
  public final LinearLayout llBandcardNum;

  @NonNull
  public final LinearLayout llBankcardInfo;

  @NonNull
  public final LinearLayout llBankcardType;

  @NonNull
  public final LinearLayout llIdentifyInfo;

  @NonNull
  public final LinearLayout llIdentifycode;

  @NonNull
  public final LinearLayout llInsertName;

  /**
   * Declared as a plain View, so any widget class under ll_line_gray is accepted even though its
   * name starts like the LinearLayout fields.
   */
  @NonNull
  public final View llLineGray;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llVertificatonCode;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor. It stores the references it is given and performs no checks
   * of its own.
   */
  private FragmentRealNameAuthBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
      @NonNull EditText etCardNumber, @NonNull EditText etIdentifyCode, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etVerification,
      @NonNull VerificationCodeView getVerification, @NonNull LinearLayout llBandcardNum,
      @NonNull LinearLayout llBankcardInfo, @NonNull LinearLayout llBankcardType,
      @NonNull LinearLayout llIdentifyInfo, @NonNull LinearLayout llIdentifycode,
      @NonNull LinearLayout llInsertName, @NonNull View llLineGray, @NonNull LinearLayout llPhoneNum,
      @NonNull LinearLayout llVertificatonCode, @NonNull TextView tvCardType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etCardNumber = etCardNumber;
    this.etIdentifyCode = etIdentifyCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.getVerification = getVerification;
    this.llBandcardNum = llBandcardNum;
    this.llBankcardInfo = llBankcardInfo;
    this.llBankcardType = llBankcardType;
    this.llIdentifyInfo = llIdentifyInfo;
    this.llIdentifycode = llIdentifycode;
    this.llInsertName = llInsertName;
    this.llLineGray = llLineGray;
    this.llPhoneNum = llPhoneNum;
    this.llVertificatonCode = llVertificatonCode;
    this.tvCardType = tvCardType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's root rather than parent, so
    // bind receives the view it expects. The optional attach happens next through addView.
    View root = inflater.inflate(R.layout.fragment_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealNameAuthBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the error path. id carries the last
    // attempted id out of the block. With eighteen sequential checks, only the first missing view
    // is ever reported.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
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

      // The id is get_verification, while the local variable and the field are named
      // getVerification.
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

      id = R.id.ll_bankcard_info;
      LinearLayout llBankcardInfo = rootView.findViewById(id);
      if (llBankcardInfo == null) {
        break missingId;
      }

      id = R.id.ll_bankcard_type;
      LinearLayout llBankcardType = rootView.findViewById(id);
      if (llBankcardType == null) {
        break missingId;
      }

      id = R.id.ll_identify_info;
      LinearLayout llIdentifyInfo = rootView.findViewById(id);
      if (llIdentifyInfo == null) {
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

      // A null result here means ll_line_gray is absent. The views already found, such as the six
      // input widgets above, are discarded when the block is left.
      id = R.id.ll_line_gray;
      View llLineGray = rootView.findViewById(id);
      if (llLineGray == null) {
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

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order. This call is the only place where the located views are
      // gathered into the returned object.
      return new FragmentRealNameAuthBinding((RelativeLayout) rootView, btCommit, etCardNumber,
          etIdentifyCode, etName, etPhone, etVerification, getVerification, llBandcardNum,
          llBankcardInfo, llBankcardType, llIdentifyInfo, llIdentifycode, llInsertName, llLineGray,
          llPhoneNum, llVertificatonCode, tvCardType, tvTitle);
    }
    // For example, if tv_card_type were missing, the NullPointerException text would be the fixed
    // prefix followed by that id's full resource name, such as
    // com.seltarel.urumqimetro:id/tv_card_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
