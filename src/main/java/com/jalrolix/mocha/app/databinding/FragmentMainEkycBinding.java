/*
 * Binds the eKYC entry layout, whose root is a CoordinatorLayout, to twelve typed views: a phone
 * input, navigation icons, a banner, four progress labels, titles and a divider view. The inflate
 * overloads produce the root view and pass it to bind. bind checks each id in sequence and either
 * builds the binding or throws, naming the first missing id. After that, the fields are fixed
 * references that callers use to set text and listeners.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class FragmentMainEkycBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatImageView icExit;

  @NonNull
  public final RoundedImageView imgBanner;

  @NonNull
  public final AppCompatTextView progressFour;

  @NonNull
  public final AppCompatTextView progressOne;

  @NonNull
  public final AppCompatTextView progressThree;

  @NonNull
  public final AppCompatTextView progressTwo;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitleInput;

  @NonNull
  public final AppCompatTextView tvTitleProcess;

  @NonNull
  public final View viewLine;

  /**
   * The private constructor lets bind be the only way to get an instance, so every field refers to
   * a view found in one tree.
   */
  private FragmentMainEkycBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatEditText edtPhone,
      @NonNull AppCompatImageView icExit, @NonNull RoundedImageView imgBanner,
      @NonNull AppCompatTextView progressFour, @NonNull AppCompatTextView progressOne,
      @NonNull AppCompatTextView progressThree, @NonNull AppCompatTextView progressTwo,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitleInput,
      @NonNull AppCompatTextView tvTitleProcess, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtPhone = edtPhone;
    this.icExit = icExit;
    this.imgBanner = imgBanner;
    this.progressFour = progressFour;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
    this.tvDes = tvDes;
    this.tvTitleInput = tvTitleInput;
    this.tvTitleProcess = tvTitleProcess;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // It returns the CoordinatorLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentMainEkycBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root; that root is
    // what bind requires.
    View root = inflater.inflate(R.layout.fragment_main_ekyc, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainEkycBinding bind(@NonNull View rootView) {
    int id;
    // A missing view triggers a jump past the return, with id still set to the id that was being
    // looked up.
    missingId: {
      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.icExit;
      AppCompatImageView icExit = ViewBindings.findChildViewById(rootView, id);
      if (icExit == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      RoundedImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // The progress labels are fetched in the order Four, One, Three, Two, so if progressOne and
      // progressThree are both absent, progressOne is the one named in the error.
      id = R.id.progressFour;
      AppCompatTextView progressFour = ViewBindings.findChildViewById(rootView, id);
      if (progressFour == null) {
        break missingId;
      }

      id = R.id.progressOne;
      AppCompatTextView progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.progressThree;
      AppCompatTextView progressThree = ViewBindings.findChildViewById(rootView, id);
      if (progressThree == null) {
        break missingId;
      }

      id = R.id.progressTwo;
      AppCompatTextView progressTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressTwo == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitleInput;
      AppCompatTextView tvTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInput == null) {
        break missingId;
      }

      id = R.id.tvTitleProcess;
      AppCompatTextView tvTitleProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProcess == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as a plain View, so any element with the viewLine id satisfies this lookup whatever
      // its class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new FragmentMainEkycBinding((CoordinatorLayout) rootView, btnNext, edtPhone, icExit,
          imgBanner, progressFour, progressOne, progressThree, progressTwo, tvDes, tvTitleInput,
          tvTitleProcess, viewLine);
    }
    // The id is converted to its package:id/entry name and appended to the message, so the
    // exception identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
