/*
 * Looks up a QualityMovieDialog's title text view and option container in a view tree and assigns
 * them to the dialog's fields. unbind clears both fields again.
 */
package com.jalrolix.mocha.module.movie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class QualityMovieDialog_ViewBinding implements Unbinder {
  private QualityMovieDialog target;

  /**
   * With no source view given, the lookup searches the dialog window's decor view.
   */
  public QualityMovieDialog_ViewBinding(QualityMovieDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public QualityMovieDialog_ViewBinding(QualityMovieDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QualityMovieDialog target = this.target;
    // A second unbind call fails here, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.radioGroup = null;
  }
}
