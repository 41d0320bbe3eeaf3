/*
 * Binds the item_header_add_friend layout, a LinearLayout whose three LinearLayout children are
 * looked up by ID and kept in final public fields. inflate builds the view tree and hands it to
 * bind. bind checks the three IDs in turn and throws a NullPointerException naming the first
 * absent one, so a returned binding always has every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemHeaderAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFindAround;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final LinearLayout llScanQRCode;

  private ItemHeaderAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFindAround, @NonNull LinearLayout llInviteFriend,
      @NonNull LinearLayout llScanQRCode) {
    this.rootView = rootView;
    this.llFindAround = llFindAround;
    this.llInviteFriend = llInviteFriend;
    this.llScanQRCode = llScanQRCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added to the parent by hand, so
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_header_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAddFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run find-around, invite-friend, then scan-QR. If two are missing, only the earlier
    // one is reported, because the first null breaks out with id still set to it.
    missingId: {
      id = R.id.llFindAround;
      LinearLayout llFindAround = ViewBindings.findChildViewById(rootView, id);
      if (llFindAround == null) {
        break missingId;
      }

      id = R.id.llInviteFriend;
      LinearLayout llInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.llScanQRCode;
      LinearLayout llScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (llScanQRCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHeaderAddFriendBinding((LinearLayout) rootView, llFindAround, llInviteFriend,
          llScanQRCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
