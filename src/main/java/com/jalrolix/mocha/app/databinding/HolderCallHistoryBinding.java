/*
 * Turns the holder_call_history row layout, a RelativeLayout with eleven named child views, into
 * one object of typed final references. inflate creates the tree, with or without a parent that
 * supplies layout parameters, then passes it to bind; bind may also be called directly on a tree
 * inflated elsewhere. bind looks the ids up in a fixed order and constructs the binding only after
 * all eleven are found, so no field is ever null. The first id that cannot be found stops the bind
 * with a NullPointerException that names it, and no partial binding is returned.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderCallHistoryBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind fills it by casting the given view to RelativeLayout, so the
   * layout's top element must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView holderCallHistoryActionCall;

  @NonNull
  public final AppCompatImageView holderCallHistoryActionVideo;

  /**
   * Typed as the CircleImageView class from com.jalrolix.mocha.ui.imageview, so the layout must
   * declare that class for this id or the implicit cast in the lookup fails.
   */
  @NonNull
  public final CircleImageView holderCallHistoryAvatar;

  @NonNull
  public final FrameLayout holderCallHistoryAvatarLayout;

  @NonNull
  public final AppCompatTextView holderCallHistoryAvatarText;

  @NonNull
  public final AppCompatTextView holderCallHistoryCount;

  @NonNull
  public final AppCompatTextView holderCallHistoryName;

  @NonNull
  public final LinearLayout holderCallHistoryRightAction;

  @NonNull
  public final AppCompatImageView holderCallHistoryStatus;

  @NonNull
  public final AppCompatTextView holderCallHistoryTime;

  @NonNull
  public final AppCompatTextView holderCallHistoryType;

  /**
   * Only bind calls this, after checking every lookup, so the constructor does no validation of
   * its own and simply keeps the references.
   */
  private HolderCallHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView holderCallHistoryActionCall,
      @NonNull AppCompatImageView holderCallHistoryActionVideo,
      @NonNull CircleImageView holderCallHistoryAvatar,
      @NonNull FrameLayout holderCallHistoryAvatarLayout,
      @NonNull AppCompatTextView holderCallHistoryAvatarText,
      @NonNull AppCompatTextView holderCallHistoryCount,
      @NonNull AppCompatTextView holderCallHistoryName,
      @NonNull LinearLayout holderCallHistoryRightAction,
      @NonNull AppCompatImageView holderCallHistoryStatus,
      @NonNull AppCompatTextView holderCallHistoryTime,
      @NonNull AppCompatTextView holderCallHistoryType) {
    this.rootView = rootView;
    this.holderCallHistoryActionCall = holderCallHistoryActionCall;
    this.holderCallHistoryActionVideo = holderCallHistoryActionVideo;
    this.holderCallHistoryAvatar = holderCallHistoryAvatar;
    this.holderCallHistoryAvatarLayout = holderCallHistoryAvatarLayout;
    this.holderCallHistoryAvatarText = holderCallHistoryAvatarText;
    this.holderCallHistoryCount = holderCallHistoryCount;
    this.holderCallHistoryName = holderCallHistoryName;
    this.holderCallHistoryRightAction = holderCallHistoryRightAction;
    this.holderCallHistoryStatus = holderCallHistoryStatus;
    this.holderCallHistoryTime = holderCallHistoryTime;
    this.holderCallHistoryType = holderCallHistoryType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root's layout attributes
    // have no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row itself. The parent, when
    // given, still supplies LayoutParams, and attaching follows as a separate addView.
    View root = inflater.inflate(R.layout.holder_call_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because the call goes straight to
      // that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCallHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on failure so the missing id can be reported.
    int id;
    // The label lets every failed lookup jump past the constructor call to the shared error path
    // below, with id left on the resource that failed.
    missingId: {
      id = R.id.holder_call_history_action_call;
      // Lookups run in this listed order, so when several ids are missing only the first in the
      // sequence is reported. For example, if both action ids are gone, the error names
      // holder_call_history_action_call.
      AppCompatImageView holderCallHistoryActionCall = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryActionCall == null) {
        break missingId;
      }

      id = R.id.holder_call_history_action_video;
      AppCompatImageView holderCallHistoryActionVideo = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryActionVideo == null) {
        break missingId;
      }

      id = R.id.holder_call_history_avatar;
      CircleImageView holderCallHistoryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryAvatar == null) {
        break missingId;
      }

      id = R.id.holder_call_history_avatar_layout;
      FrameLayout holderCallHistoryAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryAvatarLayout == null) {
        break missingId;
      }

      id = R.id.holder_call_history_avatar_text;
      AppCompatTextView holderCallHistoryAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryAvatarText == null) {
        break missingId;
      }

      id = R.id.holder_call_history_count;
      AppCompatTextView holderCallHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryCount == null) {
        break missingId;
      }

      id = R.id.holder_call_history_name;
      AppCompatTextView holderCallHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryName == null) {
        break missingId;
      }

      id = R.id.holder_call_history_right_action;
      LinearLayout holderCallHistoryRightAction = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryRightAction == null) {
        break missingId;
      }

      id = R.id.holder_call_history_status;
      AppCompatImageView holderCallHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryStatus == null) {
        break missingId;
      }

      id = R.id.holder_call_history_time;
      AppCompatTextView holderCallHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryTime == null) {
        break missingId;
      }

      id = R.id.holder_call_history_type;
      AppCompatTextView holderCallHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryType == null) {
        break missingId;
      }

      // All eleven views have been found at this point; the RelativeLayout cast throws a
      // ClassCastException if a different root type is passed in.
      return new HolderCallHistoryBinding((RelativeLayout) rootView, holderCallHistoryActionCall,
          holderCallHistoryActionVideo, holderCallHistoryAvatar, holderCallHistoryAvatarLayout,
          holderCallHistoryAvatarText, holderCallHistoryCount, holderCallHistoryName,
          holderCallHistoryRightAction, holderCallHistoryStatus, holderCallHistoryTime,
          holderCallHistoryType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource entry name; for example, a missing
    // holder_call_history_type gives a message ending in id/holder_call_history_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
