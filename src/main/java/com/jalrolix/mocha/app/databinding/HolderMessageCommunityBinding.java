/*
 * Binds the holder_message_community layout, whose RelativeLayout root holds a single
 * EmoTagTextViewListChat, tvContent. inflate creates the root without attaching it and adds it to
 * the parent only on request. Both paths end in bind, which fails if tv_content is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;

public final class HolderMessageCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmoTagTextViewListChat tvContent;

  private HolderMessageCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull EmoTagTextViewListChat tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMessageCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the next line adds it, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.holder_message_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      EmoTagTextViewListChat tvContent = ViewBindings.findChildViewById(rootView, id);
      // With one required child, tv_content is the only id the exception below can name.
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new HolderMessageCommunityBinding((RelativeLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
