/*
 * Finds a SelectSubtitleDialog's title view and row container in a view tree and stores them in
 * the dialog's fields. unbind clears both fields again.
 */
package com.jalrolix.mocha.module.movie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SelectSubtitleDialog_ViewBinding implements Unbinder {
  private SelectSubtitleDialog target;

  public SelectSubtitleDialog_ViewBinding(SelectSubtitleDialog target) {
    // The dialog window's decor view serves as the search root when none is passed.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSubtitleDialog_ViewBinding(SelectSubtitleDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectSubtitleDialog target = this.target;
    // Unbinding twice throws, since the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.radioGroup = null;
  }
}
