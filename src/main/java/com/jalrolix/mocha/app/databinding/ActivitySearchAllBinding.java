/*
 * Gives typed, non-null references to the views of the activity_search_all layout, so callers skip
 * repeated id lookups. A caller gets an instance through either inflate method, which builds the
 * tree and passes its root to bind, or calls bind directly on a tree it already holds. bind looks
 * up 26 views in a fixed order and passes them, with the root, to the private constructor only
 * when every one is found. Otherwise it throws NullPointerException naming the first missing id.
 * The references are fixed at bind time and are not refreshed if the tree changes later.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.VerticalViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchAllBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a RelativeLayout because bind casts it to that type; it is
   * the container that is searched, not one of the found children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocomplete;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RelativeLayout layoutActionBar;

  @NonNull
  public final RelativeLayout layoutActionSearch;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutResult;

  @NonNull
  public final LinearLayout layoutSearchView;

  @NonNull
  public final LinearLayout llContentFunction;

  @NonNull
  public final LinearLayout llDataShare;

  @NonNull
  public final LinearLayout llFtth;

  @NonNull
  public final LinearLayout llMyHome;

  @NonNull
  public final LinearLayout llMyShare;

  @NonNull
  public final LinearLayout llMyidLoyalty;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llQuickFunction;

  @NonNull
  public final LinearLayout llSimRegistration;

  @NonNull
  public final LinearLayout llTopup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewQuick;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * VerticalViewPager is a project class; bind needs the view with id vertical_viewpager to be of
   * that class or a subclass.
   */
  @NonNull
  public final VerticalViewPager verticalViewpager;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null; the constructor just stores the references.
   */
  private ActivitySearchAllBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autocomplete, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatImageView buttonClear, @NonNull AppCompatEditText editSearch,
      @NonNull TagFlowLayout flowLayout, @NonNull RelativeLayout layoutActionBar,
      @NonNull RelativeLayout layoutActionSearch, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutResult, @NonNull LinearLayout layoutSearchView,
      @NonNull LinearLayout llContentFunction, @NonNull LinearLayout llDataShare,
      @NonNull LinearLayout llFtth, @NonNull LinearLayout llMyHome,
      @NonNull LinearLayout llMyShare, @NonNull LinearLayout llMyidLoyalty,
      @NonNull LinearLayout llQrCode, @NonNull LinearLayout llQuickFunction,
      @NonNull LinearLayout llSimRegistration, @NonNull LinearLayout llTopup,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewQuick,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvTitle,
      @NonNull VerticalViewPager verticalViewpager, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.autocomplete = autocomplete;
    this.buttonBack = buttonBack;
    this.buttonClear = buttonClear;
    this.editSearch = editSearch;
    this.flowLayout = flowLayout;
    this.layoutActionBar = layoutActionBar;
    this.layoutActionSearch = layoutActionSearch;
    this.layoutContent = layoutContent;
    this.layoutResult = layoutResult;
    this.layoutSearchView = layoutSearchView;
    this.llContentFunction = llContentFunction;
    this.llDataShare = llDataShare;
    this.llFtth = llFtth;
    this.llMyHome = llMyHome;
    this.llMyShare = llMyShare;
    this.llMyidLoyalty = llMyidLoyalty;
    this.llQrCode = llQrCode;
    this.llQuickFunction = llQuickFunction;
    this.llSimRegistration = llSimRegistration;
    this.llTopup = llTopup;
    this.recyclerView = recyclerView;
    this.recyclerViewQuick = recyclerViewQuick;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.verticalViewpager = verticalViewpager;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach: without a parent the inflater cannot build LayoutParams for the
   * root, so layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true. Passing parent still lets the
    // inflater build fitting LayoutParams, and a detached inflate returns the layout root itself
    // rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_search_all, parent, false);
    // A true attachToParent needs a non-null parent or addView throws NullPointerException; the
    // root joins parent before bind runs, so if a lookup then fails the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from anywhere, not only from inflate; rootView must be a RelativeLayout with
   * every required id somewhere beneath it.
   */
  @NonNull
  public static ActivitySearchAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block into the shared error code after it; the
    // return at the end of the block is the only way to leave without breaking.
    missingId: {
      id = R.id.autocomplete;
      // findChildViewById is generic and takes its type from the variable, so a view with this id
      // but of another class throws ClassCastException here instead of taking the missing-id path.
      AutoCompleteTextView autocomplete = ViewBindings.findChildViewById(rootView, id);
      if (autocomplete == null) {
        break missingId;
      }

      id = R.id.button_back;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_clear;
      AppCompatImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss, so with several views missing
      // only the earliest is reported; if flowLayout and tvTitle were both absent, the message
      // would name flowLayout.
      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      RelativeLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_action_search;
      RelativeLayout layoutActionSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionSearch == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_result;
      RelativeLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      LinearLayout layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      id = R.id.llContentFunction;
      LinearLayout llContentFunction = ViewBindings.findChildViewById(rootView, id);
      if (llContentFunction == null) {
        break missingId;
      }

      id = R.id.ll_data_share;
      LinearLayout llDataShare = ViewBindings.findChildViewById(rootView, id);
      if (llDataShare == null) {
        break missingId;
      }

      id = R.id.ll_ftth;
      LinearLayout llFtth = ViewBindings.findChildViewById(rootView, id);
      if (llFtth == null) {
        break missingId;
      }

      id = R.id.ll_my_home;
      LinearLayout llMyHome = ViewBindings.findChildViewById(rootView, id);
      if (llMyHome == null) {
        break missingId;
      }

      id = R.id.ll_my_share;
      LinearLayout llMyShare = ViewBindings.findChildViewById(rootView, id);
      if (llMyShare == null) {
        break missingId;
      }

      id = R.id.ll_myid_loyalty;
      LinearLayout llMyidLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (llMyidLoyalty == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.llQuickFunction;
      LinearLayout llQuickFunction = ViewBindings.findChildViewById(rootView, id);
      if (llQuickFunction == null) {
        break missingId;
      }

      id = R.id.ll_sim_registration;
      LinearLayout llSimRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llSimRegistration == null) {
        break missingId;
      }

      id = R.id.ll_topup;
      LinearLayout llTopup = ViewBindings.findChildViewById(rootView, id);
      if (llTopup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_quick;
      RecyclerView recyclerViewQuick = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuick == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_viewpager;
      VerticalViewPager verticalViewpager = ViewBindings.findChildViewById(rootView, id);
      if (verticalViewpager == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 26 locals are non-null.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing id is reported ahead of
      // a root that is not a RelativeLayout, which would throw ClassCastException here.
      return new ActivitySearchAllBinding((RelativeLayout) rootView, autocomplete, buttonBack,
          buttonClear, editSearch, flowLayout, layoutActionBar, layoutActionSearch, layoutContent,
          layoutResult, layoutSearchView, llContentFunction, llDataShare, llFtth, llMyHome,
          llMyShare, llMyidLoyalty, llQrCode, llQuickFunction, llSimRegistration, llTopup,
          recyclerView, recyclerViewQuick, tabLayout, tvTitle, verticalViewpager, viewPager);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // package:type/entry form, so a missing tvTitle yields a name ending in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding can exist with a null field; the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
