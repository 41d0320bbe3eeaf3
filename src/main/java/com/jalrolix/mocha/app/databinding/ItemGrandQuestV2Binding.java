/*
 * Binds the views of the item_grand_quest_v2 layout to typed final fields: a ConstraintLayout root
 * holding a claim button, lock and success icons, a progress bar and three text views. Both
 * inflate overloads end in bind. bind looks up each child by ID in a fixed order and either
 * returns a fully filled binding or throws, naming the first ID it could not find. A built
 * instance never changes; callers reach the views through the public fields and the root through
 * getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ItemGrandQuestV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnClaimDaily;

  @NonNull
  public final AppCompatImageView icLock;

  @NonNull
  public final AppCompatImageView icSuccess;

  @NonNull
  public final ProgressBar progressDaily;

  @NonNull
  public final AppCompatTextView tvPointDaily;

  @NonNull
  public final AppCompatTextView tvProgressDaily;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemGrandQuestV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnClaimDaily, @NonNull AppCompatImageView icLock,
      @NonNull AppCompatImageView icSuccess, @NonNull ProgressBar progressDaily,
      @NonNull AppCompatTextView tvPointDaily, @NonNull AppCompatTextView tvProgressDaily,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClaimDaily = btnClaimDaily;
    this.icLock = icLock;
    this.icSuccess = icSuccess;
    this.progressDaily = progressDaily;
    this.tvPointDaily = tvPointDaily;
    this.tvProgressDaily = tvProgressDaily;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrandQuestV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrandQuestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done below by hand. When attachToParent is true the parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_grand_quest_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrandQuestV2Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the one error path. id always holds
    // the ID tried last, so the message names the view that was missing.
    missingId: {
      id = R.id.btnClaimDaily;
      // ViewBindings.findChildViewById searches below the root, so the root's own ID never matches
      // here.
      RoundTextView btnClaimDaily = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimDaily == null) {
        break missingId;
      }

      id = R.id.icLock;
      AppCompatImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.icSuccess;
      AppCompatImageView icSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icSuccess == null) {
        break missingId;
      }

      id = R.id.progressDaily;
      ProgressBar progressDaily = ViewBindings.findChildViewById(rootView, id);
      if (progressDaily == null) {
        break missingId;
      }

      id = R.id.tvPointDaily;
      AppCompatTextView tvPointDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDaily == null) {
        break missingId;
      }

      id = R.id.tvProgressDaily;
      AppCompatTextView tvProgressDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDaily == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child ID was found.
      return new ItemGrandQuestV2Binding((ConstraintLayout) rootView, btnClaimDaily, icLock,
          icSuccess, progressDaily, tvPointDaily, tvProgressDaily, tvTitle);
    }
    // getResourceName turns the int ID into a readable string; for example, a missing lock icon
    // gives a message ending in a string of the form package:id/icLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
