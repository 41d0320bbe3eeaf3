/*
 * Binds the fragment_sc_home_j4u layout, whose ConstraintLayout root must hold one RecyclerView,
 * rcvFjuPack. Both inflate overloads go through bind, which looks that view up by id and either
 * returns the binding or throws, naming the missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentScHomeJ4uBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvFjuPack;

  private FragmentScHomeJ4uBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvFjuPack) {
    this.rootView = rootView;
    this.rcvFjuPack = rcvFjuPack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScHomeJ4uBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScHomeJ4uBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's LayoutParams and never attaches there, so a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_sc_home_j4u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScHomeJ4uBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // With a single lookup, the block either returns a binding or falls through with id holding
    // R.id.rcv_fju_pack.
    missingId: {
      id = R.id.rcv_fju_pack;
      RecyclerView rcvFjuPack = ViewBindings.findChildViewById(rootView, id);
      if (rcvFjuPack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // rcv_fju_pack was found.
      return new FragmentScHomeJ4uBinding((ConstraintLayout) rootView, rcvFjuPack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
