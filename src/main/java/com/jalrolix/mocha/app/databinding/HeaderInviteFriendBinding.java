/*
 * Binds the header_invite_friend layout. inflate builds the views, and bind finds the two required
 * children by id and keeps the RelativeLayout root alongside them. A missing child makes bind
 * throw instead of returning a partial object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class HeaderInviteFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentInviteFriendLayout;

  @NonNull
  public final EllipsisTextView contentInviteFriendText;

  private HeaderInviteFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentInviteFriendLayout,
      @NonNull EllipsisTextView contentInviteFriendText) {
    this.rootView = rootView;
    this.contentInviteFriendLayout = contentInviteFriendLayout;
    this.contentInviteFriendText = contentInviteFriendText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that addView below can do the attaching. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.header_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // If content_invite_friend_layout is missing, the break happens before the text view is
    // searched, so the exception names the layout id. The text id can be reported only when the
    // layout exists.
    missingId: {
      id = R.id.content_invite_friend_layout;
      LinearLayout contentInviteFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentInviteFriendLayout == null) {
        break missingId;
      }

      id = R.id.content_invite_friend_text;
      EllipsisTextView contentInviteFriendText = ViewBindings.findChildViewById(rootView, id);
      if (contentInviteFriendText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found.
      return new HeaderInviteFriendBinding((RelativeLayout) rootView, contentInviteFriendLayout,
          contentInviteFriendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
