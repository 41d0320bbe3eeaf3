/*
 * Binds the holder_search_all_create_thread_chat layout to typed final fields; its root is a
 * RelativeLayout with an image view, a CircleImageView and a text view. Both inflate overloads
 * lead to bind, which requires the three children to exist. If one is absent, bind throws a
 * NullPointerException naming the first missing child instead of returning a partial binding.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderSearchAllCreateThreadChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconSms;

  @NonNull
  public final CircleImageView ivCover;

  /**
   * The root view itself, cast in bind, so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderSearchAllCreateThreadChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconSms, @NonNull CircleImageView ivCover,
      @NonNull RelativeLayout layoutRoot, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iconSms = iconSms;
    this.ivCover = ivCover;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchAllCreateThreadChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchAllCreateThreadChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root; if attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.holder_search_all_create_thread_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchAllCreateThreadChatBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_sms;
      AppCompatImageView iconSms = ViewBindings.findChildViewById(rootView, id);
      if (iconSms == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // id is not changed by this cast, so a root that is not a RelativeLayout raises
      // ClassCastException rather than the missing-view message.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderSearchAllCreateThreadChatBinding((RelativeLayout) rootView, iconSms, ivCover,
          layoutRoot, tvTitle);
    }
    // id holds the last value set before the break, for example R.id.tv_title when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
