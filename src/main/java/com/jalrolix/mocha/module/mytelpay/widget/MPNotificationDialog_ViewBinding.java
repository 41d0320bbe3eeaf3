/*
 * Fills the notification dialog's title, message and two button fields from views found by id in
 * its window, and sets all four back to null on unbind. Every lookup is required, so the layout
 * must contain each id with the matching widget type. unbind works once per binding object;
 * calling it again throws IllegalStateException.
 */
package com.jalrolix.mocha.module.mytelpay.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPNotificationDialog_ViewBinding implements Unbinder {
  private MPNotificationDialog target;

  @UiThread
  public MPNotificationDialog_ViewBinding(MPNotificationDialog target) {
    // Goes through the decor view, so this only succeeds after the dialog's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MPNotificationDialog_ViewBinding(MPNotificationDialog target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'btnNegative'", Button.class);
  }

  @Override
  public void unbind() {
    MPNotificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the null check above rejects any later unbind call.
    this.target = null;

    target.txtTitle = null;
    target.textMessage = null;
    target.btnPositive = null;
    target.btnNegative = null;
  }
}
