/*
 * Connects SCAccountConnectFragment to its inflated layout. The constructor fills five view
 * fields, and the connect button and forgot-password text also get debounced click listeners that
 * call onViewClicked. unbind runs once, nulling the fields and detaching both listeners so the
 * layout no longer holds the fragment.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SCAccountConnectFragment_ViewBinding implements Unbinder {
  private SCAccountConnectFragment target;

  private View btnConnectView;
  private View tvForgetPassView;

  public SCAccountConnectFragment_ViewBinding(final SCAccountConnectFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvNoteAccount = Utils.findRequiredViewAsType(source, R.id.tvNoteAccount,
        "field 'tvNoteAccount'", TextView.class);
    // One lookup serves both the field and the click binding; castView then checks that the found
    // view is a RoundTextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.btnConnect, "field 'btnConnect' and method 'onViewClicked'");
    target.btnConnect = Utils.castView(view, R.id.btnConnect, "field 'btnConnect'", RoundTextView.class);
    btnConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPass, "field 'tvForgetPass' and method 'onViewClicked'");
    target.tvForgetPass = Utils.castView(view, R.id.tvForgetPass, "field 'tvForgetPass'", TextView.class);
    tvForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input layouts are bound last, but still before any fragment code reads them, because
    // onCreateView calls initEditText only after bind returns.
    target.tilMyidAccount = Utils.findRequiredViewAsType(source, R.id.til_myid_account, "field 'tilMyidAccount'", TextInputLayout.class);
    target.tilMyidPass = Utils.findRequiredViewAsType(source, R.id.til_myid_pass, "field 'tilMyidPass'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    SCAccountConnectFragment target = this.target;
    // Calling unbind twice throws, since target is nulled here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoteAccount = null;
    target.btnConnect = null;
    target.tvForgetPass = null;
    target.tilMyidAccount = null;
    target.tilMyidPass = null;

    btnConnectView.setOnClickListener(null);
    btnConnectView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
  }
}
