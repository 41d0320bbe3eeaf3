/*
 * Gives typed access to the connectivity status bar layout, a LinearLayout that holds one
 * AppCompatTextView. inflate builds the layout and calls bind. bind returns the holder when the
 * text view is found and otherwise throws a NullPointerException naming the missing ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ConnectivityStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child that gets bound; its text and appearance are left to callers.
   */
  @NonNull
  public final AppCompatTextView connectivityStatus;

  private ConnectivityStatusBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView connectivityStatus) {
    this.rootView = rootView;
    this.connectivityStatus = connectivityStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectivityStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectivityStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. Adding the root to parent happens after inflation and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.connectivity_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectivityStatusBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connectivity_status;
      AppCompatTextView connectivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectivityStatus == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a view of another type.
      return new ConnectivityStatusBarBinding((LinearLayout) rootView, connectivityStatus);
    }
    // This runs only when connectivity_status was not found; the message carries the resource
    // name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
