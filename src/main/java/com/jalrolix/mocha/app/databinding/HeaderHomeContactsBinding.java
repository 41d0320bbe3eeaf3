/*
 * Binds the views of the header_home_contacts layout to typed fields, so callers can reach them
 * without their own lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and hand the new root to bind, or calls bind directly on a view tree it
 * already has. bind looks up six child views by id in a fixed order and builds the object only
 * when all of them are present; otherwise it throws. So every public field of a returned instance
 * is non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Holds the root plus six child views. Instances come only from bind, because the constructor is
 * private.
 */
public final class HeaderHomeContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView headerHomeContactsLabel;

  @NonNull
  public final RecyclerView headerHomeContactsRecycleview;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llOfficial;

  @NonNull
  public final RecyclerView rvOfficial;

  @NonNull
  public final AppCompatTextView tvOfficial;

  private HeaderHomeContactsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView headerHomeContactsLabel,
      @NonNull RecyclerView headerHomeContactsRecycleview, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llOfficial, @NonNull RecyclerView rvOfficial,
      @NonNull AppCompatTextView tvOfficial) {
    this.rootView = rootView;
    this.headerHomeContactsLabel = headerHomeContactsLabel;
    this.headerHomeContactsRecycleview = headerHomeContactsRecycleview;
    this.llFavorite = llFavorite;
    this.llOfficial = llOfficial;
    this.rvOfficial = rvOfficial;
    this.tvOfficial = tvOfficial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static HeaderHomeContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for the root's layout params
    // without attaching it. Attaching is done just below, so with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.header_home_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing the break leaves
    // id naming that view. For example, if the label is found but header_home_contacts_recycleview
    // is not, the exception names the recycleview, and the four later ids are never looked up.
    missingId: {
      id = R.id.header_home_contacts_label;
      AppCompatTextView headerHomeContactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeContactsLabel == null) {
        break missingId;
      }

      id = R.id.header_home_contacts_recycleview;
      RecyclerView headerHomeContactsRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeContactsRecycleview == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llOfficial;
      LinearLayout llOfficial = ViewBindings.findChildViewById(rootView, id);
      if (llOfficial == null) {
        break missingId;
      }

      id = R.id.rvOfficial;
      RecyclerView rvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (rvOfficial == null) {
        break missingId;
      }

      id = R.id.tvOfficial;
      AppCompatTextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type ends in a
      // ClassCastException after all six children were found.
      return new HeaderHomeContactsBinding((LinearLayout) rootView, headerHomeContactsLabel,
          headerHomeContactsRecycleview, llFavorite, llOfficial, rvOfficial, tvOfficial);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
