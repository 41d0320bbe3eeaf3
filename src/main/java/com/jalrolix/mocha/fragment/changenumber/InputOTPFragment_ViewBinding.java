/*
 * Binds InputOTPFragment's description, number, note and PIN fields to the views with matching ids
 * in the inflated layout, and sets them back to null on unbind. A view that is missing or of the
 * wrong type makes the required lookup throw when the binding is built.
 */
package com.jalrolix.mocha.fragment.changenumber;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

public class InputOTPFragment_ViewBinding implements Unbinder {
  private InputOTPFragment target;

  public InputOTPFragment_ViewBinding(InputOTPFragment target, View source) {
    this.target = target;

    target.tvDesInfo = Utils.findRequiredViewAsType(source, R.id.tvDesInfo, "field 'tvDesInfo'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.passwordNoteSms = Utils.findRequiredViewAsType(source, R.id.password_note_sms, "field 'passwordNoteSms'", TextView.class);
    target.txtPinEntry = Utils.findRequiredViewAsType(source, R.id.txt_pin_entry, "field 'txtPinEntry'", PinEntryEditText.class);
  }

  @Override
  public void unbind() {
    InputOTPFragment target = this.target;
    // Unbinding may happen only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesInfo = null;
    target.tvNumber = null;
    target.passwordNoteSms = null;
    target.txtPinEntry = null;
  }
}
