/*
 * Binds the fragment_review_request layout, a scrolling screen with front and back images, two
 * dividers, a back-to-home button and pairs of title and value texts for name, number, paper
 * number and paper type. inflate always hands the inflated root to bind. bind looks up all
 * seventeen required children in a fixed order and throws on the first one it cannot find. On
 * success the views are wrapped, with the NestedScrollView root, in a holder whose fields never
 * change.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Each public field is set once in the private constructor; because bind rejects any missing view,
 * none is null in an instance.
 */
public final class FragmentReviewRequestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundTextView btnBackToHome;

  /**
   * Typed as plain View, so bind accepts any view class that has this id.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final RoundedImageView imgBack;

  @NonNull
  public final RoundedImageView imgFront;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvNumberTitle;

  @NonNull
  public final AppCompatTextView tvPaperNumber;

  @NonNull
  public final AppCompatTextView tvPaperNumberTitle;

  @NonNull
  public final AppCompatTextView tvPaperType;

  @NonNull
  public final AppCompatTextView tvPaperTypeTitle;

  @NonNull
  public final AppCompatTextView tvRequestReviewTitle;

  @NonNull
  public final AppCompatTextView tvSendResult;

  @NonNull
  public final AppCompatTextView tvTitleScreen;

  /**
   * A ConstraintLayout child found by id, separate from the NestedScrollView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Private so that every instance passes through bind's null checks; arguments follow field order
   * after the root.
   */
  private FragmentReviewRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundTextView btnBackToHome, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull RoundedImageView imgBack, @NonNull RoundedImageView imgFront,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameTitle,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvNumberTitle,
      @NonNull AppCompatTextView tvPaperNumber, @NonNull AppCompatTextView tvPaperNumberTitle,
      @NonNull AppCompatTextView tvPaperType, @NonNull AppCompatTextView tvPaperTypeTitle,
      @NonNull AppCompatTextView tvRequestReviewTitle, @NonNull AppCompatTextView tvSendResult,
      @NonNull AppCompatTextView tvTitleScreen, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPaperNumber = tvPaperNumber;
    this.tvPaperNumberTitle = tvPaperNumberTitle;
    this.tvPaperType = tvPaperType;
    this.tvPaperTypeTitle = tvPaperTypeTitle;
    this.tvRequestReviewTitle = tvRequestReviewTitle;
    this.tvSendResult = tvSendResult;
    this.tvTitleScreen = tvTitleScreen;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the root has no layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent, which is
    // what bind expects; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_review_request, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated
    int id;
    // A break out of this block is the only way to reach the throw; when every lookup succeeds,
    // the method returns from inside it.
    missingId: {
      id = R.id.btnBackToHome;
      RoundTextView btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      // Searches only the children of rootView; a null result breaks out at once, and later views
      // are not looked up.
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      RoundedImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFront;
      RoundedImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberTitle;
      AppCompatTextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPaperNumber;
      AppCompatTextView tvPaperNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperNumber == null) {
        break missingId;
      }

      id = R.id.tvPaperNumberTitle;
      AppCompatTextView tvPaperNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPaperType;
      AppCompatTextView tvPaperType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperType == null) {
        break missingId;
      }

      id = R.id.tvPaperTypeTitle;
      AppCompatTextView tvPaperTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvRequestReviewTitle;
      AppCompatTextView tvRequestReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvSendResult;
      AppCompatTextView tvSendResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSendResult == null) {
        break missingId;
      }

      id = R.id.tvTitleScreen;
      AppCompatTextView tvTitleScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScreen == null) {
        break missingId;
      }

      // Checked last, so if this view and btnBackToHome are both missing, the error names
      // btnBackToHome.
      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException even after all
      // seventeen lookups succeeded.
      return new FragmentReviewRequestBinding((NestedScrollView) rootView, btnBackToHome,
          dividerOne, dividerTwo, imgBack, imgFront, tvName, tvNameTitle, tvNumber, tvNumberTitle,
          tvPaperNumber, tvPaperNumberTitle, tvPaperType, tvPaperTypeTitle, tvRequestReviewTitle,
          tvSendResult, tvTitleScreen, viewContent);
    }
    // Turns the numeric id into its resource name, for instance the entry for R.id.tvSendResult,
    // so the message tells which view in the layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
