/*
 * Turns the dialog_update_profile_info layout into a typed holder of its views. An inflate
 * overload builds the view tree and passes it to bind, which looks up each required child by id
 * and hands them all to the private constructor, which stores them in public final fields. The
 * CardView returned by getRoot and the viewRoot field are the same object. Binding either yields a
 * holder with every view present or throws an exception naming the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is set once there and never reassigned.
 */
public final class DialogUpdateProfileInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnReady;

  @NonNull
  public final Button btnSelectDate;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RadioGroup groupSex;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RadioButton radioSexFemale;

  @NonNull
  public final RadioButton radioSexMale;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtBirthday;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final CardView viewRoot;

  /**
   * Stores the arguments without checks; the non-null guarantee comes from bind having tested each
   * lookup first.
   */
  private DialogUpdateProfileInfoBinding(@NonNull CardView rootView, @NonNull Button btnReady,
      @NonNull Button btnSelectDate, @NonNull EditText edtName, @NonNull RadioGroup groupSex,
      @NonNull AppCompatImageView ivClose, @NonNull RadioButton radioSexFemale,
      @NonNull RadioButton radioSexMale, @NonNull TextView textView10, @NonNull TextView textView12,
      @NonNull TextView textView5, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView txtBirthday, @NonNull CardView viewRoot) {
    this.rootView = rootView;
    this.btnReady = btnReady;
    this.btnSelectDate = btnSelectDate;
    this.edtName = edtName;
    this.groupSex = groupSex;
    this.ivClose = ivClose;
    this.radioSexFemale = radioSexFemale;
    this.radioSexMale = radioSexMale;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtBirthday = txtBirthday;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is detached and the caller
   * must place getRoot somewhere itself.
   */
  @NonNull
  public static DialogUpdateProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only serves to build layout params
    // for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_update_profile_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so every inflated tree gets the same missing-view check; if it
    // fails after an attach, the root stays added to parent.
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order from btnReady to txtBirthday, and the first null stops the
   * search, so only that id is reported even if several are absent. rootView must also be a
   * CardView, or the cast below throws ClassCastException once all lookups pass.
   */
  @NonNull
  public static DialogUpdateProfileInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnReady;
      Button btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.btnSelectDate;
      Button btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.group_sex;
      RadioGroup groupSex = ViewBindings.findChildViewById(rootView, id);
      if (groupSex == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      // The root is cast twice, here and in the constructor call, and both casts yield the same
      // CardView.
      CardView viewRoot = (CardView) rootView;

      return new DialogUpdateProfileInfoBinding((CardView) rootView, btnReady, btnSelectDate,
          edtName, groupSex, ivClose, radioSexFemale, radioSexMale, textView10, textView12,
          textView5, textView8, textView9, txtBirthday, viewRoot);
    }
    // Reached only through a break, so id still holds the first missing view; getResourceName
    // turns it into a qualified name such as com.jalrolix.mocha.app:id/edtName rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whichever view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
