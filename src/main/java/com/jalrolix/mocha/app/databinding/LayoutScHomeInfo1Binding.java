/*
 * Holds typed references to the nineteen named child views of a layout whose root is a
 * LinearLayout. Callers either inflate a fresh tree, optionally attaching it to a parent, or pass
 * an existing root to bind; both paths end in bind. bind resolves every child by ID in a fixed
 * order and stops at the first one missing. A binding is therefore only created with every field
 * non-null, and the final fields keep pointing at the same views for the binding's life.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class LayoutScHomeInfo1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatTextView btnTopup;

  @NonNull
  public final AppCompatTextView btnTransfer;

  @NonNull
  public final AppCompatImageView imvArrow;

  /**
   * Declared with the project's CircleImageView type. bind's assignment casts the found view to
   * it, so the view with this ID must be of that class.
   */
  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final RelativeLayout layoutControl;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDataName;

  @NonNull
  public final AppCompatTextView tvLoyalty;

  @NonNull
  public final AppCompatTextView tvMain;

  @NonNull
  public final AppCompatTextView tvMainData;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrepaid;

  @NonNull
  public final AppCompatTextView tvPromotion;

  @NonNull
  public final AppCompatTextView tvPromotionData;

  /**
   * Private: instances come only from bind, which has already rejected any null lookup, so the
   * constructor just stores the references.
   */
  private LayoutScHomeInfo1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull AppCompatTextView btnTopup,
      @NonNull AppCompatTextView btnTransfer, @NonNull AppCompatImageView imvArrow,
      @NonNull CircleImageView imvAvatar, @NonNull AppCompatImageView imvCover,
      @NonNull RelativeLayout layoutControl, @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutInfo, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvDataName,
      @NonNull AppCompatTextView tvLoyalty, @NonNull AppCompatTextView tvMain,
      @NonNull AppCompatTextView tvMainData, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrepaid, @NonNull AppCompatTextView tvPromotion,
      @NonNull AppCompatTextView tvPromotionData) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnTopup = btnTopup;
    this.btnTransfer = btnTransfer;
    this.imvArrow = imvArrow;
    this.imvAvatar = imvAvatar;
    this.imvCover = imvCover;
    this.layoutControl = layoutControl;
    this.layoutData = layoutData;
    this.layoutInfo = layoutInfo;
    this.tvAccount = tvAccount;
    this.tvData = tvData;
    this.tvDataName = tvDataName;
    this.tvLoyalty = tvLoyalty;
    this.tvMain = tvMain;
    this.tvMainData = tvMainData;
    this.tvName = tvName;
    this.tvPrepaid = tvPrepaid;
    this.tvPromotion = tvPromotion;
    this.tvPromotionData = tvPromotionData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScHomeInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached; the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScHomeInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than the parent,
    // while the parent still supplies layout params. Attaching happens through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sc_home_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a child is missing the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutScHomeInfo1Binding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on break, it names the view that was not found. The
    // labeled block lets all nineteen failure cases share the single throw at the end.
    int id;
    missingId: {
      id = R.id.btnDetail;
      // findChildViewById searches beneath rootView and returns null when no view has this ID. The
      // result is cast to the variable's type, so a view of another class throws
      // ClassCastException instead of reaching the break.
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnTopup;
      AppCompatTextView btnTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      AppCompatTextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.imvArrow;
      AppCompatImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imvCover;
      AppCompatImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      // IDs here mix camelCase (btnDetail) and snake_case (layout_control), while the fields are
      // camelCase either way. Map a field back to its view through the R.id name used in each
      // lookup, not the field name.
      id = R.id.layout_control;
      RelativeLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDataName;
      AppCompatTextView tvDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tvLoyalty;
      AppCompatTextView tvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalty == null) {
        break missingId;
      }

      id = R.id.tvMain;
      AppCompatTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvMainData;
      AppCompatTextView tvMainData = ViewBindings.findChildViewById(rootView, id);
      if (tvMainData == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrepaid;
      AppCompatTextView tvPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaid == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvPromotionData;
      AppCompatTextView tvPromotionData = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionData == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast to LinearLayout here,
      // so a root of another type fails with ClassCastException even after every child was found.
      return new LayoutScHomeInfo1Binding((LinearLayout) rootView, btnDetail, btnTopup, btnTransfer,
          imvArrow, imvAvatar, imvCover, layoutControl, layoutData, layoutInfo, tvAccount, tvData,
          tvDataName, tvLoyalty, tvMain, tvMainData, tvName, tvPrepaid, tvPromotion,
          tvPromotionData);
    }
    // Example: if tvMain is absent, the eleven lookups before it pass, id is R.id.tvMain at the
    // break, and the message reads Missing required view with ID: <package>:id/tvMain. Lookups
    // after the first miss are never tried, so each call reports at most one missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
