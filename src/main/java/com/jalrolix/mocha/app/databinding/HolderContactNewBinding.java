/*
 * Inflates the holder_contact_new layout and holds its RelativeLayout root with five required
 * children: three AppCompatImageView views for call, cancel and video, an AppCompatTextView label,
 * and a LinearLayout named itemContactViewOptionLayout. Both inflate overloads delegate to bind.
 * bind resolves each child by ID in order and throws on the first one absent, so only a complete
 * set reaches the private constructor. The binding holds no state beyond these final view
 * references.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderContactNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView holderContactActionCall;

  @NonNull
  public final AppCompatImageView holderContactActionCancel;

  @NonNull
  public final AppCompatTextView holderContactActionLabel;

  @NonNull
  public final AppCompatImageView holderContactActionVideo;

  @NonNull
  public final LinearLayout itemContactViewOptionLayout;

  private HolderContactNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView holderContactActionCall,
      @NonNull AppCompatImageView holderContactActionCancel,
      @NonNull AppCompatTextView holderContactActionLabel,
      @NonNull AppCompatImageView holderContactActionVideo,
      @NonNull LinearLayout itemContactViewOptionLayout) {
    this.rootView = rootView;
    this.holderContactActionCall = holderContactActionCall;
    this.holderContactActionCancel = holderContactActionCancel;
    this.holderContactActionLabel = holderContactActionLabel;
    this.holderContactActionVideo = holderContactActionVideo;
    this.itemContactViewOptionLayout = itemContactViewOptionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated top view typed as RelativeLayout, narrowing ViewBinding's View return
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HolderContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the layout view. LayoutInflater
    // returns the parent instead when asked to attach.
    View root = inflater.inflate(R.layout.holder_contact_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContactNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any break from this block reaches the throw with id naming the child last searched for.
    missingId: {
      id = R.id.holder_contact_action_call;
      AppCompatImageView holderContactActionCall = ViewBindings.findChildViewById(rootView, id);
      if (holderContactActionCall == null) {
        break missingId;
      }

      id = R.id.holder_contact_action_cancel;
      AppCompatImageView holderContactActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (holderContactActionCancel == null) {
        break missingId;
      }

      id = R.id.holder_contact_action_label;
      AppCompatTextView holderContactActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (holderContactActionLabel == null) {
        break missingId;
      }

      id = R.id.holder_contact_action_video;
      AppCompatImageView holderContactActionVideo = ViewBindings.findChildViewById(rootView, id);
      if (holderContactActionVideo == null) {
        break missingId;
      }

      // This is the last lookup, so it is reported only when the four views before it were all
      // found.
      id = R.id.item_contact_view_option_layout;
      LinearLayout itemContactViewOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewOptionLayout == null) {
        break missingId;
      }

      // Casting rootView comes after every lookup, so a root of the wrong type raises
      // ClassCastException only once all children exist.
      return new HolderContactNewBinding((RelativeLayout) rootView, holderContactActionCall,
          holderContactActionCancel, holderContactActionLabel, holderContactActionVideo,
          itemContactViewOptionLayout);
    }
    // getResourceName turns the int ID into a readable package:id/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
