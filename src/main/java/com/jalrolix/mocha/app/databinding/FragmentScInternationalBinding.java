/*
 * Holds typed references to the root LinearLayoutCompat of the fragment_sc_international layout
 * and to the nine child views it requires. Both inflate methods end in bind, and code that already
 * has an inflated view can call bind directly. Bind looks up every child by id and calls the
 * private constructor only when all nine are found. A layout lacking any of those ids therefore
 * never yields an instance, and the final fields never change after that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentScInternationalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnExplain;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SwitchButton switchDataRoaming;

  @NonNull
  public final SwitchButton switchRoaming;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewAutoRenew;

  /**
   * Private, so only bind creates instances, and it does so only after checking every argument for
   * null. The parameter order must match the argument order of the call in bind.
   */
  private FragmentScInternationalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnExplain, @NonNull LoadingViewSC loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull SwitchButton switchDataRoaming, @NonNull SwitchButton switchRoaming,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat viewAutoRenew) {
    this.rootView = rootView;
    this.btnExplain = btnExplain;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.switchDataRoaming = switchDataRoaming;
    this.switchRoaming = switchRoaming;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewAutoRenew = viewAutoRenew;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater only reads layout parameters
    // from parent and the view is added below by hand. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sc_international, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the new root goes through the same checks as a view handed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static FragmentScInternationalBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in this order, so when several views are absent the earliest one is reported.
    // For example, if btn_explain is found but loading_view is not, the block exits with id equal
    // to R.id.loading_view and the remaining ids are never searched.
    missingId: {
      id = R.id.btn_explain;
      AppCompatImageView btnExplain = ViewBindings.findChildViewById(rootView, id);
      if (btnExplain == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      id = R.id.switch_data_roaming;
      SwitchButton switchDataRoaming = ViewBindings.findChildViewById(rootView, id);
      if (switchDataRoaming == null) {
        break missingId;
      }

      id = R.id.switch_roaming;
      SwitchButton switchRoaming = ViewBindings.findChildViewById(rootView, id);
      if (switchRoaming == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAutoRenew;
      LinearLayoutCompat viewAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoRenew == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new FragmentScInternationalBinding((LinearLayoutCompat) rootView, btnExplain,
          loadingView, recyclerView, refresh, switchDataRoaming, switchRoaming, tvDescription,
          tvTitle, viewAutoRenew);
    }
    // Turns the numeric id into its resource name, such as package:id/loading_view in the example
    // above, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
