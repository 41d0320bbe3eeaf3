/*
 * Binds DialogSelectDateHistory's four view fields from a view tree and clears them again on
 * unbind. The one-argument constructor searches the dialog's decor view, so the dialog's layout
 * must already be set when it runs.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class DialogSelectDateHistory_ViewBinding implements Unbinder {
  private DialogSelectDateHistory target;

  public DialogSelectDateHistory_ViewBinding(DialogSelectDateHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogSelectDateHistory_ViewBinding(DialogSelectDateHistory target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    DialogSelectDateHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above instead of passing
    // silently.
    this.target = null;

    target.txtTitle = null;
    target.btnSelect = null;
    target.txtDate = null;
    target.layoutDate = null;
  }
}
