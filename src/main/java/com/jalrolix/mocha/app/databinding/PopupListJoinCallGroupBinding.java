/*
 * Binds the popup_list_join_call_group layout, whose NestedScrollView root holds a RecyclerView,
 * mViewMember, a plain View, and an included layout that is wrapped in its own
 * LayoutCallGroupControlBinding. bind checks the views in order and throws naming the first
 * missing id. The included layout is bound as soon as it is found, before the later lookups run.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class PopupListJoinCallGroupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as the root; bind casts the root for both this field and rootView.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  /**
   * Nested binding over the included layout's views, so callers reach those views through this
   * field.
   */
  @NonNull
  public final LayoutCallGroupControlBinding include2;

  @NonNull
  public final RecyclerView mViewMember;

  @NonNull
  public final View view;

  private PopupListJoinCallGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull LayoutCallGroupControlBinding include2,
      @NonNull RecyclerView mViewMember, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.include2 = include2;
    this.mViewMember = mViewMember;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListJoinCallGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListJoinCallGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_list_join_call_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListJoinCallGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      NestedScrollView bottomSheet = (NestedScrollView) rootView;

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The included view is passed on as the root of the nested binding, so that class looks up
      // its children inside it.
      LayoutCallGroupControlBinding binding_include2 = LayoutCallGroupControlBinding.bind(include2);

      id = R.id.mViewMember;
      RecyclerView mViewMember = ViewBindings.findChildViewById(rootView, id);
      if (mViewMember == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast twice, once for bottomSheet and once here; a root that is not a
      // NestedScrollView fails at the first cast, before any lookup.
      return new PopupListJoinCallGroupBinding((NestedScrollView) rootView, bottomSheet,
          binding_include2, mViewMember, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
