/*
 * Wraps the fragment_notification_friend_request layout in an object whose root is a
 * SwipeRefreshLayout. inflate passes the inflated root to bind. bind looks up the loading view and
 * the notification list, and throws with the ID name if either is missing. The root itself is also
 * exposed through the swipeRefreshLayout field.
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

public final class FragmentNotificationFriendRequestBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LoadingViewSC loadingViewFriend;

  @NonNull
  public final RecyclerView rcvNotification;

  /**
   * This is the same object as rootView, not a child of it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentNotificationFriendRequestBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LoadingViewSC loadingViewFriend, @NonNull RecyclerView rcvNotification,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loadingViewFriend = loadingViewFriend;
    this.rcvNotification = rcvNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationFriendRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationFriendRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so that this layout's root is what gets bound; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationFriendRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out to the throw, and id names the lookup that failed,
    // loading_view_friend first and then rcv_notification.
    missingId: {
      id = R.id.loading_view_friend;
      LoadingViewSC loadingViewFriend = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewFriend == null) {
        break missingId;
      }

      id = R.id.rcv_notification;
      RecyclerView rcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotification == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own view is taken by
      // casting instead; no missing-ID check applies, and a non-SwipeRefreshLayout root fails with
      // a ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // rootView is passed twice, once as the root and once as swipeRefreshLayout, so both fields
      // point to the same view.
      return new FragmentNotificationFriendRequestBinding((SwipeRefreshLayout) rootView,
          loadingViewFriend, rcvNotification, swipeRefreshLayout);
    }
    // This is reached only after a break; the thrown message carries the resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
