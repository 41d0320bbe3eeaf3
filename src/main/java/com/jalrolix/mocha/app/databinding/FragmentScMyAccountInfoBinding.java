/*
 * Binds the views of the fragment_sc_my_account_info layout to typed final fields so callers can
 * reach them without repeated lookups. Callers get an instance either from inflate, which inflates
 * the layout and passes its root to bind, or by calling bind on a root that is already inflated.
 * bind looks up eighteen child views by id and builds the binding only when every one of them is
 * found; otherwise it throws and names the first id it could not find. The root itself must be a
 * LinearLayout, because bind casts it to that type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentScMyAccountInfoBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot; bind casts it to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnAddNumber;

  @NonNull
  public final RoundTextView btnChangePass;

  @NonNull
  public final RoundTextView btnLogout;

  @NonNull
  public final RoundTextView btnUpdateInfo;

  @NonNull
  public final AppCompatImageView ivAddNumber;

  @NonNull
  public final AspectImageView ivBGAvatar;

  @NonNull
  public final CircleImageView ivChangeAvatar;

  @NonNull
  public final CircleImageView ivSCAvatar;

  @NonNull
  public final LinearLayout llAddNumber;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llListNumber;

  @NonNull
  public final LoadingViewSC loadingView;

  /**
   * This list and rvListNumber are separate RecyclerView instances found under different ids, so
   * an adapter set on one does not affect the other.
   */
  @NonNull
  public final RecyclerView recyclerViewConnected;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RecyclerView rvListNumber;

  @NonNull
  public final Toolbar toolBarFragment;

  @NonNull
  public final AppCompatTextView tvSCName;

  @NonNull
  public final AppCompatTextView tvTitleConnectedWallet;

  /**
   * Private, and called only from bind after every lookup has returned non-null, so each field of
   * an instance refers to a real view in the layout.
   */
  private FragmentScMyAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnAddNumber, @NonNull RoundTextView btnChangePass,
      @NonNull RoundTextView btnLogout, @NonNull RoundTextView btnUpdateInfo,
      @NonNull AppCompatImageView ivAddNumber, @NonNull AspectImageView ivBGAvatar,
      @NonNull CircleImageView ivChangeAvatar, @NonNull CircleImageView ivSCAvatar,
      @NonNull LinearLayout llAddNumber, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llListNumber, @NonNull LoadingViewSC loadingView,
      @NonNull RecyclerView recyclerViewConnected, @NonNull RelativeLayout rlAvatar,
      @NonNull RecyclerView rvListNumber, @NonNull Toolbar toolBarFragment,
      @NonNull AppCompatTextView tvSCName, @NonNull AppCompatTextView tvTitleConnectedWallet) {
    this.rootView = rootView;
    this.btnAddNumber = btnAddNumber;
    this.btnChangePass = btnChangePass;
    this.btnLogout = btnLogout;
    this.btnUpdateInfo = btnUpdateInfo;
    this.ivAddNumber = ivAddNumber;
    this.ivBGAvatar = ivBGAvatar;
    this.ivChangeAvatar = ivChangeAvatar;
    this.ivSCAvatar = ivSCAvatar;
    this.llAddNumber = llAddNumber;
    this.llDetail = llDetail;
    this.llListNumber = llListNumber;
    this.loadingView = loadingView;
    this.recyclerViewConnected = recyclerViewConnected;
    this.rlAvatar = rlAvatar;
    this.rvListNumber = rvListNumber;
    this.toolBarFragment = toolBarFragment;
    this.tvSCName = tvSCName;
    this.tvTitleConnectedWallet = tvTitleConnectedWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScMyAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached, and layout attributes on it that
    // depend on a parent are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScMyAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so root is always the layout's
    // own root and never the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_sc_my_account_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so both overloads apply the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static FragmentScMyAccountInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, falling through
    // to the throw with id still holding the id that failed; for example, if btnLogout is absent,
    // id is R.id.btnLogout when the break happens.
    missingId: {
      id = R.id.btnAddNumber;
      RoundTextView btnAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNumber == null) {
        break missingId;
      }

      id = R.id.btnChangePass;
      RoundTextView btnChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      RoundTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnUpdateInfo;
      RoundTextView btnUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateInfo == null) {
        break missingId;
      }

      id = R.id.ivAddNumber;
      AppCompatImageView ivAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNumber == null) {
        break missingId;
      }

      id = R.id.ivBGAvatar;
      AspectImageView ivBGAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBGAvatar == null) {
        break missingId;
      }

      id = R.id.ivChangeAvatar;
      CircleImageView ivChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAvatar == null) {
        break missingId;
      }

      id = R.id.ivSCAvatar;
      CircleImageView ivSCAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSCAvatar == null) {
        break missingId;
      }

      id = R.id.llAddNumber;
      LinearLayout llAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAddNumber == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llListNumber;
      LinearLayout llListNumber = ViewBindings.findChildViewById(rootView, id);
      if (llListNumber == null) {
        break missingId;
      }

      // The id is loading_view in snake case, while the field is named loadingView.
      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerViewConnected;
      RecyclerView recyclerViewConnected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConnected == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rvListNumber;
      RecyclerView rvListNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvListNumber == null) {
        break missingId;
      }

      // The toolbar id is tool_bar_fragment, while the field is named toolBarFragment.
      id = R.id.tool_bar_fragment;
      Toolbar toolBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFragment == null) {
        break missingId;
      }

      id = R.id.tvSCName;
      AppCompatTextView tvSCName = ViewBindings.findChildViewById(rootView, id);
      if (tvSCName == null) {
        break missingId;
      }

      id = R.id.tvTitleConnectedWallet;
      AppCompatTextView tvTitleConnectedWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConnectedWallet == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentScMyAccountInfoBinding((LinearLayout) rootView, btnAddNumber, btnChangePass,
          btnLogout, btnUpdateInfo, ivAddNumber, ivBGAvatar, ivChangeAvatar, ivSCAvatar,
          llAddNumber, llDetail, llListNumber, loadingView, recyclerViewConnected, rlAvatar,
          rvListNumber, toolBarFragment, tvSCName, tvTitleConnectedWallet);
    }
    // getResourceName returns the id's full package:type/entry name, so the message names the view
    // by its XML id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
