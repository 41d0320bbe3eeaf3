/*
 * Binds a tab layout that shows an icon, a badge container with its own badge text, and two title
 * text views, all under a ConstraintLayout root. Callers either inflate the layout resource
 * through one of the two inflate methods or pass an already inflated view to bind. Both routes end
 * in bind, which looks up every child by id and throws as soon as one is absent. The resulting
 * object holds final references, so each lookup happens only once per binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutTabNotiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTab;

  @NonNull
  public final RelativeLayout layoutBadge;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleHorizontal;

  private LayoutTabNotiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTab, @NonNull RelativeLayout layoutBadge,
      @NonNull ConstraintLayout layoutTab, @NonNull AppCompatTextView tvBadge,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleHorizontal) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.layoutBadge = layoutBadge;
    this.layoutTab = layoutTab;
    this.tvBadge = tvBadge;
    this.tvTitle = tvTitle;
    this.tvTitleHorizontal = tvTitleHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params on the root tag are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, because inflate with attach
    // set to true returns the parent rather than the new root, and bind needs the layout root
    // itself. The manual addView below does the attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabNotiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // exception below names the first missing child in this lookup order.
    missingId: {
      id = R.id.iv_tab;
      AppCompatImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      RelativeLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      AppCompatTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_horizontal;
      AppCompatTextView tvTitleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHorizontal == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new LayoutTabNotiBinding((ConstraintLayout) rootView, ivTab, layoutBadge, layoutTab,
          tvBadge, tvTitle, tvTitleHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
