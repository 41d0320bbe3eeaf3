/*
 * Binds a ViewHolder's txtPhone and line fields to views found in the item view, and clears them
 * again on unbind. The findRequired lookups throw if either id is missing from the layout, so a
 * layout mismatch fails as soon as a holder is built.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class PhoneConnectMytelPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhoneConnectMytelPayAdapter.ViewHolder target;

  @UiThread
  public PhoneConnectMytelPayAdapter$ViewHolder_ViewBinding(PhoneConnectMytelPayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also checks that the view is a TextView, and throws otherwise.
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneConnectMytelPayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind call fail the check above
    // with IllegalStateException.
    this.target = null;

    target.txtPhone = null;
    target.line = null;
  }
}
