/*
 * Holds direct references to the views of the fragment_search_voucher layout, so a fragment can
 * reach its search field, list, refresh control, empty-state containers and point and rank header
 * without repeated lookups. Callers get an instance from inflate, which builds the view tree and
 * hands it to bind, or they call bind on a tree they already have. bind looks up each of the
 * sixteen child ids under the root and builds the immutable instance only when every one is found.
 * The first absent id aborts with an exception naming that id, and getRoot returns the top
 * LinearLayout for the fragment to display.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentSearchVoucherBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMyVoucher;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final LinearLayout llCollum;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvExchangePoint;

  @NonNull
  public final RoundTextView tvNumbMyVoucher;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRedeemYour;

  @NonNull
  public final ConstraintLayout viewInfoPoint;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentSearchVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatImageView buttonClear,
      @NonNull AppCompatEditText edtSearch, @NonNull LinearLayout frameEmpty,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMyVoucher,
      @NonNull AppCompatImageView ivRank, @NonNull LinearLayout llCollum,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppCompatTextView tvExchangePoint,
      @NonNull RoundTextView tvNumbMyVoucher, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvRedeemYour, @NonNull ConstraintLayout viewInfoPoint) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.buttonClear = buttonClear;
    this.edtSearch = edtSearch;
    this.frameEmpty = frameEmpty;
    this.ivBack = ivBack;
    this.ivMyVoucher = ivMyVoucher;
    this.ivRank = ivRank;
    this.llCollum = llCollum;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvExchangePoint = tvExchangePoint;
    this.tvNumbMyVoucher = tvNumbMyVoucher;
    this.tvRank = tvRank;
    this.tvRedeemYour = tvRedeemYour;
    this.viewInfoPoint = viewInfoPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the view is
    // added below only if requested, and bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_search_voucher, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchVoucherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Labeled block: each failed lookup breaks out of it, which skips the constructor and leaves
    // id holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first is
      // reported; with both btnSearch and tvRank absent, the message names btnSearch.
      id = R.id.btnSearch;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.button_clear;
      AppCompatImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.viewInfoPoint;
      ConstraintLayout viewInfoPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when all
      // children were found.
      return new FragmentSearchVoucherBinding((LinearLayout) rootView, btnSearch, buttonClear,
          edtSearch, frameEmpty, ivBack, ivMyVoucher, ivRank, llCollum, llEmpty, recyclerView,
          refreshLayout, tvExchangePoint, tvNumbMyVoucher, tvRank, tvRedeemYour, viewInfoPoint);
    }
    // Turns the numeric id into its full resource name so the message is readable; for example, an
    // absent tvRank gives the prefix followed by the resource name of R.id.tvRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
