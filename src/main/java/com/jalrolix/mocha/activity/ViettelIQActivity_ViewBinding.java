/*
 * Binds the views of ViettelIQActivity by id into its package-private fields, and clears them
 * again on unbind. Binding has to run after the layout is set, because every lookup is required
 * and fails when an id is missing or the view has another type. unbind nulls each bound field and
 * works only once per binding object.
 */
package com.jalrolix.mocha.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.risenumber.CountAnimationTextView;

public class ViettelIQActivity_ViewBinding implements Unbinder {
  private ViettelIQActivity target;

  /**
   * Searches from the window's decor view, so any view in the activity's whole tree can be found.
   */
  public ViettelIQActivity_ViewBinding(ViettelIQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViettelIQActivity_ViewBinding(ViettelIQActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or cannot be cast; the quoted text names the field in that
    // error.
    target.tvNumberPlayers = Utils.findRequiredViewAsType(source, R.id.tv_number_players, "field 'tvNumberPlayers'", CountAnimationTextView.class);
    target.llNumberPlayers = Utils.findRequiredViewAsType(source, R.id.ll_number_players, "field 'llNumberPlayers'", LinearLayout.class);
    target.tvNumberViewers = Utils.findRequiredViewAsType(source, R.id.tv_number_viewers, "field 'tvNumberViewers'", CountAnimationTextView.class);
    target.llNumberViewers = Utils.findRequiredViewAsType(source, R.id.ll_number_viewers, "field 'llNumberViewers'", LinearLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvNumberHeart = Utils.findRequiredViewAsType(source, R.id.tv_number_heart, "field 'tvNumberHeart'", TextView.class);
    target.llNumberHeart = Utils.findRequiredViewAsType(source, R.id.ll_number_heart, "field 'llNumberHeart'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", RelativeLayout.class);
    target.tvNumberPlayerEndGame = Utils.findRequiredViewAsType(source, R.id.tvNumberPlayer, "field 'tvNumberPlayerEndGame'", TextView.class);
  }

  @Override
  public void unbind() {
    ViettelIQActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberPlayers = null;
    target.llNumberPlayers = null;
    target.tvNumberViewers = null;
    target.llNumberViewers = null;
    target.parentView = null;
    target.ivBackground = null;
    target.tvNumberHeart = null;
    target.llNumberHeart = null;
    target.llInfo = null;
    target.tvNumberPlayerEndGame = null;
  }
}
