/*
 * Binds the ab_detail_no_action layout to an object with an AppCompatImageView and an
 * EllipsisTextView found under the root, plus abDetail, which is the RelativeLayout root itself.
 * The inflate overloads create the tree and pass it to bind, which either returns the complete
 * binding or throws for the first missing child.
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

public final class AbDetailNoActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final RelativeLayout abDetail;

  @NonNull
  public final EllipsisTextView abTitle;

  private AbDetailNoActionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull RelativeLayout abDetail,
      @NonNull EllipsisTextView abTitle) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abDetail = abDetail;
    this.abTitle = abTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbDetailNoActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attaching, so the caller must place the root in a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbDetailNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ab_detail_no_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbDetailNoActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes abDetail, so only two ids are checked and rootView
      // and abDetail end up the same object.
      RelativeLayout abDetail = (RelativeLayout) rootView;

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      return new AbDetailNoActionBinding((RelativeLayout) rootView, abBackBtn, abDetail, abTitle);
    }
    // Only ab_back_btn or ab_title can be named here, whichever is checked first and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
