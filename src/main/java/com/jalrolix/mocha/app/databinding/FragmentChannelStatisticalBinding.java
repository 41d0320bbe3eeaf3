/*
 * Binds the fragment_channel_statistical layout under a RelativeLayout root. That layout has an
 * empty-state container, a content container, header and info rows, a total row, a RecyclerView
 * inside a SwipeRefreshLayout, a filter Spinner and four AppCompatTextView labels. inflate builds
 * the tree and calls bind. bind runs twelve id lookups in fixed order, throws on the first absent
 * one, and only then calls the constructor. The returned binding therefore never holds a null
 * field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentChannelStatisticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Empty-state container; this binding only exposes it and holds no logic for showing or hiding
   * it.
   */
  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHeaderEvenueDetails;

  @NonNull
  public final LinearLayout llInfoEvenueDetails;

  @NonNull
  public final LinearLayout llTotalRevenueNow;

  /**
   * List of detail rows; this binding exposes it but does not set an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recRevenueDetails;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A plain Spinner, unlike the AppCompat types used for the labels, so callers receive
   * android.widget.Spinner.
   */
  @NonNull
  public final Spinner spFilterEstimatedRevenue;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNumberSpoint;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final AppCompatTextView tvTotalRevenueNow;

  /**
   * Parameter order must match the order of arguments in bind's constructor call, since several
   * parameters share the same LinearLayout or AppCompatTextView type. A swap would compile but
   * bind the wrong view to a field.
   */
  private FragmentChannelStatisticalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameEmpty, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHeaderEvenueDetails, @NonNull LinearLayout llInfoEvenueDetails,
      @NonNull LinearLayout llTotalRevenueNow, @NonNull RecyclerView recRevenueDetails,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Spinner spFilterEstimatedRevenue,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNumberSpoint,
      @NonNull AppCompatTextView tvSeeAll, @NonNull AppCompatTextView tvTotalRevenueNow) {
    this.rootView = rootView;
    this.frameEmpty = frameEmpty;
    this.llContent = llContent;
    this.llHeaderEvenueDetails = llHeaderEvenueDetails;
    this.llInfoEvenueDetails = llInfoEvenueDetails;
    this.llTotalRevenueNow = llTotalRevenueNow;
    this.recRevenueDetails = recRevenueDetails;
    this.refreshLayout = refreshLayout;
    this.spFilterEstimatedRevenue = spFilterEstimatedRevenue;
    this.tvDate = tvDate;
    this.tvNumberSpoint = tvNumberSpoint;
    this.tvSeeAll = tvSeeAll;
    this.tvTotalRevenueNow = tvTotalRevenueNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches at this step, so that attaching stays under the
    // flag below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_channel_statistical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child is reported with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChannelStatisticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Twelve checks run in the order the fields are declared, from frame_empty to
    // tv_total_revenue_now. id is overwritten before each search, so after a break it names
    // exactly the lookup that failed.
    missingId: {
      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_header_evenue_details;
      LinearLayout llHeaderEvenueDetails = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderEvenueDetails == null) {
        break missingId;
      }

      id = R.id.ll_info_evenue_details;
      LinearLayout llInfoEvenueDetails = ViewBindings.findChildViewById(rootView, id);
      if (llInfoEvenueDetails == null) {
        break missingId;
      }

      id = R.id.ll_total_revenue_now;
      LinearLayout llTotalRevenueNow = ViewBindings.findChildViewById(rootView, id);
      if (llTotalRevenueNow == null) {
        break missingId;
      }

      id = R.id.rec_revenue_details;
      RecyclerView recRevenueDetails = ViewBindings.findChildViewById(rootView, id);
      if (recRevenueDetails == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Example: if both sp_filter_estimated_revenue and tv_date are absent, the break happens
      // here. The error names sp_filter_estimated_revenue, and tv_date is never searched.
      id = R.id.sp_filter_estimated_revenue;
      Spinner spFilterEstimatedRevenue = ViewBindings.findChildViewById(rootView, id);
      if (spFilterEstimatedRevenue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_number_spoint;
      AppCompatTextView tvNumberSpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSpoint == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_total_revenue_now;
      AppCompatTextView tvTotalRevenueNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevenueNow == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. With any other root type this throws
      // ClassCastException rather than the missing-view error.
      return new FragmentChannelStatisticalBinding((RelativeLayout) rootView, frameEmpty, llContent,
          llHeaderEvenueDetails, llInfoEvenueDetails, llTotalRevenueNow, recRevenueDetails,
          refreshLayout, spFilterEstimatedRevenue, tvDate, tvNumberSpoint, tvSeeAll,
          tvTotalRevenueNow);
    }
    // Converts the numeric id into its full resource name, for example package:id/tv_see_all, so
    // the error shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
