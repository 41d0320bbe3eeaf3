/*
 * Gives typed access to the views of the fragment_home_tab_mobile layout, so callers need no
 * lookups of their own. Either inflate method builds the layout and hands its root to bind. A
 * caller may also pass an already inflated root to bind directly. bind looks up the 22 child views
 * by id in a fixed order and throws at the first one it cannot find. Only when every lookup
 * succeeds does it call the private constructor, so each public field of a returned binding holds
 * a found view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentHomeTabMobileBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to RelativeLayout before it is
   * stored here, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor. bind passes only views whose
   * lookup returned non-null, so none of these fields is null on a binding it returns.
   */
  @NonNull
  public final View bgHeader;

  @NonNull
  public final RelativeLayout checkboxLayout;

  @NonNull
  public final FloatingActionButton fabAction;

  @NonNull
  public final FloatingActionButton fabSubAction;

  @NonNull
  public final LinearLayout headerController;

  @NonNull
  public final RelativeLayout headerTabEvent;

  @NonNull
  public final LinearLayout headerTabMobile;

  @NonNull
  public final AppCompatImageView imgSearchBack;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final View radius;

  @NonNull
  public final ReengSearchView searchViewHome;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final RoundTextView tvTimeRemainCallout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvwCancelDelete;

  @NonNull
  public final AppCompatTextView tvwDeleteTitle;

  /**
   * A ViewStub removes itself from the hierarchy when inflated. This reference is the stub as bind
   * found it, so binding a tree whose stub was already inflated fails at this id unless another
   * view carries it.
   */
  @NonNull
  public final ViewStub viewSubContent;

  /**
   * Only bind calls this, after all 22 lookups have succeeded. It stores the arguments as given,
   * without further checks.
   */
  private FragmentHomeTabMobileBinding(@NonNull RelativeLayout rootView, @NonNull View bgHeader,
      @NonNull RelativeLayout checkboxLayout, @NonNull FloatingActionButton fabAction,
      @NonNull FloatingActionButton fabSubAction, @NonNull LinearLayout headerController,
      @NonNull RelativeLayout headerTabEvent, @NonNull LinearLayout headerTabMobile,
      @NonNull AppCompatImageView imgSearchBack, @NonNull AppCompatImageView ivCheckbox,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSearch,
      @NonNull RelativeLayout layoutDelete, @NonNull RelativeLayout layoutSearch,
      @NonNull ProgressLoading progressLoading, @NonNull View radius,
      @NonNull ReengSearchView searchViewHome, @NonNull View statusBarHeight,
      @NonNull RoundTextView tvTimeRemainCallout, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvwCancelDelete, @NonNull AppCompatTextView tvwDeleteTitle,
      @NonNull ViewStub viewSubContent) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.checkboxLayout = checkboxLayout;
    this.fabAction = fabAction;
    this.fabSubAction = fabSubAction;
    this.headerController = headerController;
    this.headerTabEvent = headerTabEvent;
    this.headerTabMobile = headerTabMobile;
    this.imgSearchBack = imgSearchBack;
    this.ivCheckbox = ivCheckbox;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.layoutDelete = layoutDelete;
    this.layoutSearch = layoutSearch;
    this.progressLoading = progressLoading;
    this.radius = radius;
    this.searchViewHome = searchViewHome;
    this.statusBarHeight = statusBarHeight;
    this.tvTimeRemainCallout = tvTimeRemainCallout;
    this.tvTitle = tvTitle;
    this.tvwCancelDelete = tvwCancelDelete;
    this.tvwDeleteTitle = tvwDeleteTitle;
    this.viewSubContent = viewSubContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere.
    // The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With a non-null parent and false,
    // LayoutInflater still applies the parent's layout params to the returned view. With true, it
    // would return the parent instead of the layout's root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_home_tab_mobile, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the required ids, so a layout edit that drops a
    // view fails here rather than later at a field access.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabMobileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and each assigns id before searching. When a break leaves the
    // block, id holds the first missing view's id. For example, if bgHeader is found but
    // checkbox_layout is not, id stays R.id.checkbox_layout and the later lookups never run.
    missingId: {
      id = R.id.bgHeader;
      // findChildViewById searches the descendants of rootView for the first view with this id.
      // The result is cast to the variable's declared type, so a view of the wrong class fails
      // with a ClassCastException rather than reaching the missing-id report.
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.checkbox_layout;
      RelativeLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.fab_action;
      FloatingActionButton fabAction = ViewBindings.findChildViewById(rootView, id);
      if (fabAction == null) {
        break missingId;
      }

      id = R.id.fab_sub_action;
      FloatingActionButton fabSubAction = ViewBindings.findChildViewById(rootView, id);
      if (fabSubAction == null) {
        break missingId;
      }

      id = R.id.headerController;
      LinearLayout headerController = ViewBindings.findChildViewById(rootView, id);
      if (headerController == null) {
        break missingId;
      }

      id = R.id.header_tab_event;
      RelativeLayout headerTabEvent = ViewBindings.findChildViewById(rootView, id);
      if (headerTabEvent == null) {
        break missingId;
      }

      id = R.id.header_tab_mobile;
      LinearLayout headerTabMobile = ViewBindings.findChildViewById(rootView, id);
      if (headerTabMobile == null) {
        break missingId;
      }

      id = R.id.img_search_back;
      AppCompatImageView imgSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBack == null) {
        break missingId;
      }

      id = R.id.ivCheckbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.radius;
      View radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.search_view_home;
      ReengSearchView searchViewHome = ViewBindings.findChildViewById(rootView, id);
      if (searchViewHome == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.tvTimeRemainCallout;
      RoundTextView tvTimeRemainCallout = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemainCallout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvw_cancel_delete;
      AppCompatTextView tvwCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvwCancelDelete == null) {
        break missingId;
      }

      id = R.id.tvw_delete_title;
      AppCompatTextView tvwDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwDeleteTitle == null) {
        break missingId;
      }

      id = R.id.viewSubContent;
      ViewStub viewSubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSubContent == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast to RelativeLayout throws a ClassCastException
      // if the given root is a different kind of view, even when every child was found.
      return new FragmentHomeTabMobileBinding((RelativeLayout) rootView, bgHeader, checkboxLayout,
          fabAction, fabSubAction, headerController, headerTabEvent, headerTabMobile,
          imgSearchBack, ivCheckbox, ivMore, ivSearch, layoutDelete, layoutSearch, progressLoading,
          radius, searchViewHome, statusBarHeight, tvTimeRemainCallout, tvTitle, tvwCancelDelete,
          tvwDeleteTitle, viewSubContent);
    }
    // getResourceName turns the numeric id into "package:type/entry" form. The checkbox_layout
    // example above yields a name ending in ":id/checkbox_layout", which names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. Callers see a NullPointerException whose message
    // carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
