/*
 * Connects the error dialog's message and button fields to views found by id in its window, and
 * sets them back to null on unbind. Each binding object can be unbound once; a second unbind
 * throws.
 */
package com.jalrolix.mocha.module.mytelpay.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPErrorDialog_ViewBinding implements Unbinder {
  private MPErrorDialog target;

  @UiThread
  public MPErrorDialog_ViewBinding(MPErrorDialog target) {
    // Looks views up through the window's decor view, which holds the content from setContentView,
    // so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MPErrorDialog_ViewBinding(MPErrorDialog target, View source) {
    this.target = target;

    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_try_again, "field 'btnTryAgain'", Button.class);
  }

  @Override
  public void unbind() {
    MPErrorDialog target = this.target;
    // Clearing target before the fields are nulled is what lets a repeated unbind be detected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMessage = null;
    target.btnTryAgain = null;
  }
}
