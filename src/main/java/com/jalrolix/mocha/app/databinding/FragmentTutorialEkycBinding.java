/*
 * Gives typed, non-null access to the child views of the fragment_tutorial_ekyc layout, whose root
 * is a ScrollView. A caller either uses an inflate method, which builds the layout from XML and
 * passes its root to bind, or calls bind on a root it already holds. bind looks each required
 * child up by ID in a fixed order and throws on the first one it cannot find; otherwise it hands
 * every view to the private constructor. Because that is the only path to an instance, each public
 * field is assigned once and is never null afterwards.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentTutorialEkycBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ScrollView. It is not
   * one of the looked-up children, because bind receives it as its argument.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundTextView btnUnderStand;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final RoundedImageView imgSelfie;

  @NonNull
  public final RoundedImageView imgSelfieWithPager;

  @NonNull
  public final AspectImageView imgSharePaper;

  @NonNull
  public final RoundedImageView imgWriteNumber;

  /**
   * This field and the five step fields are typed as plain View, so bind accepts any widget class
   * for their IDs, and callers get only View methods without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final View stepFive;

  @NonNull
  public final View stepFour;

  @NonNull
  public final View stepOne;

  @NonNull
  public final View stepThree;

  @NonNull
  public final View stepTwo;

  @NonNull
  public final AppCompatTextView tvCall966;

  @NonNull
  public final AppCompatTextView tvSelfieDes;

  @NonNull
  public final AppCompatTextView tvSelfieTitle;

  @NonNull
  public final AppCompatTextView tvSelfieWithPaper;

  @NonNull
  public final AppCompatTextView tvSelfieWithPaperDes;

  @NonNull
  public final AppCompatTextView tvShareDes;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValidateDes;

  @NonNull
  public final AppCompatTextView tvValidateTitle;

  @NonNull
  public final AppCompatTextView tvWritePaper;

  @NonNull
  public final AppCompatTextView tvWritePaperDes;

  /**
   * Private, so instances come only from bind. It stores each argument as given without null
   * checks, relying on bind having already rejected every missing view.
   */
  private FragmentTutorialEkycBinding(@NonNull ScrollView rootView,
      @NonNull RoundTextView btnUnderStand, @NonNull AppCompatImageView icClose,
      @NonNull RoundedImageView imgSelfie, @NonNull RoundedImageView imgSelfieWithPager,
      @NonNull AspectImageView imgSharePaper, @NonNull RoundedImageView imgWriteNumber,
      @NonNull View progressBar, @NonNull View stepFive, @NonNull View stepFour,
      @NonNull View stepOne, @NonNull View stepThree, @NonNull View stepTwo,
      @NonNull AppCompatTextView tvCall966, @NonNull AppCompatTextView tvSelfieDes,
      @NonNull AppCompatTextView tvSelfieTitle, @NonNull AppCompatTextView tvSelfieWithPaper,
      @NonNull AppCompatTextView tvSelfieWithPaperDes, @NonNull AppCompatTextView tvShareDes,
      @NonNull AppCompatTextView tvShareTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvValidateDes, @NonNull AppCompatTextView tvValidateTitle,
      @NonNull AppCompatTextView tvWritePaper, @NonNull AppCompatTextView tvWritePaperDes) {
    this.rootView = rootView;
    this.btnUnderStand = btnUnderStand;
    this.icClose = icClose;
    this.imgSelfie = imgSelfie;
    this.imgSelfieWithPager = imgSelfieWithPager;
    this.imgSharePaper = imgSharePaper;
    this.imgWriteNumber = imgWriteNumber;
    this.progressBar = progressBar;
    this.stepFive = stepFive;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.tvCall966 = tvCall966;
    this.tvSelfieDes = tvSelfieDes;
    this.tvSelfieTitle = tvSelfieTitle;
    this.tvSelfieWithPaper = tvSelfieWithPaper;
    this.tvSelfieWithPaperDes = tvSelfieWithPaperDes;
    this.tvShareDes = tvShareDes;
    this.tvShareTitle = tvShareTitle;
    this.tvTitle = tvTitle;
    this.tvValidateDes = tvValidateDes;
    this.tvValidateTitle = tvValidateTitle;
    this.tvWritePaper = tvWritePaper;
    this.tvWritePaperDes = tvWritePaperDes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build layout params from, so the returned ScrollView has none until something adds it to a
   * view group.
   */
  @NonNull
  public static FragmentTutorialEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. Here parent only
    // supplies matching layout params, and passing true would make inflate return parent instead
    // of the new root that bind needs, so the add is done separately below.
    View root = inflater.inflate(R.layout.fragment_tutorial_ekyc, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the @Nullable on parent holds only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing, the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialEkycBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the view that
    // was not found, and the code after the block turns it into the exception. Success returns
    // from inside the block, so that code is reached only through a break.
    missingId: {
      id = R.id.btnUnderStand;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. The result is cast to the variable's type on
      // assignment, so a view with this ID but another class throws ClassCastException here rather
      // than breaking out.
      RoundTextView btnUnderStand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderStand == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.imgSelfie;
      RoundedImageView imgSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfie == null) {
        break missingId;
      }

      id = R.id.imgSelfieWithPager;
      RoundedImageView imgSelfieWithPager = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfieWithPager == null) {
        break missingId;
      }

      id = R.id.imgSharePaper;
      AspectImageView imgSharePaper = ViewBindings.findChildViewById(rootView, id);
      if (imgSharePaper == null) {
        break missingId;
      }

      id = R.id.imgWriteNumber;
      RoundedImageView imgWriteNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgWriteNumber == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Lookups follow the field names in alphabetical order, not step order, so stepFive and
      // stepFour come before stepOne. If stepOne and stepFive were both missing, the exception
      // would name stepFive.
      id = R.id.stepFive;
      View stepFive = ViewBindings.findChildViewById(rootView, id);
      if (stepFive == null) {
        break missingId;
      }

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

      id = R.id.tvCall966;
      AppCompatTextView tvCall966 = ViewBindings.findChildViewById(rootView, id);
      if (tvCall966 == null) {
        break missingId;
      }

      id = R.id.tvSelfieDes;
      AppCompatTextView tvSelfieDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieDes == null) {
        break missingId;
      }

      id = R.id.tvSelfieTitle;
      AppCompatTextView tvSelfieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieTitle == null) {
        break missingId;
      }

      id = R.id.tvSelfieWithPaper;
      AppCompatTextView tvSelfieWithPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieWithPaper == null) {
        break missingId;
      }

      id = R.id.tvSelfieWithPaperDes;
      AppCompatTextView tvSelfieWithPaperDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieWithPaperDes == null) {
        break missingId;
      }

      id = R.id.tvShareDes;
      AppCompatTextView tvShareDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDes == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidateDes;
      AppCompatTextView tvValidateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateDes == null) {
        break missingId;
      }

      id = R.id.tvValidateTitle;
      AppCompatTextView tvValidateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateTitle == null) {
        break missingId;
      }

      id = R.id.tvWritePaper;
      AppCompatTextView tvWritePaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWritePaper == null) {
        break missingId;
      }

      id = R.id.tvWritePaperDes;
      AppCompatTextView tvWritePaperDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWritePaperDes == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another class that has
      // every ID passes the lookups and then throws ClassCastException here.
      return new FragmentTutorialEkycBinding((ScrollView) rootView, btnUnderStand, icClose,
          imgSelfie, imgSelfieWithPager, imgSharePaper, imgWriteNumber, progressBar, stepFive,
          stepFour, stepOne, stepThree, stepTwo, tvCall966, tvSelfieDes, tvSelfieTitle,
          tvSelfieWithPaper, tvSelfieWithPaperDes, tvShareDes, tvShareTitle, tvTitle, tvValidateDes,
          tvValidateTitle, tvWritePaper, tvWritePaperDes);
    }
    // getResourceName gives the full package:type/entry name, for example
    // "com.jalrolix.mocha.app:id/icClose". It throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. Once it is restored, a later
    // missing view can still fail on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
