/*
 * Wraps the activity_guest_book layout so its RelativeLayout root and three children, a
 * FrameLayout, an AspectImageView and a Toolbar, are reachable as final fields. Both inflate
 * overloads end in bind, which finds each child beneath the root by ID and builds the instance
 * only when all three exist, so no field is left null. A layout lacking one of them makes bind
 * throw a NullPointerException naming that ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class ActivityGuestBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AspectImageView guestBookMainBanner;

  @NonNull
  public final Toolbar toolBar;

  private ActivityGuestBookBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull AspectImageView guestBookMainBanner,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.guestBookMainBanner = guestBookMainBanner;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching lets the parent supply the root's layout
    // params, while adding it is left to the flag below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guest_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guest_book_main_banner;
      AspectImageView guestBookMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (guestBookMainBanner == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityGuestBookBinding((RelativeLayout) rootView, fragmentContainer,
          guestBookMainBanner, toolBar);
    }
    // After a break, id still holds the ID that failed; if only the toolbar is absent, the message
    // ends with its resource name, one ending in id/tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
