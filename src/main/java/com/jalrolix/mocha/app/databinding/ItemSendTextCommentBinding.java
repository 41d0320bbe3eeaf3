/*
 * Binds item_send_text_comment, a RoundLinearLayout root with a content text view and a time text
 * view. inflate builds the tree and optionally attaches it. bind casts the root, finds tvContent
 * and then tvTime by id, and either builds the binding or throws for the first one missing. The
 * root is exposed both through getRoot and as rootViewContent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;

public final class ItemSendTextCommentBinding implements ViewBinding {

  @NonNull private final RoundLinearLayout rootView;

  /**
   * Same object as rootView, filled by the root cast in bind.
   */
  @NonNull public final RoundLinearLayout rootViewContent;

  @NonNull public final EmoTagTextViewListChat tvContent;

  @NonNull public final AppCompatTextView tvTime;

  private ItemSendTextCommentBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout rootViewContent, @NonNull EmoTagTextViewListChat tvContent,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.rootViewContent = rootViewContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendTextCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent. The view is added separately when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_send_text_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendTextCommentBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before the missing-view check.
      RoundLinearLayout rootViewContent = (RoundLinearLayout) rootView;

      id = R.id.tvContent;
      EmoTagTextViewListChat tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when tvContent exists. If both views are absent, the message names tvContent.
      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSendTextCommentBinding((RoundLinearLayout) rootView, rootViewContent,
          tvContent, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
