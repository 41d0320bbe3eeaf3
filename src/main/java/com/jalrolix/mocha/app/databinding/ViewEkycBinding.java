/*
 * Wraps a layout whose only content is its LivePreviewView root; there are no child lookups, so
 * bind just casts the root and stores it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

import alnenia.liveness.MLKit.kotlin.LivePreviewView;

public final class ViewEkycBinding implements ViewBinding {
  @NonNull
  private final LivePreviewView rootView;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LivePreviewView ekycView;

  private ViewEkycBinding(@NonNull LivePreviewView rootView, @NonNull LivePreviewView ekycView) {
    this.rootView = rootView;
    this.ekycView = ekycView;
  }

  @Override
  @NonNull
  public LivePreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ekyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEkycBinding bind(@NonNull View rootView) {
    // The explicit check is the only guard against null here, since casting null does not throw
    // and nothing else touches rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException.
    return new ViewEkycBinding((LivePreviewView) rootView, (LivePreviewView) rootView);
  }
}
