/*
 * Wires AnnouncementHomeHolder's layout through ButterKnife. The constructor fills
 * layoutAnnouncement and scrollView from the item view and routes taps on those two views and on
 * rtvPlay to onViewClicked. unbind clears the two fields and detaches all three listeners. A
 * missing id or a view of the wrong type makes the constructor throw.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class AnnouncementHomeHolder_ViewBinding implements Unbinder {
  private AnnouncementHomeHolder target;

  private View layoutAnnouncementClickable;
  private View scrollViewClickable;
  private View rtvPlayClickable;

  public AnnouncementHomeHolder_ViewBinding(final AnnouncementHomeHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_announcement, "field 'layoutAnnouncement' and method 'onViewClicked'");
    target.layoutAnnouncement = Utils.castView(view, R.id.main_announcement, "field 'layoutAnnouncement'", LinearLayout.class);
    layoutAnnouncementClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    scrollViewClickable = view;
    // After bindData installs its touch listener, which consumes every event, scroll-view taps
    // reach the holder through that touch listener rather than through this click listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rtvPlay gets only a click listener here; the holder's static rtvPlay field is set by the
    // holder's own findViewById calls.
    view = Utils.findRequiredView(source, R.id.rtvPlay, "method 'onViewClicked'");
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
    AnnouncementHomeHolder target = this.target;
    // Throws on a second call, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAnnouncement = null;
    target.scrollView = null;

    // Removing the listeners drops the views' references to the holder held by the anonymous
    // listener classes.
    layoutAnnouncementClickable.setOnClickListener(null);
    layoutAnnouncementClickable = null;
    scrollViewClickable.setOnClickListener(null);
    scrollViewClickable = null;
    rtvPlayClickable.setOnClickListener(null);
    rtvPlayClickable = null;
  }
}
