/*
 * Wraps one inflated instance of the layout_testing_result layout, exposing thirty-seven public
 * view fields, including the root under the name ctlRootTesting. Both inflate overloads inflate
 * the layout and hand the tree to bind; bind can also be called directly on a tree inflated
 * elsewhere. bind looks up every required id in a fixed order and throws on the first one it
 * cannot find, so a returned instance never has a null field. All fields are final and set once in
 * the private constructor, so a binding stays tied to the one tree it was built from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutTestingResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and the same object as ctlRootTesting, because bind passes the
   * one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this by casting the root view itself rather than by searching for an id, so it
   * always refers to the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctlRootTesting;

  @NonNull
  public final AppCompatImageView imCurrentPercent;

  @NonNull
  public final AppCompatImageView imCurrentPing;

  @NonNull
  public final AppCompatImageView imInfo;

  @NonNull
  public final AppCompatImageView imServerTesting;

  @NonNull
  public final View lineCenter;

  /**
   * bind checks the id of each LinearLayout field, the three percent rows, the three ping rows,
   * lnLoss and lnPing, so a layout edit that drops or renames any of them makes bind throw.
   */
  @NonNull
  public final LinearLayout lnCurrentPercent1;

  @NonNull
  public final LinearLayout lnCurrentPercent2;

  @NonNull
  public final LinearLayout lnCurrentPercent3;

  @NonNull
  public final LinearLayout lnCurrentPing1;

  @NonNull
  public final LinearLayout lnCurrentPing2;

  @NonNull
  public final LinearLayout lnCurrentPing3;

  @NonNull
  public final LinearLayout lnLoss;

  @NonNull
  public final LinearLayout lnPing;

  /**
   * Each text view field below is found by its own id in bind. The view in the layout must
   * actually be an AppCompatTextView, otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCurrentPercent1;

  @NonNull
  public final AppCompatTextView tvCurrentPercent2;

  @NonNull
  public final AppCompatTextView tvCurrentPercent3;

  @NonNull
  public final AppCompatTextView tvCurrentPercentType1;

  @NonNull
  public final AppCompatTextView tvCurrentPercentType2;

  @NonNull
  public final AppCompatTextView tvCurrentPercentType3;

  @NonNull
  public final AppCompatTextView tvCurrentPing1;

  @NonNull
  public final AppCompatTextView tvCurrentPing2;

  @NonNull
  public final AppCompatTextView tvCurrentPing3;

  @NonNull
  public final AppCompatTextView tvCurrentPingType1;

  @NonNull
  public final AppCompatTextView tvCurrentPingType2;

  @NonNull
  public final AppCompatTextView tvCurrentPingType3;

  @NonNull
  public final AppCompatTextView tvDownCount;

  @NonNull
  public final AppCompatTextView tvDownloadSpeedLabel;

  @NonNull
  public final AppCompatTextView tvDownloadType;

  @NonNull
  public final AppCompatTextView tvTestServer1Label;

  @NonNull
  public final AppCompatTextView tvTestServer2Label;

  @NonNull
  public final AppCompatTextView tvTestServer3Label;

  @NonNull
  public final AppCompatTextView tvTesting;

  @NonNull
  public final AppCompatTextView tvUploadCount;

  @NonNull
  public final AppCompatTextView tvUploadSpeedLabel;

  @NonNull
  public final AppCompatTextView tvUploadType;

  /**
   * Found by id as the last lookup in bind, so it is a ConstraintLayout nested below the root and
   * a separate object from rootView and ctlRootTesting.
   */
  @NonNull
  public final ConstraintLayout viewMlbb;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. Many
   * parameters share a type, so the argument order in bind must match this list exactly; a swap
   * would still compile but would put views in the wrong fields.
   */
  private LayoutTestingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlRootTesting, @NonNull AppCompatImageView imCurrentPercent,
      @NonNull AppCompatImageView imCurrentPing, @NonNull AppCompatImageView imInfo,
      @NonNull AppCompatImageView imServerTesting, @NonNull View lineCenter,
      @NonNull LinearLayout lnCurrentPercent1, @NonNull LinearLayout lnCurrentPercent2,
      @NonNull LinearLayout lnCurrentPercent3, @NonNull LinearLayout lnCurrentPing1,
      @NonNull LinearLayout lnCurrentPing2, @NonNull LinearLayout lnCurrentPing3,
      @NonNull LinearLayout lnLoss, @NonNull LinearLayout lnPing,
      @NonNull AppCompatTextView tvCurrentPercent1, @NonNull AppCompatTextView tvCurrentPercent2,
      @NonNull AppCompatTextView tvCurrentPercent3, @NonNull AppCompatTextView tvCurrentPercentType1,
      @NonNull AppCompatTextView tvCurrentPercentType2,
      @NonNull AppCompatTextView tvCurrentPercentType3, @NonNull AppCompatTextView tvCurrentPing1,
      @NonNull AppCompatTextView tvCurrentPing2, @NonNull AppCompatTextView tvCurrentPing3,
      @NonNull AppCompatTextView tvCurrentPingType1,
      @NonNull AppCompatTextView tvCurrentPingType2,
      @NonNull AppCompatTextView tvCurrentPingType3, @NonNull AppCompatTextView tvDownCount,
      @NonNull AppCompatTextView tvDownloadSpeedLabel,
      @NonNull AppCompatTextView tvDownloadType, @NonNull AppCompatTextView tvTestServer1Label,
      @NonNull AppCompatTextView tvTestServer2Label,
      @NonNull AppCompatTextView tvTestServer3Label, @NonNull AppCompatTextView tvTesting,
      @NonNull AppCompatTextView tvUploadCount, @NonNull AppCompatTextView tvUploadSpeedLabel,
      @NonNull AppCompatTextView tvUploadType, @NonNull ConstraintLayout viewMlbb) {
    // Each argument is copied into the field of the same name with no further checks, because bind
    // has already rejected nulls.
    this.rootView = rootView;
    this.ctlRootTesting = ctlRootTesting;
    this.imCurrentPercent = imCurrentPercent;
    this.imCurrentPing = imCurrentPing;
    this.imInfo = imInfo;
    this.imServerTesting = imServerTesting;
    this.lineCenter = lineCenter;
    this.lnCurrentPercent1 = lnCurrentPercent1;
    this.lnCurrentPercent2 = lnCurrentPercent2;
    this.lnCurrentPercent3 = lnCurrentPercent3;
    this.lnCurrentPing1 = lnCurrentPing1;
    this.lnCurrentPing2 = lnCurrentPing2;
    this.lnCurrentPing3 = lnCurrentPing3;
    this.lnLoss = lnLoss;
    this.lnPing = lnPing;
    this.tvCurrentPercent1 = tvCurrentPercent1;
    this.tvCurrentPercent2 = tvCurrentPercent2;
    this.tvCurrentPercent3 = tvCurrentPercent3;
    this.tvCurrentPercentType1 = tvCurrentPercentType1;
    this.tvCurrentPercentType2 = tvCurrentPercentType2;
    this.tvCurrentPercentType3 = tvCurrentPercentType3;
    this.tvCurrentPing1 = tvCurrentPing1;
    this.tvCurrentPing2 = tvCurrentPing2;
    this.tvCurrentPing3 = tvCurrentPing3;
    this.tvCurrentPingType1 = tvCurrentPingType1;
    this.tvCurrentPingType2 = tvCurrentPingType2;
    this.tvCurrentPingType3 = tvCurrentPingType3;
    this.tvDownCount = tvDownCount;
    this.tvDownloadSpeedLabel = tvDownloadSpeedLabel;
    this.tvDownloadType = tvDownloadType;
    this.tvTestServer1Label = tvTestServer1Label;
    this.tvTestServer2Label = tvTestServer2Label;
    this.tvTestServer3Label = tvTestServer3Label;
    this.tvTesting = tvTesting;
    this.tvUploadCount = tvUploadCount;
    this.tvUploadSpeedLabel = tvUploadSpeedLabel;
    this.tvUploadType = tvUploadType;
    this.viewMlbb = viewMlbb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction, which is the view a caller must place in a
    // hierarchy when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static LayoutTestingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any parent, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is wanted. The inflater still uses parent to build the
    // root's layout params, but it returns the inflated root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.layout_testing_result, parent, false);
    // With attachToParent true, parent must be non-null; otherwise the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a required id still throws here even
    // though the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTestingResultBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up. After a break, that is the id that was not found,
    // which the error message below reports.
    int id;
    // Every failed lookup breaks out to the code after this labeled block. Only the path where all
    // lookups succeed returns from inside it.
    missingId: {
      // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // before any id is searched.
      ConstraintLayout ctlRootTesting = (ConstraintLayout) rootView;

      id = R.id.imCurrentPercent;
      // findChildViewById searches below rootView and returns null when no view matches. Its
      // generic result is cast to the declared type at this assignment. Later lookups repeat this
      // pattern in order, so if both imInfo and lnLoss are absent, the break happens at imInfo and
      // lnLoss is never checked.
      AppCompatImageView imCurrentPercent = ViewBindings.findChildViewById(rootView, id);
      if (imCurrentPercent == null) {
        break missingId;
      }

      id = R.id.imCurrentPing;
      AppCompatImageView imCurrentPing = ViewBindings.findChildViewById(rootView, id);
      if (imCurrentPing == null) {
        break missingId;
      }

      id = R.id.imInfo;
      AppCompatImageView imInfo = ViewBindings.findChildViewById(rootView, id);
      if (imInfo == null) {
        break missingId;
      }

      id = R.id.imServerTesting;
      AppCompatImageView imServerTesting = ViewBindings.findChildViewById(rootView, id);
      if (imServerTesting == null) {
        break missingId;
      }

      id = R.id.lineCenter;
      // Typed as a plain View, so a view of any class with this id passes the check.
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.lnCurrentPercent1;
      LinearLayout lnCurrentPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (lnCurrentPercent1 == null) {
        break missingId;
      }

      id = R.id.lnCurrentPercent2;
      LinearLayout lnCurrentPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (lnCurrentPercent2 == null) {
        break missingId;
      }

      id = R.id.lnCurrentPercent3;
      LinearLayout lnCurrentPercent3 = ViewBindings.findChildViewById(rootView, id);
      if (lnCurrentPercent3 == null) {
        break missingId;
      }

      id = R.id.lnCurrentPing1;
      LinearLayout lnCurrentPing1 = ViewBindings.findChildViewById(rootView, id);
      if (lnCurrentPing1 == null) {
        break missingId;
      }

      id = R.id.lnCurrentPing2;
      LinearLayout lnCurrentPing2 = ViewBindings.findChildViewById(rootView, id);
      if (lnCurrentPing2 == null) {
        break missingId;
      }

      id = R.id.lnCurrentPing3;
      LinearLayout lnCurrentPing3 = ViewBindings.findChildViewById(rootView, id);
      if (lnCurrentPing3 == null) {
        break missingId;
      }

      id = R.id.lnLoss;
      LinearLayout lnLoss = ViewBindings.findChildViewById(rootView, id);
      if (lnLoss == null) {
        break missingId;
      }

      id = R.id.lnPing;
      LinearLayout lnPing = ViewBindings.findChildViewById(rootView, id);
      if (lnPing == null) {
        break missingId;
      }

      // From here the text views are checked in the same order as their field declarations. This
      // order only decides which missing id is reported when more than one is absent.
      id = R.id.tvCurrentPercent1;
      AppCompatTextView tvCurrentPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPercent1 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPercent2;
      AppCompatTextView tvCurrentPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPercent2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPercent3;
      AppCompatTextView tvCurrentPercent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPercent3 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPercentType1;
      AppCompatTextView tvCurrentPercentType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPercentType1 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPercentType2;
      AppCompatTextView tvCurrentPercentType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPercentType2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPercentType3;
      AppCompatTextView tvCurrentPercentType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPercentType3 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPing1;
      AppCompatTextView tvCurrentPing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPing1 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPing2;
      AppCompatTextView tvCurrentPing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPing2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPing3;
      AppCompatTextView tvCurrentPing3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPing3 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPingType1;
      AppCompatTextView tvCurrentPingType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPingType1 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPingType2;
      AppCompatTextView tvCurrentPingType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPingType2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPingType3;
      AppCompatTextView tvCurrentPingType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPingType3 == null) {
        break missingId;
      }

      id = R.id.tvDownCount;
      AppCompatTextView tvDownCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownCount == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeedLabel;
      AppCompatTextView tvDownloadSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvDownloadType;
      AppCompatTextView tvDownloadType = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadType == null) {
        break missingId;
      }

      id = R.id.tvTestServer1Label;
      AppCompatTextView tvTestServer1Label = ViewBindings.findChildViewById(rootView, id);
      if (tvTestServer1Label == null) {
        break missingId;
      }

      id = R.id.tvTestServer2Label;
      AppCompatTextView tvTestServer2Label = ViewBindings.findChildViewById(rootView, id);
      if (tvTestServer2Label == null) {
        break missingId;
      }

      id = R.id.tvTestServer3Label;
      AppCompatTextView tvTestServer3Label = ViewBindings.findChildViewById(rootView, id);
      if (tvTestServer3Label == null) {
        break missingId;
      }

      id = R.id.tvTesting;
      AppCompatTextView tvTesting = ViewBindings.findChildViewById(rootView, id);
      if (tvTesting == null) {
        break missingId;
      }

      id = R.id.tvUploadCount;
      AppCompatTextView tvUploadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCount == null) {
        break missingId;
      }

      id = R.id.tvUploadSpeedLabel;
      AppCompatTextView tvUploadSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvUploadType;
      AppCompatTextView tvUploadType = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadType == null) {
        break missingId;
      }

      id = R.id.viewMlbb;
      // Last check. Once it passes, every local passed to the constructor is non-null.
      ConstraintLayout viewMlbb = ViewBindings.findChildViewById(rootView, id);
      if (viewMlbb == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once already cast as
      // ctlRootTesting, so both fields refer to the same ConstraintLayout.
      return new LayoutTestingResultBinding((ConstraintLayout) rootView, ctlRootTesting,
          imCurrentPercent, imCurrentPing, imInfo, imServerTesting, lineCenter, lnCurrentPercent1,
          lnCurrentPercent2, lnCurrentPercent3, lnCurrentPing1, lnCurrentPing2, lnCurrentPing3,
          lnLoss, lnPing, tvCurrentPercent1, tvCurrentPercent2, tvCurrentPercent3,
          tvCurrentPercentType1, tvCurrentPercentType2, tvCurrentPercentType3, tvCurrentPing1,
          tvCurrentPing2, tvCurrentPing3, tvCurrentPingType1, tvCurrentPingType2,
          tvCurrentPingType3, tvDownCount, tvDownloadSpeedLabel, tvDownloadType, tvTestServer1Label,
          tvTestServer2Label, tvTestServer3Label, tvTesting, tvUploadCount, tvUploadSpeedLabel,
          tvUploadType, viewMlbb);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:type/entry name; for example, the name ends in id/imInfo when imInfo was the first
    // view missing. getResourceName can itself throw Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException instead of returning a partly filled binding, so
    // callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
