/*
 * Binds ChangeLanguageDialog's title and list views by id, and unbind clears them again. The
 * one-argument constructor searches the dialog window's decor view.
 */
package com.jalrolix.mocha.fragment.setting.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ChangeLanguageDialog_ViewBinding implements Unbinder {
  private ChangeLanguageDialog target;

  public ChangeLanguageDialog_ViewBinding(ChangeLanguageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLanguageDialog_ViewBinding(ChangeLanguageDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listGroup = Utils.findRequiredViewAsType(source, R.id.list_group, "field 'listGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeLanguageDialog target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.listGroup = null;
  }
}
