/*
 * Binds the fragment_personal_info layout, exposing its widgets as final fields. inflate creates
 * the view tree and passes its root to bind. bind looks up twenty-four required children by id in
 * a fixed order, and the private constructor stores them. One of them, the include under
 * layout_fake_actionbar_info, is not stored as a raw view: bind passes it to
 * AbPersonalInfoBinding.bind and keeps the resulting nested binding. A failed lookup ends bind
 * with a NullPointerException naming the missing id, so a binding is returned only when every view
 * was found.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RoundLinearLayout btnGetInfoFromFacebook;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  @NonNull
  public final AppCompatTextView editDate;

  /**
   * Declared as plain View, so whatever element carries R.id.edit_date_underline passes the lookup
   * without a type check beyond View.
   */
  @NonNull
  public final View editDateUnderline;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RadioGroup groupSex;

  @NonNull
  public final AppCompatTextView infoAvnoLabel;

  @NonNull
  public final RelativeLayout infoAvnoLayout;

  @NonNull
  public final RoundTextView infoAvnoRegister;

  @NonNull
  public final View infoAvnoUnderline;

  @NonNull
  public final AppCompatTextView infoAvnoValue;

  @NonNull
  public final ScrollView infoLayout;

  @NonNull
  public final AppCompatImageView ivShowViewID;

  /**
   * Holds the nested binding built from the included layout, not the included View; that layout's
   * own children are reached through this object.
   */
  @NonNull
  public final AbPersonalInfoBinding layoutFakeActionbarInfo;

  /**
   * Plain View field; any view class under R.id.layout_fake_statusbar is accepted.
   */
  @NonNull
  public final View layoutFakeStatusbar;

  @NonNull
  public final CircleImageView profileAvatarCircle;

  @NonNull
  public final AppCompatImageView profileAvatarEdit;

  @NonNull
  public final FrameLayout profileAvatarFrame;

  @NonNull
  public final LinearLayout profileContentLayout;

  @NonNull
  public final RadioButton radioSexFemale;

  @NonNull
  public final RadioButton radioSexMale;

  @NonNull
  public final AppCompatTextView textAvatarDefault;

  @NonNull
  public final AppCompatTextView tvwGetInfo;

  private FragmentPersonalInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull RoundLinearLayout btnGetInfoFromFacebook,
      @NonNull AppCompatTextView contactAvatarText, @NonNull AppCompatTextView editDate,
      @NonNull View editDateUnderline, @NonNull EditText editName, @NonNull RadioGroup groupSex,
      @NonNull AppCompatTextView infoAvnoLabel, @NonNull RelativeLayout infoAvnoLayout,
      @NonNull RoundTextView infoAvnoRegister, @NonNull View infoAvnoUnderline,
      @NonNull AppCompatTextView infoAvnoValue, @NonNull ScrollView infoLayout,
      @NonNull AppCompatImageView ivShowViewID, @NonNull AbPersonalInfoBinding layoutFakeActionbarInfo,
      @NonNull View layoutFakeStatusbar, @NonNull CircleImageView profileAvatarCircle,
      @NonNull AppCompatImageView profileAvatarEdit, @NonNull FrameLayout profileAvatarFrame,
      @NonNull LinearLayout profileContentLayout, @NonNull RadioButton radioSexFemale,
      @NonNull RadioButton radioSexMale, @NonNull AppCompatTextView textAvatarDefault,
      @NonNull AppCompatTextView tvwGetInfo) {
    // Only stores the references; every lookup and null check happens in bind before this runs.
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGetInfoFromFacebook = btnGetInfoFromFacebook;
    this.contactAvatarText = contactAvatarText;
    this.editDate = editDate;
    this.editDateUnderline = editDateUnderline;
    this.editName = editName;
    this.groupSex = groupSex;
    this.infoAvnoLabel = infoAvnoLabel;
    this.infoAvnoLayout = infoAvnoLayout;
    this.infoAvnoRegister = infoAvnoRegister;
    this.infoAvnoUnderline = infoAvnoUnderline;
    this.infoAvnoValue = infoAvnoValue;
    this.infoLayout = infoLayout;
    this.ivShowViewID = ivShowViewID;
    this.layoutFakeActionbarInfo = layoutFakeActionbarInfo;
    this.layoutFakeStatusbar = layoutFakeStatusbar;
    this.profileAvatarCircle = profileAvatarCircle;
    this.profileAvatarEdit = profileAvatarEdit;
    this.profileAvatarFrame = profileAvatarFrame;
    this.profileContentLayout = profileContentLayout;
    this.radioSexFemale = radioSexFemale;
    this.radioSexMale = radioSexMale;
    this.textAvatarDefault = textAvatarDefault;
    this.tvwGetInfo = tvwGetInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attach is false so the view is added below by hand,
    // and the result always wraps the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves it naming the view that was missing.
      // E.g. if btn_continue is found but btn_get_info_from_facebook is not, the message names
      // that second id and no later lookup runs.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_get_info_from_facebook;
      RoundLinearLayout btnGetInfoFromFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInfoFromFacebook == null) {
        break missingId;
      }

      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.edit_date;
      AppCompatTextView editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.edit_date_underline;
      View editDateUnderline = ViewBindings.findChildViewById(rootView, id);
      if (editDateUnderline == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.group_sex;
      RadioGroup groupSex = ViewBindings.findChildViewById(rootView, id);
      if (groupSex == null) {
        break missingId;
      }

      id = R.id.info_avno_label;
      AppCompatTextView infoAvnoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoAvnoLabel == null) {
        break missingId;
      }

      id = R.id.info_avno_layout;
      RelativeLayout infoAvnoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoAvnoLayout == null) {
        break missingId;
      }

      id = R.id.info_avno_register;
      RoundTextView infoAvnoRegister = ViewBindings.findChildViewById(rootView, id);
      if (infoAvnoRegister == null) {
        break missingId;
      }

      id = R.id.info_avno_underline;
      View infoAvnoUnderline = ViewBindings.findChildViewById(rootView, id);
      if (infoAvnoUnderline == null) {
        break missingId;
      }

      id = R.id.info_avno_value;
      AppCompatTextView infoAvnoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoAvnoValue == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ScrollView infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivShowViewID;
      AppCompatImageView ivShowViewID = ViewBindings.findChildViewById(rootView, id);
      if (ivShowViewID == null) {
        break missingId;
      }

      // The include is found as a plain View first so that its absence is reported through the
      // same break path as the other views.
      id = R.id.layout_fake_actionbar_info;
      View layoutFakeActionbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeActionbarInfo == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view; any
      // failure inside it comes from that nested bind, not from this method's break path.
      AbPersonalInfoBinding binding_layoutFakeActionbarInfo = AbPersonalInfoBinding.bind(layoutFakeActionbarInfo);

      // Lookups continue after the nested binding, so a missing view here is reported only when
      // the include and every view before it were found.
      id = R.id.layout_fake_statusbar;
      View layoutFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeStatusbar == null) {
        break missingId;
      }

      id = R.id.profile_avatar_circle;
      CircleImageView profileAvatarCircle = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarCircle == null) {
        break missingId;
      }

      id = R.id.profile_avatar_edit;
      AppCompatImageView profileAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarEdit == null) {
        break missingId;
      }

      id = R.id.profile_avatar_frame;
      FrameLayout profileAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarFrame == null) {
        break missingId;
      }

      id = R.id.profile_content_layout;
      LinearLayout profileContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileContentLayout == null) {
        break missingId;
      }

      id = R.id.radio_sex_female;
      RadioButton radioSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioSexFemale == null) {
        break missingId;
      }

      id = R.id.radio_sex_male;
      RadioButton radioSexMale = ViewBindings.findChildViewById(rootView, id);
      if (radioSexMale == null) {
        break missingId;
      }

      id = R.id.text_avatar_default;
      AppCompatTextView textAvatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (textAvatarDefault == null) {
        break missingId;
      }

      id = R.id.tvw_get_info;
      AppCompatTextView tvwGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvwGetInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; arguments must stay in constructor
      // order, since many share a type such as AppCompatTextView or View and a swap would still
      // compile.
      return new FragmentPersonalInfoBinding((RelativeLayout) rootView, btnContinue,
          btnGetInfoFromFacebook, contactAvatarText, editDate, editDateUnderline, editName,
          groupSex, infoAvnoLabel, infoAvnoLayout, infoAvnoRegister, infoAvnoUnderline,
          infoAvnoValue, infoLayout, ivShowViewID, binding_layoutFakeActionbarInfo,
          layoutFakeStatusbar, profileAvatarCircle, profileAvatarEdit, profileAvatarFrame,
          profileContentLayout, radioSexFemale, radioSexMale, textAvatarDefault, tvwGetInfo);
    }
    // Reached only through a break; getResourceName turns the id left in id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
