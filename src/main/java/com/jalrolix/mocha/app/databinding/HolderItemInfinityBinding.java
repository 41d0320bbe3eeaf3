/*
 * Gives typed access to the views of the holder_item_infinity layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands it to bind. bind fetches sixteen child views
 * by id and stores them, together with the root, in final fields of a new instance. The root is
 * also exposed as layoutMain, so getRoot() and layoutMain are the same object. The first child
 * that is not found ends the lookup with a NullPointerException naming its id.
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
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderItemInfinityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPackage;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutNullData;

  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RoundLinearLayout llDay;

  @NonNull
  public final RoundLinearLayout llGift;

  @NonNull
  public final RoundLinearLayout llMB;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RoundLinearLayout llVoice;

  @NonNull
  public final AppCompatTextView tvPackage;

  @NonNull
  public final AppCompatTextView tvPriceMMK;

  @NonNull
  public final AppCompatTextView tvTotalData;

  @NonNull
  public final AppCompatTextView tvTotalDay;

  @NonNull
  public final AppCompatTextView tvTotalVoice;

  @NonNull
  public final AppCompatTextView tvUnitMMK;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Private, so instances come only from bind. Several parameters share a type, so callers must
   * keep this exact order.
   */
  private HolderItemInfinityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPackage, @NonNull ConstraintLayout layoutMain,
      @NonNull ConstraintLayout layoutNullData, @NonNull ConstraintLayout layoutView,
      @NonNull LinearLayout llBuy, @NonNull RoundLinearLayout llDay,
      @NonNull RoundLinearLayout llGift, @NonNull RoundLinearLayout llMB,
      @NonNull LinearLayout llTitle, @NonNull RoundLinearLayout llVoice,
      @NonNull AppCompatTextView tvPackage, @NonNull AppCompatTextView tvPriceMMK,
      @NonNull AppCompatTextView tvTotalData, @NonNull AppCompatTextView tvTotalDay,
      @NonNull AppCompatTextView tvTotalVoice, @NonNull AppCompatTextView tvUnitMMK,
      @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.imgPackage = imgPackage;
    this.layoutMain = layoutMain;
    this.layoutNullData = layoutNullData;
    this.layoutView = layoutView;
    this.llBuy = llBuy;
    this.llDay = llDay;
    this.llGift = llGift;
    this.llMB = llMB;
    this.llTitle = llTitle;
    this.llVoice = llVoice;
    this.tvPackage = tvPackage;
    this.tvPriceMMK = tvPriceMMK;
    this.tvTotalData = tvTotalData;
    this.tvTotalDay = tvTotalDay;
    this.tvTotalVoice = tvTotalVoice;
    this.tvUnitMMK = tvUnitMMK;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemInfinityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the parent, if any, only sets layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_item_infinity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemInfinityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the missing child. For example,
    // if llGift is absent, the search returns null, the block breaks with id set to R.id.llGift,
    // and llMB through viewTop are never checked.
    missingId: {
      id = R.id.img_package;
      AppCompatImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
        break missingId;
      }

      // The root is taken as layoutMain with no search, so id is left as R.id.img_package and this
      // step can never be the one reported missing. A root that is not a ConstraintLayout throws
      // ClassCastException here, unless img_package was already missing.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.layoutNullData;
      ConstraintLayout layoutNullData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullData == null) {
        break missingId;
      }

      id = R.id.layoutView;
      ConstraintLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llDay;
      RoundLinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.llGift;
      RoundLinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llMB;
      RoundLinearLayout llMB = ViewBindings.findChildViewById(rootView, id);
      if (llMB == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llVoice;
      RoundLinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_package;
      AppCompatTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvPriceMMK;
      AppCompatTextView tvPriceMMK = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMMK == null) {
        break missingId;
      }

      id = R.id.tvTotalData;
      AppCompatTextView tvTotalData = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalData == null) {
        break missingId;
      }

      id = R.id.tvTotalDay;
      AppCompatTextView tvTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDay == null) {
        break missingId;
      }

      id = R.id.tvTotalVoice;
      AppCompatTextView tvTotalVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVoice == null) {
        break missingId;
      }

      id = R.id.tvUnitMMK;
      AppCompatTextView tvUnitMMK = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMMK == null) {
        break missingId;
      }

      id = R.id.viewTop;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutMain. Because the same type appears in
      // several slots, swapping two ConstraintLayout or AppCompatTextView arguments would still
      // compile but bind the wrong views.
      return new HolderItemInfinityBinding(layoutMain, imgPackage, layoutMain, layoutNullData,
          layoutView, llBuy, llDay, llGift, llMB, llTitle, llVoice, tvPackage, tvPriceMMK,
          tvTotalData, tvTotalDay, tvTotalVoice, tvUnitMMK, viewTop);
    }
    // Runs only after a break. It turns the int id into a resource name so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
