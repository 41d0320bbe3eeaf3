/*
 * Binds the challenge item layout R.layout.layout_item_challenge. It exposes a testing button text
 * view, description and reward texts, and the LinearLayout root, which is also stored as
 * lnTestingParent. inflate builds the tree and passes it to bind. bind finds the three text views
 * by id and throws a NullPointerException naming the first missing one, or builds the binding when
 * all are present.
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

public final class LayoutItemChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnTesting;

  /**
   * Same object as rootView and getRoot, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout lnTestingParent;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvReward;

  private LayoutItemChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnTesting, @NonNull LinearLayout lnTestingParent,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvReward) {
    this.rootView = rootView;
    this.btnTesting = btnTesting;
    this.lnTestingParent = lnTestingParent;
    this.tvDescription = tvDescription;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view, while still using the
    // parent's layout parameters. Attaching afterwards needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTesting;
      AppCompatTextView btnTesting = ViewBindings.findChildViewById(rootView, id);
      if (btnTesting == null) {
        break missingId;
      }

      // The root is cast after btnTesting is found but before the other lookups. A
      // non-LinearLayout root throws ClassCastException here, and tvDescription and tvReward are
      // never checked.
      LinearLayout lnTestingParent = (LinearLayout) rootView;

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new LayoutItemChallengeBinding((LinearLayout) rootView, btnTesting, lnTestingParent,
          tvDescription, tvReward);
    }
    // Only reached through a break. For example, if btnTesting and tvDescription are found but
    // tvReward is not, id still holds R.id.tvReward, and the message carries tvReward's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
