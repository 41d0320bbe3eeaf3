/*
 * Binds the view_intro layout. inflate builds the tree, and bind fetches four children by id and
 * keeps them, with the LinearLayout root, in final fields. The ids are checked in the order image,
 * layout_image_intro, text_intro, text_title. The first one not found ends bind with a
 * NullPointerException that names it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.ResizableImageView;

public final class ViewIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView image;

  @NonNull
  public final RelativeLayout layoutImageIntro;

  @NonNull
  public final AppCompatTextView textIntro;

  @NonNull
  public final AppCompatTextView textTitle;

  private ViewIntroBinding(@NonNull LinearLayout rootView, @NonNull ResizableImageView image,
      @NonNull RelativeLayout layoutImageIntro, @NonNull AppCompatTextView textIntro,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.layoutImageIntro = layoutImageIntro;
    this.textIntro = textIntro;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the returned root is detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView below does the attaching,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntroBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ResizableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_image_intro;
      RelativeLayout layoutImageIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageIntro == null) {
        break missingId;
      }

      id = R.id.text_intro;
      AppCompatTextView textIntro = ViewBindings.findChildViewById(rootView, id);
      if (textIntro == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast happens last. A tree with all four children but a root that is not a
      // LinearLayout therefore fails with ClassCastException rather than the missing-view message.
      return new ViewIntroBinding((LinearLayout) rootView, image, layoutImageIntro, textIntro,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
