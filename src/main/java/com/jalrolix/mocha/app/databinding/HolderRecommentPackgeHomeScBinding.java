/*
 * Wraps the holder_recomment_packge_home_sc layout, a RelativeLayout holding an image view, a
 * RecyclerView and three text views. inflate creates the layout and forwards its root to bind.
 * bind locates each child by id in a fixed order and throws on the first that is absent. An
 * instance exists only after all five children have been found.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderRecommentPackgeHomeScBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the five public fields are descendants found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnExpanded;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMorePackage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that the only path to an instance is bind's success branch, which passes five found
   * views.
   */
  private HolderRecommentPackgeHomeScBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnExpanded, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvMorePackage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExpanded = btnExpanded;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvMorePackage = tvMorePackage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecommentPackgeHomeScBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRecommentPackgeHomeScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false then calling addView keeps the new root as the value handed to bind;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.holder_recomment_packge_home_sc, parent, false);
    // parent must not be null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecommentPackgeHomeScBinding bind(@NonNull View rootView) {
    // Set to each id just before it is searched for, so a break leaves the missing id here for the
    // message.
    int id;
    missingId: {
      // Checked first, so if both btnExpanded and tvTitle are absent the error reports only
      // btnExpanded.
      id = R.id.btnExpanded;
      AppCompatImageView btnExpanded = ViewBindings.findChildViewById(rootView, id);
      if (btnExpanded == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMorePackage;
      AppCompatTextView tvMorePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePackage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when none of the five lookups broke out; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new HolderRecommentPackgeHomeScBinding((RelativeLayout) rootView, btnExpanded,
          recyclerView, tvDescription, tvMorePackage, tvTitle);
    }
    // getResourceName yields the package:type/entry form of the id that failed, used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
