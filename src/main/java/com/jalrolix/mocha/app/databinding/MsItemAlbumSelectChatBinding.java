/*
 * Gives typed access to the ms_item_album_select_chat layout: an image view and two text views
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks
 * up imgAlbum, tvCount and tvName by ID in that order and passes them, with the cast root, to the
 * private constructor. A missing view ends bind with a NullPointerException naming the first ID
 * not found.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class MsItemAlbumSelectChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAlbum;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  private MsItemAlbumSelectChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAlbum, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgAlbum = imgAlbum;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsItemAlbumSelectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsItemAlbumSelectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater. With attachToParent true
    // and a null parent that call cannot succeed, so callers that attach must supply a parent.
    View root = inflater.inflate(R.layout.ms_item_album_select_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsItemAlbumSelectChatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.imgAlbum;
      // The generic lookup result is cast to AppCompatImageView on assignment, so a view with this
      // ID but of an incompatible class throws ClassCastException instead of taking the missing-ID
      // path.
      AppCompatImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MsItemAlbumSelectChatBinding((ConstraintLayout) rootView, imgAlbum, tvCount,
          tvName);
    }
    // getResourceName gives the entry's full package:id/name form, so a missing tvCount is
    // reported by its resource name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
