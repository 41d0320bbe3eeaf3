/*
 * Binds the holder_add_more_item_ftth layout, a ConstraintLayout with two text views, to typed
 * fields. The inflate overloads inflate the layout and call bind. bind resolves both IDs and
 * throws, naming the first one missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderAddMoreItemFtthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddAccount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after both views were checked for null.
   */
  private HolderAddMoreItemFtthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddAccount, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddAccount = btnAddAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAddMoreItemFtthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAddMoreItemFtthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the ConstraintLayout root is returned; addView below attaches it
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_add_more_item_ftth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAddMoreItemFtthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both views reports btn_add_account.
      id = R.id.btn_add_account;
      AppCompatTextView btnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new HolderAddMoreItemFtthBinding((ConstraintLayout) rootView, btnAddAccount, tvTitle);
    }
    // id still holds the ID that failed the lookup, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
