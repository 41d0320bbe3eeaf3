/*
 * Gives typed access to the activity_recall layout: its LinearLayout root plus an avatar, two
 * round buttons and two text views, held in final fields. The inflate methods build the view tree
 * and pass it to bind. bind can also be called on a tree that is already inflated. bind looks up
 * every view before it creates the object, so a returned instance always has all five views.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ActivityRecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivCallAvatar;

  @NonNull
  public final RoundTextView tvCallBack;

  @NonNull
  public final AppCompatTextView tvCallLost;

  @NonNull
  public final AppCompatTextView tvCallName;

  @NonNull
  public final RoundTextView tvCancel;

  /**
   * Private, so every instance comes from bind, which has already rejected any null argument.
   */
  private ActivityRecallBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivCallAvatar,
      @NonNull RoundTextView tvCallBack, @NonNull AppCompatTextView tvCallLost,
      @NonNull AppCompatTextView tvCallName, @NonNull RoundTextView tvCancel) {
    this.rootView = rootView;
    this.ivCallAvatar = ivCallAvatar;
    this.tvCallBack = tvCallBack;
    this.tvCallLost = tvCallLost;
    this.tvCallName = tvCallName;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root. The false leaves attaching to
    // the flag below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecallBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return to reach the throw,
    // while id still holds the ID just tried.
    missingId: {
      id = R.id.ivCallAvatar;
      CircleImageView ivCallAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCallAvatar == null) {
        break missingId;
      }

      id = R.id.tvCallBack;
      RoundTextView tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tvCallLost;
      AppCompatTextView tvCallLost = ViewBindings.findChildViewById(rootView, id);
      if (tvCallLost == null) {
        break missingId;
      }

      id = R.id.tvCallName;
      AppCompatTextView tvCallName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityRecallBinding((LinearLayout) rootView, ivCallAvatar, tvCallBack,
          tvCallLost, tvCallName, tvCancel);
    }
    // Turns the numeric ID into its full name in the package:id/entry form, so a missing
    // tvCallName yields a message ending in id/tvCallName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
