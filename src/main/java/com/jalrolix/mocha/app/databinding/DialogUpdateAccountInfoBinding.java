/*
 * Binds the dialog_update_account_info layout, whose root is a CardView, to fifteen typed views:
 * name input, two sex radio buttons with their group, date button, birthday text, labels and close
 * icon. Both inflate overloads end in bind, which looks up fourteen children by id in a fixed
 * order and stops at the first one that is missing. The fifteenth field, viewRoot, is not searched
 * for but taken from the root itself. Construction happens only when every lookup succeeds, so all
 * fields are non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class DialogUpdateAccountInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnReady;

  @NonNull
  public final Button btnSelectDate;

  @NonNull
  public final EditText edtName;

  /**
   * groupSex and the two radio buttons are looked up separately by id; the binding does not check
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup groupSex;

  @NonNull
  public final ImageView imageView5;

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
   * Holds the same object as rootView, so viewRoot and getRoot() refer to one CardView.
   */
  @NonNull
  public final CardView viewRoot;

  /**
   * Private; instances are created only by bind once all fourteen lookups have returned non-null
   * views.
   */
  private DialogUpdateAccountInfoBinding(@NonNull CardView rootView, @NonNull Button btnReady,
      @NonNull Button btnSelectDate, @NonNull EditText edtName, @NonNull RadioGroup groupSex,
      @NonNull ImageView imageView5, @NonNull AppCompatImageView ivClose,
      @NonNull RadioButton radioSexFemale, @NonNull RadioButton radioSexMale,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView5,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView txtBirthday,
      @NonNull CardView viewRoot) {
    this.rootView = rootView;
    this.btnReady = btnReady;
    this.btnSelectDate = btnSelectDate;
    this.edtName = edtName;
    this.groupSex = groupSex;
    this.imageView5 = imageView5;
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

  @NonNull
  public static DialogUpdateAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored and the card is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately below
    // so bind sees the final root.
    View root = inflater.inflate(R.layout.dialog_update_account_info, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAccountInfoBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the throw can report which of the fourteen children
    // was absent.
    int id;
    missingId: {
      id = R.id.btnReady;
      // findChildViewById searches only beneath the root and returns null when nothing matches; a
      // match of the wrong widget class fails the cast to Button.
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

      // Ids here mix camel case and snake case, such as group_sex next to btnReady; each field is
      // bound to exactly the id shown.
      id = R.id.group_sex;
      RadioGroup groupSex = ViewBindings.findChildViewById(rootView, id);
      if (groupSex == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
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

      // The root is cast directly rather than looked up, because findChildViewById searches only
      // the root's children and could not return the root itself.
      CardView viewRoot = (CardView) rootView;

      // Casts rootView a second time for the root field; both casts need the layout root to be a
      // CardView or they throw ClassCastException.
      return new DialogUpdateAccountInfoBinding((CardView) rootView, btnReady, btnSelectDate,
          edtName, groupSex, imageView5, ivClose, radioSexFemale, radioSexMale, textView10,
          textView12, textView5, textView8, textView9, txtBirthday, viewRoot);
    }
    // For example, if every view up to radio_sex_male is found but textView10 is not, id holds
    // R.id.textView10 and the message ends with package:id/textView10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
