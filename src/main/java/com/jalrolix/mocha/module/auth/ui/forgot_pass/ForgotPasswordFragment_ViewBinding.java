/*
 * Binds the forgot-password layout's views into a ForgotPasswordFragment with the ButterKnife
 * library, and only binds fields, with no click handlers. The constructor resolves each id and
 * assigns it to the matching field of the target. unbind clears those fields and can be called
 * only once, because the target reference is dropped first.
 */
package com.jalrolix.mocha.module.auth.ui.forgot_pass;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not of the requested type.
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPass'", AppCompatEditText.class);
    target.edtRePass = Utils.findRequiredViewAsType(source, R.id.edtRePassword, "field 'edtRePass'", AppCompatEditText.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    // The username row is looked up as a plain View because the fragment only changes its
    // visibility.
    target.viewUserName = Utils.findRequiredView(source, R.id.layoutEnterUserName, "field 'viewUserName'");
    target.icToggleShowRePass = Utils.findRequiredViewAsType(source, R.id.icToggleShowRePass, "field 'icToggleShowRePass'", AppCompatImageView.class);
    target.icToggleShowPass = Utils.findRequiredViewAsType(source, R.id.icToggleShowPass, "field 'icToggleShowPass'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // Calling unbind twice throws here rather than nulling fields on a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the fragment that reads these fields must expect null.
    target.edtPass = null;
    target.edtRePass = null;
    target.btnContinue = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.viewUserName = null;
    target.icToggleShowRePass = null;
    target.icToggleShowPass = null;
  }
}
