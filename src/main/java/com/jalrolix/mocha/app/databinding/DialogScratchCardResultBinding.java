/*
 * Binds the dialog_scratch_card_result layout, rooted at a RelativeLayout, to two RoundTextView
 * views, one AppCompatImageView and two AppCompatTextView views. inflate builds the tree and hands
 * the root to bind, which finds btnChat, btnOk, ivTop, tvDes and tvTitle in that order. The
 * binding is constructed only when all five exist; otherwise bind throws a NullPointerException
 * naming the first absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogScratchCardResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind fails with a ClassCastException if the layout's root is
   * not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundTextView comes from com.jalrolix.mocha.ui.roundview. bind assigns whatever view has this
   * id to it, so a view of another class throws a ClassCastException.
   */
  @NonNull
  public final RoundTextView btnChat;

  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogScratchCardResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnChat, @NonNull RoundTextView btnOk, @NonNull AppCompatImageView ivTop,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnOk = btnOk;
    this.ivTop = ivTop;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScratchCardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScratchCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the RelativeLayout root, not the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_scratch_card_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScratchCardResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure. If btnChat is missing, id stays R.id.btnChat and the
    // other four are never searched.
    missingId: {
      id = R.id.btnChat;
      RoundTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnOk;
      RoundTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogScratchCardResultBinding((RelativeLayout) rootView, btnChat, btnOk, ivTop,
          tvDes, tvTitle);
    }
    // Only reachable through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
