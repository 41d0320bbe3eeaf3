/*
 * Wraps the fragment_register layout: a RelativeLayout root and 16 children. These are four
 * AppCompatEditTexts (three with upper-case ids), two Buttons, a Spinner, an AppCompatImageView,
 * two LinearLayouts, a CheckBox, two AppCompatTextViews, two plain Views and a nested
 * RelativeLayout. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order and passes them all to the private constructor. The first missing id aborts the lookup and
 * is reported in a NullPointerException.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names come from the ids with underscores dropped: DOMAIN_FILE becomes DOMAINFILE, and
   * likewise for the next two; upper-case ids keep their case.
   */
  @NonNull
  public final AppCompatEditText DOMAINFILE;

  @NonNull
  public final AppCompatEditText DOMAINMSG;

  @NonNull
  public final AppCompatEditText DOMAINONMEDIA;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Spinner countryCode;

  /**
   * Lower-case ids turn into camel case; for example, edit_phone_number becomes editPhoneNumber.
   */
  @NonNull
  public final AppCompatEditText editPhoneNumber;

  @NonNull
  public final AppCompatImageView iconMocha;

  @NonNull
  public final LinearLayout layoutGetDomain;

  @NonNull
  public final LinearLayout linearCheckbox;

  /**
   * Typed as CheckBox, so its checked state is read through the CheckBox API.
   */
  @NonNull
  public final CheckBox radioAgree;

  @NonNull
  public final AppCompatTextView tvwAgreeTerm;

  @NonNull
  public final AppCompatTextView tvwConfirmCountry;

  /**
   * view01 and view03 are plain View, so any widget class under those ids passes; only their
   * presence is checked.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view03;

  /**
   * Field view1 is bound from id view_1 and needs a RelativeLayout there; it is separate from the
   * root, which is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout view1;

  /**
   * Private, and reached only from bind after every lookup has succeeded.
   */
  private FragmentRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText DOMAINFILE, @NonNull AppCompatEditText DOMAINMSG,
      @NonNull AppCompatEditText DOMAINONMEDIA, @NonNull Button btnContinue,
      @NonNull Button buttonSave, @NonNull Spinner countryCode,
      @NonNull AppCompatEditText editPhoneNumber, @NonNull AppCompatImageView iconMocha,
      @NonNull LinearLayout layoutGetDomain, @NonNull LinearLayout linearCheckbox,
      @NonNull CheckBox radioAgree, @NonNull AppCompatTextView tvwAgreeTerm,
      @NonNull AppCompatTextView tvwConfirmCountry, @NonNull View view01, @NonNull View view03,
      @NonNull RelativeLayout view1) {
    this.rootView = rootView;
    this.DOMAINFILE = DOMAINFILE;
    this.DOMAINMSG = DOMAINMSG;
    this.DOMAINONMEDIA = DOMAINONMEDIA;
    this.btnContinue = btnContinue;
    this.buttonSave = buttonSave;
    this.countryCode = countryCode;
    this.editPhoneNumber = editPhoneNumber;
    this.iconMocha = iconMocha;
    this.layoutGetDomain = layoutGetDomain;
    this.linearCheckbox = linearCheckbox;
    this.radioAgree = radioAgree;
    this.tvwAgreeTerm = tvwAgreeTerm;
    this.tvwConfirmCountry = tvwConfirmCountry;
    this.view01 = view01;
    this.view03 = view03;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the root can be handed to bind independently of any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each of the 16 lookups; on break it names the first child not found,
    // and the later lookups never run.
    missingId: {
      // The three upper-case ids are checked first, then the lower-case ones in text order from
      // btn_continue to view_1.
      id = R.id.DOMAIN_FILE;
      AppCompatEditText DOMAINFILE = ViewBindings.findChildViewById(rootView, id);
      if (DOMAINFILE == null) {
        break missingId;
      }

      id = R.id.DOMAIN_MSG;
      AppCompatEditText DOMAINMSG = ViewBindings.findChildViewById(rootView, id);
      if (DOMAINMSG == null) {
        break missingId;
      }

      id = R.id.DOMAIN_ONMEDIA;
      AppCompatEditText DOMAINONMEDIA = ViewBindings.findChildViewById(rootView, id);
      if (DOMAINONMEDIA == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      // The generic lookup is cast at this assignment, so a view of another class under
      // btn_continue throws ClassCastException rather than reaching the missing-id path.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.country_code;
      Spinner countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      AppCompatEditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.icon_mocha;
      AppCompatImageView iconMocha = ViewBindings.findChildViewById(rootView, id);
      if (iconMocha == null) {
        break missingId;
      }

      id = R.id.layout_get_domain;
      LinearLayout layoutGetDomain = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetDomain == null) {
        break missingId;
      }

      id = R.id.linear_checkbox;
      LinearLayout linearCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckbox == null) {
        break missingId;
      }

      // Example: if radio_agree is absent but all earlier ids exist, id holds radio_agree's id,
      // the break fires, and tvw_agree_term onward are never searched.
      id = R.id.radio_agree;
      CheckBox radioAgree = ViewBindings.findChildViewById(rootView, id);
      if (radioAgree == null) {
        break missingId;
      }

      id = R.id.tvw_agree_term;
      AppCompatTextView tvwAgreeTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvwAgreeTerm == null) {
        break missingId;
      }

      id = R.id.tvw_confirm_country;
      AppCompatTextView tvwConfirmCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvwConfirmCountry == null) {
        break missingId;
      }

      id = R.id.view01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view03;
      View view03 = ViewBindings.findChildViewById(rootView, id);
      if (view03 == null) {
        break missingId;
      }

      // Last lookup; past it, all 16 children are non-null.
      id = R.id.view_1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast; the nested view_1 RelativeLayout
      // does not satisfy it.
      return new FragmentRegisterBinding((RelativeLayout) rootView, DOMAINFILE, DOMAINMSG,
          DOMAINONMEDIA, btnContinue, buttonSave, countryCode, editPhoneNumber, iconMocha,
          layoutGetDomain, linearCheckbox, radioAgree, tvwAgreeTerm, tvwConfirmCountry, view01,
          view03, view1);
    }
    // Converts the stored id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
