/*
 * Binds a RelativeLayout-rooted layout to typed fields. inflate builds the view tree from
 * R.layout.activity_viettel_iq and passes its root to bind, which finds each child by id and hands
 * them all to the private constructor. A caller can also call bind directly on a view it has
 * already inflated. Each lookup is required, so a binding exists only when every child is present;
 * a missing one ends in a NullPointerException that names its id.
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

public final class ActivityViettelIqBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final LinearLayout llNumberHeart;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final AppCompatTextView tvNumberHeart;

  @NonNull
  public final AppCompatTextView tvNumberPlayer;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * public fields is null.
   */
  private ActivityViettelIqBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameContent,
      @NonNull AppCompatImageView ivBackground, @NonNull RelativeLayout llInfo,
      @NonNull LinearLayout llNumberHeart, @NonNull RelativeLayout parentView,
      @NonNull AppCompatTextView tvNumberHeart, @NonNull AppCompatTextView tvNumberPlayer) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.ivBackground = ivBackground;
    this.llInfo = llInfo;
    this.llNumberHeart = llNumberHeart;
    this.parentView = parentView;
    this.tvNumberHeart = tvNumberHeart;
    this.tvNumberPlayer = tvNumberPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViettelIqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent so the parent's layout params apply, but always passes false for
   * attach. The view is added by hand only when attachToParent is true, and that case requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityViettelIqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_viettel_iq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViettelIqBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.llInfo;
      RelativeLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_number_heart;
      LinearLayout llNumberHeart = ViewBindings.findChildViewById(rootView, id);
      if (llNumberHeart == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup, so parentView and getRoot() return the same
      // object. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.tv_number_heart;
      AppCompatTextView tvNumberHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberHeart == null) {
        break missingId;
      }

      id = R.id.tvNumberPlayer;
      AppCompatTextView tvNumberPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlayer == null) {
        break missingId;
      }

      return new ActivityViettelIqBinding((RelativeLayout) rootView, frameContent, ivBackground,
          llInfo, llNumberHeart, parentView, tvNumberHeart, tvNumberPlayer);
    }
    // id still holds the value from the lookup that failed. For example, if frame_content is found
    // but iv_background is absent, the message ends with a resource name of the form
    // package:id/iv_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
