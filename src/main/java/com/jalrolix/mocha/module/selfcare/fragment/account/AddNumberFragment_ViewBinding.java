/*
 * Wires AddNumberFragment to its inflated layout. The constructor stores the target, fills
 * tilAddNumber and attaches click listeners to the skip, next and back views, each routed to
 * onViewClicked. unbind reverses this once, clearing the field and listeners so the views no
 * longer reference the fragment.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mytel.myid.R;

public class AddNumberFragment_ViewBinding implements Unbinder {
  private AddNumberFragment target;

  private View btnSkipView;
  private View btnNextView;
  private View ivBackView;

  public AddNumberFragment_ViewBinding(final AddNumberFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from the layout, so all four ids must exist
    // in fragment_add_number.
    target.tilAddNumber = Utils.findRequiredViewAsType(source, R.id.tilAddNumber,
        "field 'tilAddNumber'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSkip, "method 'onViewClicked'");
    btnSkipView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNumberFragment target = this.target;
    // A second unbind throws because target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilAddNumber = null;

    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
