/*
 * Binds LinkWithMyIDAccountFragment's @BindView fields through Butter Knife. The constructor looks
 * up each id in the inflated source view and assigns the fragment's field, and unbind sets those
 * fields back to null. findRequiredViewAsType and findRequiredView throw if an id is missing, and
 * the typed lookup also throws on the wrong view class, so the layout must contain all six ids.
 * The target is kept only so that unbind can reach it.
 */
package com.jalrolix.mocha.module.auth.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class LinkWithMyIDAccountFragment_ViewBinding implements Unbinder {
  private LinkWithMyIDAccountFragment target;

  @UiThread
  public LinkWithMyIDAccountFragment_ViewBinding(LinkWithMyIDAccountFragment target, View source) {
    this.target = target;

    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", AppCompatEditText.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edtAccount, "field 'edtAccount'", AppCompatEditText.class);
    target.icToggleShowPassword = Utils.findRequiredViewAsType(source, R.id.icToggleShowPass, "field 'icToggleShowPassword'", AppCompatImageView.class);
    target.icDelete = Utils.findRequiredViewAsType(source, R.id.icDelete, "field 'icDelete'", AppCompatImageView.class);
    // viewInputPassword is bound as a plain View, so no view-class check is made for it.
    target.viewInputPassword = Utils.findRequiredView(source, R.id.viewInputPassword, "field 'viewInputPassword'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkWithMyIDAccountFragment target = this.target;
    // Only one unbind is allowed: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.edtPassword = null;
    target.edtAccount = null;
    target.icToggleShowPassword = null;
    target.icDelete = null;
    target.viewInputPassword = null;
  }
}
