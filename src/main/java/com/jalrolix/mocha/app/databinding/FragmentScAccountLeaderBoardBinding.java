/*
 * Builds typed references to the views of the fragment_sc_account_leader_board layout, so callers
 * reach them through fields instead of repeated id lookups. Both inflate overloads inflate that
 * layout and hand its root to bind. bind looks up each required child by id, stops at the first
 * one that is absent, and otherwise passes all of them to the private constructor. The object
 * holds only final references fixed at construction, so it reflects the view tree as it was when
 * bound. If the layout loses or renames any listed id, bind throws rather than returning a partial
 * binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentScAccountLeaderBoardBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed through getRoot. bind fills it by casting its
   * argument to ConstraintLayout, so a root of another type fails with ClassCastException, and
   * only after every child lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLastMonth;

  @NonNull
  public final Button btnThisMonth;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * All six Guideline fields are bound like any other id, even though guidelines only serve as
   * positioning anchors inside a ConstraintLayout; bind still requires each of them to exist.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgRetry;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final TextView txtDataMB;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMainKs;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtUser;

  @NonNull
  public final Button viewMyRank;

  @NonNull
  public final ConstraintLayout viewMyRankDetail;

  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument list in bind. Many neighbouring parameters share a
   * type, so a swap would still compile but would wire the wrong view to a field.
   */
  private FragmentScAccountLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLastMonth, @NonNull Button btnThisMonth,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ImageView imgInfo, @NonNull AppCompatImageView imgRetry,
      @NonNull ImageView imgReward, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView5, @NonNull TextView textView9,
      @NonNull AppCompatTextView tvNoData, @NonNull TextView txtDataMB, @NonNull TextView txtDesc,
      @NonNull TextView txtDuration, @NonNull TextView txtInfo, @NonNull TextView txtMainKs,
      @NonNull TextView txtRank, @NonNull TextView txtReward, @NonNull TextView txtUser,
      @NonNull Button viewMyRank, @NonNull ConstraintLayout viewMyRankDetail,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.btnLastMonth = btnLastMonth;
    this.btnThisMonth = btnThisMonth;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imgInfo = imgInfo;
    this.imgRetry = imgRetry;
    this.imgReward = imgReward;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.tvNoData = tvNoData;
    this.txtDataMB = txtDataMB;
    this.txtDesc = txtDesc;
    this.txtDuration = txtDuration;
    this.txtInfo = txtInfo;
    this.txtMainKs = txtMainKs;
    this.txtRank = txtRank;
    this.txtReward = txtReward;
    this.txtUser = txtUser;
    this.viewMyRank = viewMyRank;
    this.viewMyRankDetail = viewMyRankDetail;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentScAccountLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScAccountLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Passing parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_sc_account_leader_board, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScAccountLeaderBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so at a break id still names the view that was not
    // found. Views are checked in field order, so only the first missing one is reported. Example:
    // if btnLastMonth and btnThisMonth are found but constraintLayout2 is not, the break leaves id
    // at R.id.constraintLayout2, and no later ids are looked up.
    missingId: {
      id = R.id.btnLastMonth;
      // findChildViewById returns null when nothing beneath rootView has this id, which the null
      // check relies on. Its generic result is cast to the declared type, so a view with this id
      // but an incompatible class fails with ClassCastException instead of a break.
      Button btnLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnLastMonth == null) {
        break missingId;
      }

      id = R.id.btnThisMonth;
      Button btnThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnThisMonth == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgRetry;
      // Declared as AppCompatImageView rather than ImageView, so the layout's view for this id
      // must be that class or a subclass for the assignment's cast to succeed.
      AppCompatImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = R.id.imgReward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.txtDataMB;
      TextView txtDataMB = ViewBindings.findChildViewById(rootView, id);
      if (txtDataMB == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtMainKs;
      TextView txtMainKs = ViewBindings.findChildViewById(rootView, id);
      if (txtMainKs == null) {
        break missingId;
      }

      id = R.id.txtRank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txtReward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txtUser;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.viewMyRank;
      Button viewMyRank = ViewBindings.findChildViewById(rootView, id);
      if (viewMyRank == null) {
        break missingId;
      }

      id = R.id.viewMyRankDetail;
      ConstraintLayout viewMyRankDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewMyRankDetail == null) {
        break missingId;
      }

      id = R.id.viewParent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null; the cast of rootView is the last check
      // that can still fail.
      return new FragmentScAccountLeaderBoardBinding((ConstraintLayout) rootView, btnLastMonth,
          btnThisMonth, constraintLayout2, constraintLayout3, guideline1, guideline2, guideline3,
          guideline4, guideline5, guideline6, imgInfo, imgRetry, imgReward, progressBar,
          recyclerView, textView10, textView12, textView5, textView9, tvNoData, txtDataMB, txtDesc,
          txtDuration, txtInfo, txtMainKs, txtRank, txtReward, txtUser, viewMyRank, viewMyRankDetail,
          viewParent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view. If the id is unknown to these
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name; for example, a missing constraintLayout2 yields
    // text ending in id/constraintLayout2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
