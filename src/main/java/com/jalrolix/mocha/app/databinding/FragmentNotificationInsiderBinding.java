/*
 * Wraps the fragment_notification_insider layout in an object rooted at a SwipeRefreshLayout.
 * inflate hands the inflated root to bind. bind requires a loading view and a notification list
 * beneath the root and throws, naming the ID, if one is absent. The root also fills the
 * swipeRefreshLayout field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentNotificationInsiderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LoadingViewSC loadingViewInsider;

  @NonNull
  public final RecyclerView rcvNotification;

  /**
   * Refers to the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentNotificationInsiderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LoadingViewSC loadingViewInsider, @NonNull RecyclerView rcvNotification,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loadingViewInsider = loadingViewInsider;
    this.rcvNotification = rcvNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationInsiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationInsiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; a true attachToParent then adds it with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_insider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationInsiderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early on the first null lookup, leaving id set to that view's ID for the
    // message.
    missingId: {
      id = R.id.loading_view_insider;
      LoadingViewSC loadingViewInsider = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewInsider == null) {
        break missingId;
      }

      // rcv_notification is also the ID used by the other notification layouts; the lookup
      // searches only beneath this rootView, so the shared ID resolves to this layout's list.
      id = R.id.rcv_notification;
      RecyclerView rcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotification == null) {
        break missingId;
      }

      // Because the root is never searched as its own child, it is cast directly and is not
      // checked for a missing ID.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The same root appears as both the root and swipeRefreshLayout.
      return new FragmentNotificationInsiderBinding((SwipeRefreshLayout) rootView,
          loadingViewInsider, rcvNotification, swipeRefreshLayout);
    }
    // getResourceName makes the message name the missing view, for example one ending in
    // id/loading_view_insider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
