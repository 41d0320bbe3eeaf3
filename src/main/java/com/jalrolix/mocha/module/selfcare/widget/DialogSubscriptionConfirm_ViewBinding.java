/*
 * Wires DialogSubscriptionConfirm's three view fields and routes clicks on tvCancel and btnConfirm
 * to its onViewClick. It keeps its own references to the two clickable views, so unbind can detach
 * their listeners after clearing the dialog's fields.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class DialogSubscriptionConfirm_ViewBinding implements Unbinder {
  private DialogSubscriptionConfirm target;

  private View tvCancelView;

  private View btnConfirmView;

  public DialogSubscriptionConfirm_ViewBinding(DialogSubscriptionConfirm target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogSubscriptionConfirm_ViewBinding(final DialogSubscriptionConfirm target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The error text names both the field and the method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogSubscriptionConfirm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvContent = null;
    target.tvCancel = null;
    target.btnConfirm = null;

    // Removing the listeners stops late clicks from calling onViewClick on a dialog whose view
    // fields are now null.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
