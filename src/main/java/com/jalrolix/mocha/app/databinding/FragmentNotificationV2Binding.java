/*
 * Wraps the fragment_notification_v2 layout in an object with a SwipeRefreshLayout root. Callers
 * reach it through inflate, which inflates the layout and calls bind, or through bind on an
 * existing view. bind looks up the loading view and the notification list and throws with the ID
 * name when either is missing. The root is also stored as swipeRefreshLayout.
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

public final class FragmentNotificationV2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LoadingViewSC loadingViewAll;

  @NonNull
  public final RecyclerView rcvNotification;

  /**
   * The same view as rootView, exposed under a public name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentNotificationV2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LoadingViewSC loadingViewAll, @NonNull RecyclerView rcvNotification,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loadingViewAll = loadingViewAll;
    this.rcvNotification = rcvNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; adding to it happens in the next step, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks to the throw, with id holding loading_view_all or rcv_notification,
    // whichever was searched last.
    missingId: {
      id = R.id.loading_view_all;
      LoadingViewSC loadingViewAll = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewAll == null) {
        break missingId;
      }

      id = R.id.rcv_notification;
      RecyclerView rcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotification == null) {
        break missingId;
      }

      // The swipe view is the root, which the child search does not cover, so it is cast directly
      // and never fails the missing-ID check.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The constructor gets rootView as both its root and its swipeRefreshLayout argument.
      return new FragmentNotificationV2Binding((SwipeRefreshLayout) rootView, loadingViewAll,
          rcvNotification, swipeRefreshLayout);
    }
    // Reached only when a lookup came back null; the ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
