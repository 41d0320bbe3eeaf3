/*
 * Binds the views of the fragment_my_redeemed_deals layout into final fields: a RelativeLayout
 * root holding an action bar, a back image, a swipe-refresh container, a LoadingViewSC and two
 * RecyclerViews. inflate builds the tree and passes its root to bind, which looks up the seven
 * children in order and throws a NullPointerException naming the first missing ID. A returned
 * binding therefore has every field non-null, and getRoot gives back the root that bind was
 * handed.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentMyRedeemedDealsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView rcNotAvailable;

  @NonNull
  public final RecyclerView rcReadyToUse;

  @NonNull
  public final TextView tvHowUseDeal;

  /**
   * Private, so only bind calls it, with arguments in this exact order; rcNotAvailable and
   * rcReadyToUse share a type, so swapping them would still compile.
   */
  private FragmentMyRedeemedDealsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ImageView ivBack,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull LoadingViewSC loadingView,
      @NonNull RecyclerView rcNotAvailable, @NonNull RecyclerView rcReadyToUse,
      @NonNull TextView tvHowUseDeal) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivBack = ivBack;
    this.layoutRefresh = layoutRefresh;
    this.loadingView = loadingView;
    this.rcNotAvailable = rcNotAvailable;
    this.rcReadyToUse = rcReadyToUse;
    this.tvHowUseDeal = tvHowUseDeal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRedeemedDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRedeemedDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_redeemed_deals, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRedeemedDealsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it on the first missing view in the order
    // below; for example, action_bar is reported before ivBack if both are absent.
    missingId: {
      id = R.id.action_bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcNotAvailable;
      RecyclerView rcNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rcNotAvailable == null) {
        break missingId;
      }

      id = R.id.rcReadyToUse;
      RecyclerView rcReadyToUse = ViewBindings.findChildViewById(rootView, id);
      if (rcReadyToUse == null) {
        break missingId;
      }

      id = R.id.tv_how_use_deal;
      TextView tvHowUseDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvHowUseDeal == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentMyRedeemedDealsBinding((RelativeLayout) rootView, actionBar, ivBack,
          layoutRefresh, loadingView, rcNotAvailable, rcReadyToUse, tvHowUseDeal);
    }
    // Resource IDs here use underscores while fields use camel case, so the message names the
    // resource, for example action_bar, not the field actionBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
