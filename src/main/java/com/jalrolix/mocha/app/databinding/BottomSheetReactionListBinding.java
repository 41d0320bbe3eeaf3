/*
 * Wraps the bottom_sheet_reaction_list layout, giving typed access to its LinearLayout root, a
 * TabIndicator, a tab LinearLayout and a ViewPager. inflate builds the tree, and bind checks the
 * three children by id in order before building the instance.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.TabIndicator;

public final class BottomSheetReactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabIndicator tabIndicatorLine;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private BottomSheetReactionListBinding(@NonNull LinearLayout rootView,
      @NonNull TabIndicator tabIndicatorLine, @NonNull LinearLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabIndicatorLine = tabIndicatorLine;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_reaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReactionListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    // The order tab_indicator_line, tab_layout, viewpager decides which id is reported when
    // several are missing: only the first absent one is named.
    missingId: {
      id = R.id.tab_indicator_line;
      TabIndicator tabIndicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorLine == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all three children were found.
      return new BottomSheetReactionListBinding((LinearLayout) rootView, tabIndicatorLine, tabLayout,
          viewpager);
    }
    // id still holds the failed lookup's id, expanded here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
