/*
 * Binds a LinearLayout root that holds a ScrollView and a nested LinearLayout, and also exposes
 * the root under its own id name. inflate creates the daidalos_file_chooser tree and defers to
 * bind. bind resolves linearLayoutFiles, casts the root, then resolves scrollView1, throwing on
 * the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DaidalosFileChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutFiles;

  /**
   * Not looked up by id: it is rootView cast to LinearLayout, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollView1;

  private DaidalosFileChooserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutFiles, @NonNull LinearLayout rootLayout,
      @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.linearLayoutFiles = linearLayoutFiles;
    this.rootLayout = rootLayout;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaidalosFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaidalosFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is dereferenced to add the root, so it must be non-null;
    // otherwise parent only shapes the layout params.
    View root = inflater.inflate(R.layout.daidalos_file_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaidalosFileChooserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linearLayoutFiles;
      LinearLayout linearLayoutFiles = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFiles == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing linearLayoutFiles is reported first, but
      // a root of the wrong class fails with ClassCastException before scrollView1 is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      return new DaidalosFileChooserBinding((LinearLayout) rootView, linearLayoutFiles, rootLayout,
          scrollView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
