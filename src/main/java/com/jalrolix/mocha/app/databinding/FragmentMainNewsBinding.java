/*
 * Inflates the fragment_main_news layout and gives typed access to its root plus sixteen public
 * view fields, one of which is the root itself. Both inflate overloads end in bind, which looks
 * each child up by ID in a fixed order and builds the binding only if every lookup succeeds. All
 * fields are final and set once by the private constructor, which only bind calls, so a binding
 * never changes after it is built.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseViewPager;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.view.HeaderFrameLayout;

public final class FragmentMainNewsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; getRoot returns it, and bind stores the same object in
   * rootTabFragment.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgHeader;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final LinearLayout headerController;

  @NonNull
  public final HeaderFrameLayout headerTop;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final View radius;

  /**
   * Not a separate child: bind assigns the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootTabFragment;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseViewPager tabViewPager;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentMainNewsBinding(@NonNull RelativeLayout rootView, @NonNull View bgHeader,
      @NonNull Switch btnSwitch, @NonNull LinearLayout frameEmpty,
      @NonNull LinearLayout headerController, @NonNull HeaderFrameLayout headerTop,
      @NonNull AppBarLayout idAppbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMore, @NonNull CoordinatorLayout mainContent,
      @NonNull ProgressLoading progressLoading, @NonNull View radius,
      @NonNull RelativeLayout rootTabFragment, @NonNull View statusBarHeight,
      @NonNull TabLayout tabLayout, @NonNull BaseViewPager tabViewPager,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.btnSwitch = btnSwitch;
    this.frameEmpty = frameEmpty;
    this.headerController = headerController;
    this.headerTop = headerTop;
    this.idAppbar = idAppbar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.mainContent = mainContent;
    this.progressLoading = progressLoading;
    this.radius = radius;
    this.rootTabFragment = rootTabFragment;
    this.statusBarHeight = statusBarHeight;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use the root's own type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against, and nothing is attached.
   */
  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type; attachToRoot
    // is false because attaching is decided below by this method's own flag.
    View root = inflater.inflate(R.layout.fragment_main_news, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewsBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this labeled block on null, and only code that passes every check reaches
    // the return. Order matters: if several views are absent, the first one in this sequence is
    // the one reported.
    missingId: {
      id = R.id.bg_header;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this ID but of another class throws
      // ClassCastException.
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.headerController;
      LinearLayout headerController = ViewBindings.findChildViewById(rootView, id);
      if (headerController == null) {
        break missingId;
      }

      id = R.id.headerTop;
      HeaderFrameLayout headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      id = R.id.id_appbar;
      AppBarLayout idAppbar = ViewBindings.findChildViewById(rootView, id);
      if (idAppbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.radius;
      View radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      // No lookup for this one: the root itself fills this field, and the child search skips the
      // root. The cast throws ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout rootTabFragment = (RelativeLayout) rootView;

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_view_pager;
      BaseViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMainNewsBinding((RelativeLayout) rootView, bgHeader, btnSwitch,
          frameEmpty, headerController, headerTop, idAppbar, ivBack, ivMore, mainContent,
          progressLoading, radius, rootTabFragment, statusBarHeight, tabLayout, tabViewPager,
          tvTitle);
    }
    // Reached only through a break. Example: if every view before tab_layout is found but
    // tab_layout is not, id still equals R.id.tab_layout, and getResourceName turns that number
    // into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it means this layout lacks a
    // view that the binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
