/*
 * Binds the item_poll_create_option layout, a LinearLayout row with a close icon and an
 * option-name text. inflate creates the row and passes it to bind. bind finds the icon and the
 * text by id, reuses the root as rootItemPollCreate, and throws naming the first id it cannot
 * find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemPollCreateOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Not a separate view: it is rootView itself under the layout's id name.
   */
  @NonNull
  public final LinearLayout rootItemPollCreate;

  @NonNull
  public final AppCompatTextView tvOptionName;

  private ItemPollCreateOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout rootItemPollCreate,
      @NonNull AppCompatTextView tvOptionName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rootItemPollCreate = rootItemPollCreate;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollCreateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollCreateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poll_create_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollCreateOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The close icon is checked before the option name, so if both are missing the message names
      // iv_close.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot trigger the missing-id path.
      LinearLayout rootItemPollCreate = (LinearLayout) rootView;

      id = R.id.tv_option_name;
      AppCompatTextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      // Both the rootView and rootItemPollCreate arguments are the same LinearLayout.
      return new ItemPollCreateOptionBinding((LinearLayout) rootView, ivClose, rootItemPollCreate,
          tvOptionName);
    }
    // The id left by the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
