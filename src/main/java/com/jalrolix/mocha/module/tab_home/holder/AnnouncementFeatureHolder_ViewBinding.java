/*
 * Connects AnnouncementFeatureHolder to its layout through ButterKnife. The constructor finds
 * tvContent and rtvPlay in the item view, stores them in the holder's fields and routes taps on
 * both to onViewClicked. unbind reverses each of those steps, so the holder's fields are null
 * before this constructor runs and again after unbind.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class AnnouncementFeatureHolder_ViewBinding implements Unbinder {
  private AnnouncementFeatureHolder target;

  private View tvContentClickable;
  private View rtvPlayClickable;

  public AnnouncementFeatureHolder_ViewBinding(final AnnouncementFeatureHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not the declared type. The message string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tvContent, "field 'tvContent'", TextView.class);
    // Kept so that unbind can detach the listener later.
    tvContentClickable = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the re-enable it posts to
    // the main thread has run, so a fast double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtvPlay, "field 'rtvPlay' and method 'onViewClicked'");
    target.rtvPlay = Utils.castView(view, R.id.rtvPlay, "field 'rtvPlay'", RoundTextView.class);
    rtvPlayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementFeatureHolder target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rtvPlay = null;

    tvContentClickable.setOnClickListener(null);
    tvContentClickable = null;
    rtvPlayClickable.setOnClickListener(null);
    rtvPlayClickable = null;
  }
}
