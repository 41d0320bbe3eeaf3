/*
 * Binds four views of SCDialogExtendMonthly's layout to its fields and wires three views to its
 * handlers. btnConfirm calls onConfirmClick(), while btnCancel and bntClose both call
 * onCancelClick(), so closing and cancelling behave the same. The constructor must run on the
 * inflated layout before the dialog reads these fields; unbind() releases them, and a second call
 * throws.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.mytel.myid.R;

public class SCDialogExtendMonthly_ViewBinding implements Unbinder {
  private SCDialogExtendMonthly target;

  /**
   * Kept only to detach listeners in unbind(); bntClose has no field on the dialog, so this is its
   * only reference.
   */
  private View btnCancelView;
  private View btnConfirmView;
  private View bntCloseView;

  @UiThread
  public SCDialogExtendMonthly_ViewBinding(final SCDialogExtendMonthly target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not an AppCompatTextView, fails here with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", AppCompatTextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onConfirmClick'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", RoundTextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", AppCompatTextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.bntClose, "method 'onCancelClick'");
    bntCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SCDialogExtendMonthly target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnConfirm = null;
    target.tvDesc = null;
    target.tvNote = null;

    // The listeners hold the target, so they are removed along with the field references.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    bntCloseView.setOnClickListener(null);
    bntCloseView = null;
  }
}
