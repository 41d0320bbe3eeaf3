/*
 * Holds typed references to the views of the fragment_introduction_ftth_sc layout, so callers
 * avoid repeated id lookups. Both inflate overloads create the view tree and pass its root to
 * bind. bind looks up twenty-two child views by id and only then calls the private constructor, so
 * every public field of a returned instance refers to a view found in that tree. Callers that
 * already have the inflated root call bind directly. The root must be a RelativeLayout, because
 * bind casts it to that type after all lookups succeed, and getRoot returns that same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

/**
 * Instances cannot change: every field is final and set once, and the class is final with only a
 * private constructor, so bind is the single way to obtain one.
 */
public final class FragmentIntroductionFtthScBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * guideLine33 and guideLine66 are required like the other views, so bind fails if either
   * Guideline id is absent from the layout, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideLine33;

  @NonNull
  public final Guideline guideLine66;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFastestInternet;

  @NonNull
  public final AppCompatImageView ivSupportService;

  @NonNull
  public final AppCompatImageView ivWidestCoverage;

  @NonNull
  public final ConstraintLayout layoutSupport;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * bind only checks that some view carries the loading_view id; the narrowing to LoadingViewSC
   * happens through the generic return of findChildViewById at the assignment in bind.
   */
  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView rcvBanner;

  @NonNull
  public final RecyclerView rcvBestPackage;

  @NonNull
  public final RecyclerView rcvOtherPackage;

  @NonNull
  public final AppCompatTextView tvDescInternet;

  @NonNull
  public final AppCompatTextView tvDescSupport;

  @NonNull
  public final AppCompatTextView tvDescWidest;

  @NonNull
  public final AppCompatTextView tvSupportService;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBestPackage;

  @NonNull
  public final AppCompatTextView tvTitleInternet;

  @NonNull
  public final AppCompatTextView tvTitleOtherPackage;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  @NonNull
  public final AppCompatTextView tvWidestCoverage;

  /**
   * Private so that only bind can build an instance, after it has confirmed that each argument is
   * non-null; the constructor itself performs no checks.
   */
  private FragmentIntroductionFtthScBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideLine33, @NonNull Guideline guideLine66,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFastestInternet,
      @NonNull AppCompatImageView ivSupportService, @NonNull AppCompatImageView ivWidestCoverage,
      @NonNull ConstraintLayout layoutSupport, @NonNull RelativeLayout layoutToolbar,
      @NonNull LoadingViewSC loadingView, @NonNull RecyclerView rcvBanner,
      @NonNull RecyclerView rcvBestPackage, @NonNull RecyclerView rcvOtherPackage,
      @NonNull AppCompatTextView tvDescInternet, @NonNull AppCompatTextView tvDescSupport,
      @NonNull AppCompatTextView tvDescWidest, @NonNull AppCompatTextView tvSupportService,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleBestPackage,
      @NonNull AppCompatTextView tvTitleInternet, @NonNull AppCompatTextView tvTitleOtherPackage,
      @NonNull AppCompatTextView tvTitleToolbar, @NonNull AppCompatTextView tvWidestCoverage) {
    this.rootView = rootView;
    this.guideLine33 = guideLine33;
    this.guideLine66 = guideLine66;
    this.ivBack = ivBack;
    this.ivFastestInternet = ivFastestInternet;
    this.ivSupportService = ivSupportService;
    this.ivWidestCoverage = ivWidestCoverage;
    this.layoutSupport = layoutSupport;
    this.layoutToolbar = layoutToolbar;
    this.loadingView = loadingView;
    this.rcvBanner = rcvBanner;
    this.rcvBestPackage = rcvBestPackage;
    this.rcvOtherPackage = rcvOtherPackage;
    this.tvDescInternet = tvDescInternet;
    this.tvDescSupport = tvDescSupport;
    this.tvDescWidest = tvDescWidest;
    this.tvSupportService = tvSupportService;
    this.tvTitle = tvTitle;
    this.tvTitleBestPackage = tvTitleBestPackage;
    this.tvTitleInternet = tvTitleInternet;
    this.tvTitleOtherPackage = tvTitleOtherPackage;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvWidestCoverage = tvWidestCoverage;
  }

  /**
   * Returns the very view object that bind received and cast, so it is the parent of every bound
   * field's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: the root gets no layout params from a parent and is attached
   * nowhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentIntroductionFtthScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionFtthScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root from that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_introduction_ftth_sc, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, and each failed one jumps out of the labelled block
   * with id still holding the id that failed. Example: if tvTitle and tvTitleToolbar are both
   * missing, tvTitle is checked first, so id is R.id.tvTitle and only that name appears in the
   * message.
   */
  @NonNull
  public static FragmentIntroductionFtthScBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.guideLine33;
      // Each assignment narrows the generic result of findChildViewById, so a view with the right
      // id but an incompatible class fails here with ClassCastException rather than with the
      // missing-view error.
      Guideline guideLine33 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine33 == null) {
        break missingId;
      }

      id = R.id.guideLine66;
      Guideline guideLine66 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine66 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFastestInternet;
      AppCompatImageView ivFastestInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivFastestInternet == null) {
        break missingId;
      }

      id = R.id.ivSupportService;
      AppCompatImageView ivSupportService = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportService == null) {
        break missingId;
      }

      id = R.id.ivWidestCoverage;
      AppCompatImageView ivWidestCoverage = ViewBindings.findChildViewById(rootView, id);
      if (ivWidestCoverage == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      ConstraintLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      // The id is layout_toolbar, in snake case, while the field is layoutToolbar; renaming either
      // side must keep this mapping.
      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // Bound to the loading_view id, which is likewise in snake case unlike the camel-case ids
      // around it.
      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcvBanner;
      RecyclerView rcvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rcvBanner == null) {
        break missingId;
      }

      id = R.id.rcvBestPackage;
      RecyclerView rcvBestPackage = ViewBindings.findChildViewById(rootView, id);
      if (rcvBestPackage == null) {
        break missingId;
      }

      id = R.id.rcvOtherPackage;
      RecyclerView rcvOtherPackage = ViewBindings.findChildViewById(rootView, id);
      if (rcvOtherPackage == null) {
        break missingId;
      }

      id = R.id.tvDescInternet;
      AppCompatTextView tvDescInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvDescInternet == null) {
        break missingId;
      }

      id = R.id.tvDescSupport;
      AppCompatTextView tvDescSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSupport == null) {
        break missingId;
      }

      id = R.id.tvDescWidest;
      AppCompatTextView tvDescWidest = ViewBindings.findChildViewById(rootView, id);
      if (tvDescWidest == null) {
        break missingId;
      }

      id = R.id.tvSupportService;
      AppCompatTextView tvSupportService = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportService == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBestPackage;
      AppCompatTextView tvTitleBestPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBestPackage == null) {
        break missingId;
      }

      id = R.id.tvTitleInternet;
      AppCompatTextView tvTitleInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInternet == null) {
        break missingId;
      }

      id = R.id.tvTitleOtherPackage;
      AppCompatTextView tvTitleOtherPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOtherPackage == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvWidestCoverage;
      AppCompatTextView tvWidestCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvWidestCoverage == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast of rootView is not checked
      // until here, so a root of another type throws ClassCastException even though every child
      // was found.
      return new FragmentIntroductionFtthScBinding((RelativeLayout) rootView, guideLine33,
          guideLine66, ivBack, ivFastestInternet, ivSupportService, ivWidestCoverage, layoutSupport,
          layoutToolbar, loadingView, rcvBanner, rcvBestPackage, rcvOtherPackage, tvDescInternet,
          tvDescSupport, tvDescWidest, tvSupportService, tvTitle, tvTitleBestPackage,
          tvTitleInternet, tvTitleOtherPackage, tvTitleToolbar, tvWidestCoverage);
    }
    // getResourceName turns the numeric id into its full resource name, resolved through
    // rootView's resources, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
