/*
 * Binds the activity_qr_scan layout, whose root FrameLayout is itself the only named view, so
 * there is no child lookup and no missing-id path.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class ActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout qrScanMainLayout;

  private ActivityQrScanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout qrScanMainLayout) {
    this.rootView = rootView;
    this.qrScanMainLayout = qrScanMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, a null root is rejected up front, with a message of just
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // qrScanMainLayout is the root cast, so it and rootView are the same object. A root that is
    // not a FrameLayout throws ClassCastException here.
    FrameLayout qrScanMainLayout = (FrameLayout) rootView;

    return new ActivityQrScanBinding((FrameLayout) rootView, qrScanMainLayout);
  }
}
