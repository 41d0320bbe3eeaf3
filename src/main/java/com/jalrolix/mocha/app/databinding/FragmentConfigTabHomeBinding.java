/*
 * Builds the typed view holder for the fragment_config_tab_home layout, with a LinearLayout root
 * and five required children. inflate creates the tree and passes its root to bind. bind finds
 * each child by id in a fixed order and throws, naming the id, at the first one that is missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentConfigTabHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvNotShowAgain;

  private FragmentConfigTabHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHelp, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHelp, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvNotShowAgain) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.recyclerView = recyclerView;
    this.rlHelp = rlHelp;
    this.tvHelp = tvHelp;
    this.tvNotShowAgain = tvNotShowAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_config_tab_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigTabHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup so the failure path below can report the exact view; if only
      // tvNotShowAgain were absent, the four earlier lookups would pass and the message would name
      // tvNotShowAgain.
      id = R.id.ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHelp;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvNotShowAgain;
      AppCompatTextView tvNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShowAgain == null) {
        break missingId;
      }

      // Runs only after all five lookups have found a view.
      return new FragmentConfigTabHomeBinding((LinearLayout) rootView, ivHelp, recyclerView, rlHelp,
          tvHelp, tvNotShowAgain);
    }
    // Resolves the last stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
