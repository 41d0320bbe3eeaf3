/*
 * Binds the fragment_onmedia_notification layout, whose root is a ConstraintLayout, to three typed
 * child fields. Both inflate overloads lead to bind. bind finds each child by ID in field order
 * and throws a NullPointerException naming the first ID that is missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;

public final class FragmentOnmediaNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutNoNotify;

  @NonNull
  public final SwipyRefreshLayout onmediaSwipyLayout;

  @NonNull
  public final RecyclerView recyclerViewNotifyOm;

  /**
   * Private, so instances come only from bind, after it has confirmed all three children exist.
   */
  private FragmentOnmediaNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutNoNotify, @NonNull SwipyRefreshLayout onmediaSwipyLayout,
      @NonNull RecyclerView recyclerViewNotifyOm) {
    this.rootView = rootView;
    this.layoutNoNotify = layoutNoNotify;
    this.onmediaSwipyLayout = onmediaSwipyLayout;
    this.recyclerViewNotifyOm = recyclerViewNotifyOm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnmediaNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnmediaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached to here. Attachment happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.fragment_onmedia_notification, parent, false);
    // Passing true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnmediaNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the absent ID, which the code after the
    // block uses for the message.
    missingId: {
      id = R.id.layout_no_notify;
      // Only views below rootView are searched. A view whose class does not match the declared
      // type fails the implicit cast with ClassCastException.
      LinearLayout layoutNoNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNotify == null) {
        break missingId;
      }

      id = R.id.onmedia_swipy_layout;
      SwipyRefreshLayout onmediaSwipyLayout = ViewBindings.findChildViewById(rootView, id);
      if (onmediaSwipyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_notify_om;
      RecyclerView recyclerViewNotifyOm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotifyOm == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException after the three lookups succeed.
      return new FragmentOnmediaNotificationBinding((ConstraintLayout) rootView, layoutNoNotify,
          onmediaSwipyLayout, recyclerViewNotifyOm);
    }
    // getResourceName produces a package:id/name string, so the message names the missing entry,
    // for example recycler_view_notify_om.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
