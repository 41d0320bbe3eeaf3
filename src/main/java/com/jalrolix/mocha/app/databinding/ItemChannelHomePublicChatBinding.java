/*
 * Wraps the item_channel_home_public_chat layout, whose ConstraintLayout root holds an image, a
 * guideline and two text views. The inflate overloads build the tree and call bind. bind looks up
 * appCompatImageView14, guideline16, txtChannelName and txtMembers in that order. If all four are
 * found, it returns a binding that exposes them plus the root under a second name. The first
 * missing id aborts with a NullPointerException carrying its resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemChannelHomePublicChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  /**
   * The guideline is a view child of the ConstraintLayout, so it is bound and null-checked like
   * the visible views.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final AppCompatTextView txtChannelName;

  @NonNull
  public final AppCompatTextView txtMembers;

  /**
   * This refers to the same object as getRoot(); it is filled by a cast, not an id lookup.
   */
  @NonNull
  public final ConstraintLayout viewChannel;

  private ItemChannelHomePublicChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14, @NonNull Guideline guideline16,
      @NonNull AppCompatTextView txtChannelName, @NonNull AppCompatTextView txtMembers,
      @NonNull ConstraintLayout viewChannel) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.guideline16 = guideline16;
    this.txtChannelName = txtChannelName;
    this.txtMembers = txtMembers;
    this.viewChannel = viewChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelHomePublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container, and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelHomePublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ConstraintLayout root that bind
    // expects. Attaching is handled by the flag check that follows.
    View root = inflater.inflate(R.layout.item_channel_home_public_chat, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelHomePublicChatBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported by id.
    int id;
    missingId: {
      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      // findChildViewById is generic, so its result is cast to Guideline on assignment. A view
      // with this id but another class throws a ClassCastException here instead of being reported
      // as missing.
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.txtChannelName;
      AppCompatTextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      id = R.id.txtMembers;
      AppCompatTextView txtMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtMembers == null) {
        break missingId;
      }

      // This cast happens only after all four lookups succeed, so any missing id is reported
      // before a wrong root type could be.
      ConstraintLayout viewChannel = (ConstraintLayout) rootView;

      return new ItemChannelHomePublicChatBinding((ConstraintLayout) rootView, appCompatImageView14,
          guideline16, txtChannelName, txtMembers, viewChannel);
    }
    // id holds the value from the lookup that failed. For example, with txtMembers absent, the
    // message carries the resource name of R.id.txtMembers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
