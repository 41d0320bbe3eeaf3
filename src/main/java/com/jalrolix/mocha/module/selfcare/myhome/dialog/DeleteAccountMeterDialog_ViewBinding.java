/*
 * Attaches debounced click listeners to tvCancel and tvConfirm, and both call
 * DeleteAccountMeterDialog.onClick, which tells them apart by view id. The one-argument
 * constructor searches the dialog window's decor view, so it must run after setContentView. unbind
 * removes both listeners and throws if it is called twice.
 */
package com.jalrolix.mocha.module.selfcare.myhome.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class DeleteAccountMeterDialog_ViewBinding implements Unbinder {
  private DeleteAccountMeterDialog target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public DeleteAccountMeterDialog_ViewBinding(DeleteAccountMeterDialog target) {
    // The decor view contains the content set by setContentView, so the ids can be found there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountMeterDialog_ViewBinding(final DeleteAccountMeterDialog target, View source) {
    this.target = target;

    View view;
    // The quoted text names the bound method in the exception raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references back to the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
