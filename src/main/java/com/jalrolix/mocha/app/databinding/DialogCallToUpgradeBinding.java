/*
 * Wraps the dialog_call_to_upgrade layout in seven typed child references under a RelativeLayout
 * root. These are a RoundTextView, an image view, a nested RelativeLayout and four text views.
 * Control passes from inflate to bind. bind checks the seven ids in field order and throws at the
 * first missing one, naming it. Otherwise it passes them to the private constructor. The fields
 * are final, so each binding keeps the views found when it was created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogCallToUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnCallHelper;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * A RelativeLayout like the root, but the root cast in bind does not apply to it. Its type is
   * checked only when its lookup result is assigned.
   */
  @NonNull
  public final RelativeLayout layoutSeeStore;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNearByStores;

  @NonNull
  public final AppCompatTextView tvSee;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCallToUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnCallHelper, @NonNull AppCompatImageView ivAvatar,
      @NonNull RelativeLayout layoutSeeStore, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvNearByStores, @NonNull AppCompatTextView tvSee,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCallHelper = btnCallHelper;
    this.ivAvatar = ivAvatar;
    this.layoutSeeStore = layoutSeeStore;
    this.tvDesc = tvDesc;
    this.tvNearByStores = tvNearByStores;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallToUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallToUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is returned and can be cast in bind.
    View root = inflater.inflate(R.layout.dialog_call_to_upgrade, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallToUpgradeBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // The first absent id ends the search. If tvDesc and tvTitle are both missing, the three
    // earlier checks pass and the message names tvDesc.
    missingId: {
      id = R.id.btnCallHelper;
      // The found view is cast to RoundTextView on assignment, so a view of another class under
      // this id throws ClassCastException rather than reaching the constructor.
      RoundTextView btnCallHelper = ViewBindings.findChildViewById(rootView, id);
      if (btnCallHelper == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutSeeStore;
      RelativeLayout layoutSeeStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeStore == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNearByStores;
      AppCompatTextView tvNearByStores = ViewBindings.findChildViewById(rootView, id);
      if (tvNearByStores == null) {
        break missingId;
      }

      id = R.id.tvSee;
      AppCompatTextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child is non-null here. The cast still requires the bound root to be a
      // RelativeLayout.
      return new DialogCallToUpgradeBinding((RelativeLayout) rootView, btnCallHelper, ivAvatar,
          layoutSeeStore, tvDesc, tvNearByStores, tvSee, tvTitle);
    }
    // Produces the full resource name, ending in id/ and the missing view's id, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
