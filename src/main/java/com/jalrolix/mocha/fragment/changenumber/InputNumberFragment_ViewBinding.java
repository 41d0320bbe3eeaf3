/*
 * Binds InputNumberFragment's spinner, number field and current-number label to the views with
 * matching ids in the inflated layout, and sets those fields back to null on unbind. A view that
 * is missing or of the wrong type makes the required lookup throw when the binding is built.
 */
package com.jalrolix.mocha.fragment.changenumber;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class InputNumberFragment_ViewBinding implements Unbinder {
  private InputNumberFragment target;

  public InputNumberFragment_ViewBinding(InputNumberFragment target, View source) {
    this.target = target;

    target.spCountryCode = Utils.findRequiredViewAsType(source, R.id.spCountryCode, "field 'spCountryCode'", Spinner.class);
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
    target.tvCurrentNumber = Utils.findRequiredViewAsType(source, R.id.tvCurrentNumber, "field 'tvCurrentNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    InputNumberFragment target = this.target;
    // Unbinding may happen only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCountryCode = null;
    target.editPhoneNumber = null;
    target.tvCurrentNumber = null;
  }
}
