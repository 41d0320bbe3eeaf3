/*
 * Binds the activity_slide_image layout: a LinearLayout root with a close button, a BaseViewPager
 * and a count text view. inflate creates the view tree and passes it to bind. bind looks up the
 * three children by id in that order and either builds the instance or throws, naming the first id
 * it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseViewPager;

public final class ActivitySlideImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final BaseViewPager pager;

  @NonNull
  public final AppCompatTextView tvCount;

  private ActivitySlideImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull BaseViewPager pager,
      @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.pager = pager;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching and is added by addView only when
    // asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_slide_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.pager;
      // pager is requested as a BaseViewPager; a view with this id of another class fails the
      // assignment with ClassCastException instead of the missing-view error.
      BaseViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root is expected to be a LinearLayout.
      return new ActivitySlideImageBinding((LinearLayout) rootView, btnClose, pager, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
