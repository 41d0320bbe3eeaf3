/*
 * Looks up the tv_option TextView in a holder's item view and stores it in the holder's tvKind
 * field. unbind clears that field and drops the stored holder, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.jalrolix.mocha.ui.tabMovie.home.nation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class NationMovieFragment$NationHolder_ViewBinding implements Unbinder {
  private NationMovieFragment.NationHolder target;

  public NationMovieFragment$NationHolder_ViewBinding(NationMovieFragment.NationHolder target,
      View source) {
    this.target = target;

    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvKind'", TextView.class);
  }

  @Override
  public void unbind() {
    NationMovieFragment.NationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKind = null;
  }
}
