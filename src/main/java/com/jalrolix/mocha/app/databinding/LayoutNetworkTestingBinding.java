/*
 * Binds layout_network_testing, whose LinearLayout root holds an ImageView and three
 * AppCompatTextViews. inflate produces the tree, and bind resolves each child by id, returning the
 * binding only when all four are present.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutNetworkTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final AppCompatTextView tvTimeTaken;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  private LayoutNetworkTestingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWifi, @NonNull AppCompatTextView tvTimeTaken,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.imgWifi = imgWifi;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. When attachToParent is true it is added by hand, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.layout_network_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkTestingBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can turn the last tried id into a resource name.
    int id;
    missingId: {
      // Lookups run img_wifi, tvTimeTaken, tvTitle, tvUnit. The first one that comes back null
      // ends the block, and the later ones are never tried.
      id = R.id.img_wifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.tvTimeTaken;
      AppCompatTextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new LayoutNetworkTestingBinding((LinearLayout) rootView, imgWifi, tvTimeTaken,
          tvTitle, tvUnit);
    }
    // getResourceName gives the fully qualified package:type/entry name of the failed id. The
    // caller gets a NullPointerException rather than a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
