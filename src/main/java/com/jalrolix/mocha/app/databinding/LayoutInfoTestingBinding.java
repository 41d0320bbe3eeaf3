/*
 * Binds a small layout holding two text views under a LinearLayout root. inflate creates the tree
 * from R.layout.layout_info_testing and passes it to bind. bind finds tvAddress and then
 * tvNetworkType, and it throws with the resource name of the first one that is absent. Callers
 * then use the two public fields and getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutInfoTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNetworkType;

  private LayoutInfoTestingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvNetworkType) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvNetworkType = tvNetworkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done separately so that bind
    // receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_info_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoTestingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvAddress is checked first, so when both views are missing the exception names tvAddress.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNetworkType;
      TextView tvNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkType == null) {
        break missingId;
      }

      // This assumes the layout's top element is a LinearLayout. If it is not, this throws
      // ClassCastException even though both lookups succeeded.
      return new LayoutInfoTestingBinding((LinearLayout) rootView, tvAddress, tvNetworkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
