/*
 * Wraps the holder_sc_header_home layout as typed fields: three image buttons, a circular avatar,
 * two text views, a spacer view and two RelativeLayouts. inflate creates the layout and gives its
 * root to bind. bind checks eight child ids in turn and throws naming the first that is absent.
 * The ninth field, layoutAccount, is not looked up at all but is the root itself, so a binding has
 * the root under two names.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderScHeaderHomeBinding implements ViewBinding {
  /**
   * The same object as layoutAccount; both are filled from the rootView passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAccountSetting;

  @NonNull
  public final ImageView btnSelfcareLeaderboard;

  @NonNull
  public final ImageView btnSelfcareSearch;

  @NonNull
  public final CircleImageView imvAvatar;

  /**
   * Shares its object with rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout layoutAccount;

  @NonNull
  public final RelativeLayout layoutAccountContent;

  /**
   * Typed as a plain View, so the layout may use any view class under this id without the lookup
   * failing.
   */
  @NonNull
  public final View layoutStatusBarHeight;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * Private, so instances come only from bind once all eight lookups have succeeded.
   */
  private HolderScHeaderHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAccountSetting, @NonNull ImageView btnSelfcareLeaderboard,
      @NonNull ImageView btnSelfcareSearch, @NonNull CircleImageView imvAvatar,
      @NonNull RelativeLayout layoutAccount, @NonNull RelativeLayout layoutAccountContent,
      @NonNull View layoutStatusBarHeight, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRank) {
    this.rootView = rootView;
    this.btnAccountSetting = btnAccountSetting;
    this.btnSelfcareLeaderboard = btnSelfcareLeaderboard;
    this.btnSelfcareSearch = btnSelfcareSearch;
    this.imvAvatar = imvAvatar;
    this.layoutAccount = layoutAccount;
    this.layoutAccountContent = layoutAccountContent;
    this.layoutStatusBarHeight = layoutStatusBarHeight;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderScHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderScHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand keeps the returned binding on the new root
    // rather than on the parent.
    View root = inflater.inflate(R.layout.holder_sc_header_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderScHeaderHomeBinding bind(@NonNull View rootView) {
    // Holds the id being searched; a break leaves it on the view that was missing.
    int id;
    missingId: {
      // Eight lookups run in this order; if btn_selfcare_search is the first absent id, the
      // message names it and imvAvatar and the later ids are never searched.
      id = R.id.btn_account_setting;
      ImageView btnAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountSetting == null) {
        break missingId;
      }

      id = R.id.btn_selfcare_leaderboard;
      ImageView btnSelfcareLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfcareLeaderboard == null) {
        break missingId;
      }

      id = R.id.btn_selfcare_search;
      ImageView btnSelfcareSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfcareSearch == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      // The root view itself is the account layout
      RelativeLayout layoutAccount = (RelativeLayout) rootView;

      // Looked up separately from layoutAccount, so it is a distinct RelativeLayout found below
      // the root.
      id = R.id.layout_account_content;
      RelativeLayout layoutAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountContent == null) {
        break missingId;
      }

      id = R.id.layout_status_bar_height;
      View layoutStatusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBarHeight == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // rootView and layoutAccount are passed as the same object; the first cast cannot fail here
      // because the same cast already succeeded above.
      return new HolderScHeaderHomeBinding((RelativeLayout) rootView, btnAccountSetting,
          btnSelfcareLeaderboard, btnSelfcareSearch, imvAvatar, layoutAccount,
          layoutAccountContent, layoutStatusBarHeight, tvName, tvRank);
    }
    // Converts the failing id into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
