/*
 * Binds the ab_home_call layout, which holds an action bar with title, contact and subscription
 * controls, a search area with back button and search view, and a status-bar spacer. inflate
 * creates the tree and hands its root to bind, which looks up eight children in a fixed order; the
 * first missing one ends in a NullPointerException naming its ID. Unlike some bindings, none of
 * the named fields is the root: layoutActionbar and layoutSearch are children found by ID, and the
 * RelativeLayout root is reached only through getRoot. Fields are final and set once by the
 * private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class AbHomeCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView homeAbTitle;

  /**
   * Held as RoundTextView, a text view type, even though the ID and field start with img; the
   * lookup casts to whatever class the layout declares.
   */
  @NonNull
  public final RoundTextView imgCallSubscription;

  @NonNull
  public final AppCompatImageView imgContact;

  @NonNull
  public final AppCompatImageView imgSearchBack;

  @NonNull
  public final RelativeLayout layoutActionbar;

  /**
   * Typed as plain View, so any view class in the layout matches; only its presence is checked.
   */
  @NonNull
  public final View layoutFakeStatusbar;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final ReengSearchView searchViewHome;

  private AbHomeCallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView homeAbTitle, @NonNull RoundTextView imgCallSubscription,
      @NonNull AppCompatImageView imgContact, @NonNull AppCompatImageView imgSearchBack,
      @NonNull RelativeLayout layoutActionbar, @NonNull View layoutFakeStatusbar,
      @NonNull RelativeLayout layoutSearch, @NonNull ReengSearchView searchViewHome) {
    this.rootView = rootView;
    this.homeAbTitle = homeAbTitle;
    this.imgCallSubscription = imgCallSubscription;
    this.imgContact = imgContact;
    this.imgSearchBack = imgSearchBack;
    this.layoutActionbar = layoutActionbar;
    this.layoutFakeStatusbar = layoutFakeStatusbar;
    this.layoutSearch = layoutSearch;
    this.searchViewHome = searchViewHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbHomeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbHomeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is deferred; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ab_home_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbHomeCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Eight lookups follow in this order, and id is reassigned before each, so on failure it
      // holds exactly the ID that was not found.
      id = R.id.home_ab_title;
      AppCompatTextView homeAbTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAbTitle == null) {
        break missingId;
      }

      id = R.id.img_call_subscription;
      RoundTextView imgCallSubscription = ViewBindings.findChildViewById(rootView, id);
      if (imgCallSubscription == null) {
        break missingId;
      }

      id = R.id.img_contact;
      AppCompatImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.img_search_back;
      AppCompatImageView imgSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBack == null) {
        break missingId;
      }

      // The two RelativeLayout sections are searched for by ID rather than taken from the root, so
      // the layout must give both of them IDs beneath the root.
      id = R.id.layout_actionbar;
      RelativeLayout layoutActionbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionbar == null) {
        break missingId;
      }

      id = R.id.layout_fake_statusbar;
      View layoutFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeStatusbar == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.search_view_home;
      ReengSearchView searchViewHome = ViewBindings.findChildViewById(rootView, id);
      if (searchViewHome == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups pass, so a root that isn't a
      // RelativeLayout fails with ClassCastException only once every child has been found.
      return new AbHomeCallBinding((RelativeLayout) rootView, homeAbTitle, imgCallSubscription,
          imgContact, imgSearchBack, layoutActionbar, layoutFakeStatusbar, layoutSearch,
          searchViewHome);
    }
    // Turns the failing int ID into its resource name, for example package:id/search_view_home
    // when only the search view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
