/*
 * Gathers the back image of the ab_personal_info layout and its two EllipsisTextView views,
 * ab_skip and ab_title, into one object, with a RelativeLayout root exposed by getRoot. inflate
 * builds the views and passes them to bind, which requires all three IDs and throws, naming the
 * first one that is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class AbPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final EllipsisTextView abSkip;

  @NonNull
  public final EllipsisTextView abTitle;

  private AbPersonalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull EllipsisTextView abSkip,
      @NonNull EllipsisTextView abTitle) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abSkip = abSkip;
    this.abTitle = abTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.ab_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbPersonalInfoBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // The lookup order is ab_back_btn, ab_skip, ab_title; for example, with only ab_title present
    // the exception names ab_back_btn.
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_skip;
      EllipsisTextView abSkip = ViewBindings.findChildViewById(rootView, id);
      if (abSkip == null) {
        break missingId;
      }

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all three views
      // were found.
      return new AbPersonalInfoBinding((RelativeLayout) rootView, abBackBtn, abSkip, abTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
