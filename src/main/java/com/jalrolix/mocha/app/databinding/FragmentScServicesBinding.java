/*
 * Gives typed access to the nine required views of the fragment_sc_services layout, whose root is
 * a LinearLayoutCompat rather than a RelativeLayout. inflate creates the tree and passes its root
 * to bind, which resolves each id in turn. bind either returns a binding with every field set or
 * throws, naming the first id it could not find. The three SwitchButton fields come from an
 * imported library widget, and the binding only stores them without reading or changing their
 * state.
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

public final class FragmentScServicesBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the layout's root element, and getRoot returns it with
   * that type.
   */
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
  public final SwitchButton switchAData;

  @NonNull
  public final SwitchButton switchBDATA;

  @NonNull
  public final SwitchButton switchEData;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentScServicesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnExplain, @NonNull LoadingViewSC loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull SwitchButton switchAData, @NonNull SwitchButton switchBDATA,
      @NonNull SwitchButton switchEData, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExplain = btnExplain;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.switchAData = switchAData;
    this.switchBDATA = switchBDATA;
    this.switchEData = switchEData;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view, which bind needs; inflating with true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_sc_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScServicesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Field and id names can differ in form, as btn_explain fills btnExplain, while switchBDATA
      // keeps its id spelling exactly; renaming an id in the layout must be matched in the R.id
      // reference here.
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

      id = R.id.switchAData;
      SwitchButton switchAData = ViewBindings.findChildViewById(rootView, id);
      if (switchAData == null) {
        break missingId;
      }

      id = R.id.switchBDATA;
      SwitchButton switchBDATA = ViewBindings.findChildViewById(rootView, id);
      if (switchBDATA == null) {
        break missingId;
      }

      id = R.id.switchEData;
      SwitchButton switchEData = ViewBindings.findChildViewById(rootView, id);
      if (switchEData == null) {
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

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException, even when
      // all nine views exist.
      return new FragmentScServicesBinding((LinearLayoutCompat) rootView, btnExplain, loadingView,
          recyclerView, refresh, switchAData, switchBDATA, switchEData, tvDescription, tvTitle);
    }
    // If only switchEData is absent, the first six lookups pass and the message ends in
    // :id/switchEData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
