/*
 * Binds R.layout.fragment_network_test_history, whose root is a LinearLayout, to five public final
 * view fields. inflate inflates and optionally attaches the tree, then delegates to bind, which
 * searches the root's descendants for each id in turn and builds the object only if all five
 * exist. Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.utilities.widget.TestHistoryView;

public final class FragmentNetworkTestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain ImageView while imgBack is AppCompatImageView; each declared type must match
   * the inflated class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView down;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TestHistoryView testHistoryView;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private FragmentNetworkTestHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView down, @NonNull AppCompatImageView imgBack,
      @NonNull TestHistoryView testHistoryView, @NonNull TextView tvDown, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.down = down;
    this.imgBack = imgBack;
    this.testHistoryView = testHistoryView;
    this.tvDown = tvDown;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent
    // while keeping the returned view the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_network_test_history, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkTestHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // down is searched first, so if it and later ids are all missing, the message names down.
      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.testHistoryView;
      TestHistoryView testHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryView == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Built only after every lookup succeeds; the root is cast to LinearLayout here, so any
      // other root type throws ClassCastException.
      return new FragmentNetworkTestHistoryBinding((LinearLayout) rootView, down, imgBack,
          testHistoryView, tvDown, tvUp);
    }
    // getResourceName converts the failing id, for example R.id.tv_up, into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
