/*
 * Binds item_search_phone, a RelativeLayout with a search field, a button, two icons, two linear
 * containers and two text views. inflate builds the tree, optionally attaches it, then hands it to
 * bind. bind resolves each child by id and builds the binding, or throws naming the first id whose
 * lookup fails. The root appears twice in the result: once through getRoot and once as the public
 * rootSearch field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengSearchView;

public final class ItemSearchPhoneBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind fills it from the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final ReengSearchView etSearch;

  @NonNull
  public final AppCompatImageView ivKeyboard;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llLinkInvite;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Same object as the root returned by getRoot. bind assigns it from a cast rather than an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootSearch;

  @NonNull
  public final AppCompatTextView tvSearchTo;

  @NonNull
  public final EllipsisTextView tvSmsOutTo;

  private ItemSearchPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull ReengSearchView etSearch,
      @NonNull AppCompatImageView ivKeyboard, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llLinkInvite, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rootSearch, @NonNull AppCompatTextView tvSearchTo,
      @NonNull EllipsisTextView tvSmsOutTo) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivKeyboard = ivKeyboard;
    this.ivSearch = ivSearch;
    this.llLinkInvite = llLinkInvite;
    this.llSearch = llSearch;
    this.rootSearch = rootSearch;
    this.tvSearchTo = tvSearchTo;
    this.tvSmsOutTo = tvSmsOutTo;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated view, not the parent. The parent
    // still supplies layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPhoneBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Eight lookups follow. Each sets id first, so a break carries the failing id to the throw
    // below.
    missingId: {
      id = R.id.btnSearch;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ReengSearchView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      AppCompatImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_link_invite;
      LinearLayout llLinkInvite = ViewBindings.findChildViewById(rootView, id);
      if (llLinkInvite == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // This cast sits between lookups and needs no id. When the root is not a RelativeLayout it
      // throws ClassCastException, not the missing-view error.
      RelativeLayout rootSearch = (RelativeLayout) rootView;

      id = R.id.tvSearchTo;
      AppCompatTextView tvSearchTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTo == null) {
        break missingId;
      }

      // Last lookup. If every earlier child exists but this one is absent, the message names
      // tv_sms_out_to.
      id = R.id.tv_sms_out_to;
      EllipsisTextView tvSmsOutTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsOutTo == null) {
        break missingId;
      }

      return new ItemSearchPhoneBinding((RelativeLayout) rootView, btnSearch, etSearch, ivKeyboard,
          ivSearch, llLinkInvite, llSearch, rootSearch, tvSearchTo, tvSmsOutTo);
    }
    // The message is the fixed prefix followed by the resource name of id, such as one ending in
    // id/etSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
