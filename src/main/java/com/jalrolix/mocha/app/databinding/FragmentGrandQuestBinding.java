/*
 * Binds the fragment_grand_quest layout to ten typed views, including a RecyclerView, an
 * AspectImageView and a FrameLayout named progressLoading. inflate builds the tree from the layout
 * resource and passes its root to bind; bind can also wrap a view inflated elsewhere. bind looks
 * up each view by ID in a fixed order and builds the instance only when all ten are found, so
 * every public field of a returned binding is non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

/**
 * Fields are final and set only by the private constructor, so one binding always refers to the
 * same view objects.
 */
public final class FragmentGrandQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClaim;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final AspectImageView ivBgClaim;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final AppCompatImageView ivPoint;

  /**
   * Typed as a plain FrameLayout, so only FrameLayout methods are available on it without a cast.
   */
  @NonNull
  public final FrameLayout progressLoading;

  @NonNull
  public final RecyclerView rvChallengeGrand;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvFinishChallenge;

  @NonNull
  public final AppCompatTextView tvPoint;

  /**
   * Stores its arguments as given; the non-null guarantee comes from the checks in bind, not from
   * this constructor.
   */
  private FragmentGrandQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClaim, @NonNull AppCompatImageView imgSuccess,
      @NonNull AspectImageView ivBgClaim, @NonNull AppCompatImageView ivData,
      @NonNull AppCompatImageView ivPoint, @NonNull FrameLayout progressLoading,
      @NonNull RecyclerView rvChallengeGrand, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvFinishChallenge, @NonNull AppCompatTextView tvPoint) {
    this.rootView = rootView;
    this.imgClaim = imgClaim;
    this.imgSuccess = imgSuccess;
    this.ivBgClaim = ivBgClaim;
    this.ivData = ivData;
    this.ivPoint = ivPoint;
    this.progressLoading = progressLoading;
    this.rvChallengeGrand = rvChallengeGrand;
    this.tvData = tvData;
    this.tvFinishChallenge = tvFinishChallenge;
    this.tvPoint = tvPoint;
  }

  /**
   * Returns the root typed as ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrandQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent-generated layout parameters
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrandQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_grand_quest, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrandQuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the view being looked up, so when a check fails and breaks out, the code
    // after the block knows which one was missing. For example, if tvData is absent, imgClaim
    // through rvChallengeGrand have already passed and id equals R.id.tvData.
    missingId: {
      id = R.id.imgClaim;
      AppCompatImageView imgClaim = ViewBindings.findChildViewById(rootView, id);
      if (imgClaim == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.ivBgClaim;
      AspectImageView ivBgClaim = ViewBindings.findChildViewById(rootView, id);
      if (ivBgClaim == null) {
        break missingId;
      }

      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      FrameLayout progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rvChallengeGrand;
      RecyclerView rvChallengeGrand = ViewBindings.findChildViewById(rootView, id);
      if (rvChallengeGrand == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvFinishChallenge;
      AppCompatTextView tvFinishChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishChallenge == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentGrandQuestBinding((ConstraintLayout) rootView, imgClaim, imgSuccess,
          ivBgClaim, ivData, ivPoint, progressLoading, rvChallengeGrand, tvData, tvFinishChallenge,
          tvPoint);
    }
    // Turning the integer ID into its resource name gives an error such as "Missing required view
    // with ID: com.jalrolix.mocha.app:id/tvPoint".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than a partial binding returned, so callers never see null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
