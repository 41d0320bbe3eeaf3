/*
 * Binds the fragment_login layout to eleven typed fields under a RelativeLayout root. The fields
 * are a login Button, a password EditText, six code text views and three further text views.
 * inflate creates the view tree and passes its root to bind. bind looks up each id in a fixed
 * order and throws on the first missing one, so a returned binding has all eleven fields set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root view handed to bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final AppCompatTextView loginNoteNumber;

  /**
   * The only editable field in the binding. Every other text field is a read-only text view type.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final AppCompatTextView passwordNoteSms;

  /**
   * tvCode1 through tvCode6 are six separate fields with six ids and no array over them, so code
   * that updates all of them must name each one.
   */
  @NonNull
  public final AppCompatTextView tvCode1;

  @NonNull
  public final AppCompatTextView tvCode2;

  @NonNull
  public final AppCompatTextView tvCode3;

  @NonNull
  public final AppCompatTextView tvCode4;

  @NonNull
  public final AppCompatTextView tvCode5;

  @NonNull
  public final AppCompatTextView tvCode6;

  @NonNull
  public final AppCompatTextView tvDesInfo;

  /**
   * Private, so a binding only exists after bind has found every view.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button loginButton,
      @NonNull AppCompatTextView loginNoteNumber, @NonNull EditText password,
      @NonNull AppCompatTextView passwordNoteSms, @NonNull AppCompatTextView tvCode1,
      @NonNull AppCompatTextView tvCode2, @NonNull AppCompatTextView tvCode3,
      @NonNull AppCompatTextView tvCode4, @NonNull AppCompatTextView tvCode5,
      @NonNull AppCompatTextView tvCode6, @NonNull AppCompatTextView tvDesInfo) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginNoteNumber = loginNoteNumber;
    this.password = password;
    this.passwordNoteSms = passwordNoteSms;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvDesInfo = tvDesInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. A given
    // parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, a null parent throws here, so callers must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id is set before each lookup so a break carries the id that failed. For example, if
    // login_button and login_note_number resolve but password does not, the message names
    // R.id.password.
    missingId: {
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_note_number;
      AppCompatTextView loginNoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (loginNoteNumber == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_note_sms;
      AppCompatTextView passwordNoteSms = ViewBindings.findChildViewById(rootView, id);
      if (passwordNoteSms == null) {
        break missingId;
      }

      // The code views are checked 1 through 6. If tv_code_3 and tv_code_5 are both absent, only
      // tv_code_3 is reported, and tv_code_5 is never looked up.
      id = R.id.tv_code_1;
      AppCompatTextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code_2;
      AppCompatTextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code_3;
      AppCompatTextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code_4;
      AppCompatTextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code_5;
      AppCompatTextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code_6;
      AppCompatTextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode6 == null) {
        break missingId;
      }

      id = R.id.tvDesInfo;
      AppCompatTextView tvDesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDesInfo == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeeded. The cast fails with ClassCastException unless
      // rootView is a RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, loginButton, loginNoteNumber,
          password, passwordNoteSms, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6,
          tvDesInfo);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
