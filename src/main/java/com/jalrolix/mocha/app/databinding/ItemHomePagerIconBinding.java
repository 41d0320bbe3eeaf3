/*
 * Binds a small RelativeLayout row that holds an AppCompatImageView, a FrameLayout and an
 * AppCompatTextView. inflate creates the row and passes it to bind. bind looks up the three
 * children and throws with the name of the first missing id, so a returned holder always has all
 * three.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemHomePagerIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout layoutNotifyHot;

  @NonNull
  public final AppCompatTextView textNumberUnreadMsg;

  /**
   * Plain assignment of already-checked references; only bind calls it.
   */
  private ItemHomePagerIconBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout layoutNotifyHot,
      @NonNull AppCompatTextView textNumberUnreadMsg) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutNotifyHot = layoutNotifyHot;
    this.textNumberUnreadMsg = textNumberUnreadMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePagerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePagerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the row root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_home_pager_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout can pass all three lookups and then fail the final cast
   * with ClassCastException.
   */
  @NonNull
  public static ItemHomePagerIconBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id comes from the platform's android.R, not the app's R, so the layout must declare
      // @android:id/icon for this lookup to succeed.
      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_notify_hot;
      FrameLayout layoutNotifyHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyHot == null) {
        break missingId;
      }

      id = R.id.text_number_unread_msg;
      AppCompatTextView textNumberUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (textNumberUnreadMsg == null) {
        break missingId;
      }

      return new ItemHomePagerIconBinding((RelativeLayout) rootView, icon, layoutNotifyHot,
          textNumberUnreadMsg);
    }
    // The platform id resolves through the same getResourceName call, so its message carries an
    // android: prefix instead of the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
