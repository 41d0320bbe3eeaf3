/*
 * Binds the dialog_comment_video layout, a LinearLayoutCompat root containing a FrameLayout, a
 * RoundRelativeLayout and a spacer view. Both inflate overloads end in bind, which checks the
 * children in order and reports the first absent id by resource name. Unlike the other children,
 * layoutRoot is not searched for; it is the root view itself, so layoutRoot and getRoot() return
 * the same object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;

public final class DialogCommentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RoundRelativeLayout layoutContent;

  /**
   * This is the same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final View viewSpace;

  private DialogCommentVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RoundRelativeLayout layoutContent,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RoundRelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is taken directly, so this step
      // cannot take the missing-id path. id still holds layout_content's id until the next
      // assignment.
      LinearLayoutCompat layoutRoot = (LinearLayoutCompat) rootView;

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // rootView is cast twice to the same type, once for layoutRoot and once here, and both give
      // one shared reference.
      return new DialogCommentVideoBinding((LinearLayoutCompat) rootView, fragmentContainer,
          layoutContent, layoutRoot, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
