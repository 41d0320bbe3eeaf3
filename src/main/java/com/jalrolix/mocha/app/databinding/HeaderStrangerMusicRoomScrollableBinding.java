/*
 * Wraps the inflated header_stranger_music_room_scrollable layout, a RelativeLayout root, holding
 * direct references to its top view, its ViewPager2, its dots indicator and a nested binding for
 * the sticky music tab. Both inflate overloads end in bind, which resolves the four children in
 * order and passes them to the private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.jalrolix.mocha.app.R;

public final class HeaderStrangerMusicRoomScrollableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a StickyStrangerMusicTabBinding built from the child with id header_stranger_music_tab,
   * not the child view itself.
   */
  @NonNull
  public final StickyStrangerMusicTabBinding headerStrangerMusicTab;

  @NonNull
  public final View headerStrangerTop;

  @NonNull
  public final ViewPager2 headerStrangerViewPager;

  @NonNull
  public final DotsIndicator indicator;

  private HeaderStrangerMusicRoomScrollableBinding(@NonNull RelativeLayout rootView,
      @NonNull StickyStrangerMusicTabBinding headerStrangerMusicTab,
      @NonNull View headerStrangerTop, @NonNull ViewPager2 headerStrangerViewPager,
      @NonNull DotsIndicator indicator) {
    this.rootView = rootView;
    this.headerStrangerMusicTab = headerStrangerMusicTab;
    this.headerStrangerTop = headerStrangerTop;
    this.headerStrangerViewPager = headerStrangerViewPager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStrangerMusicRoomScrollableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStrangerMusicRoomScrollableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_stranger_music_room_scrollable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStrangerMusicRoomScrollableBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error names the first absent view.
    int id;
    missingId: {
      id = R.id.header_stranger_music_tab;
      View headerStrangerMusicTab = ViewBindings.findChildViewById(rootView, id);
      if (headerStrangerMusicTab == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so it is created before
      // header_stranger_top, the view pager and the indicator are checked.
      StickyStrangerMusicTabBinding binding_headerStrangerMusicTab = StickyStrangerMusicTabBinding.bind(headerStrangerMusicTab);

      id = R.id.header_stranger_top;
      View headerStrangerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerStrangerTop == null) {
        break missingId;
      }

      id = R.id.header_stranger_view_pager;
      ViewPager2 headerStrangerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (headerStrangerViewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException only after all four children were found.
      return new HeaderStrangerMusicRoomScrollableBinding((RelativeLayout) rootView,
          binding_headerStrangerMusicTab, headerStrangerTop, headerStrangerViewPager, indicator);
    }
    // id names the lookup that returned null; for example it is R.id.indicator when only the dots
    // indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
