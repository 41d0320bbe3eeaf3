/*
 * Wires the confirm dialog's two buttons to its click handlers by looking each view up by id under
 * a root view, and undoes that wiring in unbind, which may run only once per binding.
 */
package com.jalrolix.mocha.module.utilities.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class DialogConfirm_ViewBinding implements Unbinder {
  private DialogConfirm target;

  private View btnConfirmView;
  private View btnCancelView;

  public DialogConfirm_ViewBinding(DialogConfirm target) {
    // With no root given, views are searched under the dialog window's decor view, so the layout
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DialogConfirm_ViewBinding(final DialogConfirm target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onConfirmClicked'");
    btnConfirmView = view;
    // The debouncing listener ignores a click that follows another before the next frame, so a
    // double tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops their captured reference to the dialog.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
