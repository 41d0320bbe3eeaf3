/*
 * Binds VerifySuccessFragment's btnLogin and tvTitle from the inflated view, throwing if either id
 * is missing or has the wrong view class. unbind clears both fields and the stored target, and a
 * second unbind throws.
 */
package com.jalrolix.mocha.module.auth.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class VerifySuccessFragment_ViewBinding implements Unbinder {
  private VerifySuccessFragment target;

  @UiThread
  public VerifySuccessFragment_ViewBinding(VerifySuccessFragment target, View source) {
    this.target = target;

    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", AppCompatButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifySuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.tvTitle = null;
  }
}
