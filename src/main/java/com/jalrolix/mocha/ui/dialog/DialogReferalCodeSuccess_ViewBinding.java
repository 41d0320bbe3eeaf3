/*
 * Connects the referral dialog's fields to views in its inflated layout: the constructor looks
 * each one up by id and casts it, and unbind clears the fields and the target reference so the
 * dialog no longer holds the views.
 */
package com.jalrolix.mocha.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class DialogReferalCodeSuccess_ViewBinding implements Unbinder {
  private DialogReferalCodeSuccess target;

  @UiThread
  public DialogReferalCodeSuccess_ViewBinding(DialogReferalCodeSuccess target, View source) {
    this.target = target;

    target.tvPhonenumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhonenumber'", AppCompatTextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogReferalCodeSuccess target = this.target;
    // A second unbind fails here, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhonenumber = null;
    target.btnOk = null;
  }
}
