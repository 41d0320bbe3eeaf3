/*
 * Binds layout_permanent_notification: a RelativeLayout root holding five ImageViews, three
 * TextViews and three nested layouts, all of which bind must find by id before a binding exists.
 * The root appears twice, as rootView and as the public layoutRoot, so callers can use either
 * reference for the same view. Both inflate overloads create the tree and delegate to bind. bind's
 * error message names the first absent id in lookup order.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutPermanentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout layoutBalance;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Same object as rootView. bind assigns it from a cast of the root rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Takes twelve views besides the root. Arguments must stay in field order, since several share a
   * type and a swap would still compile.
   */
  private LayoutPermanentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBalance, @NonNull ImageView ivData, @NonNull ImageView ivReload,
      @NonNull ImageView ivSetting, @NonNull RelativeLayout layoutBalance,
      @NonNull RelativeLayout layoutData, @NonNull LinearLayout layoutInfo,
      @NonNull RelativeLayout layoutRoot, @NonNull ImageView line, @NonNull TextView tvBalance,
      @NonNull TextView tvData, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.ivBalance = ivBalance;
    this.ivData = ivData;
    this.ivReload = ivReload;
    this.ivSetting = ivSetting;
    this.layoutBalance = layoutBalance;
    this.layoutData = layoutData;
    this.layoutInfo = layoutInfo;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.tvBalance = tvBalance;
    this.tvData = tvData;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermanentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermanentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // With true it would return parent.
    View root = inflater.inflate(R.layout.layout_permanent_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermanentNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids use the layout's snake_case names and fields use camelCase. For example,
      // R.id.iv_balance binds to ivBalance.
      id = R.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_data;
      ImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.iv_reload;
      ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      RelativeLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_data;
      RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // layoutRoot needs no lookup and cannot come back null, so it sits between lookups without
      // touching id. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // rootView and layoutRoot get the same object: one from a fresh cast here, one from the
      // earlier variable.
      return new LayoutPermanentNotificationBinding((RelativeLayout) rootView, ivBalance, ivData,
          ivReload, ivSetting, layoutBalance, layoutData, layoutInfo, layoutRoot, line, tvBalance,
          tvData, tvPhoneNumber);
    }
    // Reached only by break, with id naming the failed lookup. A missing tv_data is reported by
    // its resource name even if tv_phone_number is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
