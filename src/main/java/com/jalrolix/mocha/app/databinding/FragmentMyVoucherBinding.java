/*
 * Wraps the view tree inflated from R.layout.fragment_my_voucher in one object whose public final
 * fields hold its 25 named views, so callers reach them without lookups of their own. Control runs
 * from inflate through LayoutInflater, then an optional attach to the parent, then bind, which
 * resolves every field from the root and calls the private constructor only when all are found. Of
 * the 25, bind looks up 24 by id, while llParent is the root itself. A missing id ends bind with a
 * NullPointerException carrying that id's resource name. Instances hold no state beyond these
 * references, which never change once built.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentMyVoucherBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot; bind stores the
   * same object in llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final EllipsisTextView abTitle;

  /**
   * indicator1 to indicator4 are declared as plain View, so callers get only View methods unless
   * they cast them.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivMyVoucher;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final LinearLayout llCollum;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Not found by id: bind assigns the root view itself here, so llParent and getRoot() return one
   * and the same object.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final MaterialRadioButton rdAll;

  @NonNull
  public final MaterialRadioButton rdAvailable;

  @NonNull
  public final MaterialRadioButton rdConsume;

  @NonNull
  public final MaterialRadioButton rdExp;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvExchangePoint;

  @NonNull
  public final RoundTextView tvNumbMyVoucher;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRedeemYour;

  @NonNull
  public final LinearLayout viewIndicator;

  @NonNull
  public final ConstraintLayout viewInfoPoint;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * checks nothing, relying on bind to have found every view first.
   */
  private FragmentMyVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull EllipsisTextView abTitle,
      @NonNull View indicator1, @NonNull View indicator2, @NonNull View indicator3,
      @NonNull View indicator4, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivMyVoucher, @NonNull AppCompatImageView ivRank,
      @NonNull LinearLayout llCollum, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llParent,
      @NonNull MaterialRadioButton rdAll, @NonNull MaterialRadioButton rdAvailable,
      @NonNull MaterialRadioButton rdConsume, @NonNull MaterialRadioButton rdExp,
      @NonNull RadioGroup rdGroup, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull AppCompatTextView tvExchangePoint,
      @NonNull RoundTextView tvNumbMyVoucher, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvRedeemYour, @NonNull LinearLayout viewIndicator,
      @NonNull ConstraintLayout viewInfoPoint) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abTitle = abTitle;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.ivFilter = ivFilter;
    this.ivMyVoucher = ivMyVoucher;
    this.ivRank = ivRank;
    this.llCollum = llCollum;
    this.llEmpty = llEmpty;
    this.llParent = llParent;
    this.rdAll = rdAll;
    this.rdAvailable = rdAvailable;
    this.rdConsume = rdConsume;
    this.rdExp = rdExp;
    this.rdGroup = rdGroup;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvExchangePoint = tvExchangePoint;
    this.tvNumbMyVoucher = tvNumbMyVoucher;
    this.tvRank = tvRank;
    this.tvRedeemYour = tvRedeemYour;
    this.viewIndicator = viewIndicator;
    this.viewInfoPoint = viewInfoPoint;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the caller must add the root to a view tree itself.
   */
  @NonNull
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent without adding the view; inflate with true would return the parent instead, and bind
    // needs this layout's own root.
    View root = inflater.inflate(R.layout.fragment_my_voucher, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout; each id is searched among rootView's
   * descendants in the fixed order below, and only the first absent id is reported.
   */
  @NonNull
  public static FragmentMyVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Each step assigns id before searching so a break leaves exactly the failing id behind; the
      // generic result is cast to the declared type, so a view of another class under that id
      // throws ClassCastException instead of breaking out.
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivMyVoucher;
      AppCompatImageView ivMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVoucher == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.llCollum;
      LinearLayout llCollum = ViewBindings.findChildViewById(rootView, id);
      if (llCollum == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException even if later ids are also missing.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rdAll;
      MaterialRadioButton rdAll = ViewBindings.findChildViewById(rootView, id);
      if (rdAll == null) {
        break missingId;
      }

      id = R.id.rdAvailable;
      MaterialRadioButton rdAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rdAvailable == null) {
        break missingId;
      }

      id = R.id.rdConsume;
      MaterialRadioButton rdConsume = ViewBindings.findChildViewById(rootView, id);
      if (rdConsume == null) {
        break missingId;
      }

      id = R.id.rdExp;
      MaterialRadioButton rdExp = ViewBindings.findChildViewById(rootView, id);
      if (rdExp == null) {
        break missingId;
      }

      id = R.id.rdGroup;
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvExchangePoint;
      AppCompatTextView tvExchangePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePoint == null) {
        break missingId;
      }

      id = R.id.tvNumbMyVoucher;
      RoundTextView tvNumbMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbMyVoucher == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRedeemYour;
      AppCompatTextView tvRedeemYour = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemYour == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      LinearLayout viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.viewInfoPoint;
      ConstraintLayout viewInfoPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoPoint == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again and also passed as
      // llParent, so two constructor slots receive the same object.
      return new FragmentMyVoucherBinding((LinearLayout) rootView, abBackBtn, abTitle, indicator1,
          indicator2, indicator3, indicator4, ivFilter, ivMyVoucher, ivRank, llCollum, llEmpty,
          llParent, rdAll, rdAvailable, rdConsume, rdExp, rdGroup, recyclerView, refresh,
          tvExchangePoint, tvNumbMyVoucher, tvRank, tvRedeemYour, viewIndicator, viewInfoPoint);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/name form,
    // so a missing ab_back_btn yields a name ending in id/ab_back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name, and as an unchecked exception
    // it needs no try block at call sites.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
