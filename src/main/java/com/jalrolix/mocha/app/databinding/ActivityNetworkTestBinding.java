/*
 * Binds the network test screen's layout, whose root is a ConstraintLayout, to fourteen typed view
 * fields. The inflate overloads create the tree from the layout resource and delegate to bind.
 * bind resolves each child by id in a fixed order and builds the binding only when all are
 * present. The fields are final and set once in the private constructor, so the binding mirrors
 * the tree as it was at bind time.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.utilities.widget.ButtonStartTestRipple;
import com.jalrolix.mocha.module.utilities.widget.InfoTestingView;
import com.jalrolix.mocha.module.utilities.widget.TestChallengeView;

public final class ActivityNetworkTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final FrameLayout frameTesting;

  /**
   * Guidelines are looked up like any other child, so a layout without guiEnd or guiStart fails to
   * bind even though they draw nothing.
   */
  @NonNull
  public final Guideline guiEnd;

  @NonNull
  public final Guideline guiStart;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final InfoTestingView infoTesting;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ButtonStartTestRipple ripple;

  @NonNull
  public final TestChallengeView testChallenge;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final TextView tvToastFreeData;

  @NonNull
  public final TextView txtMyidNetworkTest;

  @NonNull
  public final View viewLineAds;

  private ActivityNetworkTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnHistory, @NonNull FrameLayout frameTesting, @NonNull Guideline guiEnd,
      @NonNull Guideline guiStart, @NonNull ImageView imgWifi, @NonNull InfoTestingView infoTesting,
      @NonNull FrameLayout layoutAds, @NonNull ButtonStartTestRipple ripple,
      @NonNull TestChallengeView testChallenge, @NonNull AppCompatTextView tvStart,
      @NonNull TextView tvToastFreeData, @NonNull TextView txtMyidNetworkTest,
      @NonNull View viewLineAds) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.frameTesting = frameTesting;
    this.guiEnd = guiEnd;
    this.guiStart = guiStart;
    this.imgWifi = imgWifi;
    this.infoTesting = infoTesting;
    this.layoutAds = layoutAds;
    this.ripple = ripple;
    this.testChallenge = testChallenge;
    this.tvStart = tvStart;
    this.tvToastFreeData = tvToastFreeData;
    this.txtMyidNetworkTest = txtMyidNetworkTest;
    this.viewLineAds = viewLineAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the returned root carries no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the inflated root itself; a non-null
    // parent only contributes layout params at this point.
    View root = inflater.inflate(R.layout.activity_network_test, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws a
      // NullPointerException; the root is added before bind runs, so a failed bind still leaves it
      // in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it names the first child that was not found;
    // with btn_history and viewLineAds both absent, the message would report btn_history.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.frameTesting;
      FrameLayout frameTesting = ViewBindings.findChildViewById(rootView, id);
      if (frameTesting == null) {
        break missingId;
      }

      id = R.id.guiEnd;
      Guideline guiEnd = ViewBindings.findChildViewById(rootView, id);
      if (guiEnd == null) {
        break missingId;
      }

      id = R.id.guiStart;
      Guideline guiStart = ViewBindings.findChildViewById(rootView, id);
      if (guiStart == null) {
        break missingId;
      }

      id = R.id.img_wifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.infoTesting;
      InfoTestingView infoTesting = ViewBindings.findChildViewById(rootView, id);
      if (infoTesting == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // The ripple button is a custom widget type; if the view found under this id is of another
      // type, the implicit cast throws a ClassCastException instead of the missing-view error.
      id = R.id.ripple;
      ButtonStartTestRipple ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.testChallenge;
      TestChallengeView testChallenge = ViewBindings.findChildViewById(rootView, id);
      if (testChallenge == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_toast_free_data;
      TextView tvToastFreeData = ViewBindings.findChildViewById(rootView, id);
      if (tvToastFreeData == null) {
        break missingId;
      }

      id = R.id.txt_myid_network_test;
      TextView txtMyidNetworkTest = ViewBindings.findChildViewById(rootView, id);
      if (txtMyidNetworkTest == null) {
        break missingId;
      }

      id = R.id.viewLineAds;
      View viewLineAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAds == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen children are found, so a root that is not a
      // ConstraintLayout is reported only when no child is missing.
      return new ActivityNetworkTestBinding((ConstraintLayout) rootView, btnBack, btnHistory,
          frameTesting, guiEnd, guiStart, imgWifi, infoTesting, layoutAds, ripple, testChallenge,
          tvStart, tvToastFreeData, txtMyidNetworkTest, viewLineAds);
    }
    // getResourceName converts the numeric id to its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
