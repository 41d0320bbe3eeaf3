/*
 * Binds layout_players, a LinearLayout whose only looked-up child is a CountAnimationTextView. The
 * root doubles as llNumberPlayers, so the binding exposes it under two names.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.risenumber.CountAnimationTextView;

public final class LayoutPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNumberPlayers;

  @NonNull
  public final CountAnimationTextView tvNumberPlayers;

  private LayoutPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNumberPlayers, @NonNull CountAnimationTextView tvNumberPlayers) {
    this.rootView = rootView;
    this.llNumberPlayers = llNumberPlayers;
    this.tvNumberPlayers = tvNumberPlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayersBinding bind(@NonNull View rootView) {
    // No lookup is done because the root itself is llNumberPlayers. The cast throws
    // ClassCastException if the layout root is not a LinearLayout.
    LinearLayout llNumberPlayers = (LinearLayout) rootView;

    // With a single lookup there is no labeled block. The check and throw sit inline, with the
    // same message form as the multi-view bindings.
    int id = R.id.tv_number_players;
    CountAnimationTextView tvNumberPlayers = ViewBindings.findChildViewById(rootView, id);
    if (tvNumberPlayers == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llNumberPlayers receive the same LinearLayout.
    return new LayoutPlayersBinding((LinearLayout) rootView, llNumberPlayers, tvNumberPlayers);
  }
}
