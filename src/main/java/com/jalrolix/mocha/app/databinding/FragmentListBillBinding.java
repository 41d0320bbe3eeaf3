/*
 * Holds typed references to the views of the fragment_list_bill layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, and callers can also call bind
 * directly on a root that is already inflated. bind resolves each required child by id and wraps
 * the included loading layout in its own LayoutAuthLoadingBinding. Only after every lookup
 * succeeds does it run the private constructor, so each public field of an existing instance
 * refers to a found view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;

public final class FragmentListBillBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * A nested binding rather than a plain view, because bind binds the included layout separately
   * through LayoutAuthLoadingBinding.bind.
   */
  @NonNull
  public final LayoutAuthLoadingBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvConnectMytelPay;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  @NonNull
  public final RelativeLayout viewConnectMytelPay;

  /**
   * Private, so instances come only from bind after all lookups have passed; each field is
   * assigned once here and is final.
   */
  private FragmentListBillBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnPay,
      @NonNull AppCompatImageView icBack, @NonNull LayoutAuthLoadingBinding loadingView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvConnectMytelPay, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleToolbar, @NonNull RelativeLayout viewConnectMytelPay) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnPay = btnPay;
    this.icBack = icBack;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvConnectMytelPay = tvConnectMytelPay;
    this.tvTitle = tvTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewConnectMytelPay = viewConnectMytelPay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout params and the add
    // happens explicitly below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_list_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBillBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break the error path knows which id failed.
    int id;
    // Labeled block: any failed lookup breaks out to the error path, and reaching the return means
    // every view was found. Lookups run in field order, so only the first absent id is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Binds the include at once, so a failure inside the included layout surfaces before the
      // remaining lookups here run.
      LayoutAuthLoadingBinding binding_loadingView = LayoutAuthLoadingBinding.bind(loadingView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvConnectMytelPay;
      AppCompatTextView tvConnectMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectMytelPay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.viewConnectMytelPay;
      RelativeLayout viewConnectMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectMytelPay == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a CoordinatorLayout throws ClassCastException rather
      // than the missing-view message.
      return new FragmentListBillBinding((CoordinatorLayout) rootView, appBarLayout, btnPay, icBack,
          binding_loadingView, recyclerView, tvBalance, tvConnectMytelPay, tvTitle, tvTitleToolbar,
          viewConnectMytelPay);
    }
    // Example: if btnPay is absent, id still equals R.id.btnPay here, and getResourceName yields
    // its package:id/btnPay form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
