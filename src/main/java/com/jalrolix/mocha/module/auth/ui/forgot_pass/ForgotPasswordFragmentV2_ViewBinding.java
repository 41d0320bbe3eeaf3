/*
 * Wires views from a layout into a ForgotPasswordFragmentV2 with the ButterKnife library. The
 * constructor looks up each view by id and stores it in a field of the target. It also sets
 * debounced click listeners that call onViewBox and onCloseClick. unbind reverses this by clearing
 * the target's fields, detaching both listeners and dropping the local references, and it can run
 * only once.
 */
package com.jalrolix.mocha.module.auth.ui.forgot_pass;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ForgotPasswordFragmentV2_ViewBinding implements Unbinder {
  private ForgotPasswordFragmentV2 target;

  /**
   * Kept here, apart from the target's own field, so that unbind can still remove the click
   * listener after the target's references are cleared.
   */
  private View viewBox;

  /**
   * Only a click handler is bound for the close icon, so the target has no field for it and this
   * reference is the only way to detach it.
   */
  private View imgClose;

  public ForgotPasswordFragmentV2_ViewBinding(final ForgotPasswordFragmentV2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change that drops one of these views fails at bind time.
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPass'", AppCompatEditText.class);
    target.edtRePass = Utils.findRequiredViewAsType(source, R.id.edtRePassword, "field 'edtRePass'", AppCompatEditText.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    target.icToggleShowRePass = Utils.findRequiredViewAsType(source, R.id.icToggleShowRePass, "field 'icToggleShowRePass'", AppCompatImageView.class);
    target.icToggleShowPass = Utils.findRequiredViewAsType(source, R.id.icToggleShowPass, "field 'icToggleShowPass'", AppCompatImageView.class);
    target.tvValidateOne = Utils.findRequiredViewAsType(source, R.id.tvValidateOne, "field 'tvValidateOne'", AppCompatTextView.class);
    target.tvValidateTwo = Utils.findRequiredViewAsType(source, R.id.tvValidateTwo, "field 'tvValidateTwo'", AppCompatTextView.class);
    target.tvValidateThree = Utils.findRequiredViewAsType(source, R.id.tvValidateThree, "field 'tvValidateThree'", AppCompatTextView.class);
    target.ivValidateOne = Utils.findRequiredViewAsType(source, R.id.ivValidateOne, "field 'ivValidateOne'", AppCompatImageView.class);
    target.ivValidateTwo = Utils.findRequiredViewAsType(source, R.id.ivValidateTwo, "field 'ivValidateTwo'", AppCompatImageView.class);
    target.ivValidateThree = Utils.findRequiredViewAsType(source, R.id.ivValidateThree, "field 'ivValidateThree'", AppCompatImageView.class);
    // The description string names both the field and the method, so a lookup failure message
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.viewBox, "field 'viewBox' and method 'onViewBox'");
    target.viewBox = view;
    viewBox = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, which keeps a double tap from calling onViewBox twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    imgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragmentV2 target = this.target;
    // A second unbind fails fast instead of touching a target that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so any later unbind call hits the check above.
    this.target = null;

    target.edtPass = null;
    target.edtRePass = null;
    target.btnContinue = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.icToggleShowRePass = null;
    target.icToggleShowPass = null;
    target.tvValidateOne = null;
    target.tvValidateTwo = null;
    target.tvValidateThree = null;
    target.ivValidateOne = null;
    target.ivValidateTwo = null;
    target.ivValidateThree = null;
    target.viewBox = null;

    // Listeners are removed after the target's fields are nulled, which works because this binding
    // holds its own references to both views.
    viewBox.setOnClickListener(null);
    viewBox = null;
    imgClose.setOnClickListener(null);
    imgClose = null;
  }
}
