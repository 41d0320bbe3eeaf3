/*
 * Inflates fragment_main_registration, whose root is a LinearLayoutCompat, and binds eleven child
 * views by ID into public final fields. inflate inflates the layout and hands the result to bind,
 * which checks each ID in turn and throws a NullPointerException naming the first absent one. A
 * binding exists only once every view has been found, so callers can dereference any field without
 * a null check.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.eKYC.widget.DisableSlideViewPager;

public final class FragmentMainRegistrationBinding implements ViewBinding {
  /**
   * The root; getRoot returns it typed as LinearLayoutCompat, and bind casts the passed view to
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final View stepFour;

  @NonNull
  public final View stepOne;

  @NonNull
  public final View stepThree;

  @NonNull
  public final View stepTwo;

  @NonNull
  public final AppCompatTextView tvTakeSelfieStep;

  @NonNull
  public final AppCompatTextView tvTitleScreen;

  @NonNull
  public final AppCompatTextView tvTutorial;

  @NonNull
  public final View viewDivider;

  /**
   * Typed as DisableSlideViewPager; if the view under this ID is another class, the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DisableSlideViewPager viewPager;

  private FragmentMainRegistrationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icBack, @NonNull View progressBar, @NonNull View stepFour,
      @NonNull View stepOne, @NonNull View stepThree, @NonNull View stepTwo,
      @NonNull AppCompatTextView tvTakeSelfieStep, @NonNull AppCompatTextView tvTitleScreen,
      @NonNull AppCompatTextView tvTutorial, @NonNull View viewDivider,
      @NonNull DisableSlideViewPager viewPager) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.progressBar = progressBar;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.tvTakeSelfieStep = tvTakeSelfieStep;
    this.tvTitleScreen = tvTitleScreen;
    this.tvTutorial = tvTutorial;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false: the parent only supplies LayoutParams here, and the flag below decides
    // whether to attach.
    View root = inflater.inflate(R.layout.fragment_main_registration, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRegistrationBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up; the code after the block uses it to build the error
    // message.
    int id;
    // The labeled block replaces nested ifs: any failed lookup breaks straight to the exception,
    // skipping the constructor.
    missingId: {
      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Lookups run stepFour, stepOne, stepThree, stepTwo, not in numeric step order; with several
      // steps absent, stepFour is the one reported.
      id = R.id.stepFour;
      View stepFour = ViewBindings.findChildViewById(rootView, id);
      if (stepFour == null) {
        break missingId;
      }

      id = R.id.stepOne;
      View stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepThree;
      View stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      View stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.tvTakeSelfieStep;
      AppCompatTextView tvTakeSelfieStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeSelfieStep == null) {
        break missingId;
      }

      id = R.id.tvTitleScreen;
      AppCompatTextView tvTitleScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScreen == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      AppCompatTextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup: if only viewPager is absent, all ten lookups before it succeed and the
      // message still names viewPager.
      DisableSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it needs no null check but must be a
      // LinearLayoutCompat.
      return new FragmentMainRegistrationBinding((LinearLayoutCompat) rootView, icBack, progressBar,
          stepFour, stepOne, stepThree, stepTwo, tvTakeSelfieStep, tvTitleScreen, tvTutorial,
          viewDivider, viewPager);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
