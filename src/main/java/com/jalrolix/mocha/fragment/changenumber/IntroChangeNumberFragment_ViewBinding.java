/*
 * Binds IntroChangeNumberFragment's tvBackUpChangeNumber label to the view with that id, throwing
 * if it is missing or not a TextView, and clears it on unbind. A second unbind throws because
 * target is already null.
 */
package com.jalrolix.mocha.fragment.changenumber;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class IntroChangeNumberFragment_ViewBinding implements Unbinder {
  private IntroChangeNumberFragment target;

  public IntroChangeNumberFragment_ViewBinding(IntroChangeNumberFragment target, View source) {
    this.target = target;

    target.tvBackUpChangeNumber = Utils.findRequiredViewAsType(source, R.id.tvBackUpChangeNumber, "field 'tvBackUpChangeNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroChangeNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBackUpChangeNumber = null;
  }
}
