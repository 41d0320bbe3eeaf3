/*
 * Binds the hot news list screen's layout to five typed view fields under a RelativeLayout root.
 * The inflate overloads create the tree from the layout resource and delegate to bind. bind
 * resolves the back button, the action bar container, the title, the loading layout and the list
 * in that order. It constructs the binding only when all five are found and otherwise throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ActivityNewsHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final RelativeLayout abDetail;

  @NonNull
  public final AppCompatTextView abTitle;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNewsHotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull RelativeLayout abDetail,
      @NonNull AppCompatTextView abTitle, @NonNull RelativeLayout layoutLoading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abDetail = abDetail;
    this.abTitle = abTitle;
    this.layoutLoading = layoutLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the result; a non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_news_hot, parent, false);
    if (attachToParent) {
      // Runs before bind, so with attachToParent true the root is already in the parent even if
      // bind later throws; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it on the first absent view; with both
    // ab_detail and recycler_view missing, the message names ab_detail.
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_detail;
      RelativeLayout abDetail = ViewBindings.findChildViewById(rootView, id);
      if (abDetail == null) {
        break missingId;
      }

      id = R.id.ab_title;
      AppCompatTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type surfaces as a
      // ClassCastException only after all five children are found.
      return new ActivityNewsHotBinding((RelativeLayout) rootView, abBackBtn, abDetail, abTitle,
          layoutLoading, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
