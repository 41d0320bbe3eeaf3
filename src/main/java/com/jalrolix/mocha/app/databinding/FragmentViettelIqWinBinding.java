/*
 * Inflates or wraps a layout with a RelativeLayout root and binds twelve children, among them a
 * nested RelativeLayout, a Space, three RoundTextViews and a RecyclerView. The two inflate
 * overloads pass the new root to bind. bind finds each child by id in declaration order and builds
 * the binding through the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so every field of a returned binding
 * is set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentViettelIqWinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final LinearLayout rootCountDown;

  /**
   * Bound as a Space, which draws nothing, even though its name suggests content; a different view
   * class under root_info would fail at this assignment in bind.
   */
  @NonNull
  public final Space rootInfo;

  @NonNull
  public final RoundTextView tvMyHistory;

  @NonNull
  public final AppCompatTextView tvNextTimeEvent;

  @NonNull
  public final AppCompatTextView tvNumberWin;

  @NonNull
  public final RoundTextView tvRule;

  @NonNull
  public final RoundTextView tvShareFacebook;

  @NonNull
  public final AppCompatTextView tvTotalPrizeValue;

  /**
   * Only the view reference is stored here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView winRecyclerView;

  /**
   * Stores references only; bind is the only caller and passes arguments in field-declaration
   * order.
   */
  private FragmentViettelIqWinBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout layoutTop,
      @NonNull RelativeLayout rlAction, @NonNull LinearLayout rootCountDown, @NonNull Space rootInfo,
      @NonNull RoundTextView tvMyHistory, @NonNull AppCompatTextView tvNextTimeEvent,
      @NonNull AppCompatTextView tvNumberWin, @NonNull RoundTextView tvRule,
      @NonNull RoundTextView tvShareFacebook, @NonNull AppCompatTextView tvTotalPrizeValue,
      @NonNull RecyclerView winRecyclerView) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutTop = layoutTop;
    this.rlAction = rlAction;
    this.rootCountDown = rootCountDown;
    this.rootInfo = rootInfo;
    this.tvMyHistory = tvMyHistory;
    this.tvNextTimeEvent = tvNextTimeEvent;
    this.tvNumberWin = tvNumberWin;
    this.tvRule = tvRule;
    this.tvShareFacebook = tvShareFacebook;
    this.tvTotalPrizeValue = tvTotalPrizeValue;
    this.winRecyclerView = winRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViettelIqWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViettelIqWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false makes the inflater return the layout root
    // itself, with params built from the parent; addView below attaches it when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_viettel_iq_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViettelIqWinBinding bind(@NonNull View rootView) {
    int id;
    // The label marks one shared exit for failed lookups; id is set before each search, so after a
    // break it holds the view that was not found.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // This layout mixes camelCase ids such as rlAction, tvNextTimeEvent and tvRule with
      // snake_case ids, and each must match the layout exactly or binding fails at that step.
      id = R.id.rlAction;
      RelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.root_count_down;
      LinearLayout rootCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rootCountDown == null) {
        break missingId;
      }

      id = R.id.root_info;
      Space rootInfo = ViewBindings.findChildViewById(rootView, id);
      if (rootInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_history;
      RoundTextView tvMyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHistory == null) {
        break missingId;
      }

      id = R.id.tvNextTimeEvent;
      AppCompatTextView tvNextTimeEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTimeEvent == null) {
        break missingId;
      }

      id = R.id.tv_number_win;
      AppCompatTextView tvNumberWin = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberWin == null) {
        break missingId;
      }

      id = R.id.tvRule;
      RoundTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_share_facebook;
      RoundTextView tvShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFacebook == null) {
        break missingId;
      }

      id = R.id.tv_total_prize_value;
      AppCompatTextView tvTotalPrizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrizeValue == null) {
        break missingId;
      }

      id = R.id.win_recycler_view;
      RecyclerView winRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (winRecyclerView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires a RelativeLayout root, so
      // any other root type throws ClassCastException.
      return new FragmentViettelIqWinBinding((RelativeLayout) rootView, ivLogo, layoutTop, rlAction,
          rootCountDown, rootInfo, tvMyHistory, tvNextTimeEvent, tvNumberWin, tvRule,
          tvShareFacebook, tvTotalPrizeValue, winRecyclerView);
    }
    // If tv_rule were found but tv_share_facebook were not, id would still hold the
    // tv_share_facebook resource, and this message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
