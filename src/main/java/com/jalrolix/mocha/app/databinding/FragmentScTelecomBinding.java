/*
 * Holds typed references to the fifteen child views of the fragment_sc_telecom layout, including a
 * TabLayout and a ViewPager, under a RelativeLayout root. inflate builds the tree and passes it to
 * bind. bind checks the ids one by one in declaration order, then either returns a binding holding
 * all of them or throws a NullPointerException naming the first id it could not find. Instances
 * exist only after a fully successful lookup, so no field is ever null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;

public final class FragmentScTelecomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutFooter;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * lineFooter.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineFooter;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout policyBar;

  /**
   * The TabLayout and the ViewPager below are only held here; nothing in this class links tabs to
   * pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvContentFooter;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvPolicyBar;

  @NonNull
  public final AppCompatTextView tvPopup;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, and called only from bind once all fifteen lookups have succeeded.
   */
  private FragmentScTelecomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnMore,
      @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutFooter, @NonNull View line,
      @NonNull View lineFooter, @NonNull LinearLayout llPopup, @NonNull LinearLayout policyBar,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvContentFooter,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvPolicyBar,
      @NonNull AppCompatTextView tvPopup, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.layoutBack = layoutBack;
    this.layoutFooter = layoutFooter;
    this.line = line;
    this.lineFooter = lineFooter;
    this.llPopup = llPopup;
    this.policyBar = policyBar;
    this.tabLayout = tabLayout;
    this.tvContentFooter = tvContentFooter;
    this.tvLevel = tvLevel;
    this.tvPolicyBar = tvPolicyBar;
    this.tvPopup = tvPopup;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScTelecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScTelecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the manual addView below rather than by the inflater, so parent has to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sc_telecom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScTelecomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each failed check breaks here with id set. A null tabLayout, for instance, leaves id as
    // R.id.tab_layout after eight successful lookups, and the thrown message names that resource.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineFooter;
      View lineFooter = ViewBindings.findChildViewById(rootView, id);
      if (lineFooter == null) {
        break missingId;
      }

      id = R.id.llPopup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.policy_bar;
      LinearLayout policyBar = ViewBindings.findChildViewById(rootView, id);
      if (policyBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvContentFooter;
      AppCompatTextView tvContentFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFooter == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPolicyBar;
      AppCompatTextView tvPolicyBar = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyBar == null) {
        break missingId;
      }

      id = R.id.tvPopup;
      AppCompatTextView tvPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvPopup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top view has
      // another type, even when every child was found.
      return new FragmentScTelecomBinding((RelativeLayout) rootView, btnBack, btnMore, layoutBack,
          layoutFooter, line, lineFooter, llPopup, policyBar, tabLayout, tvContentFooter, tvLevel,
          tvPolicyBar, tvPopup, tvTitle, viewPager);
    }
    // Only reached through a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
